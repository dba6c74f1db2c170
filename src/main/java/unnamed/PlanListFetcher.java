/*
 * Fetches a service's plan list through the shared Volley queue and reports the outcome to a
 * ResultCallback. onResponse turns the reply's sub_services array into PlanItem objects and stores
 * the list both in the plans field and in NoticeHolder.plans. It then calls back with
 * ("PLAN","null"), so the list itself has to be taken from those fields, not from the callback
 * arguments. Every Volley error reports connectionMessage. getInstance keeps one process-wide
 * instance, and url+params are recorded for ErrorLogger reports.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PlanListFetcher implements Response.Listener<String>, Response.ErrorListener {

    public static PlanListFetcher instance;
    public static final String TAG = "PlanListFetcher";
    public RequestQueue requestQueue;
    public static SessionStore prefs;
   public ResultCallback callback;
    public String lastRequestInfo = "blank";

    /**
     * Replaced by a new list at the start of every onResponse, so after a failed parse it holds an
     * empty or partly filled list; NoticeHolder.plans is assigned only after the whole array
     * parsed.
     */
    public List<PlanItem> plans ;
    public Context context;

    public PlanListFetcher(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * The application context of the first context passed in is kept for the life of the process,
     * and prefs is only created on that first call.
     */
    public static PlanListFetcher getInstance(Context context) {
        // Only the first call builds the instance and creates prefs; later calls ignore their
        // context.
        if (instance == null) {
            instance = new PlanListFetcher(context.getApplicationContext());
            prefs = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // HTTP status codes are not looked at, so a 404 or 500 reply gets the same
        // connectionMessage as a lost connection.
        callback.onResult("ERROR", AppConstants.connectionMessage);
        {
            if (AppConstants.loggingEnabled) {
                Log.e(TAG, "onErrorResponse  :: " + error.toString());
            }
        }
        ErrorLogger.log(new Exception(lastRequestInfo + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {

        try {

            // Parse Data
            plans = new ArrayList<>();
            // Bodies that are "null", empty or "[]" skip parsing and report ERROR "Server not
            // Responding!", and the body is logged.
            if ((!response.equals("null")) && (!response.equals("")) && (!response.equals("[]"))) {
                JSONObject jsonObject = new JSONObject(response);
                String name = "";
                String description_api = "";
                String code = "";
                String type = "";
                // The "[]" default makes a reply without sub_services produce an empty list that
                // still reports PLAN.
                String array ="[]";
                if (jsonObject.has("name")) {
                    name = jsonObject.getString("name");
                }
                if (jsonObject.has("description_api")) {
                    description_api = jsonObject.getString("description_api");
                }
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");
                }
                if (jsonObject.has("type")) {
                    type = jsonObject.getString("type");
                }
                if (jsonObject.has("sub_services")) {
                    // getString returns the array as JSON text, which the next line parses again
                    // into a JSONArray.
                    array = jsonObject.getString("sub_services");
                }
                JSONArray jsonArray = new JSONArray(array);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    PlanItem plan = new PlanItem();
                    // All six keys are required; a missing one throws, abandons the loop before
                    // NoticeHolder.plans is set and sends ERROR "Something wrong happening!!".
                    plan.setName(object.getString("name"));
                    plan.setSubProduct(object.getString("sub_product"));
                    plan.setDescription(object.getString("description"));
                    plan.setPackageKey( object.getString("package_key"));

                    plan.setParentName( object.getString("parent_name"));
                    plan.setAmount(object.getString("amount"));

                    plans.add(plan);
                }
                // Example: a reply with two sub_services entries gives a two-item list here, and
                // the callback gets the string "null", not a null reference.
                NoticeHolder.plans = plans;
                callback.onResult("PLAN","null");
            } else {
                callback.onResult("ERROR", "Server not Responding!");
                ErrorLogger.log(new Exception(lastRequestInfo+" "+response));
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
        // Overwritten again by each listener, so the reply reaches the caller that sent this
        // request and not a caller of a later one.
        this.callback = callback;
        lastRequestInfo = url + params;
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
        // 300000 ms first timeout and one retry; with multiplier 1.0 Volley gives the retry 600000
        // ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        requestQueue.add(request);
    }
}
