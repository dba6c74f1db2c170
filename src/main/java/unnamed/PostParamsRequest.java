/*
 * Volley StringRequest fixed to POST. When Volley builds the body it calls getParams, and this
 * returns the map given at construction, which Volley sends as form fields.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * String request that sends its parameters as a form POST.
 */
public class PostParamsRequest extends StringRequest {
    public final Map<String, String> params;

    public PostParamsRequest(String url, Map<String, String> params, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        // The caller's map is kept by reference, so changes made to it before sending are what
        // gets sent.
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
