package unnamed;

/**
 * Receives the outcome of a request: a tag that says what happened and the message that goes with it.
 */
public interface ResultCallback {
    /**
     * The tag and its message always arrive together in one call.
     */
    void onResult(String tag, String message);
}
