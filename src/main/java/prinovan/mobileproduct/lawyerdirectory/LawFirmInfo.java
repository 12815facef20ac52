package prinovan.mobileproduct.lawyerdirectory;

/**
 * One line of the law firm data file. phone is comma-separated, and a missing second phone is
 * the word "null".
 */
class LawFirmInfo {
	private final String firmName;
	private final String address;
	private final String phone;

	LawFirmInfo(String firmName, String address, String phone) {
		this.firmName = firmName;
		this.address = address;
		this.phone = phone;
	}

	String getFirmName() {
		return firmName;
	}

	String getAddress() {
		return address;
	}

	String getPhone() {
		return phone;
	}
}
