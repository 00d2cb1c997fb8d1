/*
 * Writes PK invitations and PK requests straight into the Firebase databases, shaped as other
 * hosts' rooms write them, then opens a live room for the local host and checks what it shows or
 * writes back. invite takes an explicit timestamp, so a test can date an invitation before or
 * after the room went live. Each test waits for pkCurrentTime to become positive before acting,
 * which marks the room as on air. requests reads the sender names shown in the room's request list
 * after a layout pass. Teardown stops the Zego publishing stream before LivePhones.finish.
 */
package com.mivario.chat.newZBroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;

import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.model.PKUserDetails;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;

import im.zego.zegoexpress.ZegoExpressEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A live host gets the PK invitations other hosts send her once she is on air, and not the ones sent
 * before; her random match joins the host who is waiting for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PkInviteTest {

    /**
     * Returned by LivePhones.start in setup and handed to LivePhones.finish in teardown.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        // the host's stream ends with her live
        ZegoExpressEngine.getEngine().stopPublishingStream();
        LivePhones.finish(backend);
    }

    /** The inviting host's room sends the invitation as its PK invite list does. */
    private static void invite(OtherPhone from, String to, long time) {
        // The invitation goes into two references of the PK invite database, pk-invite-details and
        // pk-invite-list.
        CommonMethods db = new CommonMethods();
        // The first argument is the invitee's user id, and the last marks the invitation as a PK;
        // the other fields are left empty.
        PkInviteModel invited = new PkInviteModel(to, "", "", "", "", "", "", "", "", "", "PK");
        // The sender's id and name are passed as the inviter, time is the invitation's timestamp,
        // and the request id is built as pk- plus the sender's id.
        new Utils().insertRealtimePkInvite(db.firebaseDatabaseReference(Constant.PK_INVITE_DB, "pk-invite-details"),
                db.firebaseDatabaseReference(Constant.PK_INVITE_DB, "pk-invite-list"), invited, from.id(),
                from.user.getName(), "", time, false, "pk-" + from.id());
    }

    private static List<String> requests(NewZBroadActivity room) {
        // The list is looked up inside the pkRequestView container.
        RecyclerView list = room.findViewById(R.id.pkRequestView).findViewById(R.id.multiPKRecycler);
        // The room is laid out before the children are read, so rows the adapter has just received
        // are bound.
        LivePhones.layOut(room);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.userName)).getText().toString());
        }
        return names;
    }

    @Test
    public void anInvitationSentOnceSheIsOnAirReachesHerRequests() throws Exception {
        OtherPhone lina = new OtherPhone("9000000003", "lina123");
        OtherPhone asha = new OtherPhone("9000000001", "asha123");
        // Dated five seconds before the room opens, so this invitation should never show up among
        // the requests.
        invite(lina, "10004", System.currentTimeMillis() - 5000);
        NewZBroadActivity room = LivePhones.goLive("9000000002", "meera123", NewZBroadActivity.class);
        // Invitations target 10004, so the room's logged-in user must have that id for them to
        // reach her.
        assertEquals("10004", new SessionManager(room).getUserId());
        // her stream is on air: the room listens for invitations sent from now on
        ScreenBackend.await(() -> room.pkCurrentTime > 0);

        // Dated now, after pkCurrentTime became positive, so this invitation should appear.
        invite(asha, "10004", System.currentTimeMillis());
        ScreenBackend.await(() -> !requests(room).isEmpty());
        // The exact one-name list shows that the earlier invitation from the other sender was left
        // out.
        assertEquals(List.of("Asha"), requests(room));
    }

    /** A PK request as the requesting host's room writes it to the request database. */
    private static Map<String, Object> request(OtherPhone host, String status, String invite) {
        // Carries the requesting host as host1, with its details and a status; host2 stays unset
        // until another host joins.
        Map<String, Object> request = new HashMap<>();
        request.put("host1", host.id());
        request.put("host1_username", host.user.getName());
        request.put("invite", invite);
        // The remaining PKUserDetails fields are fixed literals that this test never checks.
        request.put("host1_user_details", new PKUserDetails(host.id(), "", host.user.getName(), "", "24", "Hindi", "5", "India", "60", "0"));
        request.put("status", status);
        return request;
    }

    @Test
    public void aRandomMatchJoinsTheHostWhoIsWaiting() throws Exception {
        OtherPhone lina = new OtherPhone("9000000003", "lina123");
        OtherPhone asha = new OtherPhone("9000000001", "asha123");
        // The reference points at the root of the PK request database.
        DatabaseReference requests = new CommonMethods().firebaseDatabaseReference(Constant.PK_REQ, "");
        // Lina's match is under way already; Asha waits for a random opponent
        requests.child("pk-1-lina").updateChildren(request(lina, "accept", "false"));
        requests.child("pk-2-asha").updateChildren(request(asha, "waiting", "false"));
        NewZBroadActivity room = LivePhones.goLive("9000000002", "meera123", NewZBroadActivity.class);
        ScreenBackend.await(() -> room.pkCurrentTime > 0);

        Tap.tap(room.findViewById(R.id.rl_startPK));
        LiveSinglePKFragment choice = LivePhones.find(room.getSupportFragmentManager(), LiveSinglePKFragment.class);
        choice.requireView().findViewById(R.id.layout_random).performClick();

        // The random match must flip the waiting request to accept and set host2 to the room's own
        // user id.
        ScreenBackend.await(() -> "accept".equals(LivePhones.value(Constant.PK_REQ, "pk-2-asha/status")));
        assertEquals("10004", LivePhones.value(Constant.PK_REQ, "pk-2-asha/host2"));
        // The request that was already accepted must keep no host2.
        assertNull(LivePhones.value(Constant.PK_REQ, "pk-1-lina/host2"));
    }
}
