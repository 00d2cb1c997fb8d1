/*
 * Checks that `PartyFragment` builds its tab pager once its view is created. The fragment is
 * hosted directly in a plain activity with a stored male gender and host level 3. Its lifecycle is
 * capped at STARTED. The test expects a `PartyFragmentAdapter` with two tabs, whose first custom
 * tab reads "Party".
 */
package com.mivario.chat.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTabsTest {

    @Test
    public void partyHallSetsUpItsTabsOnceItsViewExists() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A logged-in male user (what login stores in the session).
        activity.getSharedPreferences("zeep_live", 0).edit().putString("gender", "male").apply();
        // Host level is stored as the string "3" through `SessionManager`.
        new com.mivario.chat.utils.SessionManager(activity).setHostLevel("3");
        PartyFragment home = new PartyFragment();
        // Started but not resumed: resuming needs the main screen's own views around it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home)
                .setMaxLifecycle(home, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        // Runs any tab setup that the fragment posted to the main looper before the views are
        // inspected.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // Both views are looked up in the fragment's own view, which exists because the fragment
        // reached STARTED.
        ViewPager pager = home.requireView().findViewById(R.id.tabViewpager);
        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        assertEquals(PartyFragmentAdapter.class, pager.getAdapter().getClass());
        assertEquals(2, tabs.getTabCount());
        assertEquals("custom tab views come from the adapter", "Party",
                ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.textView)).getText().toString());
    }
}
