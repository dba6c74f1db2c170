package unnamed;

/**
 * Tells whether a failed response is to be thrown as an exception.
 */
public interface RetryDecider {
    /**
     * True means the failed response is thrown; false lets it through.
     */
    boolean shouldRetry();
}
