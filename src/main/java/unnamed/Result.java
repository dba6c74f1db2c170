package unnamed;

/**
 * Holds either a value with its cache entry or an error; isOk is decided only by whether error is
 * null.
 */
public class Result<T> {

    public final T value;
    public final ResponseCache.Entry extra;
    public final RequestError error;

    /**
     * Starts false; nothing shown here sets it.
     */
    public boolean dirty = false;

    public Result(RequestError requestError)
    {
        value = null;
        extra = null;
        error = requestError;
    }

    /**
     * A null value still counts as success, because error is set to null here.
     */
    public Result(T v, ResponseCache.Entry extra)
    {
        this.value = v;
        this.extra = extra;
        error = null;
    }

    public static<T> Result<T> ofError(RequestError error)
    {
        return new Result<T>(error);
    }

    public static<T> Result<T> ofValue(T value, ResponseCache.Entry extra)
    {
        return new Result<T>(value, extra);
    }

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
        void onError(RequestError error);
    }
}
