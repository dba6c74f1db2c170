/*
 * Holds a Volley request's outcome: either a value with its cache entry, or a VolleyError. isOk
 * tells the two apart by whether error is null.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

public class Result<T> {

    public final T value;
    public final Cache.Entry extra;
    public final VolleyError error;

    /**
     * Starts false, and no code in this class changes it.
     */
    public boolean dirty = false;

    public Result(VolleyError requestError)
    {
        value = null;
        extra = null;
        error = requestError;
    }

    public Result(T v, Cache.Entry extra)
    {
        this.value = v;
        this.extra = extra;
        error = null;
    }

    public static<T> Result<T> ofError(VolleyError error)
    {
        return new Result<T>(error);
    }

    public static<T> Result<T> ofValue(T value, Cache.Entry extra)
    {
        return new Result<T>(value, extra);
    }

    /**
     * A result made by ofValue counts as ok even when its value is null.
     */
    public boolean isOk()
    {
        return error == null;
    }

    public interface ValueCallback<T>
    {
        void onValue(T value);
    }

    public interface ErrorCallback
    {
        void onError(VolleyError error);
    }
}
