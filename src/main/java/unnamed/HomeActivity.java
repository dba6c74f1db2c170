/*
 * Home screen that hosts HomeFragment's grid and an options menu. Most menu ids map to an activity
 * to start. The payment-request id instead opens a form dialog in this activity, whose views are
 * kept in fields so that code outside can read them through the static getters. submitRequest
 * posts the form and closes the dialog only when the answer is "SUCCESS". Payment modes loaded for
 * the form are stored in the session as well as shown, while banks are only shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.fulljrmultirech.R;
import com.fulljrmultirech.activity.AboutUsActivity;
import com.fulljrmultirech.activity.ChangePasswordActivity;
import com.fulljrmultirech.activity.MyPaymentRequestsActivity;
import com.fulljrmultirech.activity.UserListActivity;
import com.fulljrmultirech.activity.ViewBillActivity;
import com.fulljrmultirech.ipaydmr.activity.IPayTransferActivity;
import com.fulljrmultirech.rbldmr.activity.RBLTabsActivity;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The home screen that a logged-in user reaches: the service menu, and an options menu that leads to
 * the other screens.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The fragment fills home_container; commit schedules the transaction rather than running
        // it at once.
        getFragmentManager().beginTransaction().add(R.id.home_container, new HomeFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The payment request is handled here and consumes the event before the screen lookup
        // below is tried.
        if (id == R.id.menu_payment_request) {
            showPaymentRequestDialog();
            return true;
        }
        // Maps each other known menu id to the screen it opens, for example menu_users to
        // UserListActivity; any id not listed gives null.
        Class<?> screen = id == R.id.menu_view_bill ? ViewBillActivity.class
                : id == R.id.menu_my_payment_requests ? MyPaymentRequestsActivity.class
                : id == R.id.menu_ipay_transfer ? IPayTransferActivity.class
                : id == R.id.menu_rbl_transfer ? RBLTabsActivity.class
                : id == R.id.menu_users ? UserListActivity.class
                : id == R.id.menu_change_password ? ChangePasswordActivity.class
                : id == R.id.menu_about_us ? AboutUsActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(this, screen));
            return true;
        }
        // Ids with no screen fall through to the framework's default handling.
        return super.onOptionsItemSelected(item);
    }

    // Payment requests: the dialog that the options menu opens, and what SubmitClickListener calls.
    public Dialog paymentRequestDialog;
    /**
     * These fields are set each time showPaymentRequestDialog runs, so they always point at the
     * newest dialog's views, and they are null before the first open.
     */
    public Spinner paymentModeSpinner;
    public Spinner bankSpinner;
    public EditText requestAmountInput;
    public EditText requestInfoInput;

    /**
     * Opens the form: payment modes and banks from the server (a bank, too, is an id and a name, so a
     * ModeItem), amount and payment info; its submit asks before SubmitClickListener sends it.
     */
    public void showPaymentRequestDialog() {
        // Each open creates a new dialog, and the field now points to it, so it is the one
        // submitRequest dismisses.
        paymentRequestDialog = new Dialog(this);
        paymentRequestDialog.setTitle(R.string.menu_payment_request);
        paymentRequestDialog.setContentView(R.layout.dialog_payment_request);
        paymentModeSpinner = paymentRequestDialog.findViewById(R.id.payment_mode);
        bankSpinner = paymentRequestDialog.findViewById(R.id.bank);
        requestAmountInput = paymentRequestDialog.findViewById(R.id.amount);
        requestInfoInput = paymentRequestDialog.findViewById(R.id.payment_info);
        // Submit does not send anything by itself: it opens a yes/no SweetAlertDialog whose
        // confirm runs SubmitClickListener with this activity.
        paymentRequestDialog.findViewById(R.id.submit).setOnClickListener(v -> {
            SweetAlertDialog confirm = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            confirm.setTitleText(getString(R.string.are));
            confirm.setContentText(getString(R.string.request_send));
            confirm.setCancelText(getString(R.string.no));
            confirm.setConfirmText(getString(R.string.yes));
            confirm.showCancelButton(true);
            confirm.setConfirmClickListener(new SubmitClickListener(this));
            confirm.show();
        });
        // The form is shown before the lists arrive, so the spinners stay empty and selectedId
        // returns "" until each fetch answers.
        paymentRequestDialog.show();
        // The answer is parsed as a JSON array of ModeItem and stored in the session; the adapter
        // is then filled from the list read back from the session.
        MyPaymentRequestsActivity.fetchList(this, AppConstants.paymentModesUrl, data -> {
            SessionStore session = getSession(this);
            session.setModeList(Arrays.asList(new Gson().fromJson(data, ModeItem[].class)));
            paymentModeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, session.getModeList()));
        });
        // Banks are parsed the same way into ModeItem, but they are only put in the spinner and
        // not stored.
        MyPaymentRequestsActivity.fetchList(this, AppConstants.banksUrl, data -> bankSpinner.setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new Gson().fromJson(data, ModeItem[].class))));
    }

    /** Posts the payment request and shows the server's answer; once it is taken, the dialog closes. */
    public static void submitRequest(HomeActivity activity, String userName, String modeId, String bankId,
                                     String requestId, String amount, String paymentInfo) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, getSession(activity).getUserApiToken());
        params.put(AppConstants.uidKey, userName);
        params.put(AppConstants.paymentModeIdKey, modeId);
        params.put(AppConstants.bankIdKey, bankId);
        params.put(AppConstants.requestIdKey, requestId);
        params.put(AppConstants.amountKey, amount);
        params.put(AppConstants.paymentInfoKey, paymentInfo);
        // The tag must equal "SUCCESS" exactly, case included. On success the form is dismissed
        // before the result alert opens; on any other tag the form stays open with its values.
        TransactionStatusFetcher.getInstance(activity).sendRequest((tag, message) -> {
            boolean sent = tag.equals("SUCCESS");
            if (sent) {
                activity.paymentRequestDialog.dismiss();
            }
            SweetAlertDialog dialog = new SweetAlertDialog(activity, sent ? SweetAlertDialog.SUCCESS_TYPE
                    : SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(activity.getString(sent ? R.string.success : R.string.oops));
            dialog.setContentText(message);
            dialog.show();
        }, AppConstants.paymentRequestUrl, params);
    }

    /**
     * A new SessionStore is made on each call, and the activity keeps no instance of its own.
     */
    public static SessionStore getSession(HomeActivity activity) {
        return new SessionStore(activity);
    }

    public static String getPaymentModeId(HomeActivity activity) {
        return selectedId(activity.paymentModeSpinner);
    }

    public static String getBankId(HomeActivity activity) {
        return selectedId(activity.bankSpinner);
    }

    /** The id of the spinner's chosen item, or "" while none has loaded. */
    public static String selectedId(Spinner spinner) {
        // The cast relies on the spinner's adapter holding ModeItem objects, which both adapters
        // set in showPaymentRequestDialog do.
        ModeItem item = (ModeItem) spinner.getSelectedItem();
        return item == null ? "" : item.getId();
    }

    /**
     * These accessors hand the current dialog's inputs to code outside the activity; they are null
     * until the dialog has opened once.
     */
    public static EditText getAmountInput(HomeActivity activity) {
        return activity.requestAmountInput;
    }

    public static EditText getPaymentInfoInput(HomeActivity activity) {
        return activity.requestInfoInput;
    }
}
