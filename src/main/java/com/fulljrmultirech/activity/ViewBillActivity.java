/*
 * Asks for the bill of the typed consumer number and shows it. fetchBill posts the trimmed number
 * under AppConstants.mnKey, with no API token, to the view-bill address.
 * StatusCheckResponseHandler answers through onResult. A "COMP" tag opens a dialog with the bill
 * text and a close button; any other tag shows the message as a toast.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fulljrmultirech.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.DialogDismissListener;
import unnamed.ResultCallback;
import unnamed.StatusCheckResponseHandler;

/**
 * Fetches the bill of a consumer number and shows the returned bill text in a dialog.
 */
public class ViewBillActivity extends Activity implements ResultCallback {
    public EditText consumerInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bill);
        consumerInput = findViewById(R.id.consumer_number);
        findViewById(R.id.fetch).setOnClickListener(v -> fetchBill());
    }

    public void fetchBill() {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.mnKey, consumerInput.getText().toString().trim());
        // This activity is the callback, so onResult runs with the answer's tag and message.
        StatusCheckResponseHandler.getInstance(this).sendRequest(this, AppConstants.viewBillUrl, params);
    }

    @Override
    public void onResult(String tag, String message) {
        // Only "COMP" opens the bill dialog; the message then holds the bill text itself.
        if (tag.equals("COMP")) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_bill);
            ((TextView) dialog.findViewById(R.id.bill_text)).setText(message);
            dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }
}
