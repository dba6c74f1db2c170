package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Callable that reads one long preference when called, so the read can be deferred or run off the
 * calling thread.
 */
public final class PreferenceLongReader implements Callable {

  public final SharedPreferences preferences;
  public final String key;
  public final Long defaultValue;

  public PreferenceLongReader(final SharedPreferences preferences, final String key, final Long defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override public final Object call() {
    // defaultValue is unboxed here, so a null default throws NullPointerException.
    return preferences.getLong(key, defaultValue);
  }

}
