package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fulljrmultirech.R;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The recharge confirmation dialog, and the recharge request whose answer shows in a SweetAlertDialog.
 */
public class DialogCallbacks {

    /** Action of a dialog's button, given the button and the dialog. */
    public interface DialogActionListener {
        void onAction(View view, Dialog dialog);
    }

    /** Shows the text with a confirm button that hands the dialog to the listener. */
    public static Dialog confirm(Activity activity, String text, DialogActionListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.confirm_text)).setText(text);
        // The listener gets the button and the dialog; this method never dismisses the dialog
        // itself.
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> listener.onAction(v, dialog));
        dialog.show();
        // The returned dialog is already showing.
        return dialog;
    }

    /** Posts a recharge; the answer shows as a success for "SUCCESS" and as a warning otherwise. */
    public static void recharge(Activity activity, String number, String amount, String code, String field1,
                                String field2) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, new SessionStore(activity).getUserApiToken());
        params.put(AppConstants.mnKey, number);
        params.put(AppConstants.opKey, code);
        params.put(AppConstants.amountKey, amount);
        params.put(AppConstants.field1Key, field1);
        params.put(AppConstants.field2Key, field2);
        // The request id is the current time in milliseconds, so two recharges made in the same
        // millisecond share an id.
        params.put(AppConstants.requestIdKey, String.valueOf(System.currentTimeMillis()));
        // The tag is also the alert title. Only "SUCCESS" gets the success icon; every other tag
        // gets a warning.
        TransactionStatusFetcher.getInstance(activity).sendRequest((tag, message) ->
                new SweetAlertDialog(activity, tag.equals("SUCCESS") ? SweetAlertDialog.SUCCESS_TYPE
                        : SweetAlertDialog.WARNING_TYPE).setTitleText(tag).setContentText(message).show(),
                AppConstants.rechargeUrl, params);
    }
}
