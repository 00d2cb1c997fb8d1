/*
 * Tests of the party mini view a guest gets after leaving the room with back. Setup logs the guest
 * in, gets the host's room and enters it from the hall. minimise() finishes the room, lays out the
 * home screen, and returns the mini view. Tests check reopening, seating while minimised and
 * leaving by the mini view's close button.
 */
package com.mivario.chat.activity.party;

import static com.mivario.chat.activity.party.PartyPhone.idle;
import static com.mivario.chat.activity.party.PartyRooms.RAVI;
import static com.mivario.chat.activity.party.PartyRooms.ashasRoom;
import static com.mivario.chat.activity.party.PartyRooms.enter;
import static com.mivario.chat.activity.party.PartyRooms.fromHall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivario.chat.LivePhones;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.livePip.PartyViewModel;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The party mini view on the home screen after a guest minimises the room. */
@RunWith(RobolectricTestRunner.class)
public class PartyMiniViewTest {

    private ScreenBackend backend;
    private Activity home;
    private PartyRooms.Room room;
    private PartyViewPagerFragment page;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
        home = PartyPhone.home("9000000004", "ravi123");
        // The room comes with its list data, its owner and a record of who the host saw leave.
        room = ashasRoom();
        page = enter(fromHall(room.data));
    }

    @After
    public void tearDown() {
        PartyPhone.closeAll();
        backend.stop();
    }

    /** Back in the room: the room closes to the mini view on the home screen. */
    private View minimise() throws Exception {
        page.requireActivity().onBackPressed();
        idle();
        assertTrue(page.requireActivity().isFinishing());
        // The finished room activity must be destroyed before the home screen is laid out, or the
        // mini view is not yet there.
        PartyPhone.destroyFinished();
        PartyPhone.layout(home);
        // the mini view: the home screen's child that holds the close button
        View mini = home.findViewById(PartyViewModel.closeId);
        // Walks up from the close button until its parent is the home container; the view reached
        // is the whole mini view, which is what a tap or removal acts on.
        while (((View) mini.getParent()).getId() != R.id.container_main) {
            mini = (View) mini.getParent();
        }
        return mini;
    }

    @Test
    public void tappingTheMiniViewOpensTheRoomAgain() throws Exception {
        View mini = minimise();
        mini.performClick();
        Intent back = PartyPhone.started();
        assertEquals(PartyViewPagerActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(room.data.id, back.getIntExtra("partyId", 0));
        // The isFromPip extra marks the reopened room as coming back from the mini view rather
        // than from the hall.
        assertTrue(back.getBooleanExtra("isFromPip", false));
    }

    @Test
    public void aGuestSeatedByTheHostWhileMinimisedTakesTheSeat() throws Exception {
        // Ravi applied before minimising; Asha seats him on seat 4 from her phone
        ApplicantsModel ravi = new ApplicantsModel(RAVI, "0", "", "Ravi", "1", "male", "India", 0, "Audio", "initiate", 4);
        minimise();
        // Writing the guest onto seat 4 in the owner's room tree stands for the host seating him;
        // the minimised room must still take the seat on the backend.
        new CommonMethods().setPartyRoomDB(room.owner(), "Seat4", ravi);
        idle();
        // The backend's seat 4 must hold the entry 10.
        assertEquals(Integer.valueOf(10), ((Map<?, ?>) PartyPhone.value(PartyPhone.parties(backend).get(room.data.id), "seats")).get(4));
    }

    @Test
    public void closingTheMiniViewLeavesTheRoom() throws Exception {
        View mini = minimise();
        home.findViewById(PartyViewModel.closeId).performClick();
        idle();
        // Closing removes the mini view from the home screen.
        assertNull(mini.getParent());
        // The host must have seen exactly one leave, the guest's.
        assertEquals(List.of(RAVI), room.hostSawLeave);
    }
}
