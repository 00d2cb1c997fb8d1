/*
 * Robolectric tests of LastLogin, the screen that Settings' logout opens, checking that logging in
 * again from it restores an account saved by an earlier login. Each test uses a ScreenBackend
 * created in setUp and stopped in tearDown, and the Facebook SDK is initialised before any screen
 * is built. The started helper finds screens by polling the application's started intents, and the
 * tests then build those screens from the intent found. logIn saves an account, and logOut then
 * opens the LastLogin screen that offers it.
 */
package com.mivario.chat.SwitchAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.backend.StoreView;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.Login;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.OTPVerify;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SettingActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The saved accounts that each login leaves: LastLogin's one-tap login and its account-switch sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class LastLoginTest {

    /**
     * Created fresh for each test and stopped in tearDown; its server field is read to fetch the
     * phone code sent.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls the application's queue of started intents, taking each one off it, until one names
     * the wanted screen. Intents for other screens are dropped along the way. The one-element
     * array lets the lambda hand the match back.
     */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        ScreenBackend.await(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(screen.getName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** Phone and password on the Login screen, then the home screen. */
    private static void logIn(String phone, String password) throws InterruptedException {
        // Builds Login directly instead of going through the launcher, and returns once
        // MainActivity has been started. No screen is built from that intent.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        Tap.tap(login.findViewById(R.id.login_btn));
        started(MainActivity.class);
    }

    /** Settings' logout, which opens LastLogin. */
    private static LastLogin logOut() throws InterruptedException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Tap.tap(settings.findViewById(R.id.logout));
        // The first tap opens a confirmation dialog. The second tap hits that dialog's own button,
        // which uses the same logout id.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.logout));
        return Robolectric.buildActivity(LastLogin.class, started(LastLogin.class)).setup().get();
    }

    @Test
    public void oneTapLogsTheLastAccountInAgain() throws Exception {
        logIn("9000000001", "asha123");
        // The user id saved by this login, compared later with the id after the one-tap login.
        String asha = new SessionManager(RuntimeEnvironment.getApplication()).getUserId();
        LastLogin screen = logOut();
        // The saved account's display name is shown in the zeep_live view.
        assertEquals("Asha", ((TextView) screen.findViewById(R.id.zeep_live)).getText().toString());

        Tap.tap(screen.findViewById(R.id.switch_login));
        started(MainActivity.class);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals(true, session.isLoggedIn());
        assertEquals(asha, session.getUserId());
    }

    @Test
    public void oneTapLogsAPhoneCodeAccountInAgain() throws Exception {
        // Calls guestCheckRegister synchronously with the mobile_otp type for the same number that
        // OTPVerify receives in its extras.
        ApiClient.getClient().create(ApiInterface.class).guestCheckRegister("", "mobile_otp", "dev-3", "9876500003", "", "").execute();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPVerify.class)
                .putExtra("countryCode", "+91").putExtra("phoneNumber", "9876500003");
        OTPVerify otp = Robolectric.buildActivity(OTPVerify.class, intent).setup().get();
        TextView code = otp.findViewById(R.id.otp);
        String[] session = new String[1];
        // sessionUuid is private, so it is read by reflection. Once it is non-empty, it is the key
        // used to fetch the code the server sent for this session.
        Field uuid = OTPVerify.class.getDeclaredField("sessionUuid");
        uuid.setAccessible(true);
        ScreenBackend.await(() -> {
            try {
                session[0] = (String) uuid.get(otp);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return !session[0].isEmpty();
        });
        code.setText(StoreView.sentCode(backend.server, session[0]));
        Tap.tap(otp.findViewById(R.id.verify));
        started(MainActivity.class);
        String account = new SessionManager(RuntimeEnvironment.getApplication()).getUserId();

        Tap.tap(logOut().findViewById(R.id.switch_login));
        started(MainActivity.class);
        SessionManager again = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals(account, again.getUserId());
        // After the one-tap login, the session must hold a non-empty token as well as the same
        // user id.
        assertEquals(true, again.getUserToken() != null && !again.getUserToken().isEmpty());
    }

    @Test
    public void theSwitchSheetClosesByNoneOfItAndLogsInTheAccountPicked() throws Exception {
        logIn("9000000004", "ravi123");
        String ravi = new SessionManager(RuntimeEnvironment.getApplication()).getUserId();
        // Two logins save two accounts, and the second one is current when logout runs.
        logIn("9000000002", "meera123");
        LastLogin screen = logOut();

        // the sheet of the saved accounts opens by itself; "None of it" closes it
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet opens together with the screen, and its None of it control must close it.
        Tap.tap(sheet.findViewById(R.id.none_of_it));
        assertFalse(sheet.isShowing());

        // Reopens the sheet from the drop-list view. Laying out the list binds its rows so that
        // their names can be read.
        Tap.tap(screen.findViewById(R.id.switch_drop_list));
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.listAccounts);
        Tap.layout(accounts);
        // Exactly two saved accounts are listed, one for each login above.
        assertEquals(2, accounts.getAdapter().getItemCount());
        // Finds the row named after the first account and taps it by adapter position. That tap
        // scrolls the row into sight and checks that it can be touched.
        for (int i = 0; i < accounts.getChildCount(); i++) {
            TextView name = accounts.getChildAt(i).findViewById(R.id.textViewName);
            if (name.getText().toString().equals("Ravi")) Tap.tap(accounts, accounts.getChildAdapterPosition(accounts.getChildAt(i)));
        }
        started(MainActivity.class);
        // The session now holds the picked account's id, not the one logged in last.
        assertEquals(ravi, new SessionManager(RuntimeEnvironment.getApplication()).getUserId());
    }
}
