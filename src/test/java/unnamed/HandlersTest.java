/*
 * Exercises the singleton response handlers against the test server. Each request gets a
 * ResultCallback made by into, which writes a tag and a message into a two-slot array. A test
 * waits until the tag slot is set, then compares tag and message. The tags seen are PLAN for
 * plans, the server's status code for OTC, COMP for bill lookups, SEND or ERR for transactions,
 * and ERROR for server or connection failures. Two tests send several overlapping requests, each
 * with its own array, to check that every reply reaches its own caller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest extends ServerTestBase {

    public final Context context = RuntimeEnvironment.getApplication();
    /**
     * Slot 0 holds the tag and slot 1 the message. JUnit makes a new test instance for each test,
     * so both start null.
     */
    public final String[] result = new String[2];
    public final ResultCallback callback = into(result);

    /**
     * The callback writes into the array it was given. One array per request keeps overlapping
     * answers apart, while a second answer into the same array overwrites the first.
     */
    public static ResultCallback into(String[] result) {
        return (tag, message) -> {
            result[0] = tag;
            result[1] = message;
        };
    }

    /**
     * Logs in on the server and returns the API token that the requests below send as apiToken.
     */
    public static String token(String user, String password) throws Exception {
        JSONObject login = (JSONObject) server.login(params("uid", user, "pwd", password));
        return login.getJSONObject("user").getString("userapitoken");
    }

    public void await() throws InterruptedException {
        // Only the tag slot is polled, so a test sending a second request must first set it back
        // to null.
        waitUntil(() -> result[0] != null);
    }

    @Test
    public void planFetcherPutsThePlansInNoticeHolder() throws Exception {
        PlanListFetcher.getInstance(context).sendRequest(callback, AppConstants.dthPlansUrl,
                params("apiToken", token("retailer1", "pass123"), "op", "TPC"));
        await();
        assertEquals("PLAN", result[0]);
        // The plans go into the static NoticeHolder.plans list rather than the callback message.
        // Operator TPC has four plans, the second being "1899" with key "TPC-2".
        assertEquals(4, NoticeHolder.plans.size());
        assertEquals("1899", NoticeHolder.plans.get(1).getAmount());
        assertEquals("TPC-2", NoticeHolder.plans.get(1).getPackageKey());
    }

    @Test
    public void otcHandlerGivesTheReferenceCodeForStatus23() throws Exception {
        OtcReferenceResponseHandler.getInstance(context).sendRequest(callback, AppConstants.rblRechargeUrl,
                params("apiToken", token("retailer1", "pass123"), "amount", "10"));
        await();
        // For the RBL recharge the handler passes the status "23" as the tag and the reference
        // code as the message.
        assertEquals("23", result[0]);
        assertEquals("OTC", result[1].substring(0, 3));
    }

    @Test
    public void statusHandlerReportsCompWithTheStatus() throws Exception {
        // Bill lookups need no token; consumer 999 has no bill, and the server's text comes back
        // under COMP.
        StatusCheckResponseHandler.getInstance(context).sendRequest(callback, AppConstants.viewBillUrl, params("mn", "999"));
        await();
        assertEquals("COMP", result[0]);
        assertEquals("No bill found for consumer number 999", result[1]);
    }

    @Test
    public void transactionHandlerReportsTxnAsSendAndOtherCodesAsTheyAre() throws Exception {
        String token = token("retailer2", "secret9");
        TransactionStatusFetcher.getInstance(context).sendRequest(callback, AppConstants.ipayRechargeIpayUrl,
                params("apiToken", token, "amt", "20"));
        await();
        assertEquals("SEND", result[0]);
        // Without this reset, await would return at once on the earlier "SEND".
        result[0] = null;
        TransactionStatusFetcher.getInstance(context).sendRequest(callback, AppConstants.ipayRechargeIpayUrl,
                params("apiToken", token, "amt", "5000"));
        await();
        assertEquals("ERR", result[0]);
    }

    @Test
    public void serverErrorGivesTheGenericMessage() throws Exception {
        // A 500 answer becomes tag ERROR with the generic message rather than the server's body.
        server.failNextWith = 500;
        TransactionStatusFetcher.getInstance(context).sendRequest(callback, AppConstants.rechargeUrl, params());
        await();
        assertEquals("ERROR", result[0]);
        assertEquals(AppConstants.genericErrorMessage, result[1]);
    }

    @Test
    public void overlappingRequestsEachAnswerTheirOwnCaller() throws Exception {
        String token = token("retailer1", "pass123");
        // Six separate arrays, one per request, in the order the requests are sent.
        String[][] r = new String[6][2];
        OtcReferenceResponseHandler otc = OtcReferenceResponseHandler.getInstance(context);
        otc.sendRequest(into(r[0]), AppConstants.rblRechargeUrl, params("apiToken", token, "amount", "10"));
        otc.sendRequest(into(r[1]), AppConstants.rblRechargeUrl, params("apiToken", token, "amount", "99999"));
        StatusCheckResponseHandler status = StatusCheckResponseHandler.getInstance(context);
        status.sendRequest(into(r[2]), AppConstants.viewBillUrl, params("mn", "998"));
        status.sendRequest(into(r[3]), AppConstants.viewBillUrl, params("mn", "999"));
        TransactionStatusFetcher txn = TransactionStatusFetcher.getInstance(context);
        txn.sendRequest(into(r[4]), AppConstants.ipayRechargeIpayUrl, params("apiToken", token, "amt", "20"));
        txn.sendRequest(into(r[5]), AppConstants.ipayRechargeIpayUrl, params("apiToken", token, "amt", "99999"));
        // All six requests are sent before any wait, so they can be in flight together. Each
        // singleton handler must answer each one through the callback sent with it.
        waitUntil(() -> Arrays.stream(r).allMatch(answer -> answer[0] != null));
        assertEquals("23", r[0][0]);
        assertEquals("ERR", r[1][0]);
        assertEquals("No bill found for consumer number 998", r[2][1]);
        assertEquals("No bill found for consumer number 999", r[3][1]);
        assertEquals("SEND", r[4][0]);
        assertEquals("ERR", r[5][0]);
    }

    @Test
    public void requestsThatGetNoAnswerStillReachTheirCaller() throws Exception {
        String closed;
        // Binds a free loopback port and closes it at the end of the try block, so the URL points
        // at a port with no listener and connections to it fail.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = "http://127.0.0.1:" + socket.getLocalPort() + "/ws";
        }
        String[][] r = new String[3][2];
        OtcReferenceResponseHandler.getInstance(context).sendRequest(into(r[0]), closed, params());
        StatusCheckResponseHandler.getInstance(context).sendRequest(into(r[1]), closed, params());
        TransactionStatusFetcher.getInstance(context).sendRequest(into(r[2]), closed, params());
        waitUntil(() -> Arrays.stream(r).allMatch(answer -> answer[0] != null));
        // Each handler must report the failed connection as ERROR rather than never calling back.
        for (String[] answer : r) {
            assertEquals("ERROR", answer[0]);
        }
    }
}
