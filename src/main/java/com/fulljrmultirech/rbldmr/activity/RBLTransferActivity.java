/*
 * Sends an RBL transfer and shows its answer on the screen. A tap on transfer builds a form with
 * the session's API token and the trimmed amount, and hands it to OtcReferenceResponseHandler with
 * this activity as the ResultCallback. The handler then calls onResult, which replaces the message
 * view's text.
 */
package com.fulljrmultirech.rbldmr.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.fulljrmultirech.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.OtcReferenceResponseHandler;
import unnamed.ResultCallback;
import unnamed.SessionStore;
import unnamed.TransferCloseClickListener;

/**
 * Sends an RBL transfer of the typed amount and shows the OTC reference code it gives, or the
 * server's message.
 */
public class RBLTransferActivity extends Activity implements ResultCallback {
    public Context context;
    public EditText amountInput;
    public TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_rbl_transfer);
        amountInput = findViewById(R.id.amount);
        messageView = findViewById(R.id.message);
        // Each tap builds and sends a new request, so two taps send two transfers.
        findViewById(R.id.transfer).setOnClickListener(v -> transfer());
        findViewById(R.id.close).setOnClickListener(new TransferCloseClickListener(this));
    }

    public void transfer() {
        Map<String, String> params = new HashMap<>();
        // A new SessionStore is made for each send, so the token read is the one stored at the
        // time of the tap.
        params.put(AppConstants.apiTokenKey, new SessionStore(this).getUserApiToken());
        // Only surrounding spaces are removed before the amount is sent: an empty field goes out
        // as an empty string, and this code makes no other check.
        params.put(AppConstants.amountParamKey, amountInput.getText().toString().trim());
        OtcReferenceResponseHandler.getInstance(this).sendRequest(this, AppConstants.rblRechargeUrl, params);
    }

    @Override
    public void onResult(String tag, String message) {
        // A "23" tag puts the message into the otc_reference_code string; with any other tag the
        // message is shown as it came.
        messageView.setText(tag.equals("23") ? getString(R.string.otc_reference_code, message) : message);
    }
}
