package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivario.chat.SwitchAccount.LastLogin;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** A guest who logs out and taps guest login again on the same phone is back in his own account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class GuestLoginAgainTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        StartApp.bindServices();
        // the phone's device id, and the permissions its user grants the home screen
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1b7d3e4f60");
        StartApp.grantPermissions();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        // the home screens left open keep their location receivers in the process-wide local
        // broadcast manager: later tests start with a new one
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static String guestLogin(Activity screen) throws Exception {
        Tap.tap(screen.findViewById(R.id.guest_login));
        assertEquals(MainActivity.class, StartApp.follow(screen).getClass());
        // the home screen's requests (the anti-fraud device id among them) reach the backend
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        return new SessionManager(RuntimeEnvironment.getApplication()).getUserId();
    }

    @Test
    public void aSecondGuestLoginOnTheSamePhoneLandsInTheSameAccount() throws Exception {
        String first = guestLogin(StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // logging out leads to the last-login screen, whose back arrow goes back to the login screen
        new SessionManager(RuntimeEnvironment.getApplication()).logoutUser();
        LastLogin last = Robolectric.buildActivity(LastLogin.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        last.findViewById(R.id.appCompatImageView2).performClick();
        assertEquals(first, guestLogin(StartApp.follow(last)));
    }
}
