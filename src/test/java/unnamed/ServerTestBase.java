package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.PlatformServer;

/**
 * Runs the stand-in platform server for a test class and points the app at it.
 */
public abstract class ServerTestBase {
    /**
     * This is shared by every test of the class. Tests synchronize on it to hold back answers,
     * because the server answers each request inside a lock on itself.
     */
    public static PlatformServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PlatformServer.start();
        // It is set before any test builds an activity and cleared once the class ends.
        System.setProperty("site.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("site.url");
    }

    /** Each test gets a new queue and new handlers for its own application. */
    @After
    public void resetSingletons() {
        VolleySingleton.instance = null;
        PlanListFetcher.instance = null;
        OtcReferenceResponseHandler.instance = null;
        StatusCheckResponseHandler.instance = null;
        TransactionStatusFetcher.instance = null;
    }

    /** Request parameters from alternating keys and values. */
    public static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        // The arguments must come in pairs. An odd count makes the last key read past the end of
        // the array and throw.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit uses wall time, not looper time, because the server answers on its own
        // threads, which the looper clock does not drive.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle() runs the tasks that are due now without advancing the clock, so a response
            // posted by the network thread is delivered here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives the server and network threads time to deliver before the next
            // check.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
