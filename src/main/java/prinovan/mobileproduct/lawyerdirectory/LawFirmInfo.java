/*
 * Gives an office record a firm-name view: the constructor passes all three fields up to
 * OfficeInfo, and getFirmName reads the stored name back.
 */
package prinovan.mobileproduct.lawyerdirectory;

/**
 * One line of the law firm data file: an office's fields, with the name read as the firm's. phone
 * is comma-separated, and a missing second phone is the word "null".
 */
class LawFirmInfo extends OfficeInfo {

	LawFirmInfo(String firmName, String address, String phone) {
		super(firmName, address, phone);
	}

	String getFirmName() {
		return getName();
	}
}
