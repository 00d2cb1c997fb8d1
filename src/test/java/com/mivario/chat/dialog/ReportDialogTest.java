/*
 * Files a typed report through `ReportDialog` against a local `ScreenBackend` and inspects what
 * the server received. Asha's login supplies the reported id and Ravi logs in after her. The
 * dialog is opened on a plain activity, given a reason and submitted. Then the backend's private
 * `reports` list is read by reflection to check the user, the type and the reason.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, stopped in `tearDown`.
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theReportButtonSendsTheTypedReason() throws Exception {
        int asha = ScreenBackend.logIn("9000000001", "asha123").getResult().getId();
        ScreenBackend.logIn("9000000004", "ravi123");
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the profile screens' report link builds it
        new ReportDialog(profile, String.valueOf(asha));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.report_reason)).setText("Asks for money");
        // The main looper clock is advanced by 100 ms so any delayed reaction to the typed text
        // runs before the button's visibility is checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View report = dialog.findViewById(R.id.report);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();

        // Submission is asynchronous; the dialog closes once it completes, and the toast is
        // checked after that.
        ScreenBackend.await(() -> !dialog.isShowing());
        assertEquals("Report Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // Reads a private field by name, so renaming `reports` in the backend breaks this test.
        Field field = backend.server.backend().getClass().getDeclaredField("reports");
        field.setAccessible(true);
        JsonObject sent = ((List<JsonObject>) field.get(backend.server.backend())).get(0);
        assertEquals(asha, sent.get("user").getAsInt());
        // A typed reason is sent with type "0".
        assertEquals("0", sent.get("type").getAsString());
        assertEquals("Asks for money", sent.get("reason").getAsString());
    }
}
