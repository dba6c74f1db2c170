/*
 * Handles taps on the home screen menu by reading the tapped item's type from the fragment's menu
 * list and choosing what to open. Types 12 and 13 only show a short coming-soon toast. Any other
 * unlisted type does nothing. When an intent was built, the fragment's activity starts it and
 * applies the slide_right and abc_anim transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fulljrmultirech.R;
import com.fulljrmultirech.activity.OperatorsActivity;

public class HomeMenuClickListener implements AdapterView.OnItemClickListener {

    /**
     * Supplies both the menu list that click positions index into and the activity used to start
     * screens, read resources and show toasts.
     */
    public final HomeFragment homeFragment;

    public HomeMenuClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes getMenuItems directly, so the list must be the same one, in the same
        // order, that the adapter displays; otherwise a tap opens the entry for a different item.
        int menuType = homeFragment.getMenuItems().get(position).getType();
        // Stays null for types 12 and 13 and for any type outside 1 to 13, which makes the method
        // return before starting anything.
        Intent intent = null;
        // Types 1 to 11 each pair a title string resource with a label constant; OperatorsActivity
        // reads these through titleKey and operatorTypeKey.
        if (menuType == 1) {
            // Example: type 1 sends OperatorsActivity the text of TITLE_MOBILE_HOME as its title
            // and prepaidLabel as the operator type; type 8 sends TITLE_ELECTRICITY_HOME with
            // electricityLabel.
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.prepaidLabel);
        } else if (menuType == 2) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.dthLabel);
        } else if (menuType == 3) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_POSTPAID_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.postpaidLabel);
        } else if (menuType == 4) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_BROADBAND_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.broadbandLabel);
        } else if (menuType == 5) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_LANDLINE_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.landlineLabel);
        } else if (menuType == 6) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_DATACARD_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.dataCardLabel);
        } else if (menuType == 7) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_DTH_CONN_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.dthConnectionLabel);
        } else if (menuType == 8) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.electricityLabel);
        } else if (menuType == 9) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_GAS_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.gasLabel);
        }else if (menuType == 10) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_WATER_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.waterBillLabel);
        } else if (menuType == 11) {
            intent = new Intent(homeFragment.getActivity(), OperatorsActivity.class);
            intent.putExtra(AppConstants.titleKey, homeFragment.getActivity().getResources().getString(R.string.TITLE_INSURANCE_HOME));
            intent.putExtra(AppConstants.operatorTypeKey, AppConstants.insurancePaymentLabel);
        } else if (menuType == 12) {
            // Types 12 and 13 behave the same: a toast with the coming_soon string and no
            // navigation.
            Toast.makeText(homeFragment.getActivity(), homeFragment.getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
        } else if (menuType == 13) {
            Toast.makeText(homeFragment.getActivity(), homeFragment.getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
        }

        // Only the menu entries that open the operators screen go on
        if (intent == null) {
            return;
        }
        homeFragment.getActivity().startActivity(intent);
        // Called right after startActivity so the custom enter and exit animations apply to this
        // transition and not to a later one.
        homeFragment.getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
    }
}
