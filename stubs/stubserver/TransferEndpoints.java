package stubserver;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in of the platform's server: the bill look-up by consumer number (bills seeded
 * from bills.json), and the IPay and RBL transfers, which debit the balance of the user whose token
 * comes with the request.
 */
public class TransferEndpoints {

    public static void register(PlatformServer s) throws Exception {
        JSONObject bills = new JSONObject(PlatformServer.readSeed("bills.json"));
        AtomicLong otcSequence = new AtomicLong(4417000);
        s.on("/ws/viewbill", params -> {
            String number = params.get("mn");
            JSONObject bill = bills.optJSONObject(number);
            if (bill == null) {
                return PlatformServer.status("ERR", "No bill found for consumer number " + number);
            }
            return PlatformServer.status("TXN", "Consumer Number: " + number + "\nName: " + bill.getString("name")
                    + "\nBill Amount: \u20B9" + bill.getString("amount") + "\nDue Date: " + bill.getString("duedate"));
        });
        s.on("/ws/mobile/v5/rechargeipay", params -> {
            String refusal = debit(s, params, params.get("amt"));
            if (refusal != null) {
                return PlatformServer.status("ERR", refusal);
            }
            return PlatformServer.status("TXN", "Transfer of \u20B9" + params.get("amt") + " successful. Balance \u20B9"
                    + s.userFor(params).getString("userbalance"));
        });
        s.on("/ws/mobile/v5/Rechargerbl", params -> {
            String refusal = debit(s, params, params.get("amount"));
            if (refusal != null) {
                return PlatformServer.status("ERR", refusal);
            }
            return PlatformServer.status("23", "OTC sent to the sender's mobile")
                    .put("OTCReferenceCode", "OTC" + otcSequence.incrementAndGet());
        });
    }

    /** Takes the amount from the token's user; gives the reason of a refusal, or null when debited. */
    public static String debit(PlatformServer s, Map<String, String> params, String amountText) throws Exception {
        JSONObject user = s.userFor(params);
        if (user == null) {
            return "Invalid API token";
        }
        BigDecimal amount = new BigDecimal(amountText);
        BigDecimal balance = new BigDecimal(user.getString("userbalance"));
        if (amount.compareTo(balance) > 0) {
            return "Insufficient balance: \u20B9" + user.getString("userbalance");
        }
        user.put("userbalance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return null;
    }
}
