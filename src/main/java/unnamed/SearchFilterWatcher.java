/*
 * Filters a DTHCActivity's list as the user types. Each change calls resetItems first, then keeps
 * matching items, binds a new ArrayAdapter over the activity's items to its ListView, and notifies
 * the activity's adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fulljrmultirech.activity.DTHCActivity;

import java.util.ArrayList;

public class SearchFilterWatcher implements TextWatcher {

    public final DTHCActivity owner;

    public SearchFilterWatcher(DTHCActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ListView listView;
        // For empty text, matching is skipped and the list is bound to the items exactly as
        // resetItems leaves them.
        if (s.length() == 0) {
            DTHCActivity.resetItems(owner);
            listView = DTHCActivity.getListView(owner);
            listView.setAdapter(new ArrayAdapter<String>(owner, android.R.layout.simple_list_item_1, DTHCActivity.getItems(owner)));
        }
        else {
            DTHCActivity.resetItems(owner);
            // Matching is a case-insensitive substring test, so typing "ab" keeps "Cable".
            ArrayList<String> matches = new ArrayList<String>(DTHCActivity.getItems(owner).size());
            for (int d = 0; d < DTHCActivity.getItems(owner).size(); d++) {
                String item = DTHCActivity.getItems(owner).get(d);
                if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                    matches.add(item);
                }
            }
            // The list is cleared only after the loop, so matching reads every item; setItems then
            // installs the matches as the activity's items.
            DTHCActivity.getItems(owner).clear();
            DTHCActivity.setItems(owner, matches);
            listView = DTHCActivity.getListView(owner);
            listView.setAdapter(new ArrayAdapter<String>(owner, android.R.layout.simple_list_item_1, DTHCActivity.getItems(owner)));
        }
        // This runs on both paths, after the new adapter has been set.
        DTHCActivity.getAdapter(owner).notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
