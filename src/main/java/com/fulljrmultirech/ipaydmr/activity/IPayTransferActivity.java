/*
 * Sends the typed amount, with the user's API token, to the IPay address as a transfer.
 * TransactionStatusFetcher reports back through onResult. The tag "SEND" opens a success dialog
 * with the server's message, whose confirm button is handled by IPayDismissListener; any other tag
 * only shows the message as a toast.
 */
package com.fulljrmultirech.ipaydmr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.fulljrmultirech.R;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.AppConstants;
import unnamed.IPayDismissListener;
import unnamed.ResultCallback;
import unnamed.SessionStore;
import unnamed.TransactionStatusFetcher;

/**
 * Sends an IPay transfer of the typed amount and shows the server's answer.
 */
public class IPayTransferActivity extends Activity implements ResultCallback {
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipay_transfer);
        amountInput = findViewById(R.id.amount);
        findViewById(R.id.transfer).setOnClickListener(v -> transfer());
    }

    /**
     * Lets other classes read the amount field.
     */
    public static EditText getAmountInput(IPayTransferActivity activity) {
        return activity.amountInput;
    }

    public void transfer() {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, new SessionStore(this).getUserApiToken());
        // Trimmed but not otherwise checked, so an empty field is sent as an empty string.
        params.put(AppConstants.amtKey, amountInput.getText().toString().trim());
        TransactionStatusFetcher.getInstance(this).sendRequest(this, AppConstants.ipayRechargeIpayUrl, params);
    }

    @Override
    public void onResult(String tag, String message) {
        // Only "SEND" counts as a completed transfer.
        if (tag.equals("SEND")) {
            new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(getString(R.string.transfer_success))
                    .setContentText(message)
                    .setConfirmClickListener(new IPayDismissListener(this))
                    .show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }
}
