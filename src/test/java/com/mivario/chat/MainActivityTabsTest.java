package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.fragment.BaseMomentFeedFragment;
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

/** MainActivity's tab bar: each tab image, tapped, shows its page, for a male user and for a host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class MainActivityTabsTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        StartApp.bindServices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static MainActivity home(String user, String password) throws Exception {
        ScreenBackend.logIn(user, password);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(MainActivity activity, int tab, Class<? extends Fragment> page) {
        Tap.tap(activity.findViewById(tab));
        assertEquals(page, activity.active.getClass());
        assertTrue(activity.active.isVisible());
    }

    @Test
    public void maleUsersTabsShowTheirPages() throws Exception {
        MainActivity activity = home("9000000004", "ravi123");
        assertEquals(UserMenuFragment.class, activity.active.getClass());
        tap(activity, R.id.img_newParty, PartyFragment.class);
        tap(activity, R.id.img_newMoment, BaseMomentFeedFragment.class);
        tap(activity, R.id.img_newMenuMessage, InboxFragment.class);
        tap(activity, R.id.img_newMenuProfile, MyAccountFragment.class);
        tap(activity, R.id.img_newMenuOnCam, BroadcastMenuFragment.class);
        tap(activity, R.id.img_newMenuHome, UserMenuFragment.class);
        tap(activity, R.id.img_newMenuRecentRecharge, BroadcastMenuFragment.class);
        Tap.tap(activity.findViewById(R.id.imgimg));
        assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostsTabsShowTheirPages() throws Exception {
        MainActivity activity = home("9000000001", "asha123");
        assertEquals(BroadcastMenuFragment.class, activity.active.getClass());
        assertEquals(View.GONE, activity.findViewById(R.id.img_newMenuHome).getVisibility());
        tap(activity, R.id.img_newMenuProfile, MyAccountFragment.class);
        tap(activity, R.id.img_newParty, PartyFragment.class);
        tap(activity, R.id.img_newMenuMessage, InboxFragment.class);
        tap(activity, R.id.img_newMoment, BaseMomentFeedFragment.class);
        tap(activity, R.id.img_newMenuOnCam, BroadcastMenuFragment.class);
    }
}
