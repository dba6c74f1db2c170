/*
 * Lists the user's payment requests in a RecyclerView. load fetches the list through fetchList and
 * puts a fresh TransactionAdapter on the view, passing this activity as its Callback. When the
 * adapter calls onUpdate, the list is fetched again. A tap reads the tapped Transaction from the
 * current adapter and shows its payment info, and a long press does nothing.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.fulljrmultirech.R;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.AppConstants;
import unnamed.Callback;
import unnamed.ErrorLogger;
import unnamed.PostParamsRequest;
import unnamed.RecyclerItemTouchListener;
import unnamed.SessionStore;
import unnamed.Transaction;
import unnamed.TransactionAdapter;
import unnamed.VolleySingleton;

/**
 * The user's payment requests: a tap on one shows its payment info, each can be deleted, and the
 * list is loaded again after a delete.
 */
public class MyPaymentRequestsActivity extends Activity implements Callback {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_payment_requests);
        recyclerView = findViewById(R.id.requests);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView,
                new RecyclerItemTouchListener.ItemClickCallback() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The position indexes the adapter's transactions, which are the parsed
                        // list in the order the server sent.
                        Transaction transaction = TransactionAdapter
                                .getTransactions((TransactionAdapter) recyclerView.getAdapter()).get(position);
                        Toast.makeText(MyPaymentRequestsActivity.this, transaction.getPaymentInfo(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onItemLongClick(View v, int position) {
                    }
                }));
        load();
    }

    public void load() {
        // Gson turns the "data" array into Transaction objects, and Arrays.asList gives a
        // fixed-size list backed by that array. Each load replaces the adapter instead of updating
        // the old one.
        fetchList(this, AppConstants.myPaymentRequestsUrl, data -> recyclerView.setAdapter(new TransactionAdapter(this,
                Arrays.asList(new Gson().fromJson(data, Transaction[].class)), this)));
    }

    @Override
    public void onUpdate(Object first, Object second, Object third) {
        // The three values are ignored; any update reloads the whole list.
        load();
    }

    /**
     * Posts the user's token to url and hands the answer's "data" array, as JSON text, to onData; a
     * refusal shows the server's message.
     */
    public static void fetchList(Activity activity, String url, Consumer<String> onData) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, new SessionStore(activity).getUserApiToken());
        // The request queue runs the listener later, so fetchList returns at once.
        VolleySingleton.getInstance(activity).getRequestQueue().add(new PostParamsRequest(url, params, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // Only "SUCCESS" counts here, unlike the "TXN" code checked by the login and
                // operator screens.
                if (json.getString("statuscode").equals("SUCCESS")) {
                    onData.accept(json.getJSONArray("data").toString());
                } else {
                    Toast.makeText(activity, json.getString("status"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // A malformed answer is only logged, with no toast to the user.
                ErrorLogger.log(e);
            }
        }, error -> Toast.makeText(activity, AppConstants.internalErrorMessage, Toast.LENGTH_LONG).show()));
    }
}
