/*
 * Holds a name, address and phone, set once in the constructor and never changed; LawFirmInfo
 * builds on it and reads the name as the firm name.
 */
package prinovan.mobileproduct.lawyerdirectory;

/**
 * One line of the law office or court data file.
 */
class OfficeInfo {
	private final String name;
	private final String address;
	private final String phone;

	OfficeInfo(String name, String address, String phone) {
		this.name = name;
		this.address = address;
		this.phone = phone;
	}

	String getName() {
		return name;
	}

	String getAddress() {
		return address;
	}

	String getPhone() {
		return phone;
	}
}
