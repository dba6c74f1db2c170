/*
 * Checks the payment-request flow against the server ServerTestBase runs. HomeActivity's request
 * dialog validates and sends a request. MyPaymentRequestsActivity lists stored requests with their
 * fields and toasts a row's payment info on tap. A row's delete button asks first, then deletes
 * and reloads, or shows the failure. Each test gets a fresh server and retailer1's saved session
 * from login. Requests are seeded by calling endpoint handlers directly through add and read back
 * through stored, so what the screens show can be compared with what the server holds. Dialog
 * results are read as SweetAlertDialogs through ShadowDialog.
 */
package com.fulljrmultirech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fulljrmultirech.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.HomeActivity;
import unnamed.ServerTestBase;
import unnamed.SessionStore;
import unnamed.TransactionAdapter;

/**
 * The 900 dp screen height gives the list room to lay out every row the tests wait for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PaymentRequestsTest extends ServerTestBase {
    /**
     * API token of retailer1, set by login and sent with every direct endpoint call.
     */
    public String token;

    /** A fresh server for each test, and retailer1 logged in. */
    @Before
    public void login() throws Exception {
        // Restarting the server gives each test an empty request list, so ids such as 1 and 2 in
        // the assertions are this test's own.
        stopServer();
        startServer();
        JSONObject answer = (JSONObject) server.login(Map.of("uid", "retailer1", "pwd", "pass123"));
        token = answer.getJSONObject("user").getString("userapitoken");
        // The token is saved as the app's session, so the screens send the same token that add and
        // stored use.
        new SessionStore(RuntimeEnvironment.getApplication()).saveLoginOtpSession("retailer1", token, "dev");
    }

    public void add(String mode, String bank, String amount, String info) throws Exception {
        // Calls the paymentrequest handler directly, without going through the app, to seed one
        // request for retailer1.
        server.endpoints.get("/ws/mobile/v5/paymentrequest").answer(Map.of("apiToken", token,
                "paymentmodeid", mode, "bankid", bank, "amt", amount, "paymentinfo", info));
    }

    public JSONArray stored() throws Exception {
        // Returns the data array of the list endpoint. In
        // listShowsEachRequestAndATapShowsItsPaymentInfo, the second request added is at index 1.
        JSONObject answer = (JSONObject) server.endpoints.get("/ws/mobile/v5/mypaymentrequests").answer(Map.of("apiToken", token));
        return answer.getJSONArray("data");
    }

    public static SweetAlertDialog latest() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks the button of the latest dialog and waits for the next SweetAlertDialog. */
    public static SweetAlertDialog press(int button) throws Exception {
        SweetAlertDialog asked = latest();
        asked.findViewById(button).performClick();
        // Waits until the latest dialog is both a different one and a SweetAlertDialog, so the
        // dialog just clicked, which is still the latest right after the click, is never returned.
        waitUntil(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return latest();
    }

    public static MyPaymentRequestsActivity open(int rows) throws Exception {
        MyPaymentRequestsActivity screen = Robolectric.buildActivity(MyPaymentRequestsActivity.class).setup().get();
        // The list fills asynchronously, so the screen is returned only once exactly rows children
        // are laid out.
        waitUntil(() -> screen.recyclerView.getChildCount() == rows);
        return screen;
    }

    public static String text(MyPaymentRequestsActivity screen, int row, int id) {
        // Reads the TextView with the given id inside the laid-out child at index row.
        return ((TextView) screen.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    public static void delete(MyPaymentRequestsActivity screen, int row) {
        screen.recyclerView.getChildAt(row).findViewById(R.id.delete).performClick();
    }

    @Test
    public void homeSendsAPaymentRequestAndShowsTheAnswer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_payment_request);
        // Both spinners fill from the server, so choices are made only after the mode spinner has
        // 3 entries and the bank spinner 2.
        waitUntil(() -> home.paymentModeSpinner.getCount() == 3 && home.bankSpinner.getCount() == 2);
        home.paymentModeSpinner.setSelection(1);
        home.bankSpinner.setSelection(1);
        home.requestInfoInput.setText("UTR 42");

        // The first submit has no amount, so a warning must appear and nothing may be stored.
        home.paymentRequestDialog.findViewById(R.id.submit).performClick();
        SweetAlertDialog answer = press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(SweetAlertDialog.WARNING_TYPE, answer.getAlerType());
        assertEquals("Enter a valid amount", answer.getContentText());
        assertEquals(0, stored().length());

        // Spaces around the amount are accepted, and the answer shows 500 as 500.00.
        home.requestAmountInput.setText(" 500 ");
        home.paymentRequestDialog.findViewById(R.id.submit).performClick();
        answer = press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, answer.getAlerType());
        assertEquals("Payment request 1 of 500.00 sent", answer.getContentText());
        assertFalse(home.paymentRequestDialog.isShowing());
        // The stored request carries the chosen mode and bank names and the typed info, here NEFT,
        // HDFC Bank and UTR 42.
        JSONObject request = stored().getJSONObject(0);
        assertEquals("NEFT HDFC Bank UTR 42", request.getString("paymentMode") + " " + request.getString("type")
                + " " + request.getString("paymentInfo"));
    }

    @Test
    public void listShowsEachRequestAndATapShowsItsPaymentInfo() throws Exception {
        // Mode and bank are sent as server ids; mode 1 with bank 11 must show in row 1 as Cash
        // Deposit and State Bank of India.
        add("2", "12", "500", "UTR 111");
        add("1", "11", "75.5", "Cash at branch");
        MyPaymentRequestsActivity screen = open(2);
        // The expected time is computed from the stored value with the same two patterns, both in
        // the default locale and time zone, so the test does not depend on the clock.
        String time = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:ss").format(
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(stored().getJSONObject(1).getString("time")));
        assertEquals("Amount : 75.50", text(screen, 1, R.id.amt));
        assertEquals("Payment Mode : Cash Deposit", text(screen, 1, R.id.mode));
        assertEquals("Type : State Bank of India", text(screen, 1, R.id.type));
        assertEquals("Status : Pending", text(screen, 1, R.id.status));
        assertEquals("Time : " + time, text(screen, 1, R.id.time));
        assertEquals("Payment Info : Cash at branch", text(screen, 1, R.id.info));
        assertEquals("Payment Info : UTR 111", text(screen, 0, R.id.info));

        View row = screen.recyclerView.getChildAt(1);
        // A down and an up 50 ms apart at one point 10 px inside row 1 make a tap, which must
        // toast that row's payment info.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Cash at branch", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstThenDeletesAndReloads() throws Exception {
        add("2", "12", "500", "UTR 1");
        add("2", "12", "500", "UTR 2");
        MyPaymentRequestsActivity screen = open(2);
        delete(screen, 0);
        SweetAlertDialog ask = latest();
        assertEquals("Are you sure?", ask.getTitleText());
        // Cancelling must close the question and leave both the server and the list unchanged.
        ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(ask.isShowing());
        assertEquals(2, stored().length());
        assertEquals(2, screen.recyclerView.getChildCount());

        delete(screen, 0);
        SweetAlertDialog answer = press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, answer.getAlerType());
        assertEquals("Payment request 1 deleted", answer.getContentText());
        // The list reloads asynchronously; both the adapter count and the laid-out rows must drop
        // to 1, leaving request 2.
        waitUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 1 && screen.recyclerView.getChildCount() == 1);
        assertEquals("Payment Info : UTR 2", text(screen, 0, R.id.info));
        assertEquals("2", stored().getJSONObject(0).getString("id"));

        // the server no longer has request 2: its message shows and the list stays
        server.endpoints.get("/ws/mobile/v5/paymentrequestdelete").answer(Map.of("apiToken", token, "prid", "2"));
        delete(screen, 0);
        answer = press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(SweetAlertDialog.WARNING_TYPE, answer.getAlerType());
        assertEquals("Payment request 2 not found", answer.getContentText());
        // On a failed delete the adapter keeps its single item.
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void offlineDeleteShowsTheNetworkMessageAndSendsNothing() throws Exception {
        add("2", "12", "500", "UTR 1");
        MyPaymentRequestsActivity screen = open(1);
        // With no active network, the delete must end in the network warning without sending a
        // request.
        shadowOf((ConnectivityManager) screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        delete(screen, 0);
        SweetAlertDialog answer = press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(SweetAlertDialog.WARNING_TYPE, answer.getAlerType());
        assertEquals(screen.getString(R.string.network_conn), answer.getContentText());
        Thread.sleep(300); // time enough for a request, had one gone, to be answered
        // Running pending main-looper tasks lets any late answer reach the adapter before the
        // progress dialog and the server are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((TransactionAdapter) screen.recyclerView.getAdapter()).progressDialog.isShowing());
        assertEquals(1, stored().length());
    }
}
