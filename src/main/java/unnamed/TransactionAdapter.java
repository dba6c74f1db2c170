/*
 * Shows a list of transactions as cards in a RecyclerView and lets the user delete one. Binding
 * fills each card's text views from the transaction at that position, reformats the server time,
 * and tags the delete view with the position. Tapping delete opens a yes/no dialog; deleteRequest
 * then raises a blocking progress dialog and sends the token, id and format to a server endpoint.
 * onResult hides the progress, reports the outcome and, only on success, notifies the delete
 * callback. Because the adapter is its own result listener, a request and its result share one
 * progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulljrmultirech.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> implements ResultCallback
{
    public static final String TAG = "TransactionAdapter";
    public final Context context;
    /**
     * The list the adapter binds and counts; it is the caller's own list, not a copy.
     */
    public List<Transaction> transactions;
    /**
     * This and filteredTransactions are separate copies of the list as it stood at construction,
     * so later changes to transactions do not reach them.
     */
    public List<Transaction> originalTransactions;
    public List<Transaction> filteredTransactions;
    public SessionStore session;
    public LayoutInflater inflater;
    public ProgressDialog progressDialog;
    public ResultCallback responseListener;
    /**
     * Receives onUpdate(null, null, null), and only after a delete succeeds.
     */
    public Callback deleteCallback;

    public int pageIndex = 0;

    public TransactionAdapter(Context context, List<Transaction> transactions, Callback deleteCallback)
    {
        this.context = context;
        this.transactions = transactions;
        // The adapter registers itself as the listener, so delete results come back to
        // onResult below.
        this.responseListener = this;
        this.deleteCallback = deleteCallback;

        // Supplies the user's API token, which is sent with each delete request.
        session = new SessionStore(context);
        // Progress dialog
        progressDialog = new ProgressDialog(context);
        // A non-cancellable progress dialog stays up until onResult hides it, which blocks
        // input while a delete is in flight.
        progressDialog.setCancelable(false);
        // Layout inflater
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        originalTransactions = new ArrayList<>();
        originalTransactions.addAll(transactions);
        filteredTransactions = new ArrayList<>();
        filteredTransactions.addAll(transactions);
    }

    /**
     * These static accessors let code outside the adapter reach its list and context and start a
     * delete request.
     */
    public static List<Transaction> getTransactions(TransactionAdapter adapter) {
        return adapter.transactions;
    }

    public static void requestDelete(TransactionAdapter adapter, String prId) {
        adapter.deleteRequest(prId);
    }

    public static Context getContext(TransactionAdapter adapter) {
        return adapter.context;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Inflates against the parent with attachToRoot false, so layout params come from the
        // parent while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_myreq, viewGroup, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder viewHolder, final int position)
    {
        try
        {
            if (transactions.size() > 0 && transactions != null)
            {
                // Each text gets a fixed label prefix followed by the transaction's value.
                viewHolder.amountView.setText("Amount : " + transactions.get(position).getAmount());
                viewHolder.modeView.setText("Payment Mode : " + transactions.get(position).getPaymentMode());
                viewHolder.typeView.setText("Type : " + transactions.get(position).getType());
                viewHolder.statusView.setText("Status : " + transactions.get(position).getStatus());

                // converting the server time to a readable format
                try
                {
                    // A time equal to the text "null" is shown as is instead of being parsed.
                    if (!transactions.get(position).getTime().equals("null")) {
                        // Parses a local time with no zone and reformats it as short weekday, day,
                        // full month name, year and time; both formats use the device's default
                        // locale and time zone.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date timeParse = inputFormat.parse(transactions.get(position).getTime());
                        SimpleDateFormat formatTime = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:ss");
                        String toDisplayTime = formatTime.format(timeParse);
                        viewHolder.timeView.setText("Time : " + toDisplayTime);
                    } else viewHolder.timeView.setText("Time : " + transactions.get(position).getTime());
                }
                catch (Exception e)
                {
                    // On a parse failure the raw string is shown and the error is logged. A null
                    // time also lands here, because the equals call above throws, and it shows as
                    // "Time : null".
                    viewHolder.timeView.setText("Time : " + transactions.get(position).getTime());
                    ErrorLogger.log(TAG);
                    ErrorLogger.logException(e);
                    e.printStackTrace();
                }

                viewHolder.infoView.setText("Payment Info : " + transactions.get(position).getPaymentInfo());
                // The position is stored on the delete view, so the confirm listener can find
                // which transaction to delete.
                viewHolder.deleteView.setTag(position);
            }

        }
        catch (Exception e)
        {
            // Any other failure while binding is logged and swallowed, so the exception never
            // leaves onBindViewHolder.
            ErrorLogger.log(TAG);
            ErrorLogger.logException(e);
            e.printStackTrace();
        }
    }
    // Helps to determine the size of the list
    @Override
    public int getItemCount() {
        // Counts the same list that binding reads, so positions passed to binding stay within it.
        return transactions.size();
    }

    public final void deleteRequest(String prId) {
        try {
            // When offline, only a warning is shown and the progress dialog is never raised, so
            // there is nothing to hide later.
            if (NetworkChecker.Companion.isConnected(context)) {
                progressDialog.setMessage(AppConstants.pleaseWaitText);
                // The progress dialog must be up before sending, because onResult hides it on
                // every outcome.
                showProgress();
                // sends the delete request to the server
                Map<String, String> requestMap = new HashMap<>();
                // The request carries three entries: the API token, the transaction id and a
                // format value.
                requestMap.put(AppConstants.apiTokenKey, session.getUserApiToken());
                requestMap.put(AppConstants.prIdKey, prId);
                requestMap.put(AppConstants.formatKey, AppConstants.jsonKey);
                TransactionStatusFetcher.getInstance(context).sendRequest(responseListener, AppConstants.paymentRequestDeleteUrl, requestMap);
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText(context.getString(R.string.oops));
                dialog.setContentText(context.getString(R.string.network_conn));
                dialog.show();
            }
        } catch (Exception e) {
            ErrorLogger.log(TAG);
            ErrorLogger.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Holds one card's views and opens a delete confirmation when the delete view is tapped.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        // Defining the views available in each Recycler view card
        public TextView amountView;
        public TextView modeView;
        public TextView typeView;
        public TextView statusView;
        public TextView timeView;
        public TextView infoView;
        public TextView deleteView;
        //Constructor
        public TransactionViewHolder(View view)
        {
            super(view);
            // Integrating the elements with corresponding ID
            amountView = view.findViewById(R.id.amt);
            modeView = view.findViewById(R.id.mode);
            typeView = view.findViewById(R.id.type);
            statusView = view.findViewById(R.id.status);
            timeView = view.findViewById(R.id.time);
            infoView = view.findViewById(R.id.info);
            deleteView = view.findViewById(R.id.delete);

            // Only the delete view gets this listener, so onClick only sees that id and the
            // default branch does nothing.
            view.findViewById(R.id.delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.delete:
                        // The dialog is built from the adapter's context, not the card's. The
                        // cancel and confirm listeners each receive this holder, whose delete view
                        // carries the position set during binding.
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                        dialog.setTitleText(context.getResources().getString(R.string.are));
                        dialog.setContentText(context.getResources().getString(R.string.delete_my));
                        dialog.setCancelText(context.getResources().getString(R.string.no));
                        dialog.setConfirmText(context.getResources().getString(R.string.yes));
                        dialog.showCancelButton(true);
                        dialog.setCancelClickListener(new DeleteCancelListener(this));
                        dialog.setConfirmClickListener(new DeleteConfirmListener(this));
                        dialog.show();
                        break;
                    default:
                        // do nothing
                        break;
                }
            }
            catch (Exception e)
            {
                ErrorLogger.log(TAG);
                ErrorLogger.logException(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResult(String tag, String response) {
        try {
            // The progress dialog is hidden before the tag is examined, so it closes even if the
            // tag is null and equals throws.
            hideProgress();
            // Only SUCCESS notifies the callback, which happens before the success dialog is
            // built, and shows the response as a success. FAILED, ERROR and any other tag all show
            // the same warning with the response text.
            if (tag.equals("SUCCESS")) {
                deleteCallback.onUpdate(null, null, null);
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                dialog.setTitleText(context.getString(R.string.success));
                dialog.setContentText(response);
                dialog.show();

            } else if (tag.equals("FAILED")) {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText(context.getString(R.string.oops));
                dialog.setContentText(response);
                dialog.show();

            } else if (tag.equals("ERROR")) {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText(context.getString(R.string.oops));
                dialog.setContentText(response);
                dialog.show();
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText(context.getString(R.string.oops));
                dialog.setContentText(response);
                dialog.show();
            }
        } catch (Exception e) {
            ErrorLogger.log(TAG);
            ErrorLogger.logException(e);
            e.printStackTrace();
        }
    }

    public final void hideProgress() {
        // This check, and the matching one in showProgress, let hide and show be called repeatedly
        // without dismissing or showing the dialog twice.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
