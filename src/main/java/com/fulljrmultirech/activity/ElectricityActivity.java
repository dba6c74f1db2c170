/*
 * Shows the biller passed in the intent, with its name and code, above a list of every electricity
 * biller so that the user can pick another. The names come from AppState.electricityBillers, which
 * OperatorsActivity fills when it loads the electricity type. They are kept in the same order, so
 * a row position is also an index into that list. The static accessors let other classes reach the
 * name and code views and store a new code.
 */
package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fulljrmultirech.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppState;
import unnamed.ElectricityItemClickListener;
import unnamed.OperatorItem;

/**
 * Electricity: the chosen biller's name and code, and the list of billers to choose another.
 */
public class ElectricityActivity extends Activity {
    public List<String> billerNames = new ArrayList<>();
    public String billerCode;
    public TextView billerNameView;
    public TextView billerCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity);
        billerNameView = findViewById(R.id.biller_name);
        billerCodeView = findViewById(R.id.biller_code);
        // Kept in a field as well as shown, so that a later pick can replace it through
        // setBillerCode.
        billerCode = getIntent().getStringExtra(AppConstants.opCodeKey);
        billerNameView.setText(getIntent().getStringExtra(AppConstants.opNameKey));
        billerCodeView.setText(billerCode);
        for (OperatorItem biller : AppState.electricityBillers) {
            billerNames.add(biller.getName());
        }
        ListView list = findViewById(R.id.billers);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, billerNames));
        list.setOnItemClickListener(new ElectricityItemClickListener(this));
    }

    public static List<String> getBillerNames(ElectricityActivity activity) {
        return activity.billerNames;
    }

    public static TextView getBillerNameView(ElectricityActivity activity) {
        return activity.billerNameView;
    }

    public static TextView getBillerCodeView(ElectricityActivity activity) {
        return activity.billerCodeView;
    }

    public static void setBillerCode(ElectricityActivity activity, String code) {
        activity.billerCode = code;
    }
}
