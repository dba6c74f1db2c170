package unnamed;

/**
 * Told when a screen's data has changed and is to be reloaded.
 */
public interface Callback {
    /**
     * Three untyped values; nothing here fixes their types.
     */
    void onUpdate(Object first, Object second, Object third);
}
