/*
 * Routes a tap on an operator list row to the screen that handles that operator's service type.
 * The click first copies the row's code, icon and name into the OperatorsActivity, then compares
 * the activity's operator type with each label in AppConstants in turn. The first match builds an
 * Intent carrying type, code, icon and name, adds a title for the shared bill screen where needed,
 * starts that screen from the activity's context and applies a slide transition. A type that
 * matches no label starts nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fulljrmultirech.R;
import com.fulljrmultirech.activity.DTHCActivity;
import com.fulljrmultirech.activity.DthActivity;
import com.fulljrmultirech.activity.ElectricityActivity;
import com.fulljrmultirech.activity.OperatorsActivity;
import com.fulljrmultirech.activity.PrepaidActivity;
import com.fulljrmultirech.activity.RechargeBillActivity;

/**
 * Holds the operators screen both as the source of row data and as the store for the chosen
 * operator.
 */
public class OperatorItemClickListener implements AdapterView.OnItemClickListener {
    public final OperatorsActivity activity;

    public OperatorItemClickListener(OperatorsActivity activity) {
        this.activity = activity;
    }

    /**
     * pos is handed to the activity's per-row getters for code, icon and name, so each of them
     * must accept that index.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // These writes come first because every branch below reads the chosen values back through
        // the activity's getters when it fills the Intent extras.
        OperatorsActivity.setOperatorCode(activity, OperatorsActivity.getOperatorCodeAt(activity, pos));
        OperatorsActivity.setOperatorIcon(activity, OperatorsActivity.getOperatorIconAt(activity, pos));
        OperatorsActivity.setOperatorName(activity, OperatorsActivity.getOperatorNameAt(activity, pos));
        // The else-if chain tests the labels in a fixed order and stops at the first equal one.
        // The operator type must not be null, because equals is called on it.
        if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.prepaidLabel)) {
            // Prepaid rows open PrepaidActivity with the four shared extras and no title.
            Intent mIntent = new Intent(activity.context, PrepaidActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            // activity.context is cast to Activity to start the screen and set the transition, so
            // it must be an Activity or the cast throws. The transition call follows startActivity
            // so that it applies to this launch; every branch repeats this pair.
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.dthLabel)) {
            // DTH rows open DthActivity, again with no title extra.
            Intent mIntent = new Intent(activity.context, DthActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.dataCardLabel)) {
            // Data card rows go to RechargeBillActivity, the screen shared by several bill types,
            // which learns what it is showing from the title extra below.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            // Each RechargeBillActivity branch differs only in this title string, which is read
            // from the context's resources at click time.
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_DATACARD_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.broadbandLabel)) {
            // Broadband rows reuse RechargeBillActivity with the broadband title.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            // For these bill branches, the title key is the only extra added beyond the four
            // shared ones.
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_BROADBAND_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.postpaidLabel)) {
            // Postpaid rows reuse RechargeBillActivity with the postpaid title.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_POSTPAID_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.landlineLabel)) {
            // Landline rows reuse RechargeBillActivity with the landline title.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_LANDLINE_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.electricityLabel)) {
            // Electricity rows open ElectricityActivity, which gets no title extra.
            Intent mIntent = new Intent(activity.context, ElectricityActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.gasLabel)) {
            // Gas rows reuse RechargeBillActivity with the gas title.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_GAS_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.waterBillLabel)) {
            // Water bill rows reuse RechargeBillActivity with the water title.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_WATER_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.insurancePaymentLabel)) {
            // Insurance rows reuse RechargeBillActivity with the insurance title.
            Intent mIntent = new Intent(activity.context, RechargeBillActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            mIntent.putExtra(AppConstants.titleKey, activity.context.getResources().getString(R.string.TITLE_INSURANCE_HOME));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else if (OperatorsActivity.getOperatorType(activity).equals(AppConstants.dthConnectionLabel)) {
            // DTH connection rows open DTHCActivity. This is the last label tested, so an
            // unmatched type falls through with the operator fields already updated but no screen
            // started.
            Intent mIntent = new Intent(activity.context, DTHCActivity.class);
            mIntent.putExtra(AppConstants.operatorTypeKey, OperatorsActivity.getOperatorType(activity));
            mIntent.putExtra(AppConstants.opCodeKey, OperatorsActivity.getOperatorCode(activity));
            mIntent.putExtra(AppConstants.opIconKey, OperatorsActivity.getOperatorIcon(activity));
            mIntent.putExtra(AppConstants.opNameKey, OperatorsActivity.getOperatorName(activity));
            ((Activity) activity.context).startActivity(mIntent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        }
    }
}
