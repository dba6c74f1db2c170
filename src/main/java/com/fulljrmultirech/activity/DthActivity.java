package com.fulljrmultirech.activity;

import android.widget.EditText;

import unnamed.DialogCallbacks;
import unnamed.DthSubmitClickListener;

/**
 * The DTH recharge screen: the recharge screen under the names DthSubmitClickListener uses, confirmed
 * through that listener.
 */
public class DthActivity extends RechargeBillActivity {

    @Override
    public DialogCallbacks.DialogActionListener confirmAction() {
        return new DthSubmitClickListener(this);
    }

    public static boolean hasFirstExtra(DthActivity activity) {
        return hasFirstField(activity);
    }

    public static boolean hasSecondExtra(DthActivity activity) {
        return hasSecondField(activity);
    }

    public static boolean isFirstExtraSelectable(DthActivity activity) {
        return isFirstFieldPicked(activity);
    }

    public static boolean isSecondExtraSelectable(DthActivity activity) {
        return isSecondFieldPicked(activity);
    }

    public static boolean isFirstExtraTyped(DthActivity activity) {
        return isFirstFieldTyped(activity);
    }

    public static boolean isSecondExtraTyped(DthActivity activity) {
        return isSecondFieldTyped(activity);
    }

    public static EditText getFirstExtraInput(DthActivity activity) {
        return getFirstFieldInput(activity);
    }

    public static EditText getSecondExtraInput(DthActivity activity) {
        return getSecondFieldInput(activity);
    }

    public static String getFirstExtraSelection(DthActivity activity) {
        return getFirstFieldChoice(activity);
    }

    public static String getSecondExtraSelection(DthActivity activity) {
        return getSecondFieldChoice(activity);
    }

    public static void submitRequest(DthActivity activity, String number, String amount, String code, String field1,
                                     String field2) {
        submitRecharge(activity, number, amount, code, field1, field2);
    }
}
