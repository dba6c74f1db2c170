package unnamed;

import java.io.IOException;

/**
 * Sees each HTTP response before its caller does.
 */
public interface ResponseInterceptor {
    /**
     * This runs before the caller sees the response, and it may fail with IOException.
     */
    void intercept(HttpResponse response) throws IOException;
}
