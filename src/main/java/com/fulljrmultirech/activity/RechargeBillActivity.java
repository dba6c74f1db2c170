/*
 * Form for recharging or paying a bill with one operator, chosen by the code in the intent.
 * onCreate finds that operator in OperatorStore.operators. For each of the operator's two optional
 * fields, it shows either a text box or a spinner, depending on whether the field lists options.
 * Proceed opens a confirmation with the number and amount, and what confirming does comes from
 * confirmAction, which subclasses such as DthActivity override. The static accessors expose the
 * inputs and choices to other classes, and submitRecharge forwards values to
 * DialogCallbacks.recharge.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fulljrmultirech.R;

import unnamed.AppConstants;
import unnamed.DialogCallbacks;
import unnamed.OperatorItem;
import unnamed.OperatorStore;
import unnamed.RechargeConfirmListener;

/**
 * Recharge or bill payment for one operator: number, amount and the operator's up to two extra
 * values, each typed or picked; proceeding asks for confirmation first.
 */
public class RechargeBillActivity extends Activity {
    public String operatorCode;
    public OperatorItem operator;
    public EditText numberInput;
    public EditText amountInput;
    public EditText firstFieldInput;
    public EditText secondFieldInput;
    public Spinner firstFieldChoice;
    public Spinner secondFieldChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_bill);
        // Without a title extra, the activity keeps its default title.
        if (getIntent().hasExtra(AppConstants.titleKey)) {
            setTitle(getIntent().getStringExtra(AppConstants.titleKey));
        }
        operatorCode = getIntent().getStringExtra(AppConstants.opCodeKey);
        ((TextView) findViewById(R.id.operator_name)).setText(getIntent().getStringExtra(AppConstants.opNameKey));
        // The last match wins. With no match, operator stays null and neither extra field is
        // shown.
        for (OperatorItem item : OperatorStore.operators) {
            if (item.code.equals(operatorCode)) {
                operator = item;
            }
        }
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        firstFieldInput = findViewById(R.id.field1_input);
        secondFieldInput = findViewById(R.id.field2_input);
        firstFieldChoice = findViewById(R.id.field1_choice);
        secondFieldChoice = findViewById(R.id.field2_choice);
        // Both text boxes and spinners keep the visibility the layout gives them unless they are
        // shown here.
        if (hasFirstField(this)) {
            showField(operator.field1, firstFieldInput, firstFieldChoice);
        }
        if (hasSecondField(this)) {
            showField(operator.field2, secondFieldInput, secondFieldChoice);
        }
        // The confirmation text is built from the trimmed number and amount at the moment of the
        // click.
        findViewById(R.id.proceed).setOnClickListener(v -> DialogCallbacks.confirm(this,
                getString(R.string.confirm_recharge, numberInput.getText().toString().trim(),
                        amountInput.getText().toString().trim()), confirmAction()));
    }

    public void showField(OperatorItem.Field field, EditText input, Spinner choice) {
        // A field without an options list is typed, and its label becomes the hint. With options,
        // the label becomes the spinner prompt and the options become its entries.
        if (field.options == null) {
            input.setHint(field.label);
            input.setVisibility(View.VISIBLE);
        } else {
            choice.setPrompt(field.label);
            choice.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, field.options));
            choice.setVisibility(View.VISIBLE);
        }
    }

    /** What the confirm button of the confirmation dialog does. */
    public DialogCallbacks.DialogActionListener confirmAction() {
        return new RechargeConfirmListener(this);
    }

    public static boolean hasFirstField(RechargeBillActivity activity) {
        return activity.operator != null && activity.operator.field1 != null;
    }

    public static boolean hasSecondField(RechargeBillActivity activity) {
        return activity.operator != null && activity.operator.field2 != null;
    }

    /**
     * Dereferences operator and field1 directly, so call it only when hasFirstField is true. The
     * same holds for the other picked and typed checks with their field.
     */
    public static boolean isFirstFieldPicked(RechargeBillActivity activity) {
        return activity.operator.field1.options != null;
    }

    public static boolean isSecondFieldPicked(RechargeBillActivity activity) {
        return activity.operator.field2.options != null;
    }

    public static boolean isFirstFieldTyped(RechargeBillActivity activity) {
        return activity.operator.field1.options == null;
    }

    public static boolean isSecondFieldTyped(RechargeBillActivity activity) {
        return activity.operator.field2.options == null;
    }

    public static EditText getNumberInput(RechargeBillActivity activity) {
        return activity.numberInput;
    }

    public static EditText getAmountInput(RechargeBillActivity activity) {
        return activity.amountInput;
    }

    public static EditText getFirstFieldInput(RechargeBillActivity activity) {
        return activity.firstFieldInput;
    }

    public static EditText getSecondFieldInput(RechargeBillActivity activity) {
        return activity.secondFieldInput;
    }

    public static String getFirstFieldChoice(RechargeBillActivity activity) {
        // The cast needs the field's options to be strings. With nothing selected, getSelectedItem
        // gives null.
        return (String) activity.firstFieldChoice.getSelectedItem();
    }

    public static String getSecondFieldChoice(RechargeBillActivity activity) {
        return (String) activity.secondFieldChoice.getSelectedItem();
    }

    public static String getOperatorCode(RechargeBillActivity activity) {
        return activity.operatorCode;
    }

    public static void submitRecharge(RechargeBillActivity activity, String number, String amount, String code,
                                      String field1, String field2) {
        DialogCallbacks.recharge(activity, number, amount, code, field1, field2);
    }
}
