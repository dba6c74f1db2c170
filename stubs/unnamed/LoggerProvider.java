package unnamed;

import android.util.Log;

/**
 * Stand-in for the crash-report service's logger: writes to android.util.Log.
 */
public final class LoggerProvider {
    private static final LoggerProvider LOGGER = new LoggerProvider();

    public static LoggerProvider getLogger() {
        return LOGGER;
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
