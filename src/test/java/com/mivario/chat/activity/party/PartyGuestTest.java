/*
 * Tests a guest's actions in a host's party room: taking and leaving seats, being kicked, chat,
 * gifts, following, leaving, invites, opening a chat contact, and switching seats as an admin.
 * setUp starts the backend, signs the guest in, gets the host's room and enters it from the hall,
 * giving the room fragment that the tests tap. The host's side is played by writing to the
 * Firebase room tree through CommonMethods, by sending group messages through room.hostIm, or by
 * calling the API with the host's token. The checks read the backend's stored seats, users and
 * follows, and the room's SettingData/SeatN/user_id nodes. After each tap, idle() is called so
 * that queued work can finish before the next step.
 */
package com.mivario.chat.activity.party;

import static com.mivario.chat.activity.party.PartyPhone.idle;
import static com.mivario.chat.activity.party.PartyRooms.RAVI;
import static com.mivario.chat.activity.party.PartyRooms.ashasRoom;
import static com.mivario.chat.activity.party.PartyRooms.enter;
import static com.mivario.chat.activity.party.PartyRooms.fromHall;
import static com.mivario.chat.activity.party.PartyRooms.read;
import static com.mivario.chat.activity.party.PartyRooms.roomTree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.mivario.chat.LivePhones;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.google.gson.Gson;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.PartyConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** A guest (Ravi) in a host's room (Asha's, made from her phone): seats, chat, gifts, follow, leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PartyGuestTest {

    /**
     * Created in setUp by LivePhones.start and stopped in tearDown.
     */
    private ScreenBackend backend;
    private PartyRooms.Room room;
    /**
     * The guest's room fragment; every tap in the tests goes through its views or the dialogs it
     * opens.
     */
    private PartyViewPagerFragment page;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
        PartyPhone.home("9000000004", "ravi123");
        room = ashasRoom();
        page = enter(fromHall(room.data));
    }

    @After
    public void tearDown() {
        // The phones are closed before the backend they use is stopped.
        PartyPhone.closeAll();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Integer> backendSeats() throws Exception {
        // Returns the "seats" field of the backend's party record for this room, keyed by seat
        // number; the cast is unchecked.
        return (Map<Integer, Integer>) PartyPhone.value(PartyPhone.parties(backend).get(room.data.id), "seats");
    }

    /** Ravi applies for seat 3; Asha accepts on her phone, where her invite sheet seats him in it. */
    private void seated() throws Exception {
        // Tapping the empty part of seat 3 opens the apply dialog, which the next tap confirms.
        Tap.tap(PartyRooms.seat(page, 3).findViewById(R.id.emptyConstraint));
        idle();
        Tap.tap(PartyPhone.inDialog(R.id.tv_applyPartyRequest));
        PartyPhone.permissions();
        // Reads the application that the guest's app wrote under the owner and the guest in the
        // invite list.
        ApplicantsModel application = read(FirebaseDatabase.getInstance(PartyConstant.PARTY_INVITE_LIST_DB)
                .getReference(PartyConstant.PARTY_INVITE_LIST_TABLE).child(room.owner()).child(RAVI))
                .getValue(ApplicantsModel.class);
        new CommonMethods().removePartyInviteDB(room.owner(), RAVI);
        // Does what the host's accept does: the invite is removed, then the applicant is written
        // to "Seat" plus the seat applied for, here "Seat3".
        new CommonMethods().setPartyRoomDB(room.owner(), "Seat" + application.seatApplyingFor, application);
        idle();
    }

    @Test
    public void aGuestAppliesForASeatAndTakesItOnceTheHostAccepts() throws Exception {
        seated();
        // The backend records seat 3 as holding 10, and the room tree names the guest in Seat3.
        assertEquals(Integer.valueOf(10), backendSeats().get(3));
        assertEquals(RAVI, read(roomTree(room.owner()).child("SettingData").child("Seat3").child("user_id")).getValue());
    }

    @Test
    public void aSeatedGuestLeavesHisSeat() throws Exception {
        seated();
        Tap.tap(page.requireView().findViewById(R.id.iv_leavePartyRoom));
        idle();
        Tap.tap(PartyPhone.inDialog(R.id.confirmBtn));
        idle();
        // After leaving, seat 3 is empty both in the backend and in the room tree.
        assertNull(backendSeats().get(3));
        assertNull(read(roomTree(room.owner()).child("SettingData").child("Seat3").child("user_id")).getValue());
    }

    @Test
    public void aSeatedGuestLeavesHisSeatFromHisOwnSeatsCard() throws Exception {
        seated();
        // Tapping an occupied seat opens that seat's card instead of the apply dialog.
        Tap.tap(PartyRooms.seat(page, 3).findViewById(R.id.joinedConstraint));
        idle();
        Tap.tap(PartyPhone.inDialog(R.id.llPartyLeaveRoom));
        idle();
        Tap.tap(PartyPhone.inDialog(R.id.confirmBtn));
        idle();
        assertNull(backendSeats().get(3));
    }

    @Test
    public void aSeatedGuestKickedOutByTheHostLeavesTheRoom() throws Exception {
        seated();
        // Asha kicks him from his user card on her phone: her room asks the server, which removes him from the room's group
        PartyPhone.api().partyKickout(PartyPhone.token("9000000001", "asha123"), room.data.group_id, RAVI).execute();
        // The kick is made on the server only, so the test waits until the guest's room activity
        // finishes by itself.
        ScreenBackend.await(() -> page.requireActivity().isFinishing());
        assertNull(read(roomTree(room.owner()).child("SettingData").child("Seat3").child("user_id")).getValue());
    }

    @Test
    public void theHostsSeatShowsHerNameAndLevelOnce() throws Exception {
        View seat = PartyRooms.seat(page, 1);
        List<String> words = PartyPhone.words(seat);
        // The word list is the failure message; each name and level must appear exactly once on
        // seat 1.
        assertEquals(words.toString(), 1, java.util.Collections.frequency(words, "Asha"));
        assertEquals(words.toString(), 1, java.util.Collections.frequency(words, "Lv12"));
    }

    @Test
    public void theHostsUserCardShowsAGuestNoneOfTheHostsActions() throws Exception {
        Tap.tap(PartyRooms.seat(page, 1).findViewById(R.id.joinedConstraint));
        idle();
        // The card is found through its kick-out row and laid out so that PartyPhone.shows can
        // inspect the text shown.
        View card = Tap.layout(PartyPhone.inDialog(R.id.ll_kickOut));
        assertTrue(PartyPhone.shows(card, "Asha"));
        assertFalse(PartyPhone.shows(card, "Kick out"));
        assertFalse(PartyPhone.shows(card, "Remove"));
        assertFalse(PartyPhone.shows(card, "Mute"));
    }

    @Test
    public void aGuestsChatMessageReachesTheHost() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyChatBtn));
        ((EditText) page.requireView().findViewById(R.id.et_liveMessageEditText)).setText("hello party");
        Tap.tap(page.requireView().findViewById(R.id.iv_liveSendBtn));
        idle();
        // The message must appear both in what the host received and in the guest's own chat list.
        assertTrue(room.hostHeard.toString(), room.hostHeard.stream().anyMatch(m -> m.contains("hello party")));
        assertTrue(PartyPhone.shows(page.requireView().findViewById(R.id.partyChatRecyclerView), "hello party"));
    }

    /** Meera sits on seat 2 of Asha's room from her own phone (Asha seats her, her app takes the seat). */
    private void meeraOnSeatTwo() throws Exception {
        // The seat is taken on the server with the second guest's token; the next lines write the
        // matching Seat2 entry to the room tree.
        PartyPhone.api().takeSeatPartyRoom(PartyPhone.token("9000000002", "meera123"), room.data.id, "2").execute();
        ApplicantsModel meera = new ApplicantsModel("10004", "40", "", "Meera", "8", "female", "India", 0, "Audio", "initiate", 2);
        new CommonMethods().setPartyRoomDB(room.owner(), "Seat2", meera);
        idle();
    }

    /** The gift sheet of the room, its first gift (a Rose, 10 coins) picked. */
    private View giftSheet() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyGiftBtn));
        idle();
        // The gift sheet's root is reached through its send button, which the tests tap again
        // later.
        View sheet = PartyPhone.inDialog(R.id.sendTv).getRootView();
        // The pager's first child is the first page of gifts; tapping its item 0 picks the first
        // gift.
        Tap.tap((RecyclerView) ((ViewPager) sheet.findViewById(R.id.pager)).getChildAt(0), 0);
        return sheet;
    }

    /**
     * Looks up a user in the backend's "users" store by comparing profileId as a string; throws
     * AssertionError if no user matches. beans below works the same way.
     */
    private int coins(String profileId) throws Exception {
        for (Object user : PartyPhone.<Map<Integer, Object>>store(backend, "users").values()) {
            if (String.valueOf(PartyPhone.value(user, "profileId")).equals(profileId)) {
                return (Integer) PartyPhone.value(user, "coins");
            }
        }
        throw new AssertionError("no user " + profileId);
    }

    private int beans(String profileId) throws Exception {
        for (Object user : PartyPhone.<Map<Integer, Object>>store(backend, "users").values()) {
            if (String.valueOf(PartyPhone.value(user, "profileId")).equals(profileId)) {
                return (Integer) PartyPhone.value(user, "beans");
            }
        }
        throw new AssertionError("no user " + profileId);
    }

    @Test
    public void aGuestSendsAGiftToOneSeatAndThenToEverySeat() throws Exception {
        meeraOnSeatTwo();
        int ashasBeans = beans("10001");
        int meerasBeans = beans("10004");
        View sheet = giftSheet();
        // Item 0 of the recipient row picks only one receiver, so only that receiver's beans
        // should rise.
        Tap.tap((RecyclerView) sheet.findViewById(R.id.groupRecycler), 0);
        Tap.tap(sheet.findViewById(R.id.sendTv));
        idle();
        // One 10-coin gift: 2000 − 10 = 1990 coins left.
        assertEquals(2000 - 10, coins("10010"));
        assertTrue(beans("10001") > ashasBeans);
        assertEquals(meerasBeans, beans("10004"));

        // After the switch the gift goes to every seat; with the host and the second guest seated
        // that is 2 × 10 = 20 coins, so 2000 − 10 − 20 = 1970.
        Tap.tap(sheet.findViewById(R.id.switchBtn));
        Tap.tap(sheet.findViewById(R.id.sendTv));
        idle();
        assertEquals(2000 - 10 - 20, coins("10010"));
        assertTrue(beans("10004") > meerasBeans);
    }

    @Test
    public void aGuestFollowsTheHost() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyFollowBtn));
        idle();
        // The backend's follows set must contain the entry "10>1" after the tap.
        assertTrue(PartyPhone.<java.util.Set<String>>store(backend, "follows").contains("10>1"));
        // The follow button is hidden once the follow has been made.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.partyFollowBtn).getVisibility());
    }

    @Test
    public void aGuestLeavesTheRoom() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyCloseBtn));
        idle();
        Tap.tap(PartyPhone.inDialog(R.id.confirmBtn));
        idle();
        assertTrue(page.requireActivity().isFinishing());
        // The host must see exactly one leave, and it must be this guest's.
        assertEquals(java.util.List.of(RAVI), room.hostSawLeave);
    }

    @Test
    public void aGuestInvitedByTheHostAcceptsAndTakesASeat() throws Exception {
        invited();
        Tap.tap(PartyPhone.inDialog(R.id.acceptBtn));
        idle();
        // The seat number is not fixed here; any seat that holds 10 passes.
        assertTrue(backendSeats().containsValue(10));
        assertEquals(RAVI, read(roomTree(room.owner()).child("SettingData").child("Seat2").child("user_id")).getValue());
    }

    @Test
    public void aGuestInvitedByTheHostRejectsAndStaysWithoutASeat() throws Exception {
        invited();
        // The dialog's cancel button rejects the invite; after the tap the button must no longer
        // be shown.
        View reject = PartyPhone.inDialog(R.id.cancelBtn);
        Tap.tap(reject);
        idle();
        assertFalse(reject.isShown());
        assertFalse(backendSeats().containsValue(10));
        // Every seat node under SettingData is checked, so the guest must not appear on any seat.
        for (DataSnapshot seat : read(roomTree(room.owner()).child("SettingData")).getChildren()) {
            assertNotEquals(RAVI, seat.child("user_id").getValue());
        }
    }

    /** Asha invites Ravi from her audience list: her room sends the group his audience entry as a host invite. */
    private void invited() throws Exception {
        AudienceListModel ravi = new AudienceListModel(RAVI, "", "Ravi", "1", "male", "India", "30", 2000);
        // The audience entry's type field is set to the host-invite value, and the guest's room
        // reacts to a group message of that type.
        ravi.type = LiveChatEnum.HOST_INVITE.getValue();
        // Sent as JSON text to the room's group from the host's IM session, as the host's room
        // sends it.
        room.hostIm.sendGroupTextMessage(new Gson().toJson(ravi), room.data.group_id, 2, null);
        idle();
    }

    @Test
    public void aGuestOpensAChatContactFromTheRoomsToolsSheet() throws Exception {
        // Meera has written to Ravi from her phone
        new com.mivario.chat.IM.IMOperations(new android.app.Application()).loginIm("10004");
        idle();
        // in the form her chat screen sends
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendC2CTextMessage("{\"type\":\"text\",\"message\":\"hi Ravi\","
                + "\"from\":\"10004\",\"fromName\":\"Meera\",\"fromImage\":\"user4.png\",\"time_stamp\":\""
                + System.currentTimeMillis() + "\"}", RAVI, null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(PartyPhone.app(), 0, new com.tencent.imsdk.v2.V2TIMSDKConfig());
        idle();
        // The menu button opens the tools sheet, whose chat icon opens the contact list.
        Tap.tap(page.requireView().findViewById(R.id.partyMenuBtn));
        idle();
        Tap.tap(PartyPhone.inDialog(R.id.img_chat));
        idle();
        View contacts = PartyPhone.inDialog(R.id.contact_list);
        // The contact list is laid out from its root so that its rows exist before the test looks
        // one up by name.
        PartyPhone.layoutView(contacts.getRootView());
        View row = PartyPhone.row(contacts, "Meera");
        row.findViewById(R.id.parentRL).performClick();
        // The tap on the row must start the inbox screen for the second guest's profile id.
        android.content.Intent chat = PartyPhone.started();
        assertEquals(InboxDetails.class.getName(), chat.getComponent().getClassName());
        assertEquals("10004", chat.getStringExtra("chatProfileId"));
    }

    @Test
    public void aSeatedAdminSwitchesToAnEmptySeat() throws Exception {
        seated();
        // Asha makes Ravi an admin: her room tells the group
        RealtimeChatModel granted = new RealtimeChatModel();
        granted.type = LiveChatEnum.GRANTED_ADMIN.getValue();
        granted.user_id = RAVI;
        granted.user_name = "Ravi";
        granted.seatNo = 3;
        granted.userType = 1;
        granted.owner_name = "Asha";
        granted.gender = "male";
        granted.level = "1";
        granted.partyModel = read(roomTree(room.owner()).child("SettingData").child("Seat3"))
                .getValue(com.mivario.chat.activity.party.model.PartyModel.class);
        room.hostIm.sendGroupTextMessage(new Gson().toJson(granted), room.data.group_id, 2, null);
        idle();
        // An admin who taps an empty seat gets a dialog with a switch-seat option, and the test
        // checks that it is visible.
        Tap.tap(PartyRooms.seat(page, 5).findViewById(R.id.emptyConstraint));
        idle();
        View switchSeat = PartyPhone.inDialog(R.id.switchSeatLay);
        assertEquals(View.VISIBLE, switchSeat.getVisibility());
        Tap.tap(switchSeat);
        idle();
        // After the switch the guest is on Seat5 and Seat3 is empty, in both the room tree and the
        // backend.
        assertEquals(RAVI, read(roomTree(room.owner()).child("SettingData").child("Seat5").child("user_id")).getValue());
        assertNull(read(roomTree(room.owner()).child("SettingData").child("Seat3").child("user_id")).getValue());
        assertEquals(Integer.valueOf(10), backendSeats().get(5));
        assertNull(backendSeats().get(3));
    }
}
