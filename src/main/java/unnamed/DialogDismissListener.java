/*
 * Click listener that closes the dialog given at construction; a click only calls dismiss on that
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fulljrmultirech.activity.ViewBillActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final ViewBillActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(ViewBillActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
