package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fulljrmultirech.activity.DthActivity;

/**
 * Dismisses the dialog first, then submits the trimmed number and amount with the operator code
 * and two extra values.
 */
public class DthSubmitClickListener implements DialogCallbacks.DialogActionListener {
    public final DthActivity activity;

    public DthSubmitClickListener(DthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(View view, Dialog dialog) {
        dialog.dismiss();

        // Each extra comes from either a selection or a typed input; a missing or unresolved extra
        // is sent as an empty string.
        if (DthActivity.hasFirstExtra(activity) && DthActivity.hasSecondExtra(activity)) {
            // When both extras exist but no pair of states matches, nothing is submitted.
            if (DthActivity.isFirstExtraSelectable(activity) && DthActivity.isSecondExtraSelectable(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstExtraSelection(activity), DthActivity.getSecondExtraSelection(activity));
            } else if (DthActivity.isFirstExtraSelectable(activity) && DthActivity.isSecondExtraTyped(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstExtraSelection(activity), DthActivity.getSecondExtraInput(activity).getText().toString().trim());
            } else if (DthActivity.isFirstExtraTyped(activity) && DthActivity.isSecondExtraSelectable(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstExtraInput(activity).getText().toString().trim(), DthActivity.getSecondExtraSelection(activity));
            } else if (DthActivity.isFirstExtraTyped(activity) && DthActivity.isSecondExtraTyped(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstExtraInput(activity).getText().toString().trim(), DthActivity.getSecondExtraInput(activity).getText().toString().trim());
            }
        } else if (DthActivity.hasFirstExtra(activity)) {
            if (DthActivity.isFirstExtraTyped(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstExtraInput(activity).getText().toString().trim(), "");
            } else if (DthActivity.isFirstExtraSelectable(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstExtraSelection(activity), "");
            } else {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", "");
            }
        } else if (DthActivity.hasSecondExtra(activity)) {
            if (DthActivity.isSecondExtraTyped(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", DthActivity.getSecondExtraInput(activity).getText().toString().trim());
            } else if (DthActivity.isSecondExtraSelectable(activity)) {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", DthActivity.getSecondExtraSelection(activity));
            } else {
                DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", "");
            }
        } else {
            DthActivity.submitRequest(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", "");
        }
    }
}
