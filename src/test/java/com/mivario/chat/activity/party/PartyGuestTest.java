package com.mivario.chat.activity.party;

import static com.mivario.chat.activity.party.PartyPhone.idle;
import static com.mivario.chat.activity.party.PartyRooms.RAVI;
import static com.mivario.chat.activity.party.PartyRooms.ashasRoom;
import static com.mivario.chat.activity.party.PartyRooms.enter;
import static com.mivario.chat.activity.party.PartyRooms.fromHall;
import static com.mivario.chat.activity.party.PartyRooms.read;
import static com.mivario.chat.activity.party.PartyRooms.roomTree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.PartyConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A guest (Ravi) in a host's room (Asha's, made from her phone): seats, chat, gifts, follow, leaving. */
@RunWith(RobolectricTestRunner.class)
public class PartyGuestTest {

    private ScreenBackend backend;
    private PartyRooms.Room room;
    private PartyViewPagerFragment page;

    @Before
    public void setUp() throws Exception {
        backend = PartyPhone.backend();
        PartyPhone.home("9000000004", "ravi123");
        room = ashasRoom();
        page = enter(fromHall(room.data));
    }

    @After
    public void tearDown() {
        PartyPhone.closeAll();
        backend.stop();
    }

    private View seat(int number) {
        RecyclerView seats = page.requireView().findViewById(R.id.partyRecyclerView);
        return seats.findViewHolderForAdapterPosition(number - 1).itemView;
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Integer> backendSeats() throws Exception {
        return (Map<Integer, Integer>) PartyPhone.value(PartyPhone.parties(backend).get(room.data.id), "seats");
    }

    /** Ravi applies for seat 3; Asha accepts on her phone, where her invite sheet seats him in it. */
    private void seated() throws Exception {
        seat(3).findViewById(R.id.audio_emptyConstraint).performClick();
        idle();
        PartyPhone.inDialog(R.id.tv_applyPartyRequest).performClick();
        PartyPhone.permissions();
        ApplicantsModel application = read(FirebaseDatabase.getInstance(PartyConstant.PARTY_INVITE_LIST_DB)
                .getReference(PartyConstant.PARTY_INVITE_LIST_TABLE).child(room.owner()).child(RAVI))
                .getValue(ApplicantsModel.class);
        new CommonMethods().removePartyInviteDB(room.owner(), RAVI);
        new CommonMethods().setPartyRoomDB(room.owner(), "Seat" + application.seatApplyingFor, application);
        idle();
    }

    @Test
    public void aGuestAppliesForASeatAndTakesItOnceTheHostAccepts() throws Exception {
        seated();
        assertEquals(Integer.valueOf(10), backendSeats().get(3));
        assertEquals(RAVI, read(roomTree(room.owner()).child("SettingData").child("Seat3").child("user_id")).getValue());
    }

    @Test
    public void aSeatedGuestLeavesHisSeat() throws Exception {
        seated();
        page.requireView().findViewById(R.id.iv_leavePartyRoom).performClick();
        idle();
        PartyPhone.inDialog(R.id.confirmBtn).performClick();
        idle();
        assertNull(backendSeats().get(3));
        assertNull(read(roomTree(room.owner()).child("SettingData").child("Seat3").child("user_id")).getValue());
    }

    @Test
    public void aGuestsChatMessageReachesTheHost() throws Exception {
        page.requireView().findViewById(R.id.partyChatBtn).performClick();
        ((EditText) page.requireView().findViewById(R.id.et_liveMessageEditText)).setText("hello party");
        page.requireView().findViewById(R.id.iv_liveSendBtn).performClick();
        idle();
        assertTrue(room.hostHeard.toString(), room.hostHeard.stream().anyMatch(m -> m.contains("hello party")));
        assertTrue(PartyPhone.shows(page.requireView().findViewById(R.id.partyChatRecyclerView), "hello party"));
    }
}
