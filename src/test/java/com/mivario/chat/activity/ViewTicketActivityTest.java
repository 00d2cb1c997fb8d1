/*
 * Files a complaint from the settings screen and checks that it shows up as an open ticket on the
 * tickets screen, against a local backend with a seeded user logged in. The complaint dialog's
 * text field is found by walking its view tree, a toast marks the server's answer, and the tickets
 * list is measured and laid out by hand so that its first row can be read.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mivario.chat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The tickets: the complaints filed from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ViewTicketActivityTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // Logs the user in before any screen is built, so settings opens with a session.
        ScreenBackend.logIn("9000000004", "ravi123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null if the tree holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aComplaintFiledInTheSettingsIsATicket() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.complain.performClick();
        // Runs pending main-thread work so the dialog opened by the click exists before it is
        // fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog complaint = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(complaint.getWindow().getDecorView()).setText("Coins not credited");
        complaint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast marks the server's answer; the tickets are opened only after it, so the new
        // ticket can be in the list.
        ScreenBackend.await(() -> "Complaint sent".equals(ShadowToast.getTextOfLatestToast()));

        settings.binding.viewTickets.performClick();
        ViewTicketActivity tickets = Robolectric.buildActivity(ViewTicketActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        // Waits until the list holds exactly one ticket, the complaint just filed.
        ScreenBackend.await(() -> tickets.binding.ticketRecyclerview.getAdapter().getItemCount() == 1);
        View root = tickets.getWindow().getDecorView();
        // Nothing lays this screen out on its own, so the recycler has no child rows until the
        // decor view is measured and laid out at a fixed 1080 by 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View ticket = tickets.binding.ticketRecyclerview.getChildAt(0);
        assertEquals("Coins not credited", ((TextView) ticket.findViewById(R.id.issue_heading)).getText().toString());
        assertEquals("Open", ((TextView) ticket.findViewById(R.id.status)).getText().toString());
    }
}
