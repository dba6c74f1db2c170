/*
 * IOException that carries an HTTP failure's status code, status message, response body and
 * request URL, all copied from a ResponseBuilder. The HttpResponse constructor first wraps the
 * response in a builder. buildMessage formats a status line from a response.
 */
package unnamed;

import java.io.IOException;

public class HttpResponseException extends IOException {
    public final int statusCode;
    public final String statusMessage;
    /**
     * Marked transient, so serialization skips the body and a deserialized exception has null
     * here.
     */
    public final transient ResponseBody responseBody;
    public final String requestUrl;

    public HttpResponseException(HttpResponse response) {
        this(new ResponseBuilder(response));
    }

    public HttpResponseException(ResponseBuilder builder) {
        super(builder.message);
        this.statusCode = builder.statusCode;
        this.statusMessage = builder.statusMessage;
        this.responseBody = builder.responseBody;
        this.requestUrl = builder.requestUrl;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    /**
     * Example: 404 with "Not Found" gives "404 Not Found"; status 0 with "Bad" gives "Bad"; status
     * 0 with a null phrase gives an empty builder.
     */
    public static StringBuilder buildMessage(HttpResponse response) {
        StringBuilder buf = new StringBuilder();
        int statusCode = response.getStatusCode();
        if (statusCode != 0) {
            buf.append(statusCode);
        }

        String statusMessage = response.getReasonPhrase();
        if (statusMessage != null) {
            if (statusCode != 0) {
                buf.append(' ');
            }
            buf.append(statusMessage);
        }
        return buf;
    }
}
