/*
 * Sends status-check POSTs through the shared Volley queue and reports the reply's status text to
 * a ResultCallback under the tag "COMP". getInstance keeps one process-wide instance, and
 * sendRequest records the callback and url+params before queuing the request. Empty replies report
 * ELSE, and parse failures report ERROR and reach ErrorLogger. Volley errors are mapped from HTTP
 * status codes to AppConstants messages, and every Volley error is also sent to ErrorLogger.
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

public class StatusCheckResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public static StatusCheckResponseHandler instance;
    public static final String TAG = "StatusCheckResponseHandler";
    public RequestQueue requestQueue;
   public ResultCallback callback;
    public static SessionStore prefs;
    public Context context;
    public String lastRequestInfo = "blank";
    public StatusCheckResponseHandler (Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }
    /**
     * Only the first call builds the instance and creates prefs; later calls ignore their context.
     */
    public static StatusCheckResponseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new StatusCheckResponseHandler(context.getApplicationContext());
            prefs = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Without a network response or body, the callback gets the connection message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                // Example: 404 gives notFoundMessage, 500 genericErrorMessage, 503
                // maintenanceMessage, 504 gatewayTimeoutMessage, and anything else such as 403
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
            e.printStackTrace();
            // Also reached when the callback itself throws, which results in a second callback
            // with internalErrorMessage.
            callback.onResult("ERROR", AppConstants.internalErrorMessage);
        }
        // Runs after whichever branch handled the error, with the most recently sent request's
        // url+params.
        ErrorLogger.log(new Exception(lastRequestInfo+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            // The literal bodies "null", "" and "[]" report ELSE "Server not Responding!" without
            // being parsed.
            if ((!response.equals("null")) && (!response.equals("")) && (!response.equals("[]"))) {
                JSONObject jsonObject = new JSONObject(response);
                if ((!response.equals("null")) && (!response.equals("")) && (!response.equals("[]"))) {
                    // Example: {"status":"SUCCESS"} calls back with ("COMP","SUCCESS"); a body
                    // without status makes getString throw, and the catch reports ERROR.
                    String status = jsonObject.getString("status");
                    callback.onResult("COMP", status);
                }
            } else {
                callback.onResult("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            {
                callback.onResult("ERROR", "Something wrong happening!!");
                {
                    if (AppConstants.loggingEnabled) {
                        Log.e(TAG, e.toString());
                    }
                }
                // Logs the raw body along with the request that was sent last.
                ErrorLogger.log(new Exception(lastRequestInfo+" "+response));
            }
        }
        {
            if (AppConstants.loggingEnabled) {
                Log.e(TAG, "Response  :: " + response);
            }
        }
    }

    public void sendRequest(ResultCallback callback, String url, Map<String, String> params) {
        // Set again inside each listener so the reply goes to this caller even if another
        // sendRequest ran meanwhile.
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
        // 300000 ms first timeout and one retry, which Volley runs with a 600000 ms timeout
        // because the multiplier is 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        requestQueue.add(request);
    }

}
