/*
 * Drives the app's opening screens under Robolectric against a BackendServer started on this
 * machine. Each test launches SplashActivity, passes the screen through StartApp.follow, taps
 * through the agreement, guest, phone or password flows, and checks the class of the screen that
 * results. setUp starts the server on a free port and points the static Constant.BASE_URL at it
 * before any screen is launched, saving the old value. tearDown stops the server and puts that
 * value back. launch and logIn are shared by the tests. logIn returns whatever screen the login
 * tap leads to, so tests can check both success and refusal.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivario.backend.BackendServer;
import com.mivario.chat.activity.Login;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.SocialLogin;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.servicessupport.LocationUpdatesService;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The start path against the backend stand-in: launcher hand-over, guest login, phone and password login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class StartPathTest {

    /**
     * A new server for each test, created in setUp and stopped in tearDown.
     */
    private BackendServer backend;
    /**
     * The BASE_URL in force before setUp, kept so tearDown can restore it and later tests in the
     * same JVM do not aim at a stopped port.
     */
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
        // The server is stopped first and the URL restored after; @After runs even when the test
        // body fails.
        backend.stop();
        Constant.BASE_URL = baseUrl;
    }

    private static Activity launch() throws Exception {
        // setup() takes the splash activity through create, start and resume before follow is
        // applied; tests compare only the class of what follow returns.
        return StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void guestLogsInOnceAgreedAndTheLauncherThenGoesHome() throws Exception {
        Activity screen = launch();
        assertEquals(SocialLogin.class, screen.getClass());

        // The screen opens with the box ticked and the picture filled. Tapping the picture unticks
        // both, so the guest tap that follows is refused with a toast.
        agreement(screen, true);
        Tap.tap(screen.findViewById(R.id.img_check));
        agreement(screen, false);
        Tap.tap(screen.findViewById(R.id.guest_login));
        assertEquals("Please accept the agreement first", ShadowToast.getTextOfLatestToast());
        // follow still yields SocialLogin after the refused tap, so the refusal started no other
        // activity.
        assertEquals(SocialLogin.class, StartApp.follow(screen).getClass());

        // the box and its picture tick and untick as one, from either
        Tap.tap(screen.findViewById(R.id.chkTT));
        agreement(screen, true);
        Tap.tap(screen.findViewById(R.id.chkTT));
        agreement(screen, false);
        // From the unticked state, tapping the picture ticks the box as well, which is the state
        // the guest tap needs.
        Tap.tap(screen.findViewById(R.id.img_check));
        agreement(screen, true);
        Tap.tap(screen.findViewById(R.id.guest_login));
        assertEquals(MainActivity.class, StartApp.follow(screen).getClass());

        // A fresh launch from the splash now goes straight to MainActivity, so the guest login
        // persists beyond the activity that made it.
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void theUserAgreementOpensInThePhonesBrowserWhereChromeIsNot() throws Exception {
        Activity screen = launch();
        // the phone's browser is another than Chrome or Amazon Silk
        ComponentName browser = new ComponentName("org.mozilla.firefox", "org.mozilla.firefox.App");
        // Matches https VIEW intents in the DEFAULT category, the form a tapped web link takes,
        // and registers this filter for the browser component.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, starting an intent that no activity resolves throws, so the tap
        // fails unless the filter above matches it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ArrayList<View> link = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches substrings without regard to case, so removeIf keeps only
        // views whose text is exactly the label before the first is tapped.
        screen.getWindow().getDecorView().findViewsWithText(link, "User agreement", View.FIND_VIEWS_WITH_TEXT);
        link.removeIf(v -> !"User agreement".contentEquals(((TextView) v).getText()));
        Tap.tap(link.get(0));
        // The intent the tap started must carry the terms page address as its data.
        assertEquals(Uri.parse("https://app.example/terms"), shadowOf(screen).getNextStartedActivity().getData());
    }

    /** The agreement's box and its picture both show it ticked, or both unticked. */
    private static void agreement(Activity screen, boolean ticked) {
        // The box's checked state must equal the expected flag.
        assertEquals(ticked, ((CheckBox) screen.findViewById(R.id.chkTT)).isChecked());
        // Drawables are compared by constant state, because getDrawable returns a new object each
        // call while drawables loaded from the same resource share one state.
        assertEquals(screen.getDrawable(ticked ? R.drawable.check_fill : R.drawable.check_blank).getConstantState(),
                ((ImageView) screen.findViewById(R.id.img_check)).getDrawable().getConstantState());
    }

    /**
     * Launches, chooses phone login, fills user and password, taps login and returns the next
     * screen: Login on refusal, MainActivity on success.
     */
    private static Activity logIn(String user, String password) throws Exception {
        Activity screen = launch();
        Tap.tap(screen.findViewById(R.id.phone));
        screen = StartApp.follow(screen);
        assertEquals(Login.class, screen.getClass());
        ((TextView) screen.findViewById(R.id.username)).setText(user);
        ((TextView) screen.findViewById(R.id.password)).setText(password);
        Tap.tap(screen.findViewById(R.id.login_btn));
        return StartApp.follow(screen);
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        assertEquals(MainActivity.class, logIn("9000000004", "ravi123").getClass());
    }

    /** Home takes the phone's location fixes; one where the geocoder knows no address leaves it running. */
    @Test
    public void homeKeepsRunningOnAFixWithNoKnownAddress() throws Exception {
        // The service is created directly, and binds to its component are answered with this
        // instance's own binder, so the home screen talks to the object the test drives.
        LocationUpdatesService locations = Robolectric.setupService(LocationUpdatesService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationUpdatesService.class), locations.onBind(null));
        Activity home = logIn("9000000004", "ravi123");
        assertEquals(MainActivity.class, home.getClass());
        // the phone's part: location allowed and on; Play services' part: the settings do, so fixes are asked for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE));
        // GPS is marked enabled so the update request below has a provider to register with.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.requestLocationUpdates();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(20.39);
        fix.setLongitude(72.83);
        // The fix goes to listeners registered with the shadow manager. Idling the main looper
        // runs the callbacks it posted, after which home must not be finishing.
        gps.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
    }

    /** A password too short is refused on the phone; the button comes back, so that it can be put right. */
    @Test
    public void aTooShortPasswordCanBePutRightAndLogIn() throws Exception {
        // A four-character password keeps the Login screen up with the field error set and the
        // button enabled again.
        Activity screen = logIn("9000000004", "ravi");
        assertEquals(Login.class, screen.getClass());
        assertEquals("Incorrect Password", ((TextView) screen.findViewById(R.id.password)).getError().toString());
        assertTrue(screen.findViewById(R.id.login_btn).isEnabled());
        ((TextView) screen.findViewById(R.id.password)).setText("ravi123");
        Tap.tap(screen.findViewById(R.id.login_btn));
        assertEquals(MainActivity.class, StartApp.follow(screen).getClass());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheBackendsMessage() throws Exception {
        // The backend refuses this pair, and the toast shows the message text from its reply.
        assertEquals(Login.class, logIn("9000000004", "wrong-password").getClass());
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
    }
}
