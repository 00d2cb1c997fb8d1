package com.mivario.chat.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.LivePhones;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A male viewer (Ravi) in a host's live room (Asha's, live on her own phone). */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {

    private ScreenBackend backend;
    private OtherPhone asha;
    private ZegoNewLiveActivity room;

    @Before
    public void raviEntersAshasRoom() throws Exception {
        backend = LivePhones.start();
        asha = new OtherPhone("9000000001", "asha123").goLive();
        room = LivePhones.watch("9000000004", "ravi123", "Asha", ZegoNewLiveActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        LivePhones.leave(room);
        LivePhones.finish(backend);
    }

    @Test
    public void theViewerEntersTheHostsRoom() throws Exception {
        ScreenBackend.await(() -> asha.received.stream().anyMatch(m -> m.contains("newuserjoin_from_app") && m.contains("Ravi")));
    }

    @Test
    public void theViewersChatMessageReachesTheRoomsChat() throws Exception {
        room.findViewById(R.id.rl_broadchat).performClick();
        room.liveMessageEditText.setText("Hi Asha");
        // the phone's keyboard comes up under the field
        room.onInputMethodToggle(true, 800);
        room.liveSendBtn.performClick();

        assertTrue(LivePhones.chat(asha.id()).contains("1 Ravi: Hi Asha"));
    }

    @Test
    public void theViewersGiftIsPaidAndShownInTheHostsChat() throws Exception {
        int before = LivePhones.coins();
        LivePhones.sendFirstGift(room, room.findViewById(R.id.rl_giftin));

        ScreenBackend.await(() -> LivePhones.chat(asha.id()).stream()
                .anyMatch(m -> m.startsWith("2 Ravi: ") && m.contains("Rose") && m.contains("Asha")));
        assertEquals(before - 10, LivePhones.coins());
    }

    @Test
    public void theAudienceListShowsWhoIsInTheRoom() throws Exception {
        RecyclerView list = openAudience();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText().toString());
        }
        assertTrue(names.toString(), names.containsAll(List.of("Asha", "Ravi")));
    }

    @Test
    public void aUserInTheAudienceOpensTheirCard() throws Exception {
        RecyclerView list = openAudience();
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Asha".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        TopUserDialogFragment audience = (TopUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag(TopUserDialogFragment.TAG);
        UserDialogFragment[] card = new UserDialogFragment[1];
        ScreenBackend.await(() -> (card[0] = (UserDialogFragment) audience.getChildFragmentManager()
                .findFragmentByTag(UserDialogFragment.TAG)) != null && card[0].getView() != null);
        TextView name = card[0].requireView().findViewById(R.id.profileUserNameTxt);
        ScreenBackend.await(() -> "Asha".contentEquals(name.getText()));
    }

    @Test
    public void theContributionListOpensOnTheHostsTopFans() throws Exception {
        room.findViewById(R.id.weeklyPointsLay).performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogContribute && dialog.isShowing());
        WebView page = dialog.findViewById(R.id.webViewInside);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("top-fans-ranking?userid=" + asha.id()));
    }

    /** Taps the people icon once the room has counted its audience; the list's rows, laid out. */
    private RecyclerView openAudience() throws Exception {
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
        ScreenBackend.await(() -> {
            LivePhones.layOut(audience[0].requireDialog().getWindow().getDecorView());
            return list.getChildCount() >= 2;
        });
        return list;
    }
}
