/*
 * Tests the my-profile screen with a logged-in user: that it loads the user's picture, and that
 * changing the password or the phone number goes through a code sent to the phone. setUp logs the
 * user in and gives the phone a device id and location permission. confirmByCode carries the
 * shared path: it opens the profile, waits until no request is in flight, taps a row and then a
 * choice in its sheet, enters the code the backend recorded for that session, and returns the
 * screen started after the code screen. Each test then finishes the change on that screen and
 * reads the result from the backend's store.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivario.backend.StoreView;
import com.mivario.chat.R;
import com.mivario.chat.StartApp;
import com.mivario.chat.Tap;
import com.mivario.chat.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class MyProfileActivityTest {

    /**
     * Made fresh for each test and stopped after it; the tests read its server through StoreView.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // Providers are installed before the login.
        StartApp.installProviders();
        ScreenBackend.logIn("9000000004", "ravi123");
        // what the phone has: a device id, and the location that its user allowed
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void editProfileShowsTheUsersPicture() throws Exception {
        // as the account page's edit-profile link builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class)
                .putExtra("isComeFromMyAccount", true);
        // The screen is opened with the extra set, as the account page opens it.
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().get();
        ImageView avatar = activity.findViewById(R.id.ivAvatar);
        // the user's picture in the place of the layout's drawn placeholder; Picasso hands its
        // pictures over in batches, a moment apart: let the clock run
        ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return avatar.getDrawable() instanceof BitmapDrawable;
        });
        // With that extra, the screen stays open rather than finishing.
        assertFalse(activity.isFinishing());
    }
    /** My profile's row opens its sheet; the sheet's first row the code screen, where the code sent to my phone goes. */
    private Activity confirmByCode(int row, int sheetRow) throws Exception {
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // The cast assumes the Retrofit client's call factory is an OkHttpClient. Its dispatcher
        // counts the running and queued requests, so the taps below wait until the screen's own
        // loading requests are done.
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        Tap.tap(profile.findViewById(row));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(sheetRow));
        // The cast fails if the sheet choice starts any screen other than the code screen.
        SetMyLoginPasswordActivity code = (SetMyLoginPasswordActivity) ScreenBackend.next(profile);
        // A non-empty session uuid means the code request has been answered, and sentCode looks
        // the code up by that uuid.
        ScreenBackend.await(() -> !code.getSetMyPasswordFragment().getSession_uuid().isEmpty());
        ((TextView) code.findViewById(R.id.etOtp)).setText(StoreView.sentCode(backend.server, code.getSetMyPasswordFragment().getSession_uuid()));
        Tap.tap(code.findViewById(R.id.btnNext));
        ScreenBackend.await(() -> Shadows.shadowOf(code).peekNextStartedActivity() != null);
        // This is the screen the code unlocks, which differs with the row tapped: the password
        // screen for the password row, the bind screen for the phone row.
        return ScreenBackend.next(code);
    }

    @Test
    public void myPasswordIsChangedOnceTheCodeSentToMyPhoneIsConfirmed() throws Exception {
        Activity password = confirmByCode(R.id.clChangePassword, R.id.changePasswordLay);
        ((TextView) password.findViewById(R.id.etPassword)).setText("ravi456");
        ((TextView) password.findViewById(R.id.etConfirmPassword)).setText("ravi456");
        Tap.tap(password.findViewById(R.id.btnConfirm));
        ScreenBackend.await(() -> "Password Changed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The stored user record now holds the new password.
        assertEquals("ravi456", StoreView.user(backend.server, "ravi").get("password").getAsString());
    }

    /** Lina lives in the Emirates: her code comes through the other provider, and her password screen follows it. */
    @Test
    public void aPasswordIsChangedFromAbroadOnceTheCodeIsConfirmed() throws Exception {
        // The second login replaces the session, so the flow runs for this account.
        ScreenBackend.logIn("9000000003", "lina123");
        Activity password = confirmByCode(R.id.clChangePassword, R.id.changePasswordLay);
        assertEquals(ChangeMyLoginPasswordActivity.class, password.getClass());
        ((TextView) password.findViewById(R.id.etPassword)).setText("lina456");
        ((TextView) password.findViewById(R.id.etConfirmPassword)).setText("lina456");
        Tap.tap(password.findViewById(R.id.btnConfirm));
        ScreenBackend.await(() -> "Password Changed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("lina456", StoreView.user(backend.server, "lina").get("password").getAsString());
    }

    @Test
    public void myPhoneNumberIsChangedOnceTheCodeSentToMyPhoneIsConfirmed() throws Exception {
        // This cast fails unless the phone row leads to the bind screen.
        BindMobileActivity bind = (BindMobileActivity) confirmByCode(R.id.clPhone, R.id.changePhoneLay);
        ((TextView) bind.findViewById(R.id.etMobNumber)).setText("9123456782");
        Tap.tap(bind.findViewById(R.id.get_otp));
        // The new number gets its own code and session, so this waits for a new uuid before the
        // code is read.
        ScreenBackend.await(() -> !bind.getBindMobileFragment().getSession_uuid().isEmpty());
        ((TextView) bind.findViewById(R.id.etOtp)).setText(StoreView.sentCode(backend.server, bind.getBindMobileFragment().getSession_uuid()));
        Tap.tap(bind.findViewById(R.id.btnBind));
        // The test ends once the stored mobile field holds the new number.
        ScreenBackend.await(() -> "9123456782".equals(StoreView.user(backend.server, "ravi").get("mobile").getAsString()));
    }
}
