package unnamed;

import com.fulljrmultirech.ipaydmr.activity.IPayTransferActivity;

/**
 * Closes the dialog and clears the amount field.
 */
public class IPayDismissListener implements ContentDialog.TaskListener{
    public final IPayTransferActivity activity;

    public IPayDismissListener(IPayTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ContentDialog contentDialog) {
        contentDialog.dismiss();
        IPayTransferActivity.getAmountInput(activity).setText("");
    }
}
