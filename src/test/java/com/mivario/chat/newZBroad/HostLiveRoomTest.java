/*
 * Runs the host's live room against a backend started for each test. Before each test the host
 * logs in and goes live, and after it the backend is shut down. A second phone joins as a viewer
 * on the channel and group taken from the room's intent. The viewer then sends chat, gifts, call
 * and seat requests while the tests tap the room's views. Results are checked on screen, in
 * messages the viewer receives, or in values stored in the backend. Waits go through
 * ScreenBackend.await with conditions written to be checked again, so they clear, re-lay out or
 * idle what they read each time.
 */
package com.mivario.chat.newZBroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivario.backend.StoreView;
import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's live room (Asha), from the Live tab's "Go live". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class HostLiveRoomTest {

    private ScreenBackend backend;
    private NewZBroadActivity room;
    private String asha;

    @Before
    public void ashaGoesLive() throws Exception {
        backend = LivePhones.start();
        room = LivePhones.goLive("9000000001", "asha123", NewZBroadActivity.class);
        // The host's user id keys the backend paths and comparisons below.
        asha = new SessionManager(room).getUserId();
    }

    @After
    public void tearDown() throws Exception {
        LivePhones.finish(backend);
    }

    @Test
    public void theHostIsLiveForEveryone() throws Exception {
        // The host counts as live once her user-status entry reads LIVE.
        ScreenBackend.await(() -> "LIVE".equals(LivePhones.value("", "user-status/" + asha + "/status")));
    }

    @Test
    public void theHostsChatMessageReachesTheRoomsChat() throws Exception {
        // Opens the chat controls before the field is filled.
        room.changeBroadControls(room.findViewById(R.id.rl_broadchat));
        room.liveMessageEditText.setText("Hello everyone");
        // the phone's keyboard comes up under the field
        room.onInputMethodToggle(true, 800);
        Tap.tap(room.liveSendBtn);

        // The room's chat as stored for this host must contain her line.
        assertTrue(LivePhones.chat(asha).contains("1 Asha: Hello everyone"));
        // After sending, the message input is expected to be hidden again.
        assertEquals(View.GONE, room.liveMessageEditLayout.getVisibility());
    }

    @Test
    public void theAudienceShowsTheViewerWhoEnters() throws Exception {
        // Joining is enough here, because openAudience waits for the count and then for his row in
        // the list.
        ravi().watch(asha, channel(), group());
        openAudience();
    }

    @Test
    public void theHostMutesAViewerFromHisCard() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        TopUserDialogFragment audience = openAudience();
        RecyclerView list = audience.requireView().findViewById(R.id.topUserRecycler);
        // Finds the viewer's row by its name instead of assuming a position, then taps that
        // adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Ravi".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText())) {
                Tap.tap(list, list.getChildAdapterPosition(list.getChildAt(i)));
                break;
            }
        }
        UserDialogFragment[] card = new UserDialogFragment[1];
        // The card is a child fragment of the audience sheet, found by its tag once it has a view;
        // the assignment inside the condition keeps it for the checks below.
        ScreenBackend.await(() -> (card[0] = (UserDialogFragment) audience.getChildFragmentManager()
                .findFragmentByTag(UserDialogFragment.TAG)) != null && card[0].getView() != null);
        assertEquals("Ravi", ((TextView) card[0].requireView().findViewById(R.id.profileUserNameTxt)).getText().toString());
        Tap.tap(card[0].requireView().findViewById(R.id.profileMuteLinear));

        // Muting is checked in the backend: an entry under the host's and viewer's ids holding his
        // name.
        ScreenBackend.await(() -> "Ravi".equals(LivePhones.value("", "live-block/" + asha + "/" + ravi.id() + "/user_name")));
    }

    /** Taps the people icon once the room has counted the viewer; the audience sheet, its list laid out with his row. */
    private TopUserDialogFragment openAudience() throws Exception {
        TextView count = room.findViewById(R.id.message_title);
        // Waits until the counter reads 2; each check first idles the looper for a second so that
        // timed updates run.
        ScreenBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "2".contentEquals(count.getText());
        });
        Tap.tap(room.findViewById(R.id.img_peoplebroad));
        TopUserDialogFragment[] audience = new TopUserDialogFragment[1];
        ScreenBackend.await(() -> (audience[0] = (TopUserDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag(TopUserDialogFragment.TAG)) != null && audience[0].getView() != null);
        RecyclerView list = audience[0].requireView().findViewById(R.id.topUserRecycler);
        List<String> names = new ArrayList<>();
        ScreenBackend.await(() -> {
            // The list is laid out again on every check, so rows bound after new data arrives are
            // counted.
            Tap.layout(list);
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText().toString());
            }
            return names.contains("Ravi");
        });
        return audience[0];
    }

    @Test
    public void theHostsRandomMatchCallsAManWhoIsWaiting() throws Exception {
        OtherPhone ravi = ravi();
        // The viewer joins the waiting list first, so the host's random match has someone to find.
        ravi.waitForRandomMatch();
        Tap.tap(room.findViewById(R.id.btn_Random_Match));

        // the room opens the random call's screen on him
        Intent[] call = new Intent[1];
        // Each check takes the next started activity, and the wait ends only on the random call
        // screen.
        ScreenBackend.await(() -> (call[0] = shadowOf(room).getNextStartedActivity()) != null
                && ZVideoChatActivity_Random.class.getName().equals(call[0].getComponent().getClassName()));
        assertEquals("Ravi", call[0].getStringExtra("receiver_name"));
        // and takes him off the waiting list
        assertNull(LivePhones.value(Constant.ZEEPLIVE_RANDOM_MATCH_URL, Constant.WAITING_CALL_LIST + "/" + ravi.user.getId()));
    }

    @Test
    public void aGiftWorthAMomentIsRecordedAndUploaded() throws Exception {
        // Must run before the gift so that the upload work can run on this phone.
        phoneRunsBackgroundWork();
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        // a Crown (199 coins) is worth the app's minimum for a gift moment
        ravi.sendGift(asha, "Asha", channel(), 3, "Crown", 199);

        // the room records the moment for as long as the gift plays (12 s for a gift that gives no time), then uploads it
        LivePhones.pass(13);
        JsonObject[] moment = new JsonObject[1];
        ScreenBackend.await(() -> {
            // Scans every stored moment and keeps one flagged as a gift video.
            for (JsonElement m : StoreView.get(backend.server, "moments").getAsJsonObject().asMap().values()) {
                if (m.getAsJsonObject().get("giftVideo").getAsBoolean()) {
                    moment[0] = m.getAsJsonObject();
                }
            }
            return moment[0] != null;
        });
        // The moment must belong to the host, matched by the backend's numeric id for her account.
        assertEquals(StoreView.user(backend.server, "asha").get("id").getAsInt(), moment[0].get("userId").getAsInt());
        // Exactly one video must be attached.
        assertEquals(1, moment[0].getAsJsonArray("videos").size());
    }

    @Test
    public void aViewersGiftShowsInTheHostsPoints() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        ravi.sendRose(asha, "Asha", channel());

        TextView shown = room.findViewById(R.id.weeklyPoints);
        // The host's weekly points must read 10, formatted as Utils.formatValue renders it, and
        // their row must be visible.
        ScreenBackend.await(() -> com.mivario.chat.utils.Utils.formatValue(10).contentEquals(shown.getText()));
        assertEquals(View.VISIBLE, room.findViewById(R.id.weeklyPointsLay).getVisibility());
    }

    @Test
    public void theHostAcceptsAViewersCallRequest() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        ravi.requestCall(asha, channel());
        View request = room.findViewById(R.id.rl_broadCallRequestArea);
        // The request area becomes visible once the viewer's request reaches the room.
        ScreenBackend.await(() -> request.getVisibility() == View.VISIBLE);
        assertEquals("Ravi", ((TextView) room.findViewById(R.id.tv_inbroadUserName)).getText().toString());

        Tap.tap(room.findViewById(R.id.accept_call));
        // Approval is checked on the viewer's side, as a received message containing
        // call_request_approved_from_app.
        ScreenBackend.await(() -> ravi.received.stream().anyMatch(m -> m.contains("call_request_approved_from_app")));
        // Accepting is then expected to open the video call screen.
        LivePhones.next(room, ZVideoChatActivity.class);
    }

    @Test
    public void theHostDeclinesAViewersSeatRequestThenAcceptsHisNextOne() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        // The time returned for the first request is passed into the second one.
        long asked = ravi.askForSeat(asha, System.currentTimeMillis());
        Tap.tap(seatRequest("Ravi").findViewById(R.id.coHostDecline));
        ScreenBackend.await(() -> "decline".equals(seatStatus(ravi)));
        RecyclerView requests = room.findViewById(R.id.coHostRecycler);
        Tap.layout(requests);
        // After the decline, the request list must have no rows.
        assertEquals(0, requests.getChildCount());

        // he asks again, a moment later
        ravi.askForSeat(asha, asked);
        Tap.tap(seatRequest("Ravi").findViewById(R.id.coHostInvite));
        ScreenBackend.await(() -> "accept".equals(seatStatus(ravi)));
    }

    /** The row of the viewer's seat request, once the request panel under the top bar shows it. */
    private View seatRequest(String name) throws Exception {
        RecyclerView requests = room.findViewById(R.id.coHostRecycler);
        ScreenBackend.await(() -> {
            Tap.layout(requests);
            // Waits until the panel is on screen and holds exactly one row, so child 0 is the
            // viewer's request.
            return requests.isShown() && requests.getChildCount() == 1;
        });
        View row = requests.getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.coHostUserName)).getText().toString());
        return row;
    }

    /** The answer to the viewer's seat request, as his room reads it. */
    private Object seatStatus(OtherPhone viewer) {
        // Where the host's answer is stored, in the co-host invite database, under the host's and
        // viewer's ids.
        return LivePhones.value(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details/" + asha + "/" + viewer.id() + "/status");
    }

    @Test
    public void theHostEndsHerLive() throws Exception {
        OtherPhone ravi = ravi().watch(asha, channel(), group());
        Tap.tap(room.findViewById(R.id.rl_close));
        // Closing asks for confirmation first; its message is checked before logout is pressed.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit broad?", ((TextView) exit.findViewById(R.id.tv_msg)).getText().toString());
        exit.findViewById(R.id.logout).performClick();

        // Ending the live must send kickout_all_user_from_app to the viewer.
        ScreenBackend.await(() -> ravi.received.stream().anyMatch(m -> m.contains("kickout_all_user_from_app")));
        ScreenBackend.await(() -> {
            try {
                // The live list the viewer fetches through the API must then leave out the host's
                // profile.
                return ravi.api.getBroadUsersList(ravi.auth(), "live", 1).execute().body().getResult().getData().stream()
                        .noneMatch(h -> asha.equals(h.getProfile_id()));
            } catch (Exception e) {
                // A failed API call fails the test instead of counting as a false check.
                throw new AssertionError(e);
            }
        });
        assertTrue(room.isFinishing());
    }

    /**
     * What a phone has for WorkManager to run the app's uploads: the app's process, named after its package,
     * and a working (validated) network.
     */
    private static void phoneRunsBackgroundWork() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities working = ShadowNetworkCapabilities.newInstance();
        shadowOf(working).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(working).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, so WorkManager sees a validated
        // connection to the internet.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), working);
    }

    private OtherPhone ravi() throws Exception {
        return new OtherPhone("9000000004", "ravi123");
    }

    private String channel() {
        // The channel and group come from the intent that started the room, and the viewer joins
        // the same ones.
        return room.getIntent().getStringExtra("channelName");
    }

    private String group() {
        return room.getIntent().getStringExtra("group_id");
    }
}
