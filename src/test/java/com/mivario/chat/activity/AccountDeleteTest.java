/*
 * Drives account deletion through the settings and About screens against a test backend, then
 * checks what the server and the local session hold afterwards. Each test starts a fresh
 * ScreenBackend and logs the same user in, and tearDown stops it. The first test deletes, waits
 * until every call on the shared HTTP client has finished, logs in again and accepts the restore
 * dialog. The second reaches the delete page from About, and the third removes the network so the
 * delete never reaches the server.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.mivario.backend.StoreView;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.dialog.DeleteConsentDialog;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.util.ArrayList;

/** A user deletes his account from the settings; logging in again offers to restore it, and restored he is home. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {

    /**
     * Test server for the screens; its server field is read through StoreView to check the stored
     * user.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // The settings screens act on whoever is logged in, so a session must exist before they
        // are built.
        ScreenBackend.logIn("ravi", "ravi123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aDeletedAccountIsRestoredAtTheNextLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.deleteAccount.performClick();
        // The consent dialog's confirm button carries the id logout, and clicking it sends the
        // delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        // The delete runs as an asynchronous call on the shared OkHttp client, so waiting for its
        // dispatcher to go idle (running plus queued equal to zero) makes sure the server has
        // handled it before the login below.
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText("9000000004");
        ((TextView) login.findViewById(R.id.password)).setText("ravi123");
        login.findViewById(R.id.login_btn).performClick();
        // Logging in to a deleted account opens the restore dialog instead of the home screen, and
        // no session is stored until it is accepted, as the next assertion checks.
        ScreenBackend.await(() -> ShadowDialog.getLatestDialog() instanceof DeleteConsentDialog);
        assertEquals(false, new SessionManager(login).isLoggedIn());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dailogconfirm).performClick();
        ScreenBackend.await(() -> new SessionManager(login).isLoggedIn());
        // Once the account is restored, the login screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Settings, About, Delete account: the delete page covers the About page, and its Delete deletes the account. */
    @Test
    @Config(qualifiers = Tap.PHONE)
    public void theDeletePageFromAboutShowsAloneAndDeletes() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Tap.tap(settings.binding.aboutMe);
        AboutUsActivity about = (AboutUsActivity) ScreenBackend.next(settings);
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found, "Delete account", View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying that text is About's own button; tapping it opens the delete
        // page over About.
        Tap.tap(found.get(0));
        // About's own button lies under the delete page: a tap there reaches the page
        assertTrue(assertThrows(AssertionError.class, () -> Tap.tap(found.get(0))).getMessage().contains("covered by FrameLayout"));
        Tap.tap(about.findViewById(R.id.btn_deleteaccount));
        // Deletion shows on the server as a non-zero deletedAt on the stored user.
        ScreenBackend.await(() -> StoreView.user(backend.server, "ravi").get("deletedAt").getAsLong() != 0);
        // the session ends with the server's answer
        ScreenBackend.await(() -> !new SessionManager(about).isLoggedIn());
        assertTrue(about.isFinishing());
    }

    /** Offline, the delete fails: the user is told so, and stays logged in with his account. */
    @Test
    @Config(qualifiers = Tap.PHONE)
    public void aDeleteThatFailsKeepsTheAccountAndTheSession() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no active network the app does not send the delete and shows a toast instead.
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Tap.tap(settings.binding.deleteAccount);
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.logout));
        // Runs the work posted to the main thread so the toast has been shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(new SessionManager(settings).isLoggedIn());
        assertFalse(settings.isFinishing());
        // deletedAt is still zero, so no delete reached the server.
        assertEquals(0, StoreView.user(backend.server, "ravi").get("deletedAt").getAsLong());
    }
}
