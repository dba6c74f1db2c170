package stubserver;

import static stubserver.PlatformServer.status;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in of the platform's server: the operators of a service type, recharges that
 * debit the user's balance, the details of a number on an operator, and the plans of a DTH
 * connection. Operators and plans are seeded from operators.json and dthplans.json.
 */
public class RechargeEndpoints {
    public final PlatformServer server;
    public final JSONArray operators = new JSONArray(PlatformServer.readSeed("operators.json"));
    public final JSONObject plans = new JSONObject(PlatformServer.readSeed("dthplans.json"));
    /** The amount of the last recharge of each number. */
    public final Map<String, String> lastRecharge = new HashMap<>();

    public RechargeEndpoints(PlatformServer server) throws Exception {
        this.server = server;
    }

    public static void register(PlatformServer s) throws Exception {
        RechargeEndpoints endpoints = new RechargeEndpoints(s);
        s.on("/ws/mobile/v5/operators", endpoints::operators);
        s.on("/ws/mobile/v5/recharge", endpoints::recharge);
        s.on("/ws/mobile/v5/getoperator", endpoints::details);
        s.on("/ws/dthcon/getplans", endpoints::plans);
    }

    public JSONObject operator(String code) throws Exception {
        for (int i = 0; i < operators.length(); i++) {
            if (operators.getJSONObject(i).getString("code").equals(code)) {
                return operators.getJSONObject(i);
            }
        }
        return null;
    }

    /** The operators whose type is the "type" parameter, with their field definitions. */
    public Object operators(Map<String, String> params) throws Exception {
        if (server.userFor(params) == null) {
            return status("ERR", "Invalid token");
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < operators.length(); i++) {
            if (operators.getJSONObject(i).getString("type").equals(params.get("type"))) {
                list.put(operators.getJSONObject(i));
            }
        }
        return status("TXN", list.length() + " operators").put("operators", list);
    }

    /** Checks token, operator, number, amount and balance, then debits the amount. */
    public Object recharge(Map<String, String> params) throws Exception {
        JSONObject user = server.userFor(params);
        JSONObject op = operator(params.get("op"));
        String number = params.getOrDefault("mn", "");
        if (user == null) {
            return status("FAILED", "Invalid token");
        } else if (op == null) {
            return status("FAILED", "Unknown operator");
        } else if (!number.matches("[0-9A-Za-z]{4,20}")) {
            return status("FAILED", "Invalid number");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(params.getOrDefault("amt", "")).setScale(2);
        } catch (ArithmeticException | NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        BigDecimal balance = new BigDecimal(user.getString("userbalance"));
        if (amount.signum() <= 0) {
            return status("FAILED", "Invalid amount");
        } else if (amount.compareTo(balance) > 0) {
            return status("FAILED", "Insufficient balance: " + balance);
        }
        balance = balance.subtract(amount);
        user.put("userbalance", balance.toPlainString());
        lastRecharge.put(number, amount.toPlainString());
        StringBuilder text = new StringBuilder("Recharge of " + amount + " to " + number + " on " + op.getString("name"));
        for (String field : new String[]{"field1", "field2"}) {
            String value = params.getOrDefault(field, "");
            if (!value.isEmpty()) {
                text.append(", ").append(op.has(field) ? op.getJSONObject(field).getString("label") : field)
                        .append(" ").append(value);
            }
        }
        return status("SUCCESS", text.append(". Balance ").append(balance).toString());
    }

    /** The operator's name and the last recharge of a ten-digit number. */
    public Object details(Map<String, String> params) throws Exception {
        JSONObject op = operator(params.get("op"));
        String number = params.getOrDefault("mn", "");
        if (server.userFor(params) == null) {
            return status("ERR", "Invalid token");
        } else if (op == null) {
            return status("ERR", "Unknown operator");
        } else if (!number.matches("[0-9]{10}")) {
            return status("ERR", "Invalid mobile number");
        }
        String last = lastRecharge.get(number);
        return status("TXN", number + " on " + op.getString("name")
                + (last == null ? ": no recharge yet" : ": last recharge " + last));
    }

    /** The plans of a DTH-connection operator, in the form PlanListFetcher reads. */
    public Object plans(Map<String, String> params) throws Exception {
        JSONObject op = operator(params.get("op"));
        if (server.userFor(params) == null) {
            return status("ERR", "Invalid token");
        } else if (op == null) {
            return status("ERR", "Unknown operator");
        }
        JSONArray list = new JSONArray();
        JSONArray seeded = plans.optJSONArray(op.getString("code"));
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            list.put(new JSONObject(seeded.getJSONObject(i).toString()).put("parent_name", op.getString("name"))
                    .put("package_key", op.getString("code") + "-" + (i + 1)));
        }
        return new JSONObject().put("name", op.getString("name")).put("code", op.getString("code"))
                .put("type", op.getString("type")).put("description_api", list.length() + " plans")
                .put("sub_services", list);
    }
}
