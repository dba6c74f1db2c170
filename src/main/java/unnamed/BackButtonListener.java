/*
 * Click listener that turns a view into a back button by forwarding each click to the held
 * activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.fulljrmultirech.activity.ChangePasswordActivity;

public class BackButtonListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public BackButtonListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
