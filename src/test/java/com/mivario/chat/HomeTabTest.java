package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.fragment.DiscoverFragmentStream;
import com.mivario.chat.fragment.UserMenuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A male user's Home tab: left for another tab and reached again, its Discover page loads its hosts again. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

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

    @Test
    public void homeReachedAgainReloadsDiscoverInTheSameView() throws Exception {
        ScreenBackend.logIn("9000000004", "ravi123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Fragment discover = null;
        for (Fragment f : activity.active.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragmentStream) discover = f;
        }
        ViewPager2 hosts = discover.getView().findViewById(R.id.view_pager);
        ScreenBackend.await(() -> hosts.getAdapter() != null && hosts.getAdapter().getItemCount() > 0);
        View page = discover.getView();
        RecyclerView.Adapter<?> shown = hosts.getAdapter();

        activity.findViewById(R.id.img_newMenuProfile).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.img_newMenuHome).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(UserMenuFragment.class, activity.active.getClass());
        assertTrue(activity.active.isVisible());
        assertSame(page, discover.getView());
        // the host list answered again, shown in the same page
        ScreenBackend.await(() -> hosts.getAdapter() != shown);
    }
}
