package unnamed;

/**
 * Base of the view contracts.
 */
public interface BaseView {
}
