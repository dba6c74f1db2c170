/*
 * Click handler that opens RBLTabsActivity from the transfer screen's context and then finishes
 * that context's activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fulljrmultirech.rbldmr.activity.RBLTabsActivity;
import com.fulljrmultirech.rbldmr.activity.RBLTransferActivity;

public class TransferCloseClickListener implements View.OnClickListener {

    public final RBLTransferActivity activity;

    public TransferCloseClickListener(RBLTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activity.context is cast to Activity on the next line, so it must be an Activity or the
        // cast throws ClassCastException.
        activity.startActivity(new Intent(activity.context, RBLTabsActivity.class));
        ((Activity) activity.context).finish();
    }

}
