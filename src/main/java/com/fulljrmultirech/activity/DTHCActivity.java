/*
 * Shows the plans of the operator passed in the intent as a list that the user can narrow by
 * typing. onCreate ties the list to items, starts the spinner and posts the user's token and
 * operator code to the DTH plans address, and PlanListFetcher calls showPlans back. The search
 * watcher works through the static accessors, which read and swap the items list and reach the
 * list and adapter.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fulljrmultirech.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.DelayedPulseLoader;
import unnamed.NoticeHolder;
import unnamed.PlanItem;
import unnamed.PlanListFetcher;
import unnamed.SearchFilterWatcher;
import unnamed.SessionStore;

/**
 * DTH connection: the plans of the operator, narrowed by the search field.
 */
public class DTHCActivity extends Activity {
    /** Every plan's name, and the names shown now. */
    public List<String> allItems = new ArrayList<>();
    /**
     * The list the adapter was built on; filtering narrows what is shown, while allItems keeps
     * every name.
     */
    public List<String> items = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ListView listView;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthc);
        setTitle(getIntent().getStringExtra(AppConstants.opNameKey));
        listView = findViewById(R.id.plans);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new SearchFilterWatcher(this));
        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new DelayedPulseLoader());
        // Stays visible until showPlans runs, on success and failure alike.
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.apiTokenKey, new SessionStore(this).getUserApiToken());
        params.put(AppConstants.opKey, getIntent().getStringExtra(AppConstants.opCodeKey));
        PlanListFetcher.getInstance(this).sendRequest(this::showPlans, AppConstants.dthPlansUrl, params);
    }

    /**
     * A tag other than "PLAN" means there are no plans, so the message is shown as a toast. On
     * "PLAN" the names come from the shared NoticeHolder.plans, not from message.
     */
    public void showPlans(String tag, String message) {
        progressBar.setVisibility(View.GONE);
        if (!tag.equals("PLAN")) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            return;
        }
        for (PlanItem plan : NoticeHolder.plans) {
            // Each name is appended to allItems, which is then copied into items so that the full
            // list shows first.
            allItems.add(plan.getName());
        }
        items.addAll(allItems);
        adapter.notifyDataSetChanged();
    }

    /** Shows every plan again. */
    public static void resetItems(DTHCActivity activity) {
        // Assigns a new list object to the field instead of refilling the existing one.
        activity.items = new ArrayList<>(activity.allItems);
    }

    public static List<String> getItems(DTHCActivity activity) {
        return activity.items;
    }

    public static void setItems(DTHCActivity activity, List<String> items) {
        activity.items = items;
    }

    public static ListView getListView(DTHCActivity activity) {
        return activity.listView;
    }

    public static ArrayAdapter<String> getAdapter(DTHCActivity activity) {
        return activity.adapter;
    }
}
