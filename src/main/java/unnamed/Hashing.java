package unnamed;

import java.util.Arrays;

/**
 * Hashing and null checks for the values of FrozenLinkedHashMap.
 */
public final class Hashing {
    private Hashing() {
    }

    /**
     * Hashes a byte array by its content.
     */
    public static int hash(byte[] bytes) {
        // Equal content gives equal hashes, and a null array hashes to 0.
        return Arrays.hashCode(bytes);
    }

    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
