/*
 * Recharge form for a prepaid number. The number field keeps the static currentNumber up to date,
 * and the spinner starts on the operator code passed in the intent. operatorCode can be replaced
 * through the static setter. The recharge button sends the cleaned number, the trimmed amount and
 * the current code to DialogCallbacks.recharge, with both extra values empty. fetchDetails and
 * isLookupEnabled serve the number lookup, whose answer text lands in detailsView.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fulljrmultirech.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.DialogCallbacks;
import unnamed.OperatorItem;
import unnamed.OperatorStore;
import unnamed.SessionStore;
import unnamed.SpinnerItemSelectedListener;
import unnamed.StatusCheckResponseHandler;

/**
 * Prepaid recharge: the number, the operator picked in a spinner (with the number's details when the
 * user has lookup enabled) and the amount.
 */
public class PrepaidActivity extends Activity {
    /** The number as typed, kept by the number field. */
    public static String currentNumber = "";
    public String operatorCode;
    public EditText amountInput;
    public TextView detailsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid);
        // Reset because the field is static and would otherwise keep the number typed on an
        // earlier visit.
        currentNumber = "";
        operatorCode = defaultOperatorCode(this);
        amountInput = findViewById(R.id.amount);
        detailsView = findViewById(R.id.details);
        ((EditText) findViewById(R.id.number)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentNumber = s.toString();
            }
        });
        Spinner spinner = findViewById(R.id.operator_spinner);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, OperatorStore.operators));
        // Selects the entry whose code matches. If several match, the last one wins; with no
        // match, the spinner stays on its first entry while operatorCode keeps the intent's code.
        for (int i = 0; i < OperatorStore.operators.size(); i++) {
            if (OperatorStore.operators.get(i).code.equals(operatorCode)) {
                spinner.setSelection(i);
            }
        }
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        // Both extra values are passed as empty strings.
        findViewById(R.id.recharge).setOnClickListener(v -> DialogCallbacks.recharge(this,
                prepareNumber(this, currentNumber), amountInput.getText().toString().trim(), operatorCode, "", ""));
    }

    public static String defaultOperatorCode(PrepaidActivity activity) {
        return activity.getIntent().getStringExtra(AppConstants.opCodeKey);
    }

    public static String getOperatorCode(PrepaidActivity activity) {
        return activity.operatorCode;
    }

    public static void setOperatorCode(PrepaidActivity activity, String code) {
        activity.operatorCode = code;
    }

    public static List<OperatorItem> getOperatorList(PrepaidActivity activity) {
        return OperatorStore.operators;
    }

    /** Whether the login stored "true" for enablemplan. */
    public static boolean isLookupEnabled(PrepaidActivity activity) {
        // A missing key reads as "" and so gives false; only the exact text "true" enables the
        // lookup.
        return "true".equals(PreferenceManager.getDefaultSharedPreferences(activity).getString("enablemplan", ""));
    }

    /** The number's digits, without a +91 prefix. */
    public static String prepareNumber(PrepaidActivity activity, String number) {
        // Example: " +91 12345-67890 " trims to "+91 12345-67890", loses the "+91" to become "
        // 12345-67890", and then loses every non-digit, giving "1234567890". The prefix is dropped
        // only when it starts the trimmed text.
        String trimmed = number.trim();
        if (trimmed.startsWith("+91")) {
            trimmed = trimmed.substring(3);
        }
        return trimmed.replaceAll("[^0-9]", "");
    }

    /** Asks for the details of the number on the operator and shows the returned status. */
    public static void fetchDetails(PrepaidActivity activity, String number, String code) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, new SessionStore(activity).getUserApiToken());
        params.put(AppConstants.mnKey, number);
        params.put(AppConstants.opKey, code);
        // The message is shown whatever the tag, so an error text appears in the same place as the
        // details.
        StatusCheckResponseHandler.getInstance(activity).sendRequest((tag, message) ->
                activity.detailsView.setText(message), AppConstants.getOperatorUrl, params);
    }
}
