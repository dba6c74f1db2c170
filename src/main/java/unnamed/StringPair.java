/*
 * Holds two strings, both marked @Sensitive and starting null, with a getter and setter for each.
 */
package unnamed;

public class StringPair extends BaseModel {
	
	@Sensitive
		public String firstValue = null;
	@Sensitive
		public String secondValue = null;
	
		
	public String getSecondValue() {
		return secondValue;
	}
	public void setSecondValue(String secondValue) {
		this.secondValue = secondValue;
	}
	public String getFirstValue() {
		return firstValue;
	}


	public void setFirstValue(String firstValue) {
		this.firstValue = firstValue;
	}
	
	
}
