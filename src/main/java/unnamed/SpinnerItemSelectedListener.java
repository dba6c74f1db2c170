/*
 * When a prepaid operator is chosen in the spinner, looks up its code by name in OperatorStore. If
 * lookup is enabled and a number has been entered, it then fetches details for that number and
 * operator.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fulljrmultirech.activity.PrepaidActivity;

public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener{
    public final PrepaidActivity owner;

    public SpinnerItemSelectedListener(PrepaidActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The default code is set first, so a name with no match in OperatorStore still leaves
            // a code in place.
            PrepaidActivity.setOperatorCode(owner, PrepaidActivity.defaultOperatorCode(owner));
            String operatorName = PrepaidActivity.getOperatorList(owner).get(position).getName();
            if (OperatorStore.operators != null && OperatorStore.operators.size() > 0) {
                for (int d = 0; d < OperatorStore.operators.size(); d++) {
                    // The loop doesn't break, so if several entries share the name, the last match
                    // sets the code.
                    if (OperatorStore.operators.get(d).getName().equals(operatorName)) {
                        PrepaidActivity.setOperatorCode(owner, OperatorStore.operators.get(d).getCode());
                    }
                }
            }
            if (PrepaidActivity.isLookupEnabled(owner) && PrepaidActivity.currentNumber.length() > 0) {
                PrepaidActivity.fetchDetails(owner, PrepaidActivity.prepareNumber(owner, PrepaidActivity.currentNumber), PrepaidActivity.getOperatorCode(owner));
            }
        } catch (Exception ex) {
            // Any exception, such as a position outside the operator list, is printed and logged
            // instead of reaching the spinner.
            ex.printStackTrace();
            ErrorLogger.log(ex);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
