package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.model.FirebaseUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules of the in-memory Realtime Database that the app's presence, party, chat and PK code rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InMemoryDatabaseTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static ValueEventListener recorder(List<Object> seen) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.add(snapshot.exists() ? snapshot.getValue() : "absent");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    @Test
    public void valueListenerGetsCurrentDataThenEachChangeOnTheMainThreadUntilRemoved() {
        DatabaseReference status = FirebaseDatabase.getInstance("https://value.test/").getReference("UserStatus/7");
        List<Object> seen = new ArrayList<>();
        List<String> order = new ArrayList<>();
        ValueEventListener listener = status.addValueEventListener(recorder(seen));
        assertTrue("nothing is delivered before the main thread runs", seen.isEmpty());
        idle();
        assertEquals(List.of("absent"), seen);

        status.child("status").setValue("Live").addOnCompleteListener(t -> order.add("complete:" + seen.size()));
        idle();
        assertEquals(map("status", "Live"), seen.get(1));
        assertEquals("the completion listener runs after the change was delivered", List.of("complete:2"), order);

        FirebaseDatabase.getInstance("https://value.test").getReference().child("UserStatus").child("8").setValue("x");
        status.removeEventListener(listener);
        status.child("status").setValue("Offline");
        idle();
        assertEquals("a sibling's write and writes after removal are not delivered", 2, seen.size());
    }

    @Test
    public void updateChildrenReplacesEachPathMergesTheRestDeletesNullsAndIncrements() {
        DatabaseReference users = FirebaseDatabase.getInstance("https://update.test/").getReference().child("UserStatus");
        users.updateChildren(map("5/", map("pid", "5", "name", "Ann", "hPid", "9", "level", 3)));
        users.updateChildren(map("5/", map("pid", "5", "name", "Ann B", "fcmToken", null)));
        users.child("5").updateChildren(map("status", "Live", "count", ServerValue.increment(0L)));
        users.child("5").updateChildren(map("count", ServerValue.increment(4), "name", null));
        users.child("5").updateChildren(map("count", ServerValue.increment(2L)));

        List<Object> seen = new ArrayList<>();
        users.child("5").addListenerForSingleValueEvent(recorder(seen));
        idle();
        assertEquals(List.of(map("pid", "5", "status", "Live", "count", 6L)), seen);
    }

    @Test
    public void childListenerOnLimitToLastSeesNewestThenAddedChangedAndRemovedChildren() {
        DatabaseReference room = FirebaseDatabase.getInstance("https://chat.test/").getReference("message").child("host1");
        String first = room.push().getKey();
        room.child(first).updateChildren(map("message", "hello"));
        String second = room.push().getKey();
        assertTrue("push keys sort in creation order", first.compareTo(second) < 0);
        room.child(second).updateChildren(map("message", "again"));

        List<String> events = new ArrayList<>();
        room.limitToLast(1).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot s, String prev) {
                events.add("added " + s.child("message").getValue(String.class) + " after " + prev);
            }

            @Override
            public void onChildChanged(DataSnapshot s, String prev) {
                events.add("changed " + s.child("message").getValue(String.class));
            }

            @Override
            public void onChildRemoved(DataSnapshot s) {
                events.add("removed " + s.child("message").getValue(String.class));
            }

            @Override
            public void onChildMoved(DataSnapshot s, String prev) {
                events.add("moved");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        String third = room.push().getKey();
        room.child(third).updateChildren(map("message", "third"));
        room.child(third).child("message").setValue("edited");
        room.child(third).removeValue();
        idle();
        assertEquals(List.of("added again after null", "removed again", "added third after null",
                "changed edited", "removed edited", "added again after null"), events);
    }

    @Test
    public void queriesOrderFilterAndLimitTheChildren() {
        DatabaseReference invites = FirebaseDatabase.getInstance("https://query.test/").getReference("pk-invite-log/3");
        invites.updateChildren(map("a", map("pk_time", 300L), "b", map("pk_time", 100L), "c", map("pk_time", 200L),
                "d", map("status", "waiting"), "e", map("status", "waiting")));
        List<String> keys = new ArrayList<>();
        ValueEventListener collect = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) keys.add(child.getKey());
                keys.add("|");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        invites.orderByChild("pk_time").startAt(150).addListenerForSingleValueEvent(collect);
        invites.orderByChild("pk_time").startAt(150).limitToLast(1).addListenerForSingleValueEvent(collect);
        invites.orderByChild("status").equalTo("waiting").limitToFirst(1).addListenerForSingleValueEvent(collect);
        idle();
        assertEquals(List.of("c", "a", "|", "a", "|", "d", "|"), keys);
    }

    @Test
    public void getValueFillsTheAppsModelsFromWhatTheAppWrites() {
        DatabaseReference db = FirebaseDatabase.getInstance("https://models.test/").getReference();
        db.child("party-room/1/SettingData/Seat2").updateChildren(map("user_id", "42", "isLocked", true,
                "gift", 5, "seatno", 2, "PartyMode", "Audio"));
        db.child("UserStatus").updateChildren(map("9/", map("pid", "9", "hPid", "4", "level", 12, "newVersionPK", true)));

        List<Object> models = new ArrayList<>();
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                models.add(snapshot.child("party-room/1/SettingData/Seat2").getValue(PartyModel.class));
                models.add(snapshot.child("UserStatus").child("9").getValue(FirebaseUserModel.class));
                models.add(snapshot.child("UserStatus/9/level").getValue(Integer.class));
                models.add(snapshot.child("UserStatus/1").getValue(FirebaseUserModel.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        PartyModel seat = (PartyModel) models.get(0);
        assertEquals("42", seat.user_id);
        assertTrue(seat.isLocked);
        assertFalse(seat.isMute);
        assertEquals(Long.valueOf(5), seat.gift);
        assertEquals(2, seat.seatno);
        FirebaseUserModel user = (FirebaseUserModel) models.get(1);
        assertEquals("9", user.getPid());
        assertEquals("4", user.gethPid());
        assertEquals("12", user.getLevel());
        assertTrue(user.isNewVersionPK());
        assertEquals("1.0", user.getNew_call_rate());
        assertEquals(12, models.get(2));
        assertEquals(null, models.get(3));
    }
}
