/*
 * Plain JUnit tests without Robolectric for small library classes: a byte-array pool, ByteString,
 * FrozenLinkedHashMap, LoggingInputStream, and ErrorThrowingInterceptor with
 * HttpResponseException. response builds a fake HttpResponse with a fixed body and URL, so the
 * interceptor and exception are checked without a network.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class LibraryPiecesTest {

    @Test
    public void poolHandsOutSmallestFittingBufferAndEvictsOldest() {
        // The pool keeps at most 120 bytes in total.
        ByteArrayPool pool = new ByteArrayPool(120);
        byte[] big = new byte[60];
        byte[] small = new byte[20];
        byte[] middle = new byte[30];
        pool.recycleBuffer(big);
        pool.recycleBuffer(small);
        pool.recycleBuffer(middle);
        // A request for 25 gets the smallest pooled buffer that fits, the 30 and not the 60, and
        // that buffer leaves the pool: 60 + 20 + 30 = 110, minus 30, gives 80.
        assertSame(middle, pool.getBuffer(25));
        assertEquals(80, pool.currentSize);
        // A buffer longer than the whole 120-byte limit is not kept, so the size stays 80.
        pool.recycleBuffer(new byte[121]);
        assertEquals(80, pool.currentSize);
        pool.recycleBuffer(new byte[50]);
        // 130 bytes: the oldest (60) goes, the 20 stays.
        assertEquals(70, pool.currentSize);
        // Of the 20 and 50 left, the 20 is the smallest that fits 10 bytes.
        assertSame(small, pool.getBuffer(10));
        // With only the 50 pooled, nothing fits 70, so a new array of exactly 70 bytes is
        // returned.
        assertEquals(70, pool.getBuffer(70).length);
    }

    @Test
    public void byteStringComparesHashesAndCopiesByContent() {
        byte[] source = {1, 2, 3, 4};
        // Here the arguments are a start and a length, so (1, 2) takes indices 1 and 2, giving {2,
        // 3}.
        ByteString copy = ByteString.copyOfRange(source, 1, 2);
        // Changing the source afterwards must not show in copy, which shows the bytes were copied.
        source[1] = 9;
        assertEquals(new ByteString(new byte[]{2, 3}), copy);
        assertEquals(new ByteString(new byte[]{2, 3}).hashCode(), copy.hashCode());
        assertNotEquals(new ByteString(new byte[]{2, 4}), copy);
        // "ab" becomes the bytes 97 and 98, the character codes of 'a' and 'b'.
        assertEquals(ByteString.fromString("ab"), new ByteString(new byte[]{97, 98}));
        byte[] dest = new byte[3];
        // Copies 2 bytes from offset 0 of copy to offset 1 of dest, giving {0, 2, 3}.
        copy.copyTo(dest, 0, 1, 2);
        assertArrayEquals(new byte[]{0, 2, 3}, dest);
    }

    @Test
    public void frozenMapRejectsNullsAndChangesAndComparesArraysByContent() {
        FrozenLinkedHashMap<String, Object> map = new FrozenLinkedHashMap<>();
        map.put("a", new byte[]{1, 2});
        assertThrows(NullPointerException.class, () -> map.put("b", null));
        // copy() returns a separate map, so later puts into other leave map as it was.
        FrozenLinkedHashMap<String, Object> other = map.copy();
        other.put("a", new byte[]{1, 2});
        // The two byte arrays are different objects, so equality and hash must go by content.
        assertEquals(map, other);
        assertEquals(map.hashCode(), other.hashCode());
        other.put("a", new byte[]{1, 3});
        // A single differing byte, 2 against 3, makes the maps unequal.
        assertFalse(map.equals(other));
        // After makeImmutable, put and remove both throw UnsupportedOperationException.
        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", "d"));
        assertThrows(UnsupportedOperationException.class, () -> map.remove("a"));
        // empty() returns a map that already rejects changes.
        assertThrows(UnsupportedOperationException.class, () -> FrozenLinkedHashMap.empty().clear());
        // other is still mutable; a NonHashableType value makes hashCode throw instead of
        // returning a hash.
        other.put("n", new NonHashableType() { });
        assertThrows(UnsupportedOperationException.class, other::hashCode);
    }

    @Test
    public void loggingStreamLogsWhatIsReadUpToItsLimit() throws IOException {
        Logger logger = Logger.getAnonymousLogger();
        List<String> logged = new ArrayList<>();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        // Logs at INFO and shows at most 5 bytes of content.
        LoggingInputStream in = new LoggingInputStream(new ByteArrayInputStream("hello world".getBytes()), logger, Level.INFO, 5);
        assertEquals('h', in.read());
        byte[] buffer = new byte[20];
        // 10 of the 11 bytes of "hello world" remain after the single-byte read.
        assertEquals(10, in.read(buffer, 0, 20));
        in.close();
        // After close exactly one record has been logged, covering both reads.
        assertEquals(1, logged.size());
        // The record counts all 11 bytes read but shows only the first 5, followed by " ..." to
        // mark the cut.
        assertTrue(logged.get(0), logged.get(0).contains("11 bytes"));
        assertTrue(logged.get(0), logged.get(0).contains("hello ..."));
    }

    public static HttpResponse response(boolean ok, int status, String phrase) {
        // getBody is a lambda, so ResponseBody here has the single method asString.
        return new HttpResponse() {
            @Override public boolean isSuccessful() { return ok; }
            @Override public int getStatusCode() { return status; }
            @Override public String getReasonPhrase() { return phrase; }
            @Override public ResponseBody getBody() { return () -> "body"; }
            @Override public String getRequestUrl() { return "http://127.0.0.1/x"; }
        };
    }

    @Test
    public void interceptorThrowsForFailedResponseOnlyWhenPolicySays() throws IOException {
        List<HttpResponse> seen = new ArrayList<>();
        // Arguments are the exception factory, a listener for each response, and the throw policy.
        // With the policy true, a successful response passes without throwing and still reaches
        // the listener.
        new ErrorThrowingInterceptor(HttpResponseException::new, seen::add, () -> true).intercept(response(true, 200, "OK"));
        // With the policy false, even a failed 500 response does not throw and is handed to the
        // listener.
        new ErrorThrowingInterceptor(HttpResponseException::new, seen::add, () -> false).intercept(response(false, 500, "Error"));
        assertEquals(2, seen.size());
        // A failed response with the policy true throws the exception built by the factory; the
        // listener is null here.
        HttpResponseException e = assertThrows(HttpResponseException.class, () ->
                new ErrorThrowingInterceptor(HttpResponseException::new, null, () -> true).intercept(response(false, 404, "Not Found")));
        // The message is the status code, a space and the reason phrase.
        assertEquals("404 Not Found", e.getMessage());
        assertEquals(404, e.getStatusCode());
        assertEquals("body", e.responseBody.asString());
        // A status of 0 and a null phrase are each left out, so only the parts present appear.
        assertEquals("Not Found", HttpResponseException.buildMessage(response(false, 0, "Not Found")).toString());
        assertEquals("503", HttpResponseException.buildMessage(response(false, 503, null)).toString());
    }

    @Test
    public void taskRunnableRunsItsCallback() {
        int[] runs = {0};
        // run() calls the given callback once; runs counts the calls.
        new TaskRunnable(new TaskManager.Handle("t"), () -> runs[0]++).run();
        assertEquals(1, runs[0]);
    }
}
