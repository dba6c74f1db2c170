/*
 * Handles the confirm action of a recharge dialog: it closes the dialog, works out which of the
 * activity's two optional fields exist and how each was filled, and passes the number, amount,
 * operator code and the two field values to the activity's submitRecharge. Every branch reads the
 * number and amount inputs trimmed and the operator code in the same way; only the last two
 * arguments change. All state lives in the activity and is read through its static accessors at
 * the moment of the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fulljrmultirech.activity.RechargeBillActivity;

public class RechargeConfirmListener implements DialogCallbacks.DialogActionListener {

    /**
     * The activity whose inputs and flags are read on confirm; every accessor used below is static
     * and takes this instance as its argument.
     */
    public final RechargeBillActivity activity;

    public RechargeConfirmListener(RechargeBillActivity activity) {
        this.activity = activity;
    }

    // The last two values come from the two optional fields; each one is either
    // typed into an input or picked from a list, and is empty when the field is absent.
    @Override
    public void onAction(View v, Dialog dialog) {
        // The dialog is dismissed first, so it closes on every path, including the one below where
        // nothing is submitted.
        dialog.dismiss();

        // Both fields present: each of the four picked/typed combinations below chooses where each
        // value comes from. If either field is neither picked nor typed, none of the four matches
        // and no recharge is submitted.
        if (RechargeBillActivity.hasFirstField(activity) && RechargeBillActivity.hasSecondField(activity)) {
            if (RechargeBillActivity.isFirstFieldPicked(activity) && RechargeBillActivity.isSecondFieldPicked(activity)) {
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        RechargeBillActivity.getFirstFieldChoice(activity),
                        RechargeBillActivity.getSecondFieldChoice(activity));
            }
            else if (RechargeBillActivity.isFirstFieldPicked(activity) && RechargeBillActivity.isSecondFieldTyped(activity)) {
                // First value from its list choice, second from the trimmed input text.
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        RechargeBillActivity.getFirstFieldChoice(activity),
                        RechargeBillActivity.getSecondFieldInput(activity).getText().toString().trim());

            }

            else if (RechargeBillActivity.isFirstFieldTyped(activity) && RechargeBillActivity.isSecondFieldPicked(activity)) {
                // The mirror of the branch above: first value typed, second value picked from the
                // list.
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        RechargeBillActivity.getFirstFieldInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getSecondFieldChoice(activity));
            }
            else if (RechargeBillActivity.isFirstFieldTyped(activity) && RechargeBillActivity.isSecondFieldTyped(activity)) {
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        RechargeBillActivity.getFirstFieldInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getSecondFieldInput(activity).getText().toString().trim());

            }

        } else if (RechargeBillActivity.hasFirstField(activity)) {
            // Only the first field exists, so the second value is always empty. Typed is checked
            // before picked, so if both flags are set the typed text wins.
            if (RechargeBillActivity.isFirstFieldTyped(activity)) {
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        RechargeBillActivity.getFirstFieldInput(activity).getText().toString().trim(),
                        "");
            }
            else if (!RechargeBillActivity.isFirstFieldPicked(activity)) {
                // The first field is neither typed nor picked; it is sent empty rather than
                // skipped, so a recharge is still submitted.
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        "",
                        "");
            }
            else {
                // Reached only when picked is true and typed is false.
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        RechargeBillActivity.getFirstFieldChoice(activity),
                        "");
            }
        }

        else if (!RechargeBillActivity.hasSecondField(activity)) {
            // Neither optional field exists, so both trailing values are empty.
            RechargeBillActivity.submitRecharge(activity,
                    RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                    RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                    RechargeBillActivity.getOperatorCode(activity),
                    "",
                    "");
        }
        else {
            // Only the second field exists and the first value is always empty; typed again takes
            // precedence over picked, and if neither flag holds the second value is sent empty
            // too.
            if (RechargeBillActivity.isSecondFieldTyped(activity)) {
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        "",
                        RechargeBillActivity.getSecondFieldInput(activity).getText().toString().trim());
            } else if (RechargeBillActivity.isSecondFieldPicked(activity)) {
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        "",
                        RechargeBillActivity.getSecondFieldChoice(activity));
            } else {
                RechargeBillActivity.submitRecharge(activity,
                        RechargeBillActivity.getNumberInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getAmountInput(activity).getText().toString().trim(),
                        RechargeBillActivity.getOperatorCode(activity),
                        "",
                        "");
            }

        }

    }
}
