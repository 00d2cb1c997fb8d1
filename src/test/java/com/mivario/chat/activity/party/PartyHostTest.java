/*
 * Exercises the host's side of a party room under Robolectric. LivePhones starts a backend and the
 * host's phone is run to its home screen; she creates a room and enters it, and a second user
 * joins the room's IM group from his own client. Tests tap the room page and its dialogs and run
 * the main looper with idle. They check results in three places: the room's database tree
 * (seatField), the backend's party records read by reflection (kicked, backendSeats), and the
 * messages the guest's IM client received. tearDown closes every built screen before the backend
 * stops.
 */
package com.mivario.chat.activity.party;

import static com.mivario.chat.activity.party.PartyPhone.idle;
import static com.mivario.chat.activity.party.PartyPhone.inDialog;
import static com.mivario.chat.activity.party.PartyRooms.ASHA;
import static com.mivario.chat.activity.party.PartyRooms.RAVI;
import static com.mivario.chat.activity.party.PartyRooms.enter;
import static com.mivario.chat.activity.party.PartyRooms.read;
import static com.mivario.chat.activity.party.PartyRooms.roomTree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.LivePhones;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.utils.CommonMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The host (Asha) in her own room, with a guest (Ravi) on his phone: seats, applicants, the user card, tools. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PartyHostTest {

    private ScreenBackend backend;
    /**
     * The intent the room was created with. Its partyId extra finds the room on the backend, and
     * imGroupIdIs names its IM group.
     */
    private Intent room;
    private PartyViewPagerFragment page;
    /**
     * The guest's IM client; it records the messages it hears and whether he was kicked out.
     */
    private PartyRooms.Phone ravi;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
        PartyPhone.home("9000000001", "asha123");
        ravi = PartyRooms.imOf(RAVI, "Ravi");
        room = PartyRooms.ashaCreates();
        page = enter(room);
        // Ravi enters the room on his phone
        ravi.im.joinGroup(room.getStringExtra("imGroupIdIs"), "it's me!", null);
        idle();
    }

    @After
    public void tearDown() {
        // Screens close last-built first while the backend still answers, and only then is the
        // backend stopped.
        PartyPhone.closeAll();
        backend.stop();
    }

    /**
     * Looks the room up by partyId among undeleted parties and reads its private kicked set by
     * reflection. If the room was deleted, the lookup yields null and value fails on it.
     */
    private java.util.Set<?> kicked() {
        return (java.util.Set<?>) PartyPhone.value(PartyPhone.parties(backend).get(room.getIntExtra("partyId", 0)), "kicked");
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Integer> backendSeats() {
        return (Map<Integer, Integer>) PartyPhone.value(PartyPhone.parties(backend).get(room.getIntExtra("partyId", 0)), "seats");
    }

    /** Ravi applies for the seat from his phone. */
    private void raviApplies(int seat) {
        // Writes an invite request into the host's invite records with an expiry of now plus
        // 120000 ms, two minutes ahead.
        new CommonMethods().insertPartyInviteDB(ASHA, RAVI,
                new ApplicantsModel(RAVI, "0", "", "Ravi", "1", "male", "India", System.currentTimeMillis() + 120000, "Audio", "initiate", seat));
    }

    /** Ravi sits on the seat: Asha's invite sheet seated him, his phone took the seat. */
    private void raviSeated(int seat) throws Exception {
        // A seated guest needs two writes. The database write puts him on the seat in the room
        // tree, and takeSeatPartyRoom with his own token records it on the backend. idle then lets
        // the host's page react.
        new CommonMethods().setPartyRoomDB(ASHA, "Seat" + seat,
                new ApplicantsModel(RAVI, "0", "", "Ravi", "1", "male", "India", 0, "Audio", "initiate", seat));
        PartyPhone.api().takeSeatPartyRoom(PartyPhone.token("9000000004", "ravi123"), room.getIntExtra("partyId", 0), "" + seat).execute();
        idle();
    }

    /**
     * Reads one field under SettingData/Seat<n> of the host's room tree. A field that is absent
     * gives null, which the removal and kick tests assert.
     */
    private Object seatField(int seat, String field) throws InterruptedException {
        return read(roomTree(ASHA).child("SettingData").child("Seat" + seat).child(field)).getValue();
    }

    @Test
    public void theHostAcceptsAnApplicant() throws Exception {
        raviApplies(4);
        idle();
        // The invite-list entry opens the applicants sheet. layoutView measures the sheet so its
        // rows exist as children before row() searches them by text.
        Tap.tap(page.requireView().findViewById(R.id.partyInviteListConstraint));
        idle();
        View list = inDialog(R.id.rv_partyInviteList);
        PartyPhone.layoutView(list.getRootView());
        PartyPhone.row(list, "Ravi").findViewById(R.id.inviteBtn).performClick();
        idle();
        assertEquals("Invite accepted", ShadowToast.getTextOfLatestToast());
        assertEquals(RAVI, seatField(4, "user_id"));
    }

    @Test
    public void theHostAcceptsTwoApplicantsOneRightAfterTheOther() throws Exception {
        raviApplies(4);
        new CommonMethods().insertPartyInviteDB(ASHA, "10004",
                new ApplicantsModel("10004", "40", "", "Meera", "8", "female", "India", System.currentTimeMillis() + 120000, "Audio", "initiate", 5));
        idle();
        Tap.tap(page.requireView().findViewById(R.id.partyInviteListConstraint));
        idle();
        View list = inDialog(R.id.rv_partyInviteList);
        PartyPhone.layoutView(list.getRootView());
        View ravisAccept = PartyPhone.row(list, "Ravi").findViewById(R.id.inviteBtn);
        View meerasAccept = PartyPhone.row(list, "Meera").findViewById(R.id.inviteBtn);
        Tap.shown(ravisAccept);
        Tap.shown(meerasAccept);
        // the second tap comes before the room's seats are read back for the first
        ravisAccept.performClick();
        meerasAccept.performClick();
        idle();
        assertEquals(RAVI, seatField(4, "user_id"));
        assertEquals("10004", seatField(5, "user_id"));
    }

    @Test
    public void theHostLocksAnEmptySeat() throws Exception {
        // Seat 5 has nobody on it, so its empty-state view takes the tap and opens the seat sheet
        // with the lock action.
        Tap.tap(PartyRooms.seat(page, 5).findViewById(R.id.emptyConstraint));
        idle();
        assertEquals("Lock Seat", ((android.widget.TextView) inDialog(R.id.tv_lock)).getText().toString());
        Tap.tap(inDialog(R.id.lockLay));
        idle();
        // The database returns the field as an object, hence the comparison with Boolean true.
        assertEquals(true, seatField(5, "isLocked"));
    }

    /** Asha taps Ravi's seat: his user card. */
    private void raviSCard() throws Exception {
        raviSeated(3);
        // The joined-state view of seat 3 exists only once the guest is seated, so raviSeated must
        // run first.
        Tap.tap(PartyRooms.seat(page, 3).findViewById(R.id.joinedConstraint));
        idle();
    }

    @Test
    public void theHostCopiesHerIdAndOpensHerProfileFromHerOwnSeat() throws Exception {
        // Seat 1 holds the host, so her card copies her own id to the clipboard.
        Tap.tap(PartyRooms.seat(page, 1).findViewById(R.id.joinedConstraint));
        idle();
        Tap.tap(inDialog(R.id.ll_profileId));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                PartyPhone.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(ASHA, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // her picture opens her profile once the card has her account from the server
        ScreenBackend.await(() -> PartyPhone.value(page.emojiDialogFragment, "hostUID") != null);
        // started() returns the profile intent without building the screen, so only its target
        // class and profileId extra are checked.
        Tap.tap(inDialog(R.id.emojiUserImg));
        Intent profile = PartyPhone.started();
        assertEquals(com.mivario.chat.activity.ViewProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(ASHA, profile.getStringExtra("profileId"));
    }

    @Test
    public void herSeatsCardOpenWhenThePhoneTurnsClosesAndTheRoomStays() throws Exception {
        Tap.tap(PartyRooms.seat(page, 1).findViewById(R.id.joinedConstraint));
        idle();
        assertTrue(page.emojiDialogFragment.isAdded());

        // recreate rebuilds the activity as a rotation does. The card dialog does not come back,
        // while the room page is restored and resumed.
        Activity turned = PartyPhone.turn(page.requireActivity());
        idle();
        FragmentManager screens = ((FragmentActivity) turned).getSupportFragmentManager();
        assertNull(LivePhones.find(screens, EmojiDialogFragment.class));
        assertTrue(LivePhones.find(screens, PartyViewPagerFragment.class).isResumed());
    }

    @Test
    public void theHostMutesAGuestFromHisUserCard() throws Exception {
        raviSCard();
        Tap.tap(inDialog(R.id.ll_profileMute));
        idle();
        assertEquals(true, seatField(3, "isAdminMute"));
    }

    @Test
    public void theHostMakesAGuestAnAdminFromHisUserCard() throws Exception {
        raviSCard();
        Tap.tap(inDialog(R.id.makeAdmin_iv));
        idle();
        // heard searches the guest's received messages for the JSON type field of GRANTED_ADMIN.
        // The whole message log becomes the failure text.
        assertTrue(ravi.heard.toString(), ravi.heard("\"type\":\"" + LiveChatEnum.GRANTED_ADMIN.getValue() + "\""));
        // the audience sheet lists him among the admins
        Tap.tap(page.requireView().findViewById(R.id.partyAudiList_ll));
        idle();
        RecyclerView admins = (RecyclerView) inDialog(R.id.rv_partyAdminList);
        // the room reads its members from the group once a second
        ScreenBackend.await(() -> {
            // Each poll lays the sheet out again, because rows added after the first layout become
            // children only when the list is measured.
            PartyPhone.layoutView(admins.getRootView());
            return PartyPhone.shows(admins, "Ravi");
        });
    }

    @Test
    public void theHostKicksAGuestOutFromHisUserCard() throws Exception {
        raviSCard();
        // the room kicks only a member it has read from the group, which it does once a second
        ScreenBackend.await(() -> {
            // Advances the main looper 300 ms on every poll, so the room's timed member read gets
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return ((java.util.List<?>) PartyPhone.value(page, "userListIDCollection")).contains(RAVI);
        });
        Tap.tap(inDialog(R.id.ll_kickOut));
        idle();
        // the kick's request reaches the backend on its own thread, which removes him from the room's group
        ScreenBackend.await(() -> kicked().contains(10));
        // Once the guest's seat is cleared, the user_id field is absent and reads as null.
        assertNull(seatField(3, "user_id"));
        ScreenBackend.await(() -> ravi.kickedOut);
    }

    @Test
    public void theHostRemovesAGuestFromHisSeatFromHisUserCard() throws Exception {
        raviSCard();
        Tap.tap(inDialog(R.id.ll_profileRemove));
        idle();
        assertNull(seatField(3, "user_id"));
        assertTrue(ravi.heard.toString(), ravi.heard("\"type\":\"" + LiveChatEnum.ADMIN_KICKOUT.getValue() + "\""));
        // he stays in the room, without a seat
        ScreenBackend.await(() -> !backendSeats().containsValue(10));
        assertTrue(kicked().isEmpty());
    }

    /** The room's tools sheet, from the menu button. */
    private void tools() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyMenuBtn));
        idle();
    }

    @Test
    public void theHostTurnsOnHerCameraFlipsItAndOpensBeautyFromTheToolsSheet() throws Exception {
        tools();
        // Turning the camera on switches the host's seat to video mode in the room tree.
        Tap.tap(inDialog(R.id.iv_btnCamera));
        assertEquals("Video", seatField(1, "PartyMode"));
        // in video the sheet has the flip and beauty tools
        Tap.tap(inDialog(R.id.iv_btnFlipCamera));
        // Reads the engine's private frontCamera flag; after one flip it is false.
        assertEquals(false, PartyPhone.value(im.zego.zegoexpress.ZegoExpressEngine.getEngine(), "frontCamera"));
        Tap.tap(inDialog(R.id.iv_btnBeauty));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.fu_beauty_control).getVisibility());
    }

    @Test
    public void theHostOpensTheApplicantsFromTheToolsSheet() throws Exception {
        raviApplies(4);
        idle();
        tools();
        // The manage tool opens the same applicants list as the invite entry on the page.
        Tap.tap(inDialog(R.id.iv_btnManage));
        View list = inDialog(R.id.rv_partyInviteList);
        Tap.layout(list);
        assertTrue(PartyPhone.shows(list, "Ravi"));
    }

    @Test
    public void theHostLocksTheRoomWithAPassword() throws Exception {
        tools();
        Tap.tap(inDialog(R.id.img_password));
        idle();
        int[] digits = {R.id.etOne, R.id.etTwo, R.id.etThree, R.id.etFour};
        // Each digit box is tapped before its text is set. The boxes get 1 to 4 in order, so the
        // lock stores "1234".
        for (int i = 0; i < digits.length; i++) {
            Tap.tap(inDialog(digits[i]));
            ((android.widget.EditText) inDialog(digits[i])).setText(String.valueOf(i + 1));
        }
        Tap.tap(inDialog(R.id.btnLockRoom));
        idle();
        // The password is kept in a separate database instance, under the host's id, not in the
        // room tree.
        assertEquals("1234", read(com.google.firebase.database.FirebaseDatabase.getInstance(
                com.mivario.chat.activity.party.utils.PartyConstant.PARTY_PASSWORD_DB).getReference(ASHA).child("pass")).getValue());
    }

    @Test
    public void theHostPicksARoomTheme() throws Exception {
        tools();
        Tap.tap(inDialog(R.id.iv_setPartyTheme));
        idle();
        RecyclerView themes = (RecyclerView) inDialog(R.id.partyBgRecycler);
        Tap.layout(themes);
        // the second theme, Galaxy, needs level 5; Asha is at 12
        Tap.tap(themes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_partyBg));
        assertTrue(((String) read(roomTree(ASHA).child("RoomAdminData").child("party_room_theme")).getValue()).endsWith("theme2_l.png"));
    }

    @Test
    public void theHostEndsTheParty() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyCloseBtn));
        idle();
        // Ending the party asks for confirmation. After it, the activity finishes and parties()
        // finds no undeleted room.
        Tap.tap(inDialog(R.id.confirmBtn));
        idle();
        assertTrue(page.requireActivity().isFinishing());
        assertTrue(PartyPhone.parties(backend).isEmpty());
    }

    @Test
    public void theHostInvitesAGuestFromTheAudienceList() throws Exception {
        Tap.tap(page.requireView().findViewById(R.id.partyAudiList_ll));
        idle();
        RecyclerView audience = (RecyclerView) inDialog(R.id.rv_partyAudienceList);
        // the room fetches its audience from the IM group once a second
        View[] raviSRow = {null};
        ScreenBackend.await(() -> {
            PartyPhone.layoutView(audience.getRootView());
            return (raviSRow[0] = PartyPhone.row(audience, "Ravi")) != null;
        });
        Tap.tap(raviSRow[0].findViewById(R.id.tv_partyInvite));
        idle();
        assertTrue(ravi.heard.toString(), ravi.heard("\"type\":\"" + LiveChatEnum.HOST_INVITE.getValue() + "\""));
    }

    /** The phone's music: one track in its media store. */
    public static class PhoneMusic extends android.content.ContentProvider {
        /**
         * The same path is registered with ShadowMediaPlayer below, so the track the provider
         * returns can be prepared.
         */
        static final String TRACK = "/sdcard/Music/evening.mp3";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Values fill the caller's projection by position: path, title, artist. A projection
            // with other columns or another count misaligns them or fails.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{TRACK, "Evenings", "Lina"});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Asha adds a track from her phone's music through the tools sheet and plays it in the room. */
    private void playsATrack() throws Exception {
        // Registers the provider under the MediaStore authority, so the app's music scan queries
        // it.
        org.robolectric.Robolectric.setupContentProvider(PhoneMusic.class, android.provider.MediaStore.AUTHORITY);
        // Gives the track a duration of 180000 ms and no preparation delay, so the player can
        // prepare it at once.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(PhoneMusic.TRACK),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(180000, 0));
        tools();
        Tap.tap(inDialog(R.id.img_music));
        idle();
        page.requireView().findViewById(R.id.tv_addMusic).performClick();
        android.app.Activity add = PartyPhone.build(com.mivario.chat.activity.AddMusicActivity.class, PartyPhone.started());
        // The add screen is driven in this order: scan, select all, scan again. After that a
        // started MyMusicActivity intent is expected.
        add.findViewById(R.id.tv_scan).performClick();
        add.findViewById(R.id.img_selectAll).performClick();
        add.findViewById(R.id.tv_scan).performClick();
        android.app.Activity mine = PartyPhone.build(com.mivario.chat.activity.MyMusicActivity.class, PartyPhone.started());
        PartyPhone.layout(mine);
        RecyclerView tracks = mine.findViewById(R.id.rv_myMusic);
        // Tapping the track's row starts it in the room; idle lets the player bar appear.
        PartyPhone.row(tracks, "evening.mp3").findViewById(R.id.container).performClick();
        idle();
    }

    @Test
    public void theHostAddsATrackFromThePhoneAndPlaysItInTheRoom() throws Exception {
        playsATrack();
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.rl_mediaPlayerLayout).getVisibility());
        assertEquals("evening.mp3", ((android.widget.TextView) page.requireView().findViewById(R.id.tv_songName)).getText().toString());
    }

    @Test
    public void theHostPausesTheRoomsMusicAndClosesItsPlayer() throws Exception {
        playsATrack();
        View room = page.requireView();
        Tap.tap(room.findViewById(R.id.img_musicPlayPause));
        // Reaches the Android MediaPlayer inside the room's media player by reflection, first the
        // zegoMediaPlayer field and then its player field.
        assertFalse(((android.media.MediaPlayer) PartyPhone.value(PartyPhone.value(page, "zegoMediaPlayer"), "player")).isPlaying());
        Tap.tap(room.findViewById(R.id.img_closeMusicPlayer));
        // Closing the player hides its bar and shows the music setup button again.
        assertEquals(View.GONE, room.findViewById(R.id.rl_mediaPlayerLayout).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.img_setUpMusicLib).getVisibility());
    }
}
