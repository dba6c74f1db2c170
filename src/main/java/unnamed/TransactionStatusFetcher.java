/*
 * Sends transaction POSTs through the shared Volley queue and reports the reply to a
 * ResultCallback. A statuscode of "TXN" is reported as "SEND" with the status text; any other code
 * is passed through with its text. getInstance keeps one process-wide instance, and sendRequest
 * records the callback and url+params before queuing. Volley errors are mapped from HTTP status
 * codes to AppConstants messages, and both Volley errors and parse failures reach ErrorLogger.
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

public class TransactionStatusFetcher implements Response.Listener<String>, Response.ErrorListener {

    public static TransactionStatusFetcher instance;
    public static final String TAG = "TransactionStatusFetcher";
    public RequestQueue requestQueue;
    public StatusResponse statusResponse;
   public ResultCallback callback;
    public static SessionStore prefs;
    public Context context;
    public String lastRequestInfo = "blank";
    public TransactionStatusFetcher (Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and creates prefs; later calls ignore their context.
     */
    public static TransactionStatusFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new TransactionStatusFetcher(context.getApplicationContext());
            prefs = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }
    @Override
    public void onErrorResponse(VolleyError error) {


        try {
            // If there is no network response or no body, such as a timeout or no connection, the
            // callback gets the connection message.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                // Example: 404 gives notFoundMessage, 500 genericErrorMessage, 503
                // maintenanceMessage, 504 gatewayTimeoutMessage, and any other code gives
                // internalErrorMessage.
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
            // Also reached if the callback throws, which then results in a second callback with
            // internalErrorMessage.
            callback.onResult("ERROR", AppConstants.internalErrorMessage);
        }
        // Runs for every Volley error, after whichever branch ran.
        ErrorLogger.log(new Exception(lastRequestInfo+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObject;
        try {
            // Parse Data
            statusResponse = new StatusResponse();
            // Parsing happens before the emptiness test, so an empty body or "[]" throws here and
            // reaches the catch, giving ERROR "Something wrong happening!!" rather than a separate
            // no-response result.
            jsonObject = new JSONObject(response);
            // A literal "null" body does not parse as a JSONObject either, so a body that gets here
            // always passes this check.
            if ((!response.equals("null")) && (!response.equals("")) && (!response.equals("[]"))) {

                String statusCode = jsonObject.getString("statuscode");
                String message = jsonObject.getString("status");
                // Example: {"statuscode":"TXN","status":"Pending"} calls back with
                // ("SEND","Pending"); {"statuscode":"ERR","status":"Failed"} calls back with
                // ("ERR","Failed").
                if(statusCode.equals("TXN")){
                    callback.onResult("SEND", message);
                }else{
                    callback.onResult(statusCode,message);
                }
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
                Log.e(TAG, "Response  :: " + response);
            }
        }
    }

    public void sendRequest(ResultCallback callback, String url, Map<String, String> params) {
        // Set again inside each listener so every reply goes to the caller that sent that request.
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
        // 300000 ms first timeout and one retry; with multiplier 1.0 Volley waits 600000 ms on the
        // retry.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        requestQueue.add(request);
    }

}
