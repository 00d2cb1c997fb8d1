package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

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

import java.lang.reflect.Field;
import java.util.Map;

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
     * The code the stand-in sent by SMS (it keeps the codes it sent, by session).
     */
    private String sentCode(String session) throws Exception {
        Field otps = backend.server.backend().getClass().getDeclaredField("otps");
        otps.setAccessible(true);
        Object otp = ((Map<?, ?>) otps.get(backend.server.backend())).get(session);
        Field code = otp.getClass().getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(otp);
    }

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
        activity.binding.otp.setText(sentCode(activity.sessionUuid));
        Tap.tap(activity.binding.verify);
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
        OTPVerify activity = Robolectric.buildActivity(OTPVerify.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ScreenBackend.await(() -> !activity.sessionUuid.isEmpty());
        activity.binding.otp.setText(sentCode(activity.sessionUuid));
        Tap.tap(activity.binding.verify);
        ScreenBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        com.mivario.chat.utils.SessionManager session = new com.mivario.chat.utils.SessionManager(activity);
        assertEquals(true, session.isLoggedIn());
        assertEquals("Ravi", session.getUserName());
    }

    @Test
    public void aWrongCodeLogsNobodyIn() throws Exception {
        OTPVerify activity = open("9876543210");
        activity.binding.otp.setText("000000".equals(sentCode(activity.sessionUuid)) ? "111111" : "000000");
        Tap.tap(activity.binding.verify);
        ScreenBackend.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
