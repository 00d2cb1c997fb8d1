/*
 * Opens a room through CommonMethods, sends field updates for seat 2, then reads the whole room
 * once from the party-room database and checks its seat list and admin record. A single-value
 * listener and one idle of the main looper give one snapshot taken after all the writes.
 */
package com.mivario.chat.activity.party.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RoomAdminData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A host opens a party room and gifts land on a seat, as the room's readers see them in the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartyRoomDatabaseTest {

    @Test
    public void openedRoomHasHostOnSeatOneAndGiftsAddUpOnASeat() {
        CommonMethods commonMethods = new CommonMethods();
        String host = "party-db-test-7";
        // Room type "3" is what the admin record keeps, and the read below finds three seats for
        // it, with the host's id on seat 1.
        commonMethods.createPartyRoomDB(RuntimeEnvironment.getApplication(), host, "Asha", "a.png", "5", "female", "IN",
                true, "3", "group-7", "");
        PartyModel seat2 = new PartyModel(2);
        // Two gifts on seat 2 add up rather than overwrite: 40 then 60 read back as 100. The lock
        // update then marks the same seat locked and becomes its last modified field.
        commonMethods.updateParticularFieldPartyRoomDB(host, seat2, "Gift", 40L);
        commonMethods.updateParticularFieldPartyRoomDB(host, seat2, "Gift", 60L);
        commonMethods.updateParticularFieldPartyRoomDB(host, seat2, "Lock", true);

        List<PartyModel> seats = new ArrayList<>();
        RoomAdminData[] admin = new RoomAdminData[1];
        // the room list and the room screen read the party-room database under PartyConstant's name
        FirebaseDatabase.getInstance(PartyConstant.PARTY_ROOM_DB).getReference(PartyConstant.PARTY_ROOM_TABLE).child(host)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Seats are collected in the order the snapshot gives its children; the
                        // checks below take index 1 as seat 2.
                        for (DataSnapshot seat : snapshot.child(PartyConstant.PARTY_SETTING_DATA).getChildren()) {
                            seats.add(seat.getValue(PartyModel.class));
                        }
                        admin[0] = snapshot.child(PartyConstant.PARTY_ROOM_ADMIN_DATA).getValue(RoomAdminData.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // The listener runs only when the main looper does; the asserts rely on it having filled
        // seats and admin[0] during this idle.
        ShadowLooper.idleMainLooper();

        assertEquals(3, seats.size());
        assertEquals(host, seats.get(0).user_id);
        assertEquals(1, seats.get(0).seatno);
        assertEquals(Long.valueOf(100), seats.get(1).gift);
        assertTrue(seats.get(1).isLocked);
        assertEquals("Lock", seats.get(1).modifyField);
        assertNull("seats after the first start empty", seats.get(2).user_id);
        assertFalse(seats.get(2).isLocked);
        assertEquals("3", admin[0].roomType);
    }
}
