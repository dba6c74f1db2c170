package unnamed;

/**
 * The body of an HTTP response.
 */
public interface ResponseBody {
    /**
     * Returns the whole body as one string.
     */
    String asString();
}
