/*
 * Loads the operators of the service type passed in the intent and lists them. onCreate posts the
 * user's token and the type. showOperators parses the answer into the shared
 * OperatorStore.operators, which the prepaid and recharge screens also read, and it also stores
 * that list in AppState.electricityBillers when the type is electricity. The static accessors read
 * an operator by row position and keep a chosen code, icon and name on the activity.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fulljrmultirech.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.AppState;
import unnamed.DoubleArcLoader;
import unnamed.ErrorLogger;
import unnamed.OperatorItem;
import unnamed.OperatorItemClickListener;
import unnamed.OperatorStore;
import unnamed.PostParamsRequest;
import unnamed.SessionStore;
import unnamed.VolleySingleton;

/**
 * Lists the operators of one service type; a tap opens that operator's screen.
 */
public class OperatorsActivity extends Activity {
    public Context context;
    public String operatorType;
    public String operatorCode;
    public String operatorIcon;
    public String operatorName;
    public ListView listView;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operators);
        // context and this are the same object.
        context = this;
        setTitle(getIntent().getStringExtra(AppConstants.titleKey));
        operatorType = getIntent().getStringExtra(AppConstants.operatorTypeKey);
        listView = findViewById(R.id.operators);
        listView.setOnItemClickListener(new OperatorItemClickListener(this));
        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DoubleArcLoader());
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, new SessionStore(this).getUserApiToken());
        params.put(AppConstants.typeKey, operatorType);
        VolleySingleton.getInstance(this).getRequestQueue().add(new PostParamsRequest(AppConstants.operatorsUrl, params,
                this::showOperators, error -> showMessage(AppConstants.internalErrorMessage)));
    }

    public void showOperators(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only "TXN" counts as success; other codes show the server's status text as a toast.
            if (!json.getString("statuscode").equals("TXN")) {
                showMessage(json.getString("status"));
                return;
            }
            // Replaces the shared list as a whole, so a screen opened later sees only this type's
            // operators.
            OperatorStore.operators = new Gson().fromJson(json.getString("operators"),
                    new TypeToken<List<OperatorItem>>() { }.getType());
            // For electricity, the same list object is also kept in AppState, which is where
            // ElectricityActivity reads the billers from.
            if (operatorType.equals(AppConstants.electricityLabel)) {
                AppState.electricityBillers = OperatorStore.operators;
            }
            progressBar.setVisibility(View.GONE);
            // The adapter shows each OperatorItem through its toString, in the same order as
            // OperatorStore.operators, so a row position is a valid index for the getXAt
            // accessors.
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, OperatorStore.operators));
        } catch (Exception e) {
            // Any parse failure, including a bad "operators" value, is logged and shown as a
            // generic message.
            ErrorLogger.log(e);
            showMessage("Something wrong happening!!");
        }
    }

    public void showMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public static String getOperatorType(OperatorsActivity activity) {
        return activity.operatorType;
    }

    /**
     * Reads the shared list, not the activity. pos must be below the list's size, or get throws.
     */
    public static String getOperatorCodeAt(OperatorsActivity activity, int pos) {
        return OperatorStore.operators.get(pos).code;
    }

    public static String getOperatorIconAt(OperatorsActivity activity, int pos) {
        return OperatorStore.operators.get(pos).icon;
    }

    public static String getOperatorNameAt(OperatorsActivity activity, int pos) {
        return OperatorStore.operators.get(pos).name;
    }

    public static String getOperatorCode(OperatorsActivity activity) {
        return activity.operatorCode;
    }

    public static String getOperatorIcon(OperatorsActivity activity) {
        return activity.operatorIcon;
    }

    public static String getOperatorName(OperatorsActivity activity) {
        return activity.operatorName;
    }

    public static void setOperatorCode(OperatorsActivity activity, String code) {
        activity.operatorCode = code;
    }

    public static void setOperatorIcon(OperatorsActivity activity, String icon) {
        activity.operatorIcon = icon;
    }

    public static void setOperatorName(OperatorsActivity activity, String name) {
        activity.operatorName = name;
    }
}
