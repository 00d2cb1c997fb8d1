/*
 * Tests binding a phone number to a guest account from the profile screen, against a test backend.
 * setUp registers a guest through the same API call the login screen's guest button uses and logs
 * that guest in; openProfile waits until the profile's requests are done. sendCode types a number,
 * requests a code and reads the code the server stored for that session, and bindWith submits a
 * code, so tests can send both wrong and right codes. A successful bind unlocks setting a
 * password, checked by logging in with the new number.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;

import com.mivario.backend.StoreView;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** A guest binds a phone number from his profile: the code sent to it, then the number is his, and he can set a password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class BindMobileTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // the phone's device id, and the location it lets the app read
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1b7d3e4f61");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // a guest account, made and logged in as the login screen's guest button does
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // execute() runs the call synchronously, so the guest exists before logIn uses its
        // username and demo password.
        LoginResponse guest = api.guestCheckRegister("", "guest", "bind-test-device", "", "", "").execute().body();
        ScreenBackend.logIn(guest.getResult().getUsername(), guest.getResult().getDemo_password());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The guest's profile, as the account page opens it, once its answer has come. */
    private static MyProfileActivity openProfile() throws Exception {
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        // Response callbacks are posted to the main thread; idling it lets them fill the profile's
        // views.
        ShadowLooper.idleMainLooper();
        return profile;
    }

    /** The number typed on the bind screen and Get OTP tapped: the code that the number received. */
    private String sendCode(BindMobileActivity screen, String number) throws Exception {
        ((TextView) screen.findViewById(R.id.etMobNumber)).setText(number);
        Tap.tap(screen.findViewById(R.id.get_otp));
        // The fragment's session id stays empty until the code request answers; the code is then
        // looked up on the server by that id.
        ScreenBackend.await(() -> !screen.getBindMobileFragment().getSession_uuid().isEmpty());
        return StoreView.sentCode(backend.server, screen.getBindMobileFragment().getSession_uuid());
    }

    private static void bindWith(BindMobileActivity screen, String code) {
        ((TextView) screen.findViewById(R.id.etOtp)).setText(code);
        Tap.tap(screen.findViewById(R.id.btnBind));
    }

    @Test
    public void aGuestBindsANewNumberFromHisProfileWithAWrongThenTheRightCode() throws Exception {
        MyProfileActivity profile = openProfile();
        assertEquals("Bind Phone Number", ((TextView) profile.findViewById(R.id.tvTextPhone)).getText().toString());
        Tap.tap(profile.findViewById(R.id.clPhone));
        BindMobileActivity screen = (BindMobileActivity) ScreenBackend.next(profile);
        String code = sendCode(screen, "9123456780");
        // Picks a code certain to differ from the real one: "111111" when the sent code is
        // "000000", else "000000".
        bindWith(screen, "000000".equals(code) ? "111111" : "000000");
        // This toast text is what the app shows when the server refuses that code.
        ScreenBackend.await(() -> "Mobile number changed during request otp.".equals(ShadowToast.getTextOfLatestToast()));
        bindWith(screen, code);
        ScreenBackend.await(() -> "Mobile number bound".equals(ShadowToast.getTextOfLatestToast()));

        // Binding returns to a profile screen, started by the bind screen.
        Activity shown = ScreenBackend.next(screen);
        ScreenBackend.await(() -> ((TextView) shown.findViewById(R.id.tvTextPhone)).getText().toString().endsWith("6780"));
        // The profile masks the number down to its last four digits: "9123456780" has ten, so six
        // stars and then "6780".
        assertEquals("******6780", ((TextView) shown.findViewById(R.id.tvTextPhone)).getText().toString());
    }

    @Test
    public void aNumberOfAnotherAccountIsRefused() throws Exception {
        MyProfileActivity profile = openProfile();
        Tap.tap(profile.findViewById(R.id.clPhone));
        BindMobileActivity screen = (BindMobileActivity) ScreenBackend.next(profile);
        // This number is already held by an existing account.
        bindWith(screen, sendCode(screen, "9000000004"));
        ScreenBackend.await(() -> "Mobile number already registered, use different number".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGuestSetsHisPasswordOnceHisNumberIsBound() throws Exception {
        MyProfileActivity profile = openProfile();
        Tap.tap(profile.findViewById(R.id.clChangePassword));
        // Without a bound number, change password only toasts and opens the bind screen instead.
        assertEquals("Bind phone number first", ShadowToast.getTextOfLatestToast());
        BindMobileActivity screen = (BindMobileActivity) ScreenBackend.next(profile);
        bindWith(screen, sendCode(screen, "9123456781"));
        ScreenBackend.await(() -> "You can change password now".equals(ShadowToast.getTextOfLatestToast()));

        // After this bind the next screen is the password form.
        Activity password = ScreenBackend.next(screen);
        ((TextView) password.findViewById(R.id.etPassword)).setText("guest123");
        ((TextView) password.findViewById(R.id.etConfirmPassword)).setText("guest123");
        Tap.tap(password.findViewById(R.id.btnConfirm));
        ScreenBackend.await(() -> "Password Changed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in by the bound number and the new password, directly through the API, proves
        // the server stored both.
        assertEquals(true, ApiClient.getClient().create(ApiInterface.class)
                .login("", "9123456781", "guest123", "", "dev-2", "").execute().body().isSuccess());
    }
}
