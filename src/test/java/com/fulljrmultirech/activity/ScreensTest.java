/*
 * Drives the app's screens under Robolectric against the test server kept by the base class. logIn
 * stores a server-issued token in the session store, so screens built afterwards call the server
 * as that user. open starts Home, clicks one of its menu items, checks which screen the captured
 * intent names, and builds that screen from the intent. The tests then type into fields, click
 * buttons and wait for a dialog, toast or message. They compare what appears with the balance the
 * server holds, reading the latest dialog or toast from Robolectric's static shadow state.
 */
package com.fulljrmultirech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fulljrmultirech.R;
import com.fulljrmultirech.ipaydmr.activity.IPayTransferActivity;
import com.fulljrmultirech.rbldmr.activity.RBLTabsActivity;
import com.fulljrmultirech.rbldmr.activity.RBLTransferActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.AppConstants;
import unnamed.HomeActivity;
import unnamed.ServerTestBase;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTestBase {

    /**
     * Logs in directly on the server instead of through the login screen, and saves the returned
     * API token under "dev". It throws JSONException if the reply has no user object or no
     * userapitoken.
     */
    public static void logIn(String user, String password) throws Exception {
        String token = ((JSONObject) server.login(params("uid", user, "pwd", password))).getJSONObject("user").getString("userapitoken");
        new SessionStore(RuntimeEnvironment.getApplication()).saveLoginOtpSession(user, token, "dev");
    }

    /** Opens a screen through Home's options menu. */
    public static <T extends Activity> T open(int menuId, Class<T> screen) {
        // A fresh Home is built on each call, so every screen opened comes from its own Home
        // instance.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(menuId);
        // clickMenuItem only records the startActivity call, and getNextStartedActivity takes that
        // intent off the shadow's queue. If no screen was started, the intent is null and
        // getComponent throws.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps any extras Home put into it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads the balance from the server's own user record as a string, so the expected value must
     * match its scale too, e.g. "50.00" and not "50".
     */
    public static String balanceOf(String user) throws Exception {
        return server.users.get(user).getString("userbalance");
    }

    @Test
    public void backButtonsCloseTheirScreens() {
        // All three screens are opened, each from its own Home, before the loop clicks anything.
        for (Activity screen : new Activity[] {open(R.id.menu_about_us, AboutUsActivity.class),
                open(R.id.menu_change_password, ChangePasswordActivity.class),
                open(R.id.menu_users, UserListActivity.class)}) {
            screen.findViewById(R.id.back).performClick();
            // The simple class name is the failure message, so a failing case names its screen.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Opens View Bill, submits the number and returns the latest dialog. The result is null when
     * the screen answered with a toast only.
     */
    public static Dialog fetchBill(String number) throws Exception {
        ViewBillActivity screen = open(R.id.menu_view_bill, ViewBillActivity.class);
        screen.consumerInput.setText(number);
        screen.findViewById(R.id.fetch).performClick();
        // Waiting for either outcome keeps the error path from hanging, since that path shows a
        // toast and no dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void knownConsumerShowsBillInDialogThatCloses() throws Exception {
        Dialog dialog = fetchBill("1234567890");
        assertEquals("Consumer Number: 1234567890\nName: Asha Verma\nBill Amount: \u20B9845.00\nDue Date: 15-07-2024",
                ((TextView) dialog.findViewById(R.id.bill_text)).getText().toString());
        // The close button inside the dialog's own layout dismisses it.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownConsumerAndFailedLookupShowTheirMessages() throws Exception {
        Dialog dialog = fetchBill("999");
        assertEquals("No bill found for consumer number 999",
                ((TextView) dialog.findViewById(R.id.bill_text)).getText().toString());
        // Clears the remembered latest dialog; without this the second fetchBill would return the
        // first lookup's dialog and assertNull would fail.
        ShadowDialog.reset();

        // Asks the server to answer the next request with status 500. The screen then shows the
        // generic error toast instead of a dialog.
        server.failNextWith = 500;
        assertNull(fetchBill("1234567890"));
        assertEquals(AppConstants.genericErrorMessage, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ipayTransferDebitsAndConfirmClearsAmount() throws Exception {
        logIn("retailer1", "pass123");
        String before = balanceOf("retailer1");
        IPayTransferActivity screen = open(R.id.menu_ipay_transfer, IPayTransferActivity.class);
        screen.amountInput.setText("100");
        screen.findViewById(R.id.transfer).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // BigDecimal keeps the server's scale: a balance of "1000.00" minus 100 gives "900.00",
        // where double arithmetic would print 900.0.
        String after = new BigDecimal(before).subtract(new BigDecimal("100")).toPlainString();
        // Checked only after the dialog shows, by which time the server has applied the debit.
        assertEquals(after, balanceOf("retailer1"));
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlerType());
        assertEquals("Transfer of \u20B9100 successful. Balance \u20B9" + after, dialog.getContentText());

        // Confirming the success dialog dismisses it, and the screen empties the amount field for
        // the next transfer.
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", screen.amountInput.getText().toString());
    }

    @Test
    public void refusedTransfersShowTheMessageAndKeepTheBalance() throws Exception {
        // The final check expects retailer2 to hold 50.00, so 50.01 asks for one paisa more than
        // the balance.
        logIn("retailer2", "secret9");
        IPayTransferActivity ipay = open(R.id.menu_ipay_transfer, IPayTransferActivity.class);
        ipay.amountInput.setText("50.01");
        ipay.findViewById(R.id.transfer).performClick();
        // A refused iPay transfer shows only a toast carrying the server's text, so no dialog may
        // appear.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Insufficient balance: \u20B950.00", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Replaces the stored token with one the server does not know, so the next request is
        // refused as "Invalid API token".
        new SessionStore(ipay).saveLoginOtpSession("retailer2", "stale-token", "dev");
        // Built with no intent, straight from the overwritten session; this screen reports errors
        // in its message view rather than a toast.
        RBLTransferActivity rbl = Robolectric.buildActivity(RBLTransferActivity.class).setup().get();
        rbl.amountInput.setText("10");
        rbl.findViewById(R.id.transfer).performClick();
        waitUntil(() -> rbl.messageView.getText().length() > 0);
        assertEquals("Invalid API token", rbl.messageView.getText().toString());
        // Neither refusal may touch the balance.
        assertEquals("50.00", balanceOf("retailer2"));
    }

    @Test
    public void rblTransferShowsOtcCodeAndCloseReturnsToTabs() throws Exception {
        logIn("retailer1", "pass123");
        // The RBL menu item opens the tabs screen, and the transfer screen is reached from its
        // open_transfer button.
        RBLTabsActivity tabs = open(R.id.menu_rbl_transfer, RBLTabsActivity.class);
        tabs.findViewById(R.id.open_transfer).performClick();
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(RBLTransferActivity.class.getName(), intent.getComponent().getClassName());
        RBLTransferActivity screen = Robolectric.buildActivity(RBLTransferActivity.class, intent).setup().get();
        screen.amountInput.setText("200");
        screen.findViewById(R.id.transfer).performClick();
        waitUntil(() -> screen.messageView.getText().length() > 0);
        // The message must be "OTC Reference Code: OTC" followed by one or more digits, e.g.
        // "OTC1042". The actual text is the failure message.
        assertTrue(screen.messageView.getText().toString(),
                screen.messageView.getText().toString().matches("OTC Reference Code: OTC\\d+"));

        // Close starts the tabs screen again and finishes the transfer screen.
        screen.findViewById(R.id.close).performClick();
        assertEquals(RBLTabsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
