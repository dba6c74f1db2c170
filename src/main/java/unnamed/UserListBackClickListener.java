/*
 * Click listener that passes a tap to the held UserListActivity's onBackPressed, so the view is
 * handled like a back press.
 */
package unnamed;

import android.view.View;

import com.fulljrmultirech.activity.UserListActivity;

public class UserListBackClickListener implements View.OnClickListener {
    public final UserListActivity activity;

    public UserListBackClickListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
