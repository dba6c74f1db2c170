/*
 * Builds the home grid. Eleven service entries are titled from TITLES and numbered 1 to 11 in
 * array order, then two labels from AppConstants follow as 12 and 13. An ArrayAdapter shows them
 * through MenuEntry.toString, and taps go to HomeMenuClickListener, which is given this fragment
 * and can read the list through getMenuItems.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.fulljrmultirech.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home menu: a grid of the services, types 1 to 11, and two entries still to come, 12 and 13.
 */
public class HomeFragment extends Fragment {

    /**
     * Order decides each type: index i becomes type i + 1, so TITLE_MOBILE_HOME is 1 and
     * TITLE_INSURANCE_HOME is 11.
     */
    public static final int[] TITLES = {R.string.TITLE_MOBILE_HOME, R.string.TITLE_DTH_HOME,
            R.string.TITLE_POSTPAID_HOME, R.string.TITLE_BROADBAND_HOME, R.string.TITLE_LANDLINE_HOME,
            R.string.TITLE_DATACARD_HOME, R.string.TITLE_DTH_CONN_HOME, R.string.TITLE_ELECTRICITY_HOME,
            R.string.TITLE_GAS_HOME, R.string.TITLE_WATER_HOME, R.string.TITLE_INSURANCE_HOME};

    public List<MenuEntry> menuItems = new ArrayList<>();

    /** One entry of the grid: its title and its type. */
    public static class MenuEntry {
        public String title;
        public int type;

        public MenuEntry(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            // simple_list_item_1 shows this text in each grid cell.
            return title;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The list is cleared first because onCreateView runs again whenever the view is
        // recreated; without this, the entries would repeat.
        menuItems.clear();
        for (int i = 0; i < TITLES.length; i++) {
            menuItems.add(new MenuEntry(getString(TITLES[i]), i + 1));
        }
        menuItems.add(new MenuEntry(AppConstants.busTicketLabel, 12));
        menuItems.add(new MenuEntry(AppConstants.shoppingMallLabel, 13));
        GridView grid = view.findViewById(R.id.home_grid);
        grid.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, menuItems));
        grid.setOnItemClickListener(new HomeMenuClickListener(this));
        return view;
    }

    public List<MenuEntry> getMenuItems() {
        return menuItems;
    }
}
