package unnamed;

/**
 * An HTTP response as the interceptors see it.
 */
public interface HttpResponse {
    boolean isSuccessful();

    /**
     * The numeric HTTP status, for example 404.
     */
    int getStatusCode();

    String getReasonPhrase();

    ResponseBody getBody();

    String getRequestUrl();
}
