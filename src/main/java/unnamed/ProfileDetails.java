/*
 * Carries one user's profile as seventeen public string fields with accessors, extending
 * BaseModel. Every field has a setter, but only state, shopName, role, panNumber, firstName,
 * lastName and email have getters, so the other fields are read through the public fields
 * directly. The setters store whatever they receive without checks.
 */
package unnamed;

public class ProfileDetails extends BaseModel {	
	/**
	 * Each field starts as a non-null literal, so a new instance can be concatenated or compared
	 * with equals before any setter runs. Passing null to a setter, or assigning null directly,
	 * removes that guarantee.
	 */
	public String userId = "";
	public String userName = "";
	public String firstName = "";
	public String lastName = "";
	public String email = "";
	public String mobile = "";
	public String dateOfBirth = "";
	public String address = "";
	public String city = "";
	public String state = "";
	public String pincode = "";
	public String shopName = "";
	public String aadhaarNumber = "";
	public String panNumber = "";
	public String gstin = "";
	public String role = "";
	public String packageName = "";
	
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getShopName() {
		return shopName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getRole() {
		return role;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getPanNumber() {
		return panNumber;
	}
	public void setGstin(String gstin) {
		this.gstin = gstin;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setAadhaarNumber(String aadhaarNumber) {
		this.aadhaarNumber = aadhaarNumber;
	}
	public String getEmail() {
		return email;
	}
	public void setRole(String role) {
		this.role = role;
	}

	
	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
