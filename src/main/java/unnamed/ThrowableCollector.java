/*
 * Abstract collector of throwables, added plainly or as suppressed by another, plus a shared empty
 * array.
 */
package unnamed;

public abstract class ThrowableCollector {

  public static final Throwable[] NO_THROWABLES = new Throwable[0];

  public abstract void addThrowable(final Throwable in);

  public abstract void addSuppressedThrowable(final Throwable in, final Throwable add);

}
