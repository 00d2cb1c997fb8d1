/*
 * Drives the settings screen against a local backend that setUp starts with the seeded user
 * already logged in and saved as a session. Each test builds the screen, taps its rows or dialogs
 * and checks which screen the app asked to start, whether the session survives and whether the
 * screen finishes. tearDown stops the backend and resets the app's static state, so every test
 * begins with a fresh server and session.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.mivario.chat.R;
import com.mivario.chat.SwitchAccount.LastLogin;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        // The backend comes first because its constructor points the app's base URL at the local
        // server that the login below must reach.
        backend = new ScreenBackend();
        // Logs in over the API rather than through the login screen, then saves the result as a
        // session so the settings screen opens logged in.
        LoginResponse login = ApiClient.getClient().create(ApiInterface.class)
                .login("", "ravi", "ravi123", "", "dev-1", "").execute().body();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(login);
        // the login screens start the Facebook SDK before a session exists
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping also restores the base URL and clears static state; without it the next test
        // would start with this test's leftovers.
        backend.stop();
    }

    /**
     * Taps a row and pops the intent the activity asked to start, so each call sees only its own
     * tap's intent, or null if the row started nothing.
     */
    private Intent click(SettingActivity activity, android.view.View row) {
        row.performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndBackFinishes() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Rows are checked only by the class name in each intent, so none of the target screens is
        // actually built.
        assertEquals(PrivacyPolicy.class.getName(), click(activity, activity.binding.privacyPolicy).getComponent().getClassName());
        assertEquals(ViewTicketActivity.class.getName(), click(activity, activity.binding.viewTickets).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), click(activity, activity.binding.aboutMe).getComponent().getClassName());
        activity.binding.settingBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLastLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(new SessionManager(activity).isLoggedIn());
        // The logout row only opens a confirmation dialog; the session ends once the dialog's own
        // logout button is tapped.
        activity.binding.logout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.logout).performClick();
        assertFalse(new SessionManager(activity).isLoggedIn());
        // The last-login screen is read from the application's record of started activities, and
        // the settings screen must finish as well.
        assertEquals(LastLogin.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheDeleteDialogKeepsTheAccount() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Closing the delete dialog with its close button must leave the session in place and the
        // screen open.
        activity.binding.deleteAccount.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog).performClick();
        assertTrue(new SessionManager(activity).isLoggedIn());
        assertFalse(activity.isFinishing());
    }
}
