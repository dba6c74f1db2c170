package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Filters the plan list to items that contain the typed text, ignoring case.
 */
public class SearchFilterWatcher implements TextWatcher {

    public final PlanListFetcher owner;

    public SearchFilterWatcher(PlanListFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        ListView listView;
        // Empty text restores the full item list.
        if (charSequence.length() == 0) {
            PlanListFetcher.resetItems(owner);
            listView = PlanListFetcher.getListView(owner);
            listView.setAdapter(new ArrayAdapter<String>(owner.e(), android.R.layout.simple_list_item_1, PlanListFetcher.getItems(owner)));
        }
        else {
            // The filter starts from the reset full list, so deleting characters widens the
            // matches again.
            PlanListFetcher.resetItems(owner);
            ArrayList<String> new_items = new ArrayList<String>(PlanListFetcher.getItems(owner).size());
            for (int d = 0; d < PlanListFetcher.getItems(owner).size(); d++) {
                String item = (String) PlanListFetcher.getItems(owner).get(d);
                if (item.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                    new_items.add(item);
                }
            }
            // Clears the full list before replacing it with the matches. The filtered list becomes
            // the list shown until the next reset.
            PlanListFetcher.getItems(owner).clear();
            PlanListFetcher.setItems(owner, new_items);
            listView = PlanListFetcher.getListView(owner);
            listView.setAdapter(new ArrayAdapter<String>(owner.e(), android.R.layout.simple_list_item_1, PlanListFetcher.getItems(owner)));
        }
        // Notifies the owner's stored adapter, which differs from the new ArrayAdapter just set on
        // the list.
        PlanListFetcher.getAdapter(owner).notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
