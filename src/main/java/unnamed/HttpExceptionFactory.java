package unnamed;

/**
 * Makes the exception that stands for a failed HTTP response.
 */
public interface HttpExceptionFactory {
    /**
     * Takes the whole response, so the exception can carry its status, reason and body.
     */
    HttpResponseException create(HttpResponse response);
}
