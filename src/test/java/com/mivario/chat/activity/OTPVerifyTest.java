/*
 * Tests the code-verification screen against the backend. Opened with a country code and a number,
 * the screen asks for a code and holds the session uuid it gets back; each test reads the code the
 * backend sent for that uuid and types it in, or types a wrong one. A new number moves on to basic
 * information with its login type and number. A forgotten password, started from the forgot
 * screen, logs the account in and opens the main screen. A wrong code shows a toast and starts
 * nothing.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.mivario.backend.StoreView;
import com.mivario.chat.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class OTPVerifyTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds the screen with the extras its callers pass, then waits for the session uuid, without
     * which sentCode has nothing to look up.
     */
    private OTPVerify open(String mobile) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPVerify.class)
                .putExtra("countryCode", "+91").putExtra("phoneNumber", mobile);
        OTPVerify activity = Robolectric.buildActivity(OTPVerify.class, intent).setup().get();
        ScreenBackend.await(() -> !activity.sessionUuid.isEmpty());
        return activity;
    }

    @Test
    public void aNewNumberVerifiedByItsCodeGoesOnToBasicInformation() throws Exception {
        OTPVerify activity = open("9876543210");
        activity.binding.otp.setText(StoreView.sentCode(backend.server, activity.sessionUuid));
        Tap.tap(activity.binding.verify);
        // Started screens are read from the application's shadow. peek leaves the intent in place,
        // and the get call below takes it.
        ScreenBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BasicInformation.class.getName(), next.getComponent().getClassName());
        assertEquals("mobile_otp", next.getStringExtra("login_type"));
        assertEquals("9876543210", next.getStringExtra("mobile_no"));
    }

    @Test
    public void aForgottenPasswordIsResetByTheCodeSentToTheAccountsPhone() throws Exception {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        forgot.binding.etPhonenumber.setText("9000000004");
        Tap.tap(forgot.binding.btnReset);
        // The intent the forgot screen started is reused, so the screen gets exactly the extras
        // the forgot flow put in it.
        OTPVerify activity = Robolectric.buildActivity(OTPVerify.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ScreenBackend.await(() -> !activity.sessionUuid.isEmpty());
        activity.binding.otp.setText(StoreView.sentCode(backend.server, activity.sessionUuid));
        Tap.tap(activity.binding.verify);
        ScreenBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A new SessionManager reads back the login saved during verification.
        com.mivario.chat.utils.SessionManager session = new com.mivario.chat.utils.SessionManager(activity);
        assertEquals(true, session.isLoggedIn());
        assertEquals("Ravi", session.getUserName());
    }

    @Test
    public void aWrongCodeLogsNobodyIn() throws Exception {
        OTPVerify activity = open("9876543210");
        // The code typed always differs from the one sent: a sent "000000" gets "111111", and any
        // other code gets "000000".
        activity.binding.otp.setText("000000".equals(StoreView.sentCode(backend.server, activity.sessionUuid)) ? "111111" : "000000");
        Tap.tap(activity.binding.verify);
        ScreenBackend.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no next screen was started.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
