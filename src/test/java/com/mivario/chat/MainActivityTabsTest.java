/*
 * Drives MainActivity through Robolectric against a fresh ScreenBackend per test. Each test saves
 * a session, builds the activity, taps tab images and checks both the exact class of the
 * activity's `active` fragment and that it is visible. The Live-list test first seeds extra hosts,
 * puts a second phone live and makes the viewer follow her through the API. It then polls, with
 * ScreenBackend.await, until the host's card is drawn fully inside the screen width, and taps it.
 * Screens that the activity starts are found by draining Robolectric's queue of started intents.
 * tearDown puts the other phones away before it stops the backend.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivario.backend.StoreView;

import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.WebBanner;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.fragment.BaseMomentFeedFragment;
import com.mivario.chat.fragment.BroadcastFollowFragment;
import com.mivario.chat.fragment.BroadcastZFragment;
import com.mivario.chat.fragment.BroadcastMenuFragment;
import com.mivario.chat.fragment.InboxFragment;
import com.mivario.chat.fragment.MyAccountFragment;
import com.mivario.chat.fragment.PartyFragment;
import com.mivario.chat.fragment.UserMenuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * MainActivity's tab bar: each tab image, tapped, shows its page, for a male user and for a host; on the Live
 * tab a live host's card, on both its pages, opens her room, and the list's banner its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class MainActivityTabsTest {

    /**
     * Made anew in setUp and stopped in tearDown, so no store or session data carries from one
     * test to the next.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // Unlike LivePhones.start, only services are bound here; no permissions are granted and no
        // providers installed.
        StartApp.bindServices();
    }

    @After
    public void tearDown() {
        // The other phones are put away before the backend stops, in the same order
        // LivePhones.finish uses.
        OtherPhone.putAllAway();
        backend.stop();
    }

    private static MainActivity home(String user, String password) throws Exception {
        // The session is saved before the activity is built, so MainActivity starts as that user;
        // the splash screen is skipped.
        ScreenBackend.logIn(user, password);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity posted while starting, so the first page is attached before the
        // tests read `active`.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(MainActivity activity, int tab, Class<? extends Fragment> page) {
        Tap.tap(activity.findViewById(tab));
        // The class is compared exactly, so a subclass of the expected page fails the check.
        assertEquals(page, activity.active.getClass());
        assertTrue(activity.active.isVisible());
    }

    @Test
    public void maleUsersTabsShowTheirPages() throws Exception {
        MainActivity activity = home("9000000004", "ravi123");
        // A male user's home page is UserMenuFragment.
        assertEquals(UserMenuFragment.class, activity.active.getClass());
        tap(activity, R.id.img_newParty, PartyFragment.class);
        tap(activity, R.id.img_newMoment, BaseMomentFeedFragment.class);
        tap(activity, R.id.img_newMenuMessage, InboxFragment.class);
        tap(activity, R.id.img_newMenuProfile, MyAccountFragment.class);
        tap(activity, R.id.img_newMenuOnCam, BroadcastMenuFragment.class);
        tap(activity, R.id.img_newMenuHome, UserMenuFragment.class);
        // Two different tab images, OnCam and RecentRecharge, both lead to BroadcastMenuFragment.
        tap(activity, R.id.img_newMenuRecentRecharge, BroadcastMenuFragment.class);
        Tap.tap(activity.findViewById(R.id.imgimg));
        // This image shows no page, only a toast, and its text is compared exactly as the app
        // spells it.
        assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostsTabsShowTheirPages() throws Exception {
        MainActivity activity = home("9000000001", "asha123");
        assertEquals(BroadcastMenuFragment.class, activity.active.getClass());
        // A host starts on BroadcastMenuFragment with the Home image gone, so this test never taps
        // Home.
        assertEquals(View.GONE, activity.findViewById(R.id.img_newMenuHome).getVisibility());
        tap(activity, R.id.img_newMenuProfile, MyAccountFragment.class);
        tap(activity, R.id.img_newParty, PartyFragment.class);
        tap(activity, R.id.img_newMenuMessage, InboxFragment.class);
        tap(activity, R.id.img_newMoment, BaseMomentFeedFragment.class);
        tap(activity, R.id.img_newMenuOnCam, BroadcastMenuFragment.class);
    }

    /** The list's card of the host, once its page has slid into sight and the card shows her picture and her Live badge. */
    private static View liveCard(RecyclerView list, String host) throws InterruptedException {
        // One-element arrays let the polling lambda hand its result out; the Rect is reused on
        // each poll.
        View[] card = new View[1];
        Rect shown = new Rect();
        ScreenBackend.await(() -> {
            // the system draws its frames, in which the pager slides to the page
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Laying out and drawing into a 1x1 bitmap runs the list's draw-time work; the
            // bitmap's size does not matter.
            Tap.layout(list).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.user_name);
                TextView badge = list.getChildAt(i).findViewById(R.id.is_online);
                // A card counts only once all three hold: the name matches, the badge reads
                // exactly "Live", and the picture is a loaded BitmapDrawable. If several rows
                // match, the last one wins.
                if (name != null && host.contentEquals(name.getText()) && "Live".contentEquals(badge.getText())
                        && ((ImageView) list.getChildAt(i).findViewById(R.id.user_image)).getDrawable() instanceof BitmapDrawable) {
                    card[0] = list.getChildAt(i);
                }
            }
            // The wait ends only when the card is visible and lies horizontally within
            // 0..Tap.WIDTH, that is, when the pager has stopped sliding.
            return card[0] != null && card[0].getGlobalVisibleRect(shown) && shown.left >= 0 && shown.right <= Tap.WIDTH;
        });
        return card[0];
    }

    /** The next screen of this app that the activity starts. */
    private static Intent opened(MainActivity activity, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        ScreenBackend.await(() -> {
            // Every queued intent is consumed. Those of other screens are dropped, and if several
            // match, the last one is kept.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void liveAndFollowCardsReadClearlyAndOpenTheRoomAndTheBannerItsPage() throws Exception {
        // five hosts fill the Live list past the place of its banner; Asha is live, and Ravi follows her
        StoreView.hosts(backend.server, "Priya", "Divya");
        OtherPhone asha = new OtherPhone("9000000001", "asha123").goLive();
        OtherPhone ravi = new OtherPhone("9000000004", "ravi123");
        // The follow goes through the API before the home screen is built, so the Follow page
        // lists her on its first load.
        ravi.api.getFollow(ravi.auth(), Integer.parseInt(asha.id())).execute();
        MainActivity activity = home("9000000004", "ravi123");
        tap(activity, R.id.img_newMenuOnCam, BroadcastMenuFragment.class);
        RecyclerView live = LivePhones.find(activity.getSupportFragmentManager(), BroadcastZFragment.class).requireView().findViewById(R.id.rv_broadlist);

        View card = liveCard(live, "Asha");
        Rect name = Tap.shown(card.findViewById(R.id.user_name));
        Rect city = Tap.shown(card.findViewById(R.id.countryDisplay));
        Rect badge = Tap.shown(card.findViewById(R.id.is_online));
        // Each of the three pairs is checked, so any overlap among name, city and badge fails the
        // test.
        assertFalse(Rect.intersects(name, city) || Rect.intersects(name, badge) || Rect.intersects(city, badge));
        Tap.tap(card.findViewById(R.id.user_image));
        assertEquals(String.valueOf(asha.broadcast.getId()), opened(activity, ZegoNewLiveActivity.class).getStringExtra("broadCastID"));

        // Position 4 lies past the banner's place, so scrolling there brings the banner row in.
        // The list is laid out again before the carousel is looked up.
        live.scrollToPosition(4);
        ViewPager banner = Tap.layout(live).findViewById(R.id.carousel_view);
        // Waits until the carousel's first page exists and its image has loaded as a bitmap.
        ScreenBackend.await(() -> banner.getChildCount() > 0
                && ((ImageView) banner.getChildAt(0).findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
        Tap.tap(banner.getChildAt(0));
        assertEquals("https://app.example/party", opened(activity, WebBanner.class).getStringExtra("url"));

        TabLayout pages = activity.active.requireView().findViewById(R.id.tabLayout);
        // Tab 1 of the Live page's TabLayout is the followed hosts' page.
        Tap.tap(pages.getTabAt(1).view);
        // LivePhones.find searches child fragment managers too, where the followed page sits.
        RecyclerView followed = LivePhones.find(activity.getSupportFragmentManager(), BroadcastFollowFragment.class).requireView().findViewById(R.id.rv_broadlist);
        Tap.tap(liveCard(followed, "Asha").findViewById(R.id.user_image));
        assertEquals(String.valueOf(asha.broadcast.getId()), opened(activity, ZegoNewLiveActivity.class).getStringExtra("broadCastID"));
    }
}
