package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivario.backend.Ledger;
import com.mivario.backend.StoreView;
import com.mivario.chat.CallJobsTest;
import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.StartApp;
import com.mivario.chat.Tap;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** The single live stream screen: a viewer's message shows in the stream's chat and the chat icon comes back; a gift reaches the host; a call the host approves runs until his coins are spent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class RollStreamTest {

    private ScreenBackend backend;
    private ActivityController<RollStreamActivity> screen;
    private OtherPhone asha;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        // the screen closes at the end, as the system closes it
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        StartApp.closeScreens();
        if (asha != null) {
            asha.hangUp();
        }
        LivePhones.finish(backend);
    }

    private static void lay(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The host's stream, opened as the live list opens a single stream; its page once it shows. */
    private View openStream(BroadCastResponce.BroadCastData live, String hostId) throws Exception {
        Intent stream = new Intent(RuntimeEnvironment.getApplication(), RollStreamActivity.class)
                .putExtra("broadCastID", String.valueOf(live.getId())).putExtra("hostName", "Asha")
                .putExtra("hostImage", "").putExtra("channelName", live.getChannelName())
                .putExtra("hostID", hostId).putExtra("userPID", String.valueOf(live.getId()))
                .putExtra("callRate", "60");
        screen = Robolectric.buildActivity(RollStreamActivity.class, stream).setup();
        // the screen loads its stream a second after it shows
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return firstRow(screen.get());
    }

    /** The stream screen's page once it shows. */
    private static View firstRow(RollStreamActivity activity) throws Exception {
        RecyclerView streams = activity.findViewById(R.id.rv_rollstream);
        ScreenBackend.await(() -> {
            lay(activity.getWindow().getDecorView());
            return streams.getChildCount() > 0;
        });
        return streams.getChildAt(0);
    }

    @Test
    public void aViewersMessageShowsInTheStreamsChat() throws Exception {
        LoginResponse asha = ScreenBackend.logIn("9000000001", "asha123");
        BroadCastResponce.BroadCastData live = ApiClient.getClient().create(ApiInterface.class)
                .startBroadCastFunction(Constant.BEARER + asha.getResult().getToken()).execute().body().getBroadCastData();
        ScreenBackend.logIn("9000000004", "ravi123");
        View row = openStream(live, asha.getResult().getProfile_id());
        RollStreamActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        assertEquals("Asha", ((TextView) row.findViewById(R.id.tv_hostname)).getText().toString());

        Tap.tap(row.findViewById(R.id.rl_broadchat));
        ((TextView) activity.findViewById(R.id.live_edit_msg_input)).setText("hello Asha");
        // the phone's keyboard comes up under the field
        activity.onInputMethodToggle(true, 800);
        Tap.tap(activity.findViewById(R.id.live_edit_btn_send));
        lay(root);

        RecyclerView chat = row.findViewById(R.id.message_list);
        assertTrue(shows(chat, "hello Asha"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_broadchat).getVisibility());
    }

    @Test
    public void aGiftSentFromTheSheetIsPaidAndTheHostHearsIt() throws Exception {
        asha = new OtherPhone("9000000001", "asha123").goLive();
        ScreenBackend.logIn("9000000004", "ravi123");
        // his home screen keeps the wallet that the backend reports
        new SessionManager(RuntimeEnvironment.getApplication()).setUserWall(2000);
        View row = openStream(asha.broadcast, asha.id());
        // he opens the gift sheet once the screen holds the gifts that it asked for
        ScreenBackend.await(() -> new SessionManager(RuntimeEnvironment.getApplication()).getGiftUserData() != null);
        Tap.tap(row.findViewById(R.id.rl_giftin));
        View sheet = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ModalBottomSheet")).requireView();
        // the Rose, a plain gift that plays its Lottie animation
        Tap.tap((RecyclerView) ((ViewPager) sheet.findViewById(R.id.pager)).getChildAt(0), 0);
        Tap.tap(sheet.findViewById(R.id.sendTv));

        Ledger ledger = new Ledger(backend.server);
        ScreenBackend.await(() -> ledger.coins("Ravi") == 2000 - 10
                && String.join(" ", asha.received).contains("gift_send_from_user_from_app"));
    }

    @Test
    public void aCallTheHostApprovesRunsUntilHisCoinsAreSpent() throws Exception {
        // the app's setting opens a live card in the single stream screen
        StoreView.setting(backend.server, "swipeup_status", "0");
        asha = new OtherPhone("9000000001", "asha123").goLive();
        // Ravi, with 2000 coins, taps Asha's card on the Live tab
        RollStreamActivity stream = LivePhones.watch("9000000004", "ravi123", "Asha", RollStreamActivity.class);
        View row = firstRow(stream);
        Tap.tap(row.findViewById(R.id.img_callani));
        ScreenBackend.await(() -> String.join(" ", asha.received).contains("call_request_from_user_from_appZ"));
        asha.approveCall(asha.broadcast.getChannelName());

        Intent call = CallJobsTest.next(stream);
        assertEquals(ZVideoChatActivity.class.getName(), call.getComponent().getClassName());
        // his 2000 coins at Asha's 60 a minute, as the stream computes the call's end, less 2 s
        long end = (2000 / 60) * 1000 - 2000;
        assertEquals(end, call.getFloatExtra("AUTO_END_TIME", 0), 0);
        Ledger ledger = new Ledger(backend.server);
        CallJobsTest.endsByItselfAt(end, CallJobsTest.answered(call, ledger, asha).get(), ledger);
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());
    }
}
