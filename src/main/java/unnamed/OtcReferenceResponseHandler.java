/*
 * Sends POST requests through the shared Volley queue and reports each reply to a ResultCallback
 * as a status and text pair. getInstance creates one process-wide instance. sendRequest records
 * the callback and url+params, then queues a PostParamsRequest whose listeners call onResponse or
 * onErrorResponse. Replies are read as JSON: status 23 yields the OTC reference code, and any
 * other status yields the status text. Failures are mapped from HTTP status codes to AppConstants
 * messages and reported to ErrorLogger.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class OtcReferenceResponseHandler implements Response.Listener<String>, Response.ErrorListener {

    public static OtcReferenceResponseHandler instance;
    public static final String TAG = "OtcReferenceResponseHandler";
    public RequestQueue requestQueue;
    public static SessionStore prefs;
    public ResultCallback callback;
    /**
     * Attached to every ErrorLogger report; holds url+params of the most recently sent request,
     * which is not always the request being answered.
     */
    public String lastRequestInfo = "blank";
    public Context context;
    public OtcReferenceResponseHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }
    /**
     * Only the first call builds the instance, keeping that context's application context and
     * creating prefs; later calls ignore their argument.
     */
    public static OtcReferenceResponseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new OtcReferenceResponseHandler(context.getApplicationContext());
            prefs = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // If no network response or body is present, the callback gets the connection message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                // Example: 404 gives notFoundMessage, 500 genericErrorMessage, 503
                // maintenanceMessage, 504 gatewayTimeoutMessage, and any other code such as 401
                // gives internalErrorMessage.
                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                if (statusCode == 404) {
                    callback.onResult("ERROR", AppConstants.notFoundMessage);
                } else if (statusCode == 500) {
                    callback.onResult("ERROR", AppConstants.genericErrorMessage);
                } else if (statusCode == 503) {
                    callback.onResult("ERROR", AppConstants.maintenanceMessage);
                } else if (statusCode == 504) {
                    callback.onResult("ERROR", AppConstants.gatewayTimeoutMessage);
                } else {
                    callback.onResult("ERROR", AppConstants.internalErrorMessage);
                }
                {
                    if (AppConstants.loggingEnabled) {
                        Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                    }
                }
            } else {
                callback.onResult("ERROR", AppConstants.connectionMessage);
            }
        } catch (Exception e) {
            // Any exception in this block, including one thrown by the callback, leads to a second
            // callback with internalErrorMessage.
            e.printStackTrace();
            callback.onResult("ERROR", AppConstants.internalErrorMessage);
        }
        // Runs for every error whichever branch was taken, so each failure reaches ErrorLogger
        // once.
        ErrorLogger.log(new Exception(lastRequestInfo+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObject;
        try {
            // The emptiness check comes before parsing, so "null", "" and "[]" give "ELSE".
            if ((!response.equals("null")) && (!response.equals("")) && (!response.equals("[]"))) {
                jsonObject = new JSONObject(response);
                // getString throws when a key is missing, sending control to the catch, which
                // reports ERROR "Something wrong happening!!". Example:
                // {"statuscode":"23","status":"ok","OTCReferenceCode":"X"} calls back with
                // ("23","X"), while statuscode "1" would give ("1","ok").
                String statusCode = jsonObject.getString("statuscode");
                String message = jsonObject.getString("status");
                // Status 23 carries an OTC reference code instead of a message
                if(statusCode.equals("23")){
                    String otc = jsonObject.getString("OTCReferenceCode");
                    callback.onResult(statusCode,otc);
                }
                else{callback.onResult(statusCode,message);}
            }
            else {
                callback.onResult("ELSE","Server not Responding!");
            }
        } catch (Exception e) {
            {
                callback.onResult("ERROR","Something wrong happening!!");
                ErrorLogger.log(new Exception(lastRequestInfo+" "+response));
                if (AppConstants.loggingEnabled) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        {
            if (AppConstants.loggingEnabled) {
                // Runs after the callback on both the success and failure paths.
                Log.e(TAG, "Response  :: " + response);
            }
        }
    }

    public void sendRequest(ResultCallback callback, String url, Map<String, String> params) {
        // Set again inside each listener, because a later sendRequest may have replaced this
        // shared field before the reply arrives.
        this.callback = callback;
        // Each request answers the caller that sent it, even when another request was sent meanwhile.
        Request<String> request = new PostParamsRequest( url, params, response -> {
            this.callback = callback;
            onResponse(response);
        }, error -> {
            this.callback = callback;
            onErrorResponse(error);
        });
        if (AppConstants.loggingEnabled) {
            Log.e(TAG, url + params);
        }
        lastRequestInfo = url + params;
        // A 300000 ms first timeout and one retry; with backoff multiplier 1.0 Volley lets the
        // retry wait twice as long, 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        requestQueue.add(request);
    }

}
