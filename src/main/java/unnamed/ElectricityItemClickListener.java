/*
 * Fills the electricity screen's biller name and code when a list row is picked, by matching the
 * row's name against the shared biller list in AppState.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fulljrmultirech.activity.ElectricityActivity;

public class ElectricityItemClickListener implements AdapterView.OnItemClickListener {
    public final ElectricityActivity activity;

    public ElectricityItemClickListener(ElectricityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // A null or empty biller list, or a name with no match, leaves the views and the stored
        // code unchanged. With duplicate names the first match wins because of the break.
        if (AppState.electricityBillers != null && AppState.electricityBillers.size() > 0) {
            for (int j = 0; j < AppState.electricityBillers.size(); j++) {
                if (AppState.electricityBillers.get(j).getName().equals(ElectricityActivity.getBillerNames(activity).get(pos))) {
                    ElectricityActivity.getBillerNameView(activity).setText(AppState.electricityBillers.get(j).getName());
                    ElectricityActivity.setBillerCode(activity, AppState.electricityBillers.get(j).getCode());
                    ElectricityActivity.getBillerCodeView(activity).setText(AppState.electricityBillers.get(j).getCode());
                    break;
                }
            }
        }
    }
}
