/*
 * When clicked, opens the system app-details settings screen for this app. It builds a package URI
 * from the held LoginActivity's own package name and starts the intent from that activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fulljrmultirech.activity.LoginActivity;

public class AppSettingsClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public AppSettingsClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", this.activity.getPackageName(), null)));
    }
}
