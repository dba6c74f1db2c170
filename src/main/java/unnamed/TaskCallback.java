package unnamed;

/**
 * Work that a TaskRunnable runs.
 */
public interface TaskCallback {
    /**
     * This takes and returns nothing, so any result has to leave through shared state.
     */
    void invoke();
}
