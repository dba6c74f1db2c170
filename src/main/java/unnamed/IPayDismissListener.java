/*
 * Sweet-alert button handler that closes the dialog and then clears the held
 * IPayTransferActivity's amount input to an empty string.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.fulljrmultirech.ipaydmr.activity.IPayTransferActivity;

public class IPayDismissListener implements SweetAlertDialog.OnSweetClickListener{
    public final IPayTransferActivity activity;

    public IPayDismissListener(IPayTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog contentDialog) {
        contentDialog.dismiss();
        IPayTransferActivity.getAmountInput(activity).setText("");
    }
}
