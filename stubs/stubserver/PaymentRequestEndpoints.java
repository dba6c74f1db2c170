package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in of the platform's server: the payment modes and banks (seed files beside this
 * class), and the payment requests each user sends, lists and deletes. A request keeps its amount,
 * the mode's name, the bank's name as its type, status "Pending", the time it came and its payment
 * info.
 */
public class PaymentRequestEndpoints {
    public final PlatformServer server;
    public final JSONArray modes;
    public final JSONArray banks;
    /** Each user's payment requests by user id, in the order they came. */
    public final Map<String, JSONArray> requests = new HashMap<>();
    public int lastId;

    public PaymentRequestEndpoints(PlatformServer server) throws Exception {
        this.server = server;
        modes = new JSONArray(PlatformServer.readSeed("paymentmodes.json"));
        banks = new JSONArray(PlatformServer.readSeed("banks.json"));
    }

    public static void register(PlatformServer s) throws Exception {
        PaymentRequestEndpoints endpoints = new PaymentRequestEndpoints(s);
        s.on("/ws/mobile/v5/paymentmodes", params -> endpoints.list(params, endpoints.modes));
        s.on("/ws/mobile/v5/banks", params -> endpoints.list(params, endpoints.banks));
        s.on("/ws/mobile/v5/mypaymentrequests", params -> endpoints.list(params, null));
        s.on("/ws/mobile/v5/paymentrequest", endpoints::add);
        s.on("/ws/mobile/v5/paymentrequestdelete", endpoints::delete);
    }

    /** The user's requests of this token, or null for an unknown token. */
    public JSONArray requestsOf(Map<String, String> params) {
        JSONObject user = server.userFor(params);
        return user == null ? null : requests.computeIfAbsent(user.optString("userlogin"), k -> new JSONArray());
    }

    /** The given items, or the user's own requests when items is null. */
    public Object list(Map<String, String> params, JSONArray items) throws Exception {
        JSONArray own = requestsOf(params);
        if (own == null) {
            return PlatformServer.status("FAILED", "Invalid API token");
        }
        JSONArray data = items == null ? own : items;
        return PlatformServer.status("SUCCESS", data.length() + " found").put("data", data);
    }

    public static JSONObject find(JSONArray items, String id) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    public Object add(Map<String, String> params) throws Exception {
        JSONArray own = requestsOf(params);
        if (own == null) {
            return PlatformServer.status("FAILED", "Invalid API token");
        }
        JSONObject mode = find(modes, params.get("paymentmodeid"));
        JSONObject bank = find(banks, params.get("bankid"));
        if (mode == null || bank == null) {
            return PlatformServer.status("FAILED", "Choose a payment mode and a bank");
        }
        double amount;
        try {
            amount = Double.parseDouble(params.get("amt"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (!(amount > 0)) {
            return PlatformServer.status("FAILED", "Enter a valid amount");
        }
        String id = String.valueOf(++lastId);
        String shown = String.format(Locale.ROOT, "%.2f", amount);
        own.put(new JSONObject().put("id", id)
                .put("amount", shown)
                .put("paymentMode", mode.getString("name"))
                .put("type", bank.getString("name"))
                .put("status", "Pending")
                .put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
                .put("paymentInfo", params.getOrDefault("paymentinfo", "")));
        return PlatformServer.status("SUCCESS", "Payment request " + id + " of " + shown + " sent");
    }

    public Object delete(Map<String, String> params) throws Exception {
        JSONArray own = requestsOf(params);
        if (own == null) {
            return PlatformServer.status("FAILED", "Invalid API token");
        }
        for (int i = 0; i < own.length(); i++) {
            if (own.getJSONObject(i).getString("id").equals(params.get("prid"))) {
                own.remove(i);
                return PlatformServer.status("SUCCESS", "Payment request " + params.get("prid") + " deleted");
            }
        }
        return PlatformServer.status("FAILED", "Payment request " + params.get("prid") + " not found");
    }
}
