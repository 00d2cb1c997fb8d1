/*
 * Robolectric tests of the party hall that a guest opens from the launcher, and of creating rooms.
 * Hosts' rooms are created through the backend API first. The guest's party tab is then driven by
 * taps, with the looper idled and the views laid out after each step. Each test checks one of
 * three things: which room rows are shown, the intent that enters a room, or the party record the
 * backend stored. Setup starts the shared backend; teardown closes every phone and stops it.
 */
package com.mivario.chat.activity.party;

import static com.mivario.chat.activity.party.PartyPhone.api;
import static com.mivario.chat.activity.party.PartyPhone.follow;
import static com.mivario.chat.activity.party.PartyPhone.idle;
import static com.mivario.chat.activity.party.PartyPhone.layout;
import static com.mivario.chat.activity.party.PartyPhone.row;
import static com.mivario.chat.activity.party.PartyPhone.started;
import static com.mivario.chat.activity.party.PartyPhone.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.mivario.chat.LivePhones;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.ImagePickerActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.party.activity.PartyRoomSelect;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.fragment.BroadcastZFragment;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.model.PartyUsersModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** The party hall from the launcher: the room list, its game filter, joining (open and locked) and creating a room, here and from the Live tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PartyHallTest {

    /**
     * The phone backend started for each test and stopped in tearDown; the creation test reads its
     * stored parties.
     */
    private ScreenBackend backend;
    /**
     * Set by hall() so that tests can lay out the guest's home screen again after changing the
     * filter.
     */
    private FragmentActivity home;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        PartyPhone.closeAll();
        backend.stop();
    }

    /** A host's room made from her own phone: Meera's with Lucky Wheel (3), Lina's a chat room (4). */
    private PartyUsersModel.Data open(String user, String password, int game) throws Exception {
        // The room is created first and then looked up again from the room list filtered by the
        // same game, so the returned entry carries the id, group id and owner id the backend
        // assigned. The loop returns on its first entry, so an empty list ends in the
        // AssertionError below.
        api().createPartyRoomLatest(token(user, password), "", "", "Hindi", "India", 6, "", game).execute();
        for (PartyUsersModel.Data room : api().partyRoomListLatest(token(user, password), 1, 1, game).execute().body().result.data) {
            return room;
        }
        throw new AssertionError("no room");
    }

    /** Ravi's party tab, its room list laid out. */
    private View hall() throws Exception {
        // Logs in as the guest, so that rooms created by the other accounts appear as foreign,
        // non-owner rooms.
        home = (FragmentActivity) PartyPhone.home("9000000004", "ravi123");
        home.findViewById(R.id.img_newParty).performClick();
        // The looper is idled before layout so the tab switch's fragment transaction commits and
        // the party fragment exists when it is looked up by tag.
        idle();
        layout(home);
        Fragment party = home.getSupportFragmentManager().findFragmentByTag("8");
        return party.requireView();
    }

    private static View rooms(View hall) {
        return hall.findViewById(R.id.partyRecycler);
    }

    @Test
    public void hallListsTheOpenRoomsAndItsGameFilterKeepsThoseOfTheGame() throws Exception {
        // The two rooms use different games (3 and 4), so filtering by one game can drop exactly
        // one of them.
        open("9000000002", "meera123", 3);
        open("9000000003", "lina123", 4);
        View hall = hall();
        assertNotNull(row(rooms(hall), "Meera"));
        assertNotNull(row(rooms(hall), "Lina"));

        // the game filter: all, Lucky Number, Lucky Wheel, ... (pictures without words)
        ((RecyclerView) hall.findViewById(R.id.partyListRecycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // After the filter tap the list is fetched again, so idling and relayout are needed before
        // rows reflect the filter.
        idle();
        layout(home);
        assertNotNull(row(rooms(hall), "Meera"));
        assertNull(row(rooms(hall), "Lina"));
    }

    @Test
    public void tappingAnOpenRoomEntersIt() throws Exception {
        PartyUsersModel.Data room = open("9000000002", "meera123", 3);
        View hall = hall();
        row(rooms(hall), "Meera").performClick();
        Intent entered = started();
        assertEquals(PartyViewPagerActivity.class.getName(), entered.getComponent().getClassName());
        assertEquals(room.id, entered.getIntExtra("partyId", 0));
        assertEquals(room.group_id, entered.getStringExtra("imGroupIdIs"));
        // The default passed here is true, so the assertion only passes if the intent explicitly
        // marks the guest as not the owner.
        assertFalse(entered.getBooleanExtra("isOwner", true));
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndRefusesAWrongOne() throws Exception {
        PartyUsersModel.Data room = open("9000000002", "meera123", 3);
        // the owner locked the room with 1234 (her password sheet writes it there)
        FirebaseDatabase.getInstance(PartyConstant.PARTY_PASSWORD_DB).getReference(String.valueOf(room.owner_id))
                .child("pass").setValue("1234");
        View hall = hall();
        row(rooms(hall), "Meera").performClick();
        idle();
        // The sheet is reached through the root view of the latest dialog that holds the first
        // digit box, so the later lookups of the other boxes and the button all search the same
        // dialog.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.etOne).getRootView();
        // A null from started() means no activity was launched: the locked room must not open
        // before a password is given.
        assertNull(started());

        type(sheet, "1111");
        Tap.tap(sheet.findViewById(R.id.btnPasswordCheck));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // The same boxes are overwritten with the right digits; no new sheet is opened, so the
        // sheet stays up after a wrong attempt.
        type(sheet, "1234");
        Tap.tap(sheet.findViewById(R.id.btnPasswordCheck));
        Intent entered = started();
        assertEquals(PartyViewPagerActivity.class.getName(), entered.getComponent().getClassName());
        assertEquals(room.id, entered.getIntExtra("partyId", 0));
    }

    /**
     * Fills the four single-digit boxes, one character of digits per box; digits must have at
     * least four characters or substring throws.
     */
    private static void type(View sheet, String digits) {
        int[] ids = {R.id.etOne, R.id.etTwo, R.id.etThree, R.id.etFour};
        for (int i = 0; i < ids.length; i++) {
            // Each box is tapped before its text is set so it gains focus the way a user's typing
            // would.
            Tap.tap(sheet.findViewById(ids[i]));
            ((EditText) sheet.findViewById(ids[i])).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void aHostCreatesANineSeatRoomWithAGameAndAPoster() throws Exception {
        Activity home = PartyPhone.home("9000000001", "asha123");
        home.findViewById(R.id.img_newParty).performClick();
        idle();
        home.findViewById(R.id.partyBtn).performClick();
        Activity select = follow(home);
        assertEquals(PartyRoomSelect.class, select.getClass());

        // Picks the nine-seat layout and the Lucky Wheel game before the first create tap.
        Tap.tap(select.findViewById(R.id.ninebgLay));
        Tap.tap(row(select.findViewById(R.id.gameSelect_rv), "Lucky Wheel"));
        Tap.tap(select.findViewById(R.id.partyBtn));
        idle();
        // A create tap without a poster is refused with a toast and starts nothing.
        assertEquals("Add Poster Image", ShadowToast.getTextOfLatestToast());

        Tap.tap(select.findViewById(R.id.cv_poster));
        Dialog posterDialog = ShadowDialog.getLatestDialog();
        Tap.tap(posterDialog.findViewById(R.id.img_posteradd));
        // The poster dialog's add button launches the app's image picker for a result; pickPoster
        // plays both the picker and the gallery it opens.
        String poster = pickPoster(select);
        // Discards one started intent, so that the started() after the next create tap reads the
        // intent that button launched.
        started();
        Tap.tap(posterDialog.findViewById(R.id.img_backarrow));
        Tap.tap(select.findViewById(R.id.partyBtn));
        Intent entered = started();

        assertEquals(PartyViewPagerActivity.class.getName(), entered.getComponent().getClassName());
        assertTrue(entered.getBooleanExtra("isOwner", false));
        // The seat count travels as a string extra, while the backend stores it as the number 9
        // checked below.
        assertEquals("9", entered.getStringExtra("roomTypeIs"));
        Map<Integer, Object> rooms = PartyPhone.parties(backend);
        Object room = rooms.get(entered.getIntExtra("partyId", 0));
        assertEquals(9, PartyPhone.value(room, "roomType"));
        // Game id 3 is the Lucky Wheel picked above, matching the id the open() helper uses for
        // that game.
        assertEquals(3, PartyPhone.value(room, "gameId"));
        // Only the file name is compared, since the stored picture path carries a prefix the test
        // does not know.
        assertTrue(((String) PartyPhone.value(room, "pic")).endsWith(poster));

        // in her nine-seat room her seat shows her name and level once
        List<String> words = PartyPhone.words(PartyRooms.seat(PartyRooms.enter(entered), 1));
        // A count of exactly one fails both when the name is missing and when the seat shows it
        // twice.
        assertEquals(words.toString(), 1, java.util.Collections.frequency(words, "Asha"));
        assertEquals(words.toString(), 1, java.util.Collections.frequency(words, "Lv12"));
    }

    @Test
    public void aHostsPartyFromTheLiveTabOpensWithHerOnTheFirstSeatAndAGuestJoinsIt() throws Exception {
        FragmentActivity home = (FragmentActivity) PartyPhone.home("9000000001", "asha123");
        PartyRooms.Phone ravi = PartyRooms.imOf(PartyRooms.RAVI, "Ravi");
        BroadcastZFragment live = LivePhones.find(home.getSupportFragmentManager(), BroadcastZFragment.class);
        // the button opens the profile editor until her profile's answer shows a photo
        ScreenBackend.await(() -> new SessionManager(home).getVideoVerifyStatus() && (Boolean) PartyPhone.value(live, "isPicAvail"));
        Tap.tap(live.requireView().findViewById(R.id.partyBtn));
        // The next started intent is read through another test class's helper.
        Intent entered = com.mivario.chat.CallJobsTest.next(home);
        // Entering the room from that intent gives the host's room page, whose first seat must
        // already hold her.
        PartyViewPagerFragment page = PartyRooms.enter(entered);
        List<String> words = PartyPhone.words(PartyRooms.seat(page, 1));
        assertTrue(words.toString(), words.contains("Asha") && words.contains("Lv12"));

        // Ravi enters her room on his phone, and her room lists him (it reads the group once a second)
        ravi.im.joinGroup(entered.getStringExtra("imGroupIdIs"), "it's me!", null);
        // Each pass advances the main looper by 300 ms, so the room's once-a-second group read
        // eventually runs and adds the joined member.
        ScreenBackend.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return ((List<?>) PartyPhone.value(page, "userListIDCollection")).contains(PartyRooms.RAVI);
        });
        // The room stays open while a guest joins.
        assertFalse(page.requireActivity().isFinishing());
    }

    /** The user picks a photo in the gallery that the app's picker opens; the picked copy's name. */
    private static String pickPoster(Activity select) throws Exception {
        // The select screen launched the picker for a result; the picker is built from that same
        // intent, so it sees the extras the app passed.
        ShadowActivity.IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        ImagePickerActivity picker = PartyPhone.build(ImagePickerActivity.class, pick.intent);
        // The picker in turn asks the gallery for a result; that request is answered below with a
        // file the test writes.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        File photo = new File(select.getFilesDir(), "poster.png");
        // A 64 by 64 bitmap filled with one colour and written as a PNG gives the picker a real,
        // decodable image file.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer goes to the picker first; the picker's own result code and intent
        // are then handed back to the select screen, in that order, as the platform would deliver
        // them.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(select).receiveResult(pick.intent, shadowOf(picker).getResultCode(), picked);
        // Idled twice so the work the select screen starts on receiving the result, and anything
        // it posts in turn, completes before the path is read.
        idle();
        idle();
        // The name comes from the picker's "path" extra, the picked copy, which need not be the
        // poster.png written above.
        return new File(((Uri) picked.getParcelableExtra("path")).getPath()).getName();
    }
}
