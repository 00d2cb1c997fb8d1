package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.mivario.backend.Ledger;
import com.mivario.backend.StoreView;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.fragment.NearbyFragment;
import com.mivario.chat.push_notification.MyFirebaseMessagingService;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.zegocall.ZVideoChatActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Private video calls placed by a male user (Ravi) to a host (Asha), whose phone stands beside his at SDK level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CallJobsTest {

    private ScreenBackend backend;
    private Ledger ledger;
    private Activity home;
    private OtherPhone asha;

    @Before
    public void setUp() throws Exception {
        forgetScreenSize();
        backend = LivePhones.start();
        ledger = new Ledger(backend.server);
        // with Asha and Meera, six hosts of India: the Nearby grid runs past its banner row
        StoreView.hosts(backend.server, "Priya", "Divya", "Kavya", "Neha");
        ScreenBackend.logIn("9000000004", "ravi123");
        home = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        asha = new OtherPhone("9000000001", "asha123");
        asha.online();
    }

    @After
    public void tearDown() throws Exception {
        asha.hangUp();
        StartApp.closeScreens();
        forgetScreenSize();
        backend.stop();
    }

    /**
     * Glide keeps the size of the first screen it measures for the rest of the process (all the tests): this
     * class's phone-sized screen is not the next test's, which measures its own.
     */
    static void forgetScreenSize() throws Exception {
        for (String target : new String[]{"ViewTarget", "CustomViewTarget"}) {
            Field size = Class.forName("com.bumptech.glide.request.target." + target + "$SizeDeterminer").getDeclaredField("maxDisplayLength");
            size.setAccessible(true);
            size.set(null, null);
        }
    }

    /** The next screen that the activity starts. */
    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        ScreenBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the screen's requests to the backend have had their answers handled. */
    static void settle() throws InterruptedException {
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    static View laidOut(View root) {
        Tap.layout(root);
        return root;
    }

    /** Asha's profile, opened as her Discover card opens it. */
    private ViewProfile ashasProfile() throws InterruptedException {
        Intent intent = new Intent(home, ViewProfile.class);
        Bundle b = new Bundle();
        b.putSerializable("id", ledger.id("Asha"));
        b.putSerializable("profileId", ledger.profileId("Asha"));
        intent.putExtras(b);
        ViewProfile profile = StartApp.open(ViewProfile.class, intent).get();
        settle();
        return profile;
    }

    /** The call screen from the intent that its caller built, with Asha answering it on her phone. */
    private ActivityController<ZVideoChatActivity> answered(Intent intent) throws InterruptedException {
        return answered(intent, ledger, asha);
    }

    /** The call screen from the intent that its caller built, with the host answering it on her phone. */
    public static ActivityController<ZVideoChatActivity> answered(Intent intent, Ledger ledger, OtherPhone host) throws InterruptedException {
        ActivityController<ZVideoChatActivity> call = StartApp.open(ZVideoChatActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        int calls = ledger.calls().size();
        String room = "Livecall" + intent.getStringExtra("UNIQUE_ID");
        host.publish(room, room + "_p2pcall_host");
        ScreenBackend.await(() -> ledger.calls().get(calls - 1).endsWith("started"));
        ShadowLooper.idleMainLooper();
        return call;
    }

    /** The answered call runs on until a moment before the end its starter computed, then ends by itself: "Out of Balance", the screen closes and the backend has the call's end. */
    public static void endsByItselfAt(long end, ZVideoChatActivity call, Ledger ledger) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - 100));
        assertFalse(ShadowToast.showedToast("Out of Balance"));
        assertFalse(call.isFinishing());
        assertTrue(ledger.calls().get(ledger.calls().size() - 1).endsWith("started"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowToast.showedToast("Out of Balance"));
        ScreenBackend.await(() -> call.isFinishing() && ledger.calls().get(ledger.calls().size() - 1).endsWith("ended"));
    }

    /** The end button, tapped until the call screen asks to confirm, then confirmed; the system then destroys the screen. */
    private void hangUp(ActivityController<ZVideoChatActivity> call) throws InterruptedException {
        int calls = ledger.calls().size();
        Dialog confirm = null;
        for (int i = 0; i < 3 && confirm == null; i++) {
            Tap.tap(call.get().findViewById(R.id.btn_call));
            Dialog latest = ShadowDialog.getLatestDialog();
            confirm = latest != null && latest.isShowing() && latest.findViewById(R.id.tv_dailogconfirm) != null ? latest : null;
        }
        confirm.findViewById(R.id.tv_dailogconfirm).performClick();
        ScreenBackend.await(() -> ledger.calls().get(calls - 1).endsWith("ended"));
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        asha.hangUp();
    }

    @Test
    public void aCallFromAProfileCarriesChatAndAGiftEndsFromTheEndButtonAndASecondCallIsPaid() throws Exception {
        ViewProfile profile = ashasProfile();
        profile.findViewById(R.id.videoChat).performClick();
        Intent first = next(profile);
        assertEquals("true", first.getStringExtra("is_free_call"));
        ActivityController<ZVideoChatActivity> call = answered(first);
        ZVideoChatActivity screen = call.get();
        assertTrue(asha.received.get(0).contains("auto_end"));

        Tap.tap(screen.findViewById(R.id.rl_chat));
        ((EditText) screen.findViewById(R.id.et_message)).setText("hello there");
        Tap.tap(screen.findViewById(R.id.img_send));
        // on a phone the chat bar closes with the keyboard; here the user closes it with back
        screen.onBackPressed();
        assertTrue(asha.received.get(asha.received.size() - 1).contains("\"sender_id\":\"hello there\""));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Tap.tap(screen.findViewById(R.id.rl_giftin));
        View sheet = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ModalBottomSheet")).requireView();
        Tap.tap((RecyclerView) ((ViewPager) sheet.findViewById(R.id.pager)).getChildAt(0), 0);
        Tap.tap(sheet.findViewById(R.id.sendTv));
        ScreenBackend.await(() -> ledger.coins("Ravi") == 1990);
        ShadowLooper.idleMainLooper();
        assertEquals(1210, ledger.beans("Asha"));
        assertTrue(String.join(" ", asha.received).contains("gift_send_from_user_from_app"));

        hangUp(call);
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());

        profile.findViewById(R.id.videoChat).performClick();
        Intent second = next(profile);
        assertEquals("false", second.getStringExtra("is_free_call"));
        hangUp(answered(second));
        assertEquals(1990 - 60, ledger.coins("Ravi"));
        assertEquals(1210 + 60, ledger.beans("Asha"));
    }

    @Test
    public void aGiftTheHostAsksForInTheCallIsPaidAndReachesHer() throws Exception {
        ViewProfile profile = ashasProfile();
        profile.findViewById(R.id.videoChat).performClick();
        ActivityController<ZVideoChatActivity> call = answered(next(profile));
        settle();

        // Asha asks for a Rose; the backend's push reaches his phone, and he sends it before ever opening the gift sheet
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("phone")
                .addData("data", new JSONObject().put("title", "gift Request").put("gift_id", "1").toString()).build());
        ShadowLooper.idleMainLooper();
        Tap.tap(call.get().findViewById(R.id.tv_sendGift));
        ScreenBackend.await(() -> ledger.coins("Ravi") == 1990);
        ShadowLooper.idleMainLooper();
        assertEquals(1210, ledger.beans("Asha"));
        assertTrue(String.join(" ", asha.received).contains("gift_send_from_user_from_app"));
        hangUp(call);
    }

    @Test
    public void aCallFromTheChatScreen() throws Exception {
        ViewProfile profile = ashasProfile();
        View follow = profile.findViewById(R.id.non_favourite);
        android.view.ViewGroup parent = (android.view.ViewGroup) follow.getParent();
        parent.getChildAt(parent.indexOfChild(follow) + 1).performClick(); // the chat button, bound by tag
        InboxDetails chat = StartApp.open(InboxDetails.class, next(profile)).get();
        settle();
        chat.findViewById(R.id.img_video_call).performClick();
        hangUp(answered(next(chat)));
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());
    }

    /** Asha's card on the Discover page, once it shows her online and its call button its animation. */
    private View ashasCard() throws InterruptedException {
        RecyclerView cards = (RecyclerView) ((ViewPager2) home.findViewById(R.id.view_pager)).getChildAt(0);
        View[] card = new View[1];
        ScreenBackend.await(() -> {
            for (int i = 0; i < cards.getChildCount(); i++) {
                View c = cards.getChildAt(i);
                if (((TextView) c.findViewById(R.id.user_name)).getText().toString().equals("Asha")
                        && ((TextView) c.findViewById(R.id.is_online)).getText().toString().equals("Online")
                        && ((ImageView) c.findViewById(R.id.animation_call)).getDrawable() != null) {
                    card[0] = c;
                }
            }
            return card[0] != null;
        });
        return card[0];
    }

    @Test
    public void aCallFromTheDiscoverCard() throws Exception {
        Tap.tap(ashasCard().findViewById(R.id.animation_call));
        hangUp(answered(next(home)));
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());
    }

    @Test
    public void aHostNotLiveOnNearbyOpensHerProfileAndIsCalledFromHerCard() throws Exception {
        Fragment homeTab = ((MainActivity) home).active;
        Tap.tap(((TabLayout) homeTab.requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        ViewPager pages = homeTab.requireView().findViewById(R.id.tabViewpager);
        View[] card = new View[1];
        ScreenBackend.await(() -> {
            // the system draws its frames, in which the pager slides to the page, while the page's list comes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Tap.layout(pages).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            for (Fragment tab : homeTab.getChildFragmentManager().getFragments()) {
                RecyclerView hosts = tab instanceof NearbyFragment ? tab.requireView().findViewById(R.id.user_list) : null;
                for (int i = 0; hosts != null && i < hosts.getChildCount(); i++) {
                    TextView name = hosts.getChildAt(i).findViewById(R.id.user_name);
                    if (name != null && name.getText().toString().equals("Asha")) card[0] = hosts.getChildAt(i);
                }
            }
            // her picture comes through Glide on its own thread
            return card[0] != null && pages.getScrollX() == pages.getWidth()
                    && ((ImageView) card[0].findViewById(R.id.user_image)).getDrawable() != null;
        });
        Tap.tap(card[0].findViewById(R.id.user_image));
        Intent profile = next(home);
        assertEquals(ViewProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(ledger.profileId("Asha")), String.valueOf(profile.getSerializableExtra("profileId")));

        // Ravi's free card: the call runs its 30 free seconds after Asha answers, then ends by itself
        Tap.tap(card[0].findViewById(R.id.img_video_call));
        Intent free = next(home);
        assertEquals(30_000f, free.getFloatExtra("AUTO_END_TIME", 0), 0);
        ActivityController<ZVideoChatActivity> call = answered(free);
        endsByItselfAt(30_000, call.get(), ledger);
        call.pause().stop().destroy();
        asha.hangUp();
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());

        // the grid shows each of the six hosts on one card, the banner row among them, and no empty card
        RecyclerView hosts = (RecyclerView) card[0].getParent();
        int last = hosts.getAdapter().getItemCount() - 1;
        List<String> shown = new ArrayList<>();
        for (int row = 0; row <= last; row++) {
            hosts.scrollToPosition(row);
            Tap.layout(hosts);
            TextView name = hosts.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.user_name);
            if (name != null) shown.add(name.getText().toString());
        }
        shown.sort(null);
        assertEquals(List.of("Asha", "Divya", "Kavya", "Meera", "Neha", "Priya"), shown);

        // the cards past the banner, scrolled to above the Random Match button, call their own hosts from their icons
        for (int row : new int[]{last - 1, last}) {
            hosts.scrollToPosition(row);
            Tap.layout(hosts);
            View hostsCard = hosts.findViewHolderForAdapterPosition(row).itemView;
            String name = ((TextView) hostsCard.findViewById(R.id.user_name)).getText().toString();
            Tap.tap(hostsCard.findViewById(R.id.img_video_call));
            assertEquals(String.valueOf(ledger.profileId(name)), next(home).getStringExtra("ID"));
            assertEquals("Ravi>" + name, ledger.calls().get(ledger.calls().size() - 1));
        }
    }
}
