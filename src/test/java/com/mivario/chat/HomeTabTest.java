/*
 * Exercises a logged-in user's Home tab in the main activity under Robolectric. setUp only creates
 * a ScreenBackend and binds services. Each test then sets up the server state it needs and logs in
 * on its own, through ScreenBackend.logIn, Phone.main or LivePhones.launch. That server state
 * comes from API calls, OtherPhone instances or server settings. The live field picks the
 * teardown: a test that takes hosts live sets it so that LivePhones.finish runs instead of a plain
 * stop. Lists arrive after the screens open, so the tests wait with ScreenBackend.await on checks
 * that lay out views or idle the main looper before reading them.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.backend.StoreView;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.RollStreamActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.WinnerActivity;
import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.fragment.NearbyFragment;
import com.mivario.chat.fragment.SearchFragment;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.fragment.DiscoverFragmentStream;
import com.mivario.chat.fragment.UserMenuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A male user's Home tab: left for another tab and reached again, its Discover page loads its hosts again;
 * its search finds a user and opens her profile; its trophy opens the day's rankings; a live host's card
 * further down Discover opens her stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class HomeTabTest {

    /**
     * Created fresh in setUp; tearDown either stops it or passes it to LivePhones.finish.
     */
    private ScreenBackend backend;
    /** Hosts' phones went live in the test: they are put away at its end. */
    private boolean live;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // Runs before any test logs in, so every activity these tests start finds the services
        // bound.
        StartApp.bindServices();
    }

    @After
    public void tearDown() {
        // Hosts that went live are wound down through LivePhones, and that call takes the backend,
        // so stop is not called here as well.
        if (live) {
            LivePhones.finish(backend);
        } else {
            backend.stop();
        }
    }

    @Test
    public void homeReachedAgainReloadsDiscoverInTheSameView() throws Exception {
        ScreenBackend.logIn("9000000004", "ravi123");
        // setup runs the activity through create, start and resume, so the first tab's fragments
        // exist before the tree is searched.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view is measured at exactly 1080 by 1920 and laid out, so the pager on the
        // Discover page has a size and can bind its pages.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Fragment discover = null;
        // Scans the child fragments of the active fragment, and the last match wins; if none
        // matches, discover stays null and the next line fails.
        for (Fragment f : activity.active.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragmentStream) discover = f;
        }
        ViewPager2 hosts = discover.getView().findViewById(R.id.view_pager);
        // Waits until the host list has at least one item, so the adapter kept below is a loaded
        // one.
        ScreenBackend.await(() -> hosts.getAdapter() != null && hosts.getAdapter().getItemCount() > 0);
        // The view and adapter are kept so that, after the tab round trip, the view can be
        // compared by identity and the adapter checked for replacement.
        View page = discover.getView();
        RecyclerView.Adapter<?> shown = hosts.getAdapter();

        // Idling the main looper after each click lets the tab switch run before the next click.
        activity.findViewById(R.id.img_newMenuProfile).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.img_newMenuHome).performClick();
        ShadowLooper.idleMainLooper();

        // Home's fragment is checked by its class, and it must be visible again after the round
        // trip.
        assertEquals(UserMenuFragment.class, activity.active.getClass());
        assertTrue(activity.active.isVisible());
        // The same view object shows that Home's page was shown again rather than rebuilt.
        assertSame(page, discover.getView());
        // the host list answered again, shown in the same page
        ScreenBackend.await(() -> hosts.getAdapter() != shown);
    }

    @Test
    public void aSearchResultOpensHerProfileAndCancelClosesSearch() throws Exception {
        MainActivity main = Phone.main("ravi", "ravi123");
        // Tapping the search icon swaps the active fragment for the search fragment.
        Tap.tap(main.findViewById(R.id.img_search));
        assertEquals(SearchFragment.class, main.active.getClass());
        EditText field = main.findViewById(R.id.search_ed);
        Tap.tap(field);
        field.setText("Asha");
        // the keyboard's action key sends the action that the field asks for
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        RecyclerView results = main.findViewById(R.id.search_list);
        Phone.rows(main, results, 1);

        // The tap goes to the row's inner container, the part of the row that opens the profile.
        Tap.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.inner_container));
        // Phone.next gives the activity that the main screen started.
        Activity profile = Phone.next(main);
        assertEquals(ViewProfile.class, profile.getClass());
        TextView name = profile.findViewById(R.id.user_name);
        // The name arrives from the server after the profile opens, so it is waited for rather
        // than read at once.
        ScreenBackend.await(() -> "Asha".contentEquals(name.getText()));

        // Cancel swaps the search fragment back for Home's fragment.
        Tap.tap(main.findViewById(R.id.cancelBtn));
        assertEquals(UserMenuFragment.class, main.active.getClass());
        assertTrue(main.active.isVisible());
    }

    @Test
    public void theGiversTabShowsTodaysTopGivers() throws Exception {
        // today's gifts: Ravi gives the most, then Asha, then Meera
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Each row holds the giver's login and password, the receiver's login, and two numbers
        // that are passed as the third and fourth arguments of SendGiftRequest.
        String[][] gifts = {{"ravi", "ravi123", "asha", "3", "199"}, {"asha", "asha123", "meera", "2", "19"}, {"meera", "meera123", "lina", "1", "10"}};
        for (String[] g : gifts) {
            // Each giver logs in through the API directly, and the token from that login signs the
            // gift call.
            String token = api.login("", g[0], g[1], "", "dev-2", "").execute().body().getResult().getToken();
            // The receiver's profileId is read from the server by login, since the gift request
            // addresses her by id.
            int to = com.mivario.backend.StoreView.user(backend.server, g[2]).get("profileId").getAsInt();
            api.sendUserGift(Constant.BEARER + token, new SendGiftRequest(to, "", Integer.parseInt(g[3]), Integer.parseInt(g[4]), "", "", 0)).execute();
        }
        MainActivity main = Phone.main("ravi", "ravi123");
        Tap.tap(main.findViewById(R.id.img_filter));
        Activity winners = Phone.next(main);
        assertEquals(WinnerActivity.class, winners.getClass());
        TextView first = winners.findViewById(R.id.user_name1);
        // On the screen's opening tab, the first row's receiver is at the top; the wait covers the
        // time the ranking takes to load.
        ScreenBackend.await(() -> "Asha".contentEquals(first.getText()));

        Tap.tap(winners.findViewById(R.id.tab_weekly));
        // After the weekly tab, the first row's giver leads, and the first row's receiver, who
        // also gave, comes second.
        ScreenBackend.await(() -> "Ravi".contentEquals(first.getText()));
        assertEquals("Asha", ((TextView) winners.findViewById(R.id.user_name2)).getText().toString());
    }

    @Test
    public void anOfflineHostsNearbyCardSaysSoAndHerCallIconTellsHim() throws Exception {
        // Meera's phone has told the server that she went offline
        OtherPhone meera = new OtherPhone("9000000002", "meera123");
        // The offline status is sent before the main screen opens, so the nearby list loads with
        // it already set.
        meera.api.changeOnlineStatus(meera.auth(), 0).execute();
        MainActivity main = Phone.main("ravi", "ravi123");
        // The tap goes to the tab's own view, so it passes through the tab layout's click
        // handling.
        Tap.tap(((TabLayout) main.active.requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        ViewPager pages = main.active.requireView().findViewById(R.id.tabViewpager);
        RecyclerView hosts = LivePhones.find(main.getSupportFragmentManager(), NearbyFragment.class).requireView().findViewById(R.id.user_list);
        View[] card = new View[1];
        ScreenBackend.await(() -> {
            // the pager slides to the page in the frames the system draws, while the page's list comes
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Drawing into a 1x1 bitmap runs a draw pass, which the pager's scroll steps need in
            // order to advance.
            Tap.layout(pages).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            for (int i = 0; i < hosts.getChildCount(); i++) {
                if ("Meera".contentEquals(((TextView) hosts.getChildAt(i).findViewById(R.id.user_name)).getText())) card[0] = hosts.getChildAt(i);
            }
            // A scroll offset equal to the pager's width means it has come to rest on the second
            // page, the one at index 1.
            return card[0] != null && pages.getScrollX() == pages.getWidth();
        });
        assertEquals("Offline", ((TextView) card[0].findViewById(R.id.is_online)).getText().toString());
        // With the host offline, a tap on the card's video call icon gives a toast rather than a
        // call.
        Tap.tap(card[0].findViewById(R.id.img_video_call));
        assertEquals("Host is Offline", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLiveHostsCardFurtherDownDiscoverOpensHerStream() throws Exception {
        // Set before anything can fail, so tearDown winds down the live hosts even when a later
        // step throws.
        live = true;
        StartApp.grantPermissions();
        StartApp.installProviders();
        // the app's setting opens a live card in the single stream screen
        StoreView.setting(backend.server, "swipeup_status", "0");
        new OtherPhone("9000000001", "asha123").goLive();
        new OtherPhone("9000000002", "meera123").goLive();
        MainActivity main = LivePhones.launch("9000000004", "ravi123");
        // Waits until the app's session holds the setting as "0", so the tap below sees it.
        ScreenBackend.await(() -> "0".equals(new SessionManager(main).getSwipeUp()));
        ViewPager2 hosts = LivePhones.find(main.getSupportFragmentManager(), DiscoverFragmentStream.class).requireView().findViewById(R.id.view_pager);
        // At least two hosts are needed because the test moves to the card at position 1.
        ScreenBackend.await(() -> hosts.getAdapter() != null && hosts.getAdapter().getItemCount() >= 2);

        // he swipes up to the second host's card, live like the first, and taps it once
        hosts.setCurrentItem(1);
        // The pager's first child is its inner RecyclerView, from which the card's view holder is
        // read.
        RecyclerView cards = (RecyclerView) hosts.getChildAt(0);
        View[] card = new View[1];
        ScreenBackend.await(() -> {
            // Laying the screen out on each poll binds the page that setCurrentItem moved to;
            // until then the holder at position 1 is null.
            LivePhones.layOut(main);
            RecyclerView.ViewHolder second = cards.findViewHolderForAdapterPosition(1);
            card[0] = second == null ? null : second.itemView;
            return card[0] != null && "Live".contentEquals(((TextView) card[0].findViewById(R.id.is_online)).getText());
        });
        String name = ((TextView) card[0].findViewById(R.id.user_name)).getText().toString();
        // Tap.shown gives the image's rectangle, and the touch goes to its center.
        Rect shown = Tap.shown(card[0].findViewById(R.id.user_image));
        long down = SystemClock.uptimeMillis();
        // Both events share one down time and an event time 50 ms after it, making a short press;
        // each is recycled after dispatch.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(down, down + 50, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Dispatching through the decor view sends the touch down the real view tree to the
            // card, instead of calling its click listener directly.
            main.getWindow().getDecorView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        // a single tap is a tap that no second one follows
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // her stream opens, and the home screen that it covers pauses
        RollStreamActivity stream = LivePhones.next(main, RollStreamActivity.class);
        // The stream screen's hostName extra must match the name read from the card before the
        // tap.
        assertEquals(name, stream.getIntent().getStringExtra("hostName"));
    }
}
