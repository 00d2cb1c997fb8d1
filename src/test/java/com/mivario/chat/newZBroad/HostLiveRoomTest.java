package com.mivario.chat.newZBroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's live room (Asha), from the Live tab's "Go live". */
@RunWith(RobolectricTestRunner.class)
public class HostLiveRoomTest {

    private ScreenBackend backend;
    private NewZBroadActivity room;
    private String asha;

    @Before
    public void ashaGoesLive() throws Exception {
        backend = LivePhones.start();
        room = LivePhones.goLive("9000000001", "asha123", NewZBroadActivity.class);
        asha = new SessionManager(room).getUserId();
    }

    @After
    public void tearDown() throws Exception {
        LivePhones.finish(backend);
    }

    @Test
    public void theHostIsLiveForEveryone() throws Exception {
        ScreenBackend.await(() -> "LIVE".equals(LivePhones.value("", "user-status/" + asha + "/status")));
    }

    @Test
    public void theHostsChatMessageReachesTheRoomsChat() throws Exception {
        room.changeBroadControls(room.findViewById(R.id.rl_broadchat));
        room.liveMessageEditText.setText("Hello everyone");
        // the phone's keyboard comes up under the field
        room.onInputMethodToggle(true, 800);
        room.liveSendBtn.performClick();

        assertTrue(LivePhones.chat(asha).contains("1 Asha: Hello everyone"));
        assertEquals(View.GONE, room.liveMessageEditLayout.getVisibility());
    }

    @Test
    public void theAudienceShowsTheViewerWhoEnters() throws Exception {
        ravi().watch(asha, channel(), group());
        TextView count = room.findViewById(R.id.message_title);
        ScreenBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "2".contentEquals(count.getText());
        });
        room.findViewById(R.id.img_peoplebroad).performClick();
        TopUserDialogFragment[] audience = new TopUserDialogFragment[1];
        ScreenBackend.await(() -> (audience[0] = (TopUserDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag(TopUserDialogFragment.TAG)) != null && audience[0].getView() != null);
        RecyclerView list = audience[0].requireView().findViewById(R.id.topUserRecycler);
        List<String> names = new ArrayList<>();
        ScreenBackend.await(() -> {
            LivePhones.layOut(audience[0].requireDialog().getWindow().getDecorView());
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText().toString());
            }
            return names.contains("Ravi");
        });
    }

    @Test
    public void aViewersGiftShowsInTheHostsPoints() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        ravi.sendRose(asha, "Asha", channel());

        TextView shown = room.findViewById(R.id.weeklyPoints);
        ScreenBackend.await(() -> com.mivario.chat.utils.Utils.formatValue(10).contentEquals(shown.getText()));
        assertEquals(View.VISIBLE, room.findViewById(R.id.weeklyPointsLay).getVisibility());
    }

    @Test
    public void theHostAcceptsAViewersCallRequest() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        ravi.requestCall(asha, channel());
        View request = room.findViewById(R.id.rl_broadCallRequestArea);
        ScreenBackend.await(() -> request.getVisibility() == View.VISIBLE);
        assertEquals("Ravi", ((TextView) room.findViewById(R.id.tv_inbroadUserName)).getText().toString());

        room.findViewById(R.id.accept_call).performClick();
        ScreenBackend.await(() -> ravi.received.stream().anyMatch(m -> m.contains("call_request_approved_from_app")));
        LivePhones.next(room, ZVideoChatActivity.class);
    }

    @Test
    public void theHostEndsHerLive() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        room.findViewById(R.id.rl_close).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit broad?", ((TextView) exit.findViewById(R.id.tv_msg)).getText().toString());
        exit.findViewById(R.id.logout).performClick();

        ScreenBackend.await(() -> ravi.received.stream().anyMatch(m -> m.contains("kickout_all_user_from_app")));
        ScreenBackend.await(() -> {
            try {
                return ravi.api.getBroadUsersList(ravi.auth(), "live", 1).execute().body().getResult().getData().stream()
                        .noneMatch(h -> asha.equals(h.getProfile_id()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(room.isFinishing());
    }

    private OtherPhone ravi() throws Exception {
        return new OtherPhone("9000000004", "ravi123");
    }

    private String channel() {
        return room.getIntent().getStringExtra("channelName");
    }

    private String group() {
        return room.getIntent().getStringExtra("group_id");
    }
}
