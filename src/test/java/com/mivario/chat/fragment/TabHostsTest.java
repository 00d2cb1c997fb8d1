/*
 * Hosts the app's tab fragments in a bare FragmentActivity under Robolectric, against a
 * BackendServer started for each test. setUp points the static Constant.BASE_URL at that server
 * and stores the body of a real login call for ravi as the session. tearDown stops the server and
 * puts the old URL back; the field is static, so without this every later test would use it. The
 * tests check the child pages of the female home and Live tabs, the messaging token that the Live
 * page writes to ravi's presence in Firebase, that a level-20 man opens his own party room, and
 * that an offline host's card says Offline.
 */
package com.mivario.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.mivario.chat.adapter.BroadcastMenuPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TabHostsTest {

    private com.mivario.backend.BackendServer server;
    private String baseUrl;

    @org.junit.Before
    public void setUp() throws Exception {
        server = new com.mivario.backend.BackendServer().start(0);
        // The previous BASE_URL is kept so that tearDown can restore it.
        baseUrl = com.mivario.chat.utils.Constant.BASE_URL;
        // server.port() reads back the port the server actually bound, and the URL is built from
        // it.
        com.mivario.chat.utils.Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        // This runs after BASE_URL has been switched, so a client that reads the constant when it
        // is built goes to the local server. execute() makes the call synchronously. On a non-2xx
        // answer, Retrofit's body() is null, and null is then what createLoginSession receives.
        new com.mivario.chat.utils.SessionManager(org.robolectric.RuntimeEnvironment.getApplication()).createLoginSession(
                com.mivario.chat.retrofit.ApiClient.getClient().create(com.mivario.chat.retrofit.ApiInterface.class)
                        .login("", "ravi", "ravi123", "", "dev-1", "").execute().body());
    }

    @org.junit.After
    public void tearDown() {
        server.stop();
        com.mivario.chat.utils.Constant.BASE_URL = baseUrl;
    }

    /**
     * Each call builds a fresh activity. commitNow attaches the fragment at once instead of on a
     * later looper pass, and idleMainLooper then runs whatever the fragment posted to the main
     * thread while it was being created. The same fragment instance is returned, so calls can be
     * chained.
     */
    private <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void femaleHomeHoldsTheRecentRecharges() {
        FemaleHomeFragment home = host(new FemaleHomeFragment());
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.fragment_female_home_container) instanceof RecentRecharges);
    }

    @Test
    public void liveTabHoldsTheLiveAndFollowPages() {
        BroadcastMenuFragment live = host(new BroadcastMenuFragment());
        ViewPager pager = live.binding.tabViewpager;
        BroadcastMenuPagerAdapter adapter = (BroadcastMenuPagerAdapter) pager.getAdapter();
        // The Live tab's adapter must offer exactly two pages, and its tab layout must show two
        // tabs to match.
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof BroadcastZFragment);
        assertTrue(adapter.getItem(1) instanceof BroadcastFollowFragment);
        assertEquals(2, live.binding.tabLayout.getTabCount());
    }

    @Test
    public void livePageWritesThePresenceWithThePhonesMessagingToken() throws Exception {
        // the token that the phone's messaging registration gave the app
        com.mivario.chat.utils.SessionManager session = new com.mivario.chat.utils.SessionManager(org.robolectric.RuntimeEnvironment.getApplication());
        session.saveFcmToken("fcm-ravi");
        // each token that the user's presence is given, in order
        java.util.List<Object> tokens = new java.util.ArrayList<>();
        com.google.firebase.database.FirebaseDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.fbdb))
                .getReference("UserStatus/" + session.getUserId() + "/fcmToken").addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        tokens.add(snapshot.getValue());
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        BroadcastMenuFragment live = host(new BroadcastMenuFragment());
        BroadcastZFragment page = com.mivario.chat.LivePhones.find(live.getChildFragmentManager(), BroadcastZFragment.class);
        // the Live page writes the presence when the profile's answer comes
        com.mivario.chat.activity.ScreenBackend.await(() -> !page.userId.isEmpty());
        // Firebase delivers listener callbacks on the Android main thread, so the looper is idled
        // to let pending onDataChange calls run before the list is read.
        ShadowLooper.idleMainLooper();
        // No write along the way may have set an empty token. The list itself is the failure
        // message, so a failure shows every value received.
        assertFalse(tokens.toString(), tokens.contains(""));
        // Only the last value has to be the token saved in the session.
        assertEquals("fcm-ravi", tokens.get(tokens.size() - 1));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = com.mivario.chat.Tap.PHONE)
    public void aManAtLevelTwentyOpensHisPartyRoomFromTheLivePage() throws Exception {
        // Ravi's gifts of the past make his rich level 20, the level the Party button asks of men
        com.mivario.backend.StoreView.gave(server, "ravi", "asha", 19000, 10);
        // Both permissions are granted up front, so the party flow is not held up by a system
        // permission request.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        BroadcastZFragment page = com.mivario.chat.LivePhones.find(host(new BroadcastMenuFragment()).getChildFragmentManager(), BroadcastZFragment.class);
        // The tap must come only after the page has loaded level 20; an earlier tap would be
        // judged at the page's old level.
        com.mivario.chat.activity.ScreenBackend.await(() -> page.level == 20);
        com.mivario.chat.Tap.tap(page.requireView().findViewById(R.id.partyBtn));
        com.mivario.chat.LivePhones.allow(page.requireActivity());
        android.content.Intent[] room = new android.content.Intent[1];
        com.mivario.chat.activity.ScreenBackend.await(() -> (room[0] = org.robolectric.Shadows.shadowOf(page.requireActivity()).getNextStartedActivity()) != null);
        assertEquals("com.mivario.chat.activity.party.activity.PartyViewPagerActivity", room[0].getComponent().getClassName());
        // The party screen must be told that ravi opens it as the owner.
        assertTrue(room[0].getBooleanExtra("isOwner", false));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = com.mivario.chat.Tap.PHONE)
    public void anOfflineHostsCardOnTheLivePageSaysSo() throws Exception {
        // Meera's phone has told the server that she went offline
        com.mivario.chat.OtherPhone meera = new com.mivario.chat.OtherPhone("9000000002", "meera123");
        meera.api.changeOnlineStatus(meera.auth(), 0).execute();
        BroadcastZFragment page = com.mivario.chat.LivePhones.find(host(new BroadcastMenuFragment()).getChildFragmentManager(), BroadcastZFragment.class);
        androidx.recyclerview.widget.RecyclerView hosts = page.requireView().findViewById(R.id.rv_broadlist);
        android.view.View[] card = new android.view.View[1];
        // RecyclerView only has child views after a layout pass. Each poll therefore idles the
        // looper and calls Tap.layout on the root before it scans the children.
        com.mivario.chat.activity.ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper();
            com.mivario.chat.Tap.layout(hosts.getRootView());
            for (int i = 0; i < hosts.getChildCount(); i++) {
                android.widget.TextView name = hosts.getChildAt(i).findViewById(R.id.user_name);
                // contentEquals compares with the CharSequence directly. If several cards match,
                // the last one scanned is kept.
                if (name != null && "Meera".contentEquals(name.getText())) card[0] = hosts.getChildAt(i);
            }
            return card[0] != null;
        });
        assertEquals("Offline", ((android.widget.TextView) card[0].findViewById(R.id.is_online)).getText().toString());
    }
}
