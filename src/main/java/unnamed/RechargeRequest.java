/*
 * Request model that holds a recharge's customer, mobile number, amount, operator and bill number
 * as strings, on top of BaseModel.
 */
package unnamed;

public class RechargeRequest extends BaseModel {

    public String customerId;
    public String mobileNumber;
    public String amount;
    public String operatorName;
    public String billNumber;

    /**
     * Every field starts as an empty string, so the getters return non-null until a setter stores
     * null; amount stays text and is not checked as a number.
     */
    public RechargeRequest() {
        customerId = "";
        mobileNumber = "";
        amount = "";
        operatorName = "";
        billNumber = "";
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
