package unnamed;

import android.util.Log;

/**
 * Stand-in for the crash-report service's error log: writes to android.util.Log.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void log(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Exception", throwable);
    }
}
