package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.fulljrmultirech.R;
import com.fulljrmultirech.activity.AboutUsActivity;
import com.fulljrmultirech.activity.ChangePasswordActivity;
import com.fulljrmultirech.activity.UserListActivity;
import com.fulljrmultirech.activity.ViewBillActivity;
import com.fulljrmultirech.ipaydmr.activity.IPayTransferActivity;
import com.fulljrmultirech.rbldmr.activity.RBLTabsActivity;

/**
 * The home screen that a logged-in user reaches: the service menu, and an options menu that leads to
 * the other screens.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Class<?> screen = id == R.id.menu_view_bill ? ViewBillActivity.class
                : id == R.id.menu_ipay_transfer ? IPayTransferActivity.class
                : id == R.id.menu_rbl_transfer ? RBLTabsActivity.class
                : id == R.id.menu_users ? UserListActivity.class
                : id == R.id.menu_change_password ? ChangePasswordActivity.class
                : id == R.id.menu_about_us ? AboutUsActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(this, screen));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
