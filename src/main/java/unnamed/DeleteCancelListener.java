package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "No" in the delete confirmation: closes the dialog and keeps the payment request.
 */
public class DeleteCancelListener implements SweetAlertDialog.OnSweetClickListener {

    public DeleteCancelListener(TransactionAdapter.TransactionViewHolder holder) {
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Only dismisses; the payment request list is not touched.
        dialog.dismiss();
    }
}
