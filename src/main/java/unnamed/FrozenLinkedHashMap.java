/*
 * A LinkedHashMap that keeps insertion order and can be switched to read-only with makeImmutable.
 * After that, put, putAll, putAllFrom, clear and remove all pass through checkMutable and throw
 * UnsupportedOperationException. put and putAll run every key and value through
 * Hashing.checkNotNull before storing anything. equals and hashCode compare byte[] values by
 * content rather than by reference, so two maps holding equal arrays match and hash alike. A
 * shared EMPTY instance is frozen when the class loads, and copy hands back a fresh writable map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    public static final FrozenLinkedHashMap EMPTY;

    public boolean mutable;

    public FrozenLinkedHashMap() {
        super();
        this.mutable = true;
    }

    public FrozenLinkedHashMap(final Map<K, V> original) {
        super(original);
        this.mutable = true;
    }

    // The shared empty instance is read-only
    static {
        EMPTY = new FrozenLinkedHashMap();
        EMPTY.makeImmutable();
    }

    /**
     * Returns the one frozen shared instance, unchecked-cast to the caller's type parameters, so
     * any write through the result throws UnsupportedOperationException.
     */
    public static <K, V> FrozenLinkedHashMap<K, V> empty() {
        return EMPTY;
    }

    /**
     * checkMutable runs before the emptiness test, so a frozen map throws even when content is
     * empty; empty content then skips putAll and its null checks.
     */
    public final void putAllFrom(final FrozenLinkedHashMap<K, V> content) {
        checkMutable();
        if (!content.isEmpty()) {
            putAll(content);
        }
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Both branches give a new mutable map even when this one is frozen, so copy of EMPTY yields a
     * writable empty map; the entries are copied but the key and value objects are shared.
     */
    public final FrozenLinkedHashMap<K, V> copy() {
        if (isEmpty()) {
            return new FrozenLinkedHashMap<>();
        } else {
            return new FrozenLinkedHashMap<>(this);
        }
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the JDK's immutable empty set rather than the backing view.
        if (isEmpty()) {
            return Collections.emptySet();
        } else {
            return super.entrySet();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object o) {
        // Same reference means true at once; different sizes leave eq false. Otherwise every key
        // must be present in the other map and each value must match, byte arrays by
        // Arrays.equals. Example: {k=[1,2]} equals another map holding k mapped to a separate
        // [1,2] array, where a plain value.equals would compare array identity and fail.
        boolean eq = false;
        if (o instanceof Map) {
            Map<K, V> other = (Map<K, V>) o;
            eq = this == other;
            if (!eq && this.size() == other.size()) {
                eq = true;
                for (final Map.Entry<K, V> entry : entrySet()) {
                    if (!other.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object currentValue = entry.getValue();
                    Object otherValue = other.get(entry.getKey());
                    if (currentValue instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[]) currentValue, (byte[]) otherValue)) return false;
                    } else {
                        if (!currentValue.equals(otherValue)) {
                            return false;
                        }
                    }
                }
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        // Sums hashOf(key) XOR hashOf(value) per entry, so iteration order does not change the
        // result, and byte arrays hash by content to agree with equals.
        int h = 0;
        for (final Map.Entry<K, V> entry : entrySet()) {
            h += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return h;
    }

    /**
     * A NonHashableType key or value throws here, so hashCode on a map holding one fails.
     */
    public static int hashOf(final Object object) {
        if (object instanceof byte[]) {
            return Hashing.hash((byte[]) object);
        } else if (object instanceof NonHashableType) {
            throw new UnsupportedOperationException();
        } else {
            return object.hashCode();
        }
    }

    @Override
    public final V put(K key, V value) {
        // The mutability check comes first, so a frozen map throws UnsupportedOperationException
        // even for null arguments.
        checkMutable();
        Hashing.checkNotNull(key);
        Hashing.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(final Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every key and value is checked before super.putAll copies anything, so a bad pair is
        // caught before any entry from the batch is stored.
        for (K key : map.keySet()) {
            Hashing.checkNotNull(key);
            Hashing.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
