package unnamed;

/**
 * Marks a type whose values may not take part in FrozenLinkedHashMap's hash code.
 */
public interface NonHashableType {
}
