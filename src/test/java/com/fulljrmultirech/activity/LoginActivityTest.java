/*
 * Logs in through LoginActivity's fields and button and checks three outcomes. A correct password
 * saves the session, opens HomeActivity, and makes later LoginActivity starts finish at once. A
 * rejected password shows the server's text in the message view and opens nothing. The saved
 * preferences never hold the password, even when the server's answer carries it.
 */
package com.fulljrmultirech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.fulljrmultirech.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HomeActivity;
import unnamed.ServerTestBase;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTestBase {

    /**
     * Returns right after the click; the answer arrives later, so callers wait with waitUntil
     * before checking anything.
     */
    public LoginActivity loginAs(String user, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.userIdInput.setText(user);
        activity.passwordInput.setText(password);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void goodPasswordStoresSessionAndOpensHome() throws Exception {
        LoginActivity activity = loginAs("retailer1", "pass123");
        // The activity finishes once the answer is handled, and waiting for that keeps the session
        // from being read too early.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        SessionStore session = new SessionStore(activity);
        assertTrue(session.isLoggedIn());
        assertEquals("retailer1", session.getUserName());
        // The token is checked by its length of 36 only, not by value.
        assertEquals(36, session.getUserApiToken().length());
        assertEquals("1000.00", session.getUserBalance());
        assertEquals("Verma", session.getLastName());

        // With a session already saved, a new LoginActivity finishes at once instead of showing
        // the form.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = loginAs("retailer1", "wrong");
        TextView message = activity.findViewById(R.id.message);
        waitUntil(() -> message.getText().length() > 0);
        assertEquals("Invalid User ID or Password", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedSessionKeepsNoPassword() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The server's login answer is fetched directly and given a userpass field before it goes
        // to onLoginResponse, so the check covers an answer that carries the password.
        JSONObject answer = (JSONObject) server.login(params("uid", "retailer1", "pwd", "pass123"));
        answer.getJSONObject("user").put("userpass", "pass123");
        activity.onLoginResponse(answer.toString());
        assertTrue(new SessionStore(activity).isLoggedIn());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getAll().containsValue("pass123"));
    }
}
