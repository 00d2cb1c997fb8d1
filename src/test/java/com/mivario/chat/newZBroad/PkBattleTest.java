/*
 * Drives the local host's live room through PK flows under Robolectric, against an opponent host
 * simulated by an OtherPhone. Results are checked through realtime-database values read by
 * LivePhones, not only through views. Each test starts from the same setup: the backend starts,
 * the opponent goes live, and then the room activity goes live. The helpers chain together:
 * openPkMenu taps the PK button and returns the menu dialog, waitingPk finds the request a random
 * match left behind, and inPkWithMeera polls until the local user's status records a PK against
 * the opponent.
 */
package com.mivario.chat.newZBroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.pk.dialogfragment.InviteFriendsListFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePkMatchingFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkCloseFragment;
import com.mivario.chat.activity.pk.fragment.PkInviteFragment;
import com.mivario.chat.response.PKList.LivePKListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** PK battles in Asha's live room, against Meera, live on her own phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PkBattleTest {

    /**
     * Returned by LivePhones.start in setup and handed back to LivePhones.finish in teardown.
     */
    private ScreenBackend backend;
    /**
     * The opponent is already live before the room opens, and its methods accept or answer PK
     * requests from the other side.
     */
    private OtherPhone meera;
    /**
     * The room under test, opened through LivePhones.goLive with the local host's credentials.
     */
    private NewZBroadActivity room;

    @Before
    public void bothHostsAreLive() throws Exception {
        backend = LivePhones.start();
        meera = new OtherPhone("9000000002", "meera123").goLive();
        // The room goes live last, after the opponent is already on air.
        room = LivePhones.goLive("9000000001", "asha123", NewZBroadActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        LivePhones.finish(backend);
    }

    @Test
    public void thePkButtonOffersRandomAndFriendsPk() throws Exception {
        // shown returns null when the dialog is not added, so a missing menu makes requireView
        // fail the test with a NullPointerException.
        View menu = openPkMenu().requireView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_random).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_friends).getVisibility());
    }

    @Test
    public void randomMatchingWaitsForAnotherHostAndStartsThePk() throws Exception {
        // Choosing random PK should leave a matching dialog up and a waiting request in the
        // database, both checked below.
        openPkMenu().requireView().findViewById(R.id.layout_random).performClick();
        LivePhones.pass(1);
        assertTrue(shown(LiveSinglePkMatchingFragment.class) != null);
        // waitingPk throws an AssertionError if no request has status waiting with the local user
        // as host1.
        String pkId = waitingPk();

        // The opponent accepts that exact request id, and the room should then switch into the PK.
        meera.acceptPk(pkId);
        inPkWithMeera();
    }

    @Test
    public void anInvitedHostWhoAcceptsStartsThePk() throws Exception {
        openPkMenu().requireView().findViewById(R.id.layout_friends).performClick();
        LivePhones.pass(1);
        InviteFriendsListFragment friends = shown(InviteFriendsListFragment.class);
        // Lays out the invite dialog once so its pages attach their views before the search
        // starts.
        LivePhones.layOut(friends.requireDialog().getWindow().getDecorView());
        // A one-element array holds the found button, because the lambda may only capture
        // effectively final locals.
        View[] invite = new View[1];
        // Each poll lays the dialog out again so that rows loaded after the first pass become
        // child views of the list.
        ScreenBackend.await(() -> {
            LivePhones.layOut(friends.requireDialog().getWindow().getDecorView());
            for (Fragment page : room.getSupportFragmentManager().getFragments()) {
                // Only a PkInviteFragment page that has a view is searched; for any other page the
                // list is null and the inner loop stops at once.
                RecyclerView list = page instanceof PkInviteFragment && page.getView() != null ? page.requireView().findViewById(R.id.inviteRecycler) : null;
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    // Rows are matched by their displayed name; if several match, the last one
                    // found is kept.
                    if ("Meera".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_detailName)).getText())) {
                        invite[0] = list.getChildAt(i).findViewById(R.id.tv_sendRequest);
                    }
                }
            }
            return invite[0] != null;
        });
        invite[0].performClick();
        // The invite entry is keyed first by the invitee's id and then by the inviter's id, and it
        // must reach status pk_request before the opponent answers it.
        ScreenBackend.await(() -> "pk_request".equals(LivePhones.value("", "pk-invite-details/" + meera.id() + "/" + asha() + "/status")));

        meera.acceptPkInvite(asha());
        inPkWithMeera();
    }

    @Test
    public void aHostAcceptsAnotherHostsInviteAndThePkStarts() throws Exception {
        // Meera invites a little later than Asha's room opened (invites are timed in whole seconds)
        long opened = System.currentTimeMillis();
        // The app clock from Utils.currentUTCms is polled until it is past the
        // System.currentTimeMillis value recorded just before.
        ScreenBackend.await(() -> com.mivario.chat.utils.Utils.currentUTCms() > opened);
        String pkId = meera.invitePk(asha());
        // The answer list is taken before the request row is clicked, so the pk_accept answer the
        // room sends can be seen in it.
        List<String> answers = meera.pkAnswers(asha());
        RecyclerView requests = room.findViewById(R.id.multiPKRecycler);
        ScreenBackend.await(() -> {
            LivePhones.layOut(room);
            // Exactly one request row is expected; the room is laid out on each poll so the row
            // gets bound.
            return requests.getChildCount() == 1;
        });
        requests.getChildAt(0).performClick();
        ScreenBackend.await(() -> answers.contains("pk_accept"));

        // The opponent opens the invited PK with its id, the local user's id and the display name
        // shown to it.
        meera.openInvitedPk(pkId, asha(), "Asha");
        inPkWithMeera();
    }

    @Test
    public void giftsToTheHostScoreForHerSideOfTheBattle() throws Exception {
        randomPkWithMeera();
        // The viewer watches the local room with the channel name and group id taken from the
        // room's own launch intent.
        OtherPhone ravi = new OtherPhone("9000000004", "ravi123").watch(asha(), channel(), group());
        ravi.sendRoseInPk(asha(), "Asha", channel(), meera.id());

        TextView mine = room.findViewById(R.id.tv_hostCoins), hers = room.findViewById(R.id.tv_remoteHostCoins);
        // A gift sent to the local host in PK should raise only her counter, to 10, while the
        // opponent's counter stays at 0.
        ScreenBackend.await(() -> "10".contentEquals(mine.getText()));
        assertEquals("0", hers.getText().toString());
    }

    @Test
    public void theHostEndsThePkEarly() throws Exception {
        randomPkWithMeera();
        // a PK can end early once it has run 30 s
        LivePhones.pass(31);
        Tap.tap(room.findViewById(R.id.img_pkClose));
        LivePhones.pass(1);
        // Confirming in the close dialog is what ends the PK; tapping the close icon only opens
        // that dialog.
        LivePhones.find(room.getSupportFragmentManager(), PkCloseFragment.class).requireView().findViewById(R.id.confirmBtn).performClick();

        // Each poll lets a second pass, until the status is LIVE again and the opponent id is
        // reset to the string 0.
        ScreenBackend.await(() -> {
            LivePhones.pass(1);
            return "LIVE".equals(LivePhones.value("", "user-status/" + asha() + "/status"))
                    && "0".equals(LivePhones.value("", "user-status/" + asha() + "/pk_opponent_userid"));
        });
        // the backend has the PK stopped: Asha is a PK candidate for other hosts again
        assertTrue(pkCandidates().contains("Asha"));
    }

    /** The live hosts that Meera's invite list offers her. */
    private List<String> pkCandidates() throws Exception {
        List<String> names = new java.util.ArrayList<>();
        // body() is read without a check, so an empty response fails the helper with a
        // NullPointerException.
        for (LivePKListResponse.PKData host : meera.api.getLivePKList(meera.auth(), "Live Host", 0).execute().body().result.data) {
            names.add(host.name);
        }
        return names;
    }

    /**
     * Runs the random path end to end (menu, match, accept, wait for PK) for tests that need an
     * ongoing PK.
     */
    private void randomPkWithMeera() throws Exception {
        openPkMenu().requireView().findViewById(R.id.layout_random).performClick();
        LivePhones.pass(1);
        meera.acceptPk(waitingPk());
        inPkWithMeera();
    }

    private String channel() {
        // The channel name and group id are read from the intent extras the room was started with.
        return room.getIntent().getStringExtra("channelName");
    }

    private String group() {
        return room.getIntent().getStringExtra("group_id");
    }

    private LiveSinglePKFragment openPkMenu() throws Exception {
        Tap.tap(room.findViewById(R.id.rl_startPK));
        LivePhones.pass(1);
        return shown(LiveSinglePKFragment.class);
    }

    private <F extends Fragment> F shown(Class<F> type) {
        F fragment = LivePhones.find(room.getSupportFragmentManager(), type);
        // The fragment is returned only when it is added, so a fragment the manager still holds
        // after removal counts as not shown.
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    private String asha() {
        // Reads the logged-in user's id from a SessionManager built on the room's context.
        return new com.mivario.chat.utils.SessionManager(room).getUserId();
    }

    /** The PK request that Asha's random PK left waiting for another host. */
    private String waitingPk() throws Exception {
        // Scans the top-level children of the default database and returns the key of the first
        // waiting request whose host1 is the local user.
        for (DataSnapshot request : LivePhones.read("", "").getChildren()) {
            if ("waiting".equals(request.child("status").getValue()) && asha().equals(request.child("host1").getValue())) {
                return request.getKey();
            }
        }
        throw new AssertionError("no waiting PK request");
    }

    /** Asha's room is in a PK with Meera: its live status says so and the PK timer runs. */
    private void inPkWithMeera() throws Exception {
        // Both the status and the opponent id must match on the same poll, and each round lets one
        // second pass.
        ScreenBackend.await(() -> {
            LivePhones.pass(1);
            return "PK".equals(LivePhones.value("", "user-status/" + asha() + "/status"))
                    && meera.id().equals(LivePhones.value("", "user-status/" + asha() + "/pk_opponent_userid"));
        });
    }
}
