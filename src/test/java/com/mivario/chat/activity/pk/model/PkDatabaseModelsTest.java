/*
 * Checks that the PK models read back what the app writes to the Realtime Database. Each test
 * writes a node with partial updates, including a server increment, then reads it with read(),
 * which needs the main looper drained to deliver the single-value callback. The first test covers
 * a host's live detail during a match, and the second covers an invite request before and after
 * its result is set.
 */
package com.mivario.chat.activity.pk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.enumclass.PkStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PkDatabaseModelsTest {

    /**
     * Returns the node at ref mapped to type, or null if the read is cancelled or no callback
     * arrives. The one-element array carries the value out of the anonymous listener, and the
     * looper idle is what runs the callback before the return.
     */
    private static <T> T read(DatabaseReference ref, Class<T> type) {
        Object[] out = new Object[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue(type);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        return type.cast(out[0]);
    }

    @Test
    public void runningPkIsReadBackFromTheHostsLiveDetail() {
        // Host "11" under live_detail at a test database URL.
        DatabaseReference host = FirebaseDatabase.getInstance("https://pk-test.example").getReference("live_detail").child("11");
        // The opponent details are written as a nested object and read back through the live
        // detail model.
        PKUserDetails opponent = new PKUserDetails("22", "u22", "Bob", "b.png", "24", "Hindi", "7", "Pune", "30", "500");
        opponent.status = LiveEndStatus.PK.name();
        Map<String, Object> start = new HashMap<>();
        start.put("status", LiveEndStatus.PK.name());
        // The end time is a millisecond timestamp and must come back as the same long.
        start.put("pk_end_time", 1_700_000_000_000L);
        start.put("pk_opponent_userid", "22");
        start.put("pk_current_id", "pk-1");
        start.put("pk_opponent_user_detail", opponent);
        start.put("pk_myside_gift_coins", 0);
        start.put("pk_opponent_gift_coins", 0);
        // updateChildren sets only the listed keys and leaves the others as they are.
        host.updateChildren(start);
        Map<String, Object> gift = new HashMap<>();
        // The same increment map is applied twice, so the gift coins go 0, then 300, then 600.
        gift.put("pk_myside_gift_coins", ServerValue.increment(300));
        host.updateChildren(gift);
        host.updateChildren(gift);

        LiveDetailModel detail = read(host, LiveDetailModel.class);
        assertEquals("PK", detail.getStatus());
        assertEquals(1_700_000_000_000L, detail.getPk_end_time());
        assertEquals("pk-1", detail.getPk_current_id());
        // 0 + 300 + 300 = 600, read back as a long.
        assertEquals(600L, detail.getPk_myside_gift_coins());
        assertEquals(0L, detail.getPk_opponent_gift_coins());
        // The nested object keeps its name, its status and its call rate, shown by the two checks
        // below.
        assertEquals("Bob", detail.getPk_opponent_user_detail().getUser_name());
        assertEquals("PK", detail.getPk_opponent_user_detail().getStatus());
        assertEquals("30", detail.getPk_opponent_user_detail().getCall_rate());
    }

    @Test
    public void acceptedInviteAndItsResultAreReadFromThePkRequest() {
        // Request "pk-2" under pk_req.
        DatabaseReference req = FirebaseDatabase.getInstance("https://pk-test.example").getReference("pk_req").child("pk-2");
        PkInviteModel invitee = new PkInviteModel("22", "u22", "Bob", "25", "b.png", "", "Pune", "", "30", "7", "PK");
        Map<String, Object> accept = new HashMap<>();
        accept.put("host1", "11");
        accept.put("host2", "22");
        accept.put("invite", "true");
        accept.put("host2_user_details", invitee);
        // Written through the enum's value, which the check below expects to read back as
        // "accept".
        accept.put("status", PkStatus.ACCEPT.getValue());
        req.updateChildren(accept);

        RealtimePKReqModel model = read(req, RealtimePKReqModel.class);
        assertEquals("accept", model.getStatus());
        assertEquals("22", model.getHost2_user_details().getUser_id());
        // host1_user_details was never written, so the field stays null, and so does result until
        // the update below.
        assertNull(model.getHost1_user_details());
        assertNull(model.getResult());

        // A second partial update adds only the result, and the new read shows it.
        Map<String, Object> over = new HashMap<>();
        over.put("result", "Draw");
        req.updateChildren(over);
        assertEquals("Draw", read(req, RealtimePKReqModel.class).getResult());
    }
}
