/*
 * Checks CoHostUserDialogFragment in a bare FragmentActivity. open shows a new sheet for a seat
 * with a listener that logs each callback as text, and button finds an action by its exact label.
 * One test checks that mute passes the seat's current audio state and that leaving calls exit,
 * comparing the whole log at the end. The other checks that a sheet open during recreation is gone
 * afterwards.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivario.chat.Tap;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.model.InviteCoHostModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class CoHostUserDialogFragmentTest {

    /**
     * Entries read "mute|exit userID flag", so one list shows both the order and the arguments of
     * the calls.
     */
    private final List<String> calls = new ArrayList<>();

    private final CoHostUserListener listener = new CoHostUserListener() {
        @Override
        public void onCoHostMute(InviteCoHostModel model, boolean isForMute) {
            calls.add("mute " + model.userID + " " + isForMute);
        }

        @Override
        public void onCoHostExit(InviteCoHostModel model, boolean isForExit) {
            calls.add("exit " + model.userID + " " + isForExit);
        }
    };

    /**
     * Searches only the direct children of the sheet's root for the whole label; a nested button
     * is not found and fails the test.
     */
    private TextView button(CoHostUserDialogFragment dialog, String label) {
        ViewGroup root = (ViewGroup) dialog.getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && label.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private CoHostUserDialogFragment open(FragmentActivity activity, InviteCoHostModel seat) {
        CoHostUserDialogFragment dialog = new CoHostUserDialogFragment();
        dialog.setUserData(seat, listener);
        dialog.show(activity.getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
        // Running the main looper commits the show transaction, so the sheet's view exists before
        // button reads it.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void muteSendsTheSeatsCurrentStateAndLeaveExits() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        InviteCoHostModel seat = new InviteCoHostModel("42", "Ann", "");
        seat.audioStatus = "mute";

        CoHostUserDialogFragment dialog = open(activity, seat);
        // With status "mute" the label is Unmute and the callback gets true. The tap also
        // dismisses the sheet.
        Tap.tap(button(dialog, "Unmute"));
        assertFalse(dialog.isAdded());

        // The same seat object is changed and reopened, so the label follows the status at open
        // time: "unmute" shows Mute, which is sent as false.
        seat.audioStatus = "unmute";
        dialog = open(activity, seat);
        assertTrue(dialog.isAdded());
        Tap.tap(button(dialog, "Mute"));
        dialog = open(activity, seat);
        Tap.tap(button(dialog, "Leave seat"));

        assertEquals(List.of("mute 42 true", "mute 42 false", "exit 42 true"), calls);
    }

    @Test
    public void aSheetOpenWhenThePhoneTurnsCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        open(screen.get(), new InviteCoHostModel("42", "Ann", ""));

        FragmentActivity turned = screen.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(CoHostUserDialogFragment.TAG));
    }
}
