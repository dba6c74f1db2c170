/*
 * Checked exception that pairs its message with an Intent for whoever catches it.
 */
package unnamed;

import android.content.Intent;

public class IntentCarryingException extends Exception {
  public final Intent intent;

  public IntentCarryingException(String message, Intent intent) {
    super(message);
    this.intent = intent;
  }
}
