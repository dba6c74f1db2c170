package unnamed;

import android.support.v7.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "Yes" in the delete confirmation: closes the dialog and deletes the payment request of the row
 * whose position the delete view's tag holds.
 */
public class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final TransactionAdapter.TransactionViewHolder holder;

    public DeleteConfirmListener(TransactionAdapter.TransactionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The dialog closes before the delete request is made.
        dialog.dismiss();
        // The row must still be attached; a detached row has no parent RecyclerView.
        TransactionAdapter adapter = (TransactionAdapter) ((RecyclerView) holder.itemView.getParent()).getAdapter();
        // The delete view's tag must hold an Integer position, and the list is indexed by that
        // tag, not by the holder's adapter position.
        Transaction transaction = TransactionAdapter.getTransactions(adapter).get((Integer) holder.deleteView.getTag());
        TransactionAdapter.requestDelete(adapter, transaction.getId());
    }
}
