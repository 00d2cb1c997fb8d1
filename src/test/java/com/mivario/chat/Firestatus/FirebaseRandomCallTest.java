/*
 * Checks FirebaseRandomCall's writes to the waiting-call list as a separate reader sees them. Two
 * callers are added and the first is updated to On-Call. A ValueEventListener on the same node
 * records each snapshot as name:status entries closed by "|". Deleting the first caller produces a
 * second snapshot that holds only the other.
 */
package com.mivario.chat.Firestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mivario.chat.model.WaitingCallModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The random-call waiting queue: callers join, are marked on a call and leave, as the list sheet reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseRandomCallTest {

    private static WaitingCallModel caller(String uid, String name) {
        // Only the uid and name vary; the third field is "p" followed by the uid, and every caller
        // starts as "waiting".
        return new WaitingCallModel("female", name, "p" + uid, "", "waiting", "22", "3", "IN", "10", uid, true, "0");
    }

    @Test
    public void callersJoinAreMarkedOnCallAndLeaveTheQueue() {
        FirebaseRandomCall queue = new FirebaseRandomCall(RuntimeEnvironment.getApplication());
        queue.addCaller(caller("rc-1", "Asha"));
        queue.addCaller(caller("rc-2", "Bela"));
        // The test expects updateCaller to set the status to "On-Call".
        queue.updateCaller("rc-1");
        shadowOf(Looper.getMainLooper()).idle();

        List<String> seen = new ArrayList<>();
        ValueEventListener sheet = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    WaitingCallModel m = child.getValue(WaitingCallModel.class);
                    seen.add(m.getName() + ":" + m.getStatus());
                }
                seen.add("|");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // the list sheet (RandomCallBottomsheet) reads the same database and node
        FirebaseDatabase.getInstance("https://random-match-db.example/").getReference("waiting-call-list")
                .addValueEventListener(sheet);
        // Attaching the listener delivers one snapshot that already reflects all three writes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Asha:On-Call", "Bela:waiting", "|"), seen);

        queue.deleteCaller("rc-1");
        shadowOf(Looper.getMainLooper()).idle();
        // seen only grows, so it still holds the first snapshot followed by the one after the
        // delete.
        assertEquals(List.of("Asha:On-Call", "Bela:waiting", "|", "Bela:waiting", "|"), seen);
    }
}
