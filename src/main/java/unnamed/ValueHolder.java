/*
 * Holds a code, label and detail. code starts as "0" and has a setter but no getter; label and
 * detail have both.
 */
package unnamed;

public class ValueHolder extends BaseModel {
	
	public String code="0";
	public String label="";
	public String detail="";

	


	public String getDetail() {
		return detail;
	}


	public void setDetail(String detail) {
		this.detail = detail;
	}


	public String getLabel() {
		return label;
	}


	


	public void setCode(String code) {
		this.code = code;
	}


	public void setLabel(String label) {
		this.label = label;
	}
}
