/*
 * Opens Home at once when the session already says the user is logged in; otherwise it shows the
 * login form. The login button posts the trimmed user id and password. onLoginResponse checks the
 * status code, stores the token data and the 78 user values through SessionStore, and then opens
 * Home and closes itself. Failures of any kind end in showMessage, which hides the spinner and
 * shows text under the form.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fulljrmultirech.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.AppSettingsClickListener;
import unnamed.ErrorLogger;
import unnamed.FlipIndicator;
import unnamed.HomeActivity;
import unnamed.PostParamsRequest;
import unnamed.SessionStore;
import unnamed.VolleySingleton;

/**
 * The launcher: logs the user in with user id and password, and opens Home once logged in.
 */
public class LoginActivity extends Activity {

    /** The user values that the login answer carries, in the order saveUserSession takes them. */
    public static final String[] SESSION_KEYS = {"userlogin", "username", "userpass", "userbalance",
            "userlastlogin", "userlastactivity", "useremail", "userlastloginalt", "userlastactivityalt",
            "userapitoken", "usercurrency", "firstname", "lastname", "prepaid", "postpaid", "dth", "datacard",
            "electricity", "gas", "insurance", "imps", "dthconnection", "busbooking", "landline", "waterbill",
            "dob", "role", "provider", "mobilenumber", "amount", "time", "rechargestatus", "add", "reverse",
            "pay", "request", "image", "img", "rbl", "separatedmrbalance", "dmruserbalance", "icon", "members",
            "aadhaarnumber", "pancardnumber", "gstin", "isaadhaarverified", "ispancardverified",
            "isgstinverified", "aadhaarfilepath", "pancardfilepath", "aadhaarandpanvalidation",
            "pancardvalidation", "show", "impstwo", "masterdistpackage", "distributorpackage",
            "retailerpackage", "allowvendor", "allowdealer", "allowmdealer", "allowsdealer", "ipay", "impseko",
            "kycaadhaarnumber", "pancard", "aadhaarfrontpath", "aadhaarbackpath", "pancardpath",
            "profilepicturepath", "shoppicturepath", "kycenabled", "kycstatus", "kycremark", "enablemplan",
            "saletarget", "totalsales", "remainingtarget"};

    public SessionStore session;
    public EditText userIdInput;
    public EditText passwordInput;
    public ProgressBar progressBar;
    public TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionStore(this);
        // Checked before setContentView. The return skips the view lookups, since the activity is
        // already finishing.
        if (session.isLoggedIn()) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);
        userIdInput = findViewById(R.id.user_id);
        passwordInput = findViewById(R.id.password);
        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new FlipIndicator());
        messageView = findViewById(R.id.message);
        findViewById(R.id.settings).setOnClickListener(new AppSettingsClickListener(this));
        // Both values are trimmed, so " user1 " is sent as "user1".
        findViewById(R.id.login).setOnClickListener(v -> login(userIdInput.getText().toString().trim(),
                passwordInput.getText().toString().trim()));
    }

    public void login(String userId, String password) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.uidKey, userId);
        params.put(AppConstants.pwdKey, password);
        // Clears the previous error so that it doesn't stay on screen while the new request runs.
        messageView.setText("");
        progressBar.setVisibility(View.VISIBLE);
        // A network or HTTP failure gives the fixed internal error text instead of a server
        // message.
        VolleySingleton.getInstance(this).getRequestQueue().add(new PostParamsRequest(AppConstants.loginUrl, params,
                this::onLoginResponse, error -> showMessage(AppConstants.internalErrorMessage)));
    }

    public void onLoginResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only "TXN" counts as success. Any other code shows the server's "status" text and
            // leaves the session untouched.
            if (!json.getString("statuscode").equals("TXN")) {
                showMessage(json.getString("status"));
                return;
            }
            // The token data is stored before the user values.
            session.storeAuthFromJson(json.getString("tokendata"));
            JSONObject user = json.getJSONObject("user");
            String[] v = new String[SESSION_KEYS.length];
            for (int i = 0; i < v.length; i++) {
                // A key missing from "user" becomes the four-letter text "null", not a Java null,
                // so every slot of v holds a string.
                v[i] = user.optString(SESSION_KEYS[i], "null");
            }
            // The arguments go by position: v[i] is the value of SESSION_KEYS[i], so the array and
            // this call must keep the same length and order. With fewer keys, reading v[77]
            // throws, and the catch below reports a generic error.
            session.saveUserSession(this, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                    v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25],
                    v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39],
                    v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52], v[53],
                    v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62], v[63], v[64], v[65], v[66], v[67],
                    v[68], v[69], v[70], v[71], v[72], v[73], v[74], v[75], v[76], v[77]);
            progressBar.setVisibility(View.GONE);
            openHome();
        } catch (Exception e) {
            // Catches JSON errors as well as any failure inside SessionStore; showMessage then
            // hides the spinner.
            ErrorLogger.log(e);
            showMessage("Something wrong happening!!");
        }
    }

    public void showMessage(String message) {
        progressBar.setVisibility(View.GONE);
        messageView.setText(message);
    }

    public void openHome() {
        // finish removes the login screen from the back stack, so going back from Home doesn't
        // return to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
