/*
 * Holds one payment request as plain strings, namely id, amount, mode, type, status, time and
 * payment info, each with a getter. Nothing is parsed or checked, and a field stays null until it
 * is set.
 */
package unnamed;

/**
 * One of the user's payment requests, as the list of them gives it.
 */
public class Transaction {
    public String id;
    public String amount;
    public String paymentMode;
    public String type;
    public String status;
    public String time;
    public String paymentInfo;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }
}
