/*
 * Click listener that passes a tap to the held AboutUsActivity's onBackPressed, so the view is
 * handled like a back press.
 */
package unnamed;

import android.view.View;

import com.fulljrmultirech.activity.AboutUsActivity;

public class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
