/*
 * Drives the store and gift card screens under Robolectric against a backend started for each
 * test, and checks both what the screens show and the coins and purchases that the server's ledger
 * then holds. setUp logs one account in, follows the splash screen to the home activity, and keeps
 * that activity as the parent for the intents that open the store or card screens; tearDown closes
 * the screens and stops the backend. The helpers firstItem and tapFirstItem share the field
 * tapped, so each tap waits for a newly bound first item instead of reusing the view tapped before
 * it.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.mivario.backend.Ledger;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.activity.MyCardActivity;
import com.mivario.chat.store.StoreActivity;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Gifts from the chat, the backpack and the store, and the gift cards' invite, for a male user (Ravi). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class GiftStoreJobsTest {

    /**
     * Started by LivePhones.start in setUp and stopped in tearDown, so no state carries over from
     * one test to the next.
     */
    private ScreenBackend backend;
    /**
     * Built over the same server the app talks to, so the tests read coins and purchases by user
     * name straight from it.
     */
    private Ledger ledger;
    /**
     * Used as the context for every intent these tests build and for the package manager they
     * change.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
        ledger = new Ledger(backend.server);
        // The login comes before the splash activity is built, which is the screen that
        // StartApp.follow follows to home.
        ScreenBackend.logIn("9000000004", "ravi123");
        home = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        StartApp.closeScreens();
        backend.stop();
    }

    /**
     * The first item shown on the store page's current category, once it is another than the one given and
     * shows the status, if one is given (a list asked for before the last change may come in after it).
     */
    private static View firstItem(Activity store, View old, String status) throws InterruptedException {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the last item seen out of the wait.
        View[] item = new View[1];
        ScreenBackend.await(() -> {
            // Lays the window out on each poll, so the pager and its lists have children before
            // they are searched.
            CallJobsTest.laidOut(store.getWindow().getDecorView());
            ViewPager2 pages = store.findViewById(R.id.storePager);
            // A ViewPager2's first child is its inner RecyclerView, and the current page is looked
            // up by position in its layout manager; this is null until that page has been laid
            // out.
            View page = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
            RecyclerView items = page == null ? null : page.findViewById(R.id.store_item_recycler);
            // An empty list leaves item at null, so the wait goes on instead of failing.
            item[0] = items == null || items.getChildCount() == 0 ? null : items.getChildAt(0);
            TextView shown = item[0] == null ? null : item[0].findViewById(R.id.item_status);
            // The identity check against old skips a list that is still showing the earlier view.
            // With a status, the item must also show that text, which rules out a list that was
            // asked for before the last change but arrived after it.
            return item[0] != null && item[0] != old
                    && (status == null || shown.getVisibility() == View.VISIBLE && status.contentEquals(shown.getText()));
        });
        return item[0];
    }

    private View tapped;

    /** Taps the first item of the page, once the page shows it anew (with the status given), and the dialog's action button; the dialog. */
    private Dialog tapFirstItem(Activity store, int button, String status) throws InterruptedException {
        // Storing the result makes the next call wait for a view other than this one.
        tapped = firstItem(store, tapped, status);
        Tap.tap(tapped);
        // The latest dialog is the one that the tap on the item opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Tap.tap(dialog.findViewById(button));
        return dialog;
    }

    @Test
    public void anItemBoughtInTheStoreIsUsedAndRemovedUnderMine() throws Exception {
        Activity store = StartApp.open(StoreActivity.class, new Intent(home, StoreActivity.class)).get();
        Dialog buy = tapFirstItem(store, R.id.buy_btn, null);
        assertEquals("Golden Entry", ((TextView) buy.findViewById(R.id.item_name)).getText().toString());
        ScreenBackend.await(() -> "Purchased".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is read from the server's ledger, not from the screen.
        assertEquals(2000 - 100, ledger.coins("Ravi"));
        // The bought entry is listed with no in-use marker; the later checks compare it against "1
        // in use".
        assertEquals(List.of("1"), ledger.purchases("Ravi"));

        ((TabLayout) store.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // After the tab change, tapFirstItem waits for a first item other than the store view that
        // was just tapped, so the tap lands on the new tab's list.
        Dialog use = tapFirstItem(store, R.id.text_button, null);
        // Waiting for the dialog to close comes before the ledger is read, so the check sees the
        // finished request.
        ScreenBackend.await(() -> !use.isShowing());
        assertEquals(List.of("1 in use"), ledger.purchases("Ravi"));

        // Requiring the "Using" status keeps the tap off a list that was loaded before the item
        // was put in use.
        Dialog remove = tapFirstItem(store, R.id.text_button, "Using");
        assertEquals("Use", ((TextView) remove.findViewById(R.id.text_button)).getText().toString());
        ScreenBackend.await(() -> !remove.isShowing());
        // A second tap on the same button clears the in-use marker again.
        assertEquals(List.of("1"), ledger.purchases("Ravi"));
    }

    @Test
    public void theStoreShowsItsItemsAgainAfterThePhoneIsTurned() throws Exception {
        // The controller is kept, not just the activity, because the test recreates the activity
        // through it.
        ActivityController<StoreActivity> store = StartApp.open(StoreActivity.class, new Intent(home, StoreActivity.class));
        firstItem(store.get(), null, null);
        // recreate builds a new activity with new views, so old is null and any first item counts
        // as shown again.
        firstItem(store.recreate().get(), null, null);
    }

    @Test
    public void myCardsInviteIsSharedToWhatsApp() throws Exception {
        // the phone has WhatsApp
        PackageInfo whatsApp = new PackageInfo();
        // Registering this package info makes the shadowed package manager report the package as
        // installed.
        whatsApp.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsApp);
        Activity cards = StartApp.open(MyCardActivity.class, new Intent(home, MyCardActivity.class)).get();
        Tap.tap(cards.findViewById(R.id.btn_getMoreCards));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_whatsapp));

        // The shadow returns the intent that the card screen started after the dialog's button was
        // tapped.
        Intent share = shadowOf(cards).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so the target package and text
        // are read from that inner intent.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", text.getPackage());
        // The expected text is the string resource followed directly by the session's referral
        // URL, with no separator.
        assertEquals(home.getString(R.string.tap_on_my_referral_link) + new SessionManager(home).getReferralUrl(),
                text.getStringExtra(Intent.EXTRA_TEXT));
    }
}
