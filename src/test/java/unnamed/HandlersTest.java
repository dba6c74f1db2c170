package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest extends ServerTestBase {

    public final Context context = RuntimeEnvironment.getApplication();
    public final String[] result = new String[2];
    public final ResultCallback callback = (tag, message) -> {
        result[0] = tag;
        result[1] = message;
    };

    public static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    public static String token(String user, String password) throws Exception {
        JSONObject login = (JSONObject) server.login(params("uid", user, "pwd", password));
        return login.getJSONObject("user").getString("userapitoken");
    }

    public void await() throws InterruptedException {
        waitUntil(() -> result[0] != null);
    }

    @Test
    public void planFetcherPutsThePlansInNoticeHolder() throws Exception {
        PlanListFetcher.getInstance(context).sendRequest(callback, AppConstants.dthPlansUrl,
                params("apiToken", token("retailer1", "pass123"), "op", "TPC"));
        await();
        assertEquals("PLAN", result[0]);
        assertEquals(4, NoticeHolder.plans.size());
        assertEquals("1899", NoticeHolder.plans.get(1).getAmount());
        assertEquals("TPC-2", NoticeHolder.plans.get(1).getPackageKey());
    }

    @Test
    public void otcHandlerGivesTheReferenceCodeForStatus23() throws Exception {
        OtcReferenceResponseHandler.getInstance(context).sendRequest(callback, AppConstants.rblRechargeUrl,
                params("apiToken", token("retailer1", "pass123"), "amount", "10"));
        await();
        assertEquals("23", result[0]);
        assertEquals("OTC", result[1].substring(0, 3));
    }

    @Test
    public void statusHandlerReportsCompWithTheStatus() throws Exception {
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
        result[0] = null;
        TransactionStatusFetcher.getInstance(context).sendRequest(callback, AppConstants.ipayRechargeIpayUrl,
                params("apiToken", token, "amt", "5000"));
        await();
        assertEquals("ERR", result[0]);
    }

    @Test
    public void serverErrorGivesTheGenericMessage() throws Exception {
        server.failNextWith = 500;
        TransactionStatusFetcher.getInstance(context).sendRequest(callback, AppConstants.rechargeUrl, params());
        await();
        assertEquals("ERROR", result[0]);
        assertEquals(AppConstants.genericErrorMessage, result[1]);
    }
}
