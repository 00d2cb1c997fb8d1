package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivario.backend.BackendServer;
import com.mivario.chat.activity.Login;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.SocialLogin;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start path against the backend stand-in: launcher hand-over, guest login, phone and password login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class StartPathTest {

    private BackendServer backend;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer().start(0);
        baseUrl = Constant.BASE_URL;
        Constant.BASE_URL = "http://127.0.0.1:" + backend.port() + "/";
        StartApp.bindServices();
    }

    @After
    public void tearDown() {
        backend.stop();
        Constant.BASE_URL = baseUrl;
    }

    private static Activity launch() throws Exception {
        return StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void guestLogsInOnceAgreedAndTheLauncherThenGoesHome() throws Exception {
        Activity screen = launch();
        assertEquals(SocialLogin.class, screen.getClass());

        CheckBox agreed = screen.findViewById(R.id.chkTT);
        assertTrue(agreed.isChecked());
        Tap.tap(screen.findViewById(R.id.img_check));
        assertFalse(agreed.isChecked());
        Tap.tap(screen.findViewById(R.id.guest_login));
        assertEquals("Please accept the agreement first", ShadowToast.getTextOfLatestToast());
        assertEquals(SocialLogin.class, StartApp.follow(screen).getClass());

        Tap.tap(screen.findViewById(R.id.img_check));
        assertTrue(agreed.isChecked());
        Tap.tap(screen.findViewById(R.id.guest_login));
        assertEquals(MainActivity.class, StartApp.follow(screen).getClass());

        assertEquals(MainActivity.class, launch().getClass());
    }

    private static Activity logIn(String user, String password) throws Exception {
        Activity screen = launch();
        screen.findViewById(R.id.phone).performClick();
        screen = StartApp.follow(screen);
        assertEquals(Login.class, screen.getClass());
        ((TextView) screen.findViewById(R.id.username)).setText(user);
        ((TextView) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
        return StartApp.follow(screen);
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        assertEquals(MainActivity.class, logIn("9000000004", "ravi123").getClass());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheBackendsMessage() throws Exception {
        assertEquals(Login.class, logIn("9000000004", "wrong-password").getClass());
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
    }
}
