/*
 * Drives the party password sheet in both of its roles inside a FragmentActivity and records each
 * listener callback as a string in answers. A guest's sheet is given the room's password up front
 * and may report a match only when the four digit boxes spell it. An owner's sheet writes and
 * clears the password under the room id in the party-password database, read back here with a
 * single-value listener. Each step idles the main looper so the sheet's view and the database
 * callbacks run before the asserts.
 */
package com.mivario.chat.activity.party.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.model.PartyUsersModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PartyPasswordBottomSheetTest {

    private FragmentActivity activity;
    /**
     * Every callback in arrival order, for example "matched Room 42" or "locked '4321'".
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * The room a guest's sheet hands back on a match; only its title is set, in setUp.
     */
    private final PartyUsersModel.Data room = new PartyUsersModel.Data();

    private final PartyPasswordBottomSheet.partyPassCheckListener listener = new PartyPasswordBottomSheet.partyPassCheckListener() {
        @Override
        public void passMatched(PartyUsersModel.Data data) {
            answers.add("matched " + data.title);
        }

        @Override
        public void passLocked(String password) {
            answers.add("locked '" + password + "'");
        }

        @Override
        public void passClose() {
            answers.add("closed");
        }
    };

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup so the activity is created with a Material Components theme, which the
        // Material library's bottom sheets need when they inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        activity = controller.setup().get();
        room.title = "Room 42";
    }

    /**
     * Shows the sheet and idles the looper so its view exists; requireView throws until then.
     */
    private View open(PartyPasswordBottomSheet sheet) {
        sheet.show(activity.getSupportFragmentManager(), PartyPasswordBottomSheet.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.requireView();
    }

    /**
     * Fills the four one-digit boxes from digits, tapping each box first as a user would; boxes
     * past the string's length are cleared, so "123" leaves the fourth box empty.
     */
    private static void type(View root, String digits) {
        int[] ids = {R.id.etOne, R.id.etTwo, R.id.etThree, R.id.etFour};
        for (int i = 0; i < ids.length; i++) {
            Tap.tap(root.findViewById(ids[i]));
            ((EditText) root.findViewById(ids[i])).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
    }

    /**
     * Reads the room's pass child once and returns it as a string, or null when the child is
     * absent; the looper idle lets the listener fire before the return.
     */
    private static String storedPassword(String roomId) {
        String[] value = {null};
        FirebaseDatabase.getInstance(PartyConstant.PARTY_PASSWORD_DB).getReference(roomId).child("pass")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        value[0] = snapshot.exists() ? String.valueOf(snapshot.getValue()) : null;
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    @Test
    public void aGuestGetsInOnlyWithTheRoomsPassword() {
        PartyPasswordBottomSheet sheet = new PartyPasswordBottomSheet();
        // A guest's sheet for room 42, whose password is 1234.
        sheet.setPartyPassValuesUser("42", false, "1234", listener, room);
        View root = open(sheet);

        // Three digits, then a wrong fourth digit: neither check may call the listener, and after
        // the wrong one the first box is cleared.
        type(root, "123");
        Tap.tap(root.findViewById(R.id.btnPasswordCheck));
        type(root, "1235");
        Tap.tap(root.findViewById(R.id.btnPasswordCheck));
        assertEquals("", ((EditText) root.findViewById(R.id.etOne)).getText().toString());
        assertEquals(List.of(), answers);

        type(root, "1234");
        Tap.tap(root.findViewById(R.id.btnPasswordCheck));
        // Closing after a match still reports the close, and the sheet is removed from the
        // activity.
        Tap.tap(root.findViewById(R.id.btn_close));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("matched Room 42", "closed"), answers);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void theOwnerLocksAndUnlocksTheRoom() {
        PartyPasswordBottomSheet sheet = new PartyPasswordBottomSheet();
        // An owner's sheet on a room with no password opens on the lock controls, not on the
        // password check.
        sheet.setPartyPassValues("77", true, listener);
        View root = open(sheet);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_lockbtn).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_passwordCheck).getVisibility());

        type(root, "4321");
        // Locking stores 4321 as the room's pass and reports it through passLocked.
        Tap.tap(root.findViewById(R.id.btnLockRoom));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4321", storedPassword("77"));

        // A new sheet for the same room finds the stored password and offers unlock instead.
        PartyPasswordBottomSheet again = new PartyPasswordBottomSheet();
        again.setPartyPassValues("77", true, listener);
        root = open(again);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_unlockRoom).getVisibility());
        // Unlocking reports an empty password and removes the stored pass, so storedPassword then
        // reads null.
        Tap.tap(root.findViewById(R.id.btnUnlockRoom));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("locked '4321'", "locked ''"), answers);
        assertEquals(null, storedPassword("77"));
    }
}
