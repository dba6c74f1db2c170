package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Resolves the selected operator name to its code and refreshes details for the current number.
 */
public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener{
    public final OperatorForm owner;

    public SpinnerItemSelectedListener(OperatorForm owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Resets to the default code first, so an unmatched name never keeps the previous
            // operator's code.
            OperatorForm.setOperatorCode(owner, OperatorForm.defaultOperatorCode(owner));
            String   op_name = ((OperatorItem) OperatorForm.getOperatorList(owner).get(position)).getName();
            if (OperatorStore.operators != null && OperatorStore.operators.size() > 0) {
                for (int d = 0; d < OperatorStore.operators.size(); d++) {
                    // The last matching name wins if the store has duplicates.
                    if (OperatorStore.operators.get(d).getName().equals(op_name)) {
                        OperatorForm.setOperatorCode(owner, OperatorStore.operators.get(d).getCode());
                    }
                }
            }
            // Details are fetched only when lookup is enabled and a number has already been
            // entered.
            if (OperatorForm.isLookupEnabled(owner) && OperatorForm.currentNumber.length() > 0) {
                OperatorForm.fetchDetails(owner, OperatorForm.prepareNumber(owner, OperatorForm.currentNumber), OperatorForm.getOperatorCode(owner));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorLogger.log(ex);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
