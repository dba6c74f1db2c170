package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The one request queue of the process. When the system property site.url is set, every request
 * for AppConstants.siteUrl goes to that address instead.
 */
public class VolleySingleton {
    public static VolleySingleton instance;
    public final RequestQueue requestQueue;

    public VolleySingleton(Context context) {
        // Taking the application context keeps the queue from holding an activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(VolleySingleton::rewriteUrl));
    }

    /**
     * This is synchronized, so two threads asking at once still get a single queue.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public static String rewriteUrl(String url) {
        // The property is read on every request, so setting it takes effect without rebuilding the
        // queue.
        String site = System.getProperty("site.url");
        // With siteUrl S and the property P, S + "/ws/x" goes to P + "/ws/x". Any other URL passes
        // unchanged.
        if (site != null && url.startsWith(AppConstants.siteUrl)) {
            return site + url.substring(AppConstants.siteUrl.length());
        }
        return url;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
