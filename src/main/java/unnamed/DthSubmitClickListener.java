/*
 * Handles the DTH recharge dialog's action by closing the dialog, then calling
 * DthActivity.submitRecharge with the trimmed number, the trimmed amount, the operator code and
 * two extra field values. The source of each extra value depends on which optional fields the
 * activity has and on whether each one was picked from a choice or typed. All state is read
 * through DthActivity's static accessors. The dialog is dismissed before any branch runs, so it
 * closes even when nothing is submitted.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fulljrmultirech.activity.DthActivity;

public class DthSubmitClickListener implements DialogCallbacks.DialogActionListener {
    public final DthActivity activity;

    public DthSubmitClickListener(DthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(View view, Dialog dialog) {
        dialog.dismiss();

        // Each field's value comes from either a selection or a typed input; a missing or unresolved
        // field is sent as an empty string.
        if (DthActivity.hasFirstField(activity) && DthActivity.hasSecondField(activity)) {
            // When both fields exist but no pair of states matches, nothing is submitted.
            if (DthActivity.isFirstFieldPicked(activity) && DthActivity.isSecondFieldPicked(activity)) {
                // Both fields are picked, so both extras are the stored choices.
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstFieldChoice(activity), DthActivity.getSecondFieldChoice(activity));
            } else if (DthActivity.isFirstFieldPicked(activity) && DthActivity.isSecondFieldTyped(activity)) {
                // The first field is picked and the second is typed, so the first extra is the
                // choice and the second is the trimmed text.
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstFieldChoice(activity), DthActivity.getSecondFieldInput(activity).getText().toString().trim());
            } else if (DthActivity.isFirstFieldTyped(activity) && DthActivity.isSecondFieldPicked(activity)) {
                // The first field is typed and the second is picked, so the first extra is the
                // trimmed text and the second is the choice.
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstFieldInput(activity).getText().toString().trim(), DthActivity.getSecondFieldChoice(activity));
            } else if (DthActivity.isFirstFieldTyped(activity) && DthActivity.isSecondFieldTyped(activity)) {
                // Both fields are typed, so both extras are trimmed texts.
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstFieldInput(activity).getText().toString().trim(), DthActivity.getSecondFieldInput(activity).getText().toString().trim());
            }
        } else if (DthActivity.hasFirstField(activity)) {
            // Only the first field exists, so the second extra is always empty. Here typed text is
            // checked before a picked choice, the reverse of the two-field branch.
            if (DthActivity.isFirstFieldTyped(activity)) {
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstFieldInput(activity).getText().toString().trim(), "");
            } else if (DthActivity.isFirstFieldPicked(activity)) {
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), DthActivity.getFirstFieldChoice(activity), "");
            } else {
                // The first field is neither typed nor picked. Unlike the two-field case, this
                // still submits, with both extras empty.
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", "");
            }
        } else if (DthActivity.hasSecondField(activity)) {
            // Only the second field exists, so the first extra is always empty, and typed text is
            // again checked before a choice.
            if (DthActivity.isSecondFieldTyped(activity)) {
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", DthActivity.getSecondFieldInput(activity).getText().toString().trim());
            } else if (DthActivity.isSecondFieldPicked(activity)) {
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", DthActivity.getSecondFieldChoice(activity));
            } else {
                // The second field is neither typed nor picked, so this submits with both extras
                // empty.
                DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", "");
            }
        } else {
            // Neither field exists, so only the number, amount and operator code carry values.
            DthActivity.submitRecharge(activity, DthActivity.getNumberInput(activity).getText().toString().trim(), DthActivity.getAmountInput(activity).getText().toString().trim(), DthActivity.getOperatorCode(activity), "", "");
        }
    }
}
