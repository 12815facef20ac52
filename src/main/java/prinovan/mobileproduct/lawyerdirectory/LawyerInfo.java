/*
 * Holds four strings from one lawyer entry, set once in the constructor and returned unchanged by
 * the getters; nothing here splits phones or checks for the "null" placeholder.
 */
package prinovan.mobileproduct.lawyerdirectory;

/**
 * One line of the lawyer data file. phones is comma-separated, and a missing email or second
 * phone is the word "null".
 */
class LawyerInfo {
	private final String name;
	private final String email;
	private final String address;
	private final String phones;

	LawyerInfo(String name, String email, String address, String phones) {
		this.name = name;
		this.email = email;
		this.address = address;
		this.phones = phones;
	}

	String getName() {
		return name;
	}

	String getEmail() {
		return email;
	}

	String getAddress() {
		return address;
	}

	String getPhones() {
		return phones;
	}
}
