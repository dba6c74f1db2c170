/*
 * Walks the recharge screens. HomeActivity's service grid opens OperatorsActivity for a service. A
 * tapped operator opens the screen for its type, with the operator's code, icon, name and title as
 * extras. Each recharge screen sends its values and shows the server's answer in a
 * SweetAlertDialog. Helpers log in directly at the server and store the session as the login does,
 * open operator lists and tap rows, and answer the app's confirm dialog. Balances are read from
 * the server's user records, so answer texts can be checked against what the server deducted.
 * Server failures, the enablemplan lookup switch, biller choice and plan search are covered too.
 */
package com.fulljrmultirech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fulljrmultirech.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.AppConstants;
import unnamed.HomeActivity;
import unnamed.ServerTestBase;
import unnamed.SessionStore;
import unnamed.StatusCheckResponseHandler;

@RunWith(RobolectricTestRunner.class)
public class RechargeScreensTest extends ServerTestBase {

    /** Logs in at the server and stores the token and the enablemplan value as the login does. */
    public static void logIn(String user, String password) throws Exception {
        JSONObject values = ((JSONObject) server.login(Map.of("uid", user, "pwd", password))).getJSONObject("user");
        Context context = RuntimeEnvironment.getApplication();
        new SessionStore(context).saveLoginOtpSession(user, values.getString("userapitoken"), "dev");
        // commit writes synchronously, so enablemplan is in place before the next screen reads it.
        // retailer2's value turns the number-details lookup off, as lookupDisabledAsksNoDetails
        // shows.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("enablemplan", values.getString("enablemplan")).commit();
    }

    public static void tap(AdapterView<?> view, int position) {
        // With no view, performItemClick calls the item-click listener with position serving as
        // both position and id.
        view.performItemClick(null, position, position);
    }

    /** Opens the operators screen of the type, waits for its list and taps a row. */
    public static Intent tapOperator(String type, int row) throws Exception {
        // The type is passed as both operator type and title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperatorsActivity.class)
                .putExtra(AppConstants.operatorTypeKey, type).putExtra(AppConstants.titleKey, type);
        OperatorsActivity activity = Robolectric.buildActivity(OperatorsActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.operators);
        // The adapter is set once the operators arrive, and by then the progress view must be
        // gone.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        tap(list, row);
        // Null when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Confirms the recharge dialog and waits for the server's answer. */
    public static SweetAlertDialog confirm(String expectedQuestion) throws Exception {
        // Right after proceed, the app's own confirm dialog is the latest one. Its text must match
        // before the confirm click, and the click must close it.
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals(expectedQuestion, ((TextView) question.findViewById(R.id.confirm_text)).getText().toString());
        question.findViewById(R.id.confirm).performClick();
        assertFalse(question.isShowing());
        return answer();
    }

    public static SweetAlertDialog answer() throws Exception {
        // The request runs in the background, so this waits until the latest dialog is the
        // SweetAlertDialog that shows the answer.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String balance(String user) throws Exception {
        // Read from the server's own user record, so it reflects any deduction already made.
        return server.users.get(user).getString("userbalance");
    }

    @Test
    public void homeMenuOpensOperatorsOfTheTappedServiceAndComingSoonOpensNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AdapterView<?> grid = home.findViewById(R.id.home_grid);
        // Grid position 7 is Electricity, and its title and operator type must travel with the
        // intent.
        tap(grid, 7);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OperatorsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Electricity", next.getStringExtra(AppConstants.titleKey));
        assertEquals(AppConstants.electricityLabel, next.getStringExtra(AppConstants.operatorTypeKey));
        // Positions 11 and 12 only toast Coming soon and start nothing.
        for (int position : new int[]{11, 12}) {
            tap(grid, position);
            assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void operatorTapOpensTheScreenOfItsTypeWithCodeIconAndName() throws Exception {
        logIn("retailer1", "pass123");
        // Each case gives the operator type, the row to tap, the expected screen, then the
        // expected code, icon, name and title extras; only the landline case expects a title.
        String[][] cases = {
                {AppConstants.prepaidLabel, "1", PrepaidActivity.class.getName(), "JO", "jio.png", "Jio", null},
                {AppConstants.dthLabel, "0", DthActivity.class.getName(), "TP", "tataplay.png", "Tata Play", null},
                {AppConstants.landlineLabel, "0", RechargeBillActivity.class.getName(), "BSNL", "bsnl.png",
                        "BSNL Landline", "Landline"},
                {AppConstants.electricityLabel, "1", ElectricityActivity.class.getName(), "TPDDL", "tatapower.png",
                        "Tata Power Delhi", null},
                {AppConstants.dthConnectionLabel, "1", DTHCActivity.class.getName(), "DTC", "dishtv.png",
                        "Dish TV Connection", null}};
        for (String[] c : cases) {
            Intent next = tapOperator(c[0], Integer.parseInt(c[1]));
            assertEquals(c[2], next.getComponent().getClassName());
            assertEquals(c[0], next.getStringExtra(AppConstants.operatorTypeKey));
            assertEquals(c[3], next.getStringExtra(AppConstants.opCodeKey));
            assertEquals(c[4], next.getStringExtra(AppConstants.opIconKey));
            assertEquals(c[5], next.getStringExtra(AppConstants.opNameKey));
            assertEquals(c[6], next.getStringExtra(AppConstants.titleKey));
        }
    }

    @Test
    public void prepaidOperatorChoiceSetsCodeShowsNumberDetailsAndRecharges() throws Exception {
        logIn("retailer1", "pass123");
        PrepaidActivity prepaid = open(PrepaidActivity.class, tapOperator(AppConstants.prepaidLabel, 0));
        ((EditText) prepaid.findViewById(R.id.number)).setText("+91 98765 43210");
        ((Spinner) prepaid.findViewById(R.id.operator_spinner)).setSelection(1);
        TextView details = prepaid.findViewById(R.id.details);
        // Choosing operator 1 sets code JO and starts the number lookup, whose text fills the
        // details view asynchronously.
        waitUntil(() -> details.getText().length() > 0);
        assertEquals("JO", PrepaidActivity.getOperatorCode(prepaid));
        // The number typed as +91 98765 43210 must come back as ten digits, 9876543210.
        assertEquals("9876543210 on Jio: no recharge yet", details.getText().toString());

        // Read before recharging. The answer must show it less exactly 149; for 1000.00 the text
        // ends in Balance 851.00, since BigDecimal keeps the larger scale of 2.
        String before = balance("retailer1");
        prepaid.amountInput.setText("149");
        prepaid.findViewById(R.id.recharge).performClick();
        SweetAlertDialog answer = answer();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, answer.getAlerType());
        assertEquals("Recharge of 149.00 to 9876543210 on Jio. Balance "
                + new BigDecimal(before).subtract(new BigDecimal("149")), answer.getContentText());
    }

    @Test
    public void lookupDisabledAsksNoDetails() throws Exception {
        logIn("retailer2", "secret9");
        PrepaidActivity prepaid = open(PrepaidActivity.class, tapOperator(AppConstants.prepaidLabel, 0));
        ((EditText) prepaid.findViewById(R.id.number)).setText("9876543210");
        ((Spinner) prepaid.findViewById(R.id.operator_spinner)).setSelection(2);
        // Waiting on the code shows the choice was handled. With lookup off, no
        // StatusCheckResponseHandler exists and the details view stays empty.
        waitUntil(() -> "VI".equals(PrepaidActivity.getOperatorCode(prepaid)));
        assertNull(StatusCheckResponseHandler.instance);
        assertEquals("", ((TextView) prepaid.findViewById(R.id.details)).getText().toString());
    }

    @Test
    public void billConfirmSendsPickedFirstAndTypedSecondValue() throws Exception {
        logIn("retailer1", "pass123");
        RechargeBillActivity bill = open(RechargeBillActivity.class, tapOperator(AppConstants.postpaidLabel, 0));
        assertEquals("Postpaid", bill.getTitle().toString());
        bill.numberInput.setText("9811122233");
        bill.amountInput.setText("250");
        // Index 1 of the first choice is Circle Mumbai and the typed second value is the account
        // number, and both are echoed in the answer.
        bill.firstFieldChoice.setSelection(1);
        bill.secondFieldInput.setText("AC-77");
        bill.findViewById(R.id.proceed).performClick();
        SweetAlertDialog answer = confirm("Recharge 9811122233 with 250?");
        assertEquals("SUCCESS", answer.getTitleText());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, answer.getAlerType());
        assertEquals("Recharge of 250.00 to 9811122233 on Airtel Postpaid, Circle Mumbai, Account Number AC-77. Balance "
                + balance("retailer1"), answer.getContentText());
    }

    @Test
    public void billRefusedForTooLittleBalanceShowsAWarning() throws Exception {
        // retailer2 holds 50.00, so a 100 recharge is refused and the server leaves the balance at
        // 50.00.
        logIn("retailer2", "secret9");
        RechargeBillActivity bill = open(RechargeBillActivity.class, tapOperator(AppConstants.postpaidLabel, 1));
        bill.numberInput.setText("9811122233");
        bill.amountInput.setText("100");
        bill.findViewById(R.id.proceed).performClick();
        SweetAlertDialog answer = confirm("Recharge 9811122233 with 100?");
        assertEquals(SweetAlertDialog.WARNING_TYPE, answer.getAlerType());
        assertEquals("FAILED", answer.getTitleText());
        assertEquals("Insufficient balance: 50.00", answer.getContentText());
        assertEquals("50.00", balance("retailer2"));
    }

    @Test
    public void dthConfirmSendsPickedFirstAndTypedSecondValue() throws Exception {
        logIn("retailer1", "pass123");
        DthActivity dth = open(DthActivity.class, tapOperator(AppConstants.dthLabel, 0));
        dth.numberInput.setText("1234567890");
        dth.amountInput.setText("300");
        // Index 1 is Pack Annual and the typed value is the registered mobile, and both appear in
        // the answer.
        dth.firstFieldChoice.setSelection(1);
        dth.secondFieldInput.setText("9000000001");
        dth.findViewById(R.id.proceed).performClick();
        SweetAlertDialog answer = confirm("Recharge 1234567890 with 300?");
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, answer.getAlerType());
        assertEquals("Recharge of 300.00 to 1234567890 on Tata Play, Pack Annual, Registered Mobile 9000000001. Balance "
                + balance("retailer1"), answer.getContentText());
    }

    @Test
    public void serverFailuresShowAMessage() throws Exception {
        logIn("retailer1", "pass123");
        RechargeBillActivity bill = open(RechargeBillActivity.class, tapOperator(AppConstants.gasLabel, 0));
        bill.numberInput.setText("5550001");
        bill.amountInput.setText("10");
        bill.findViewById(R.id.proceed).performClick();
        // Set after proceed and just before confirm, so the request that confirm sends gets the
        // 500 and the generic error message shows.
        server.failNextWith = 500;
        SweetAlertDialog answer = confirm("Recharge 5550001 with 10?");
        assertEquals(SweetAlertDialog.WARNING_TYPE, answer.getAlerType());
        assertEquals(AppConstants.genericErrorMessage, answer.getContentText());

        server.failNextWith = 500;
        // A 500 while loading operators shows the internal-error toast and still hides the
        // progress view; this intent carries no title.
        OperatorsActivity operators = Robolectric.buildActivity(OperatorsActivity.class,
                new Intent().putExtra(AppConstants.operatorTypeKey, AppConstants.gasLabel)).setup().get();
        waitUntil(() -> AppConstants.internalErrorMessage.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, operators.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void electricityBillerTapFillsNameAndCode() throws Exception {
        logIn("retailer1", "pass123");
        ElectricityActivity electricity = open(ElectricityActivity.class, tapOperator(AppConstants.electricityLabel, 0));
        // The first biller's name is filled before any tap. Tapping row 2 sets the shown name, the
        // shown code and the billerCode field together.
        assertEquals("BSES Rajdhani", electricity.billerNameView.getText().toString());
        tap(electricity.findViewById(R.id.billers), 2);
        assertEquals("MSEDCL", electricity.billerNameView.getText().toString());
        assertEquals("MSEB", electricity.billerCodeView.getText().toString());
        assertEquals("MSEB", electricity.billerCode);
    }

    @Test
    public void dthConnectionPlansLoadAndSearchNarrowsAndWidens() throws Exception {
        logIn("retailer1", "pass123");
        DTHCActivity plans = open(DTHCActivity.class, tapOperator(AppConstants.dthConnectionLabel, 0));
        ListView list = plans.findViewById(R.id.plans);
        // Four plans load. Each search is a filter over all of them, so "sports m" leaves 1, going
        // back to "sports" restores 2, and an empty query restores all 4.
        waitUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals(View.GONE, plans.findViewById(R.id.progress).getVisibility());
        EditText search = plans.findViewById(R.id.search);
        String[] typed = {"sports", "sports m", "sports", ""};
        int[] counts = {2, 1, 2, 4};
        for (int i = 0; i < typed.length; i++) {
            search.setText(typed[i]);
            assertEquals(counts[i], list.getAdapter().getCount());
        }
        // Once the search is cleared, getItems holds the plans in their loaded order, with Sports
        // Max SD at index 2.
        assertEquals("Sports Max SD", DTHCActivity.getItems(plans).get(2));
    }
}
