package unnamed;

/**
 * Listener for int value changes.
 */
public interface ValueListener {
    /**
     * Notification that the value has changed.
     * @param valueChanged the new value
     */
    void onValueChanged(int valueChanged);
}
