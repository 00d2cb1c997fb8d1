/*
 * Checks that tapping a preset reason in `ReportDialog` files a report at once, with that reason's
 * label as the text. The setup matches the typed-reason test: a fresh `ScreenBackend`, Asha's id
 * as the target and Ravi logged in. The backend's private `reports` list is read by reflection.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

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

import java.lang.reflect.Field;
import java.util.List;

/** The report dialog's reasons: a tapped reason is sent as the report's reason. */
@RunWith(RobolectricTestRunner.class)
public class ReportReasonsTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTappedReasonIsSentAsTheReportsReason() throws Exception {
        int asha = ScreenBackend.logIn("9000000001", "asha123").getResult().getId();
        ScreenBackend.logIn("9000000004", "ravi123");
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the profile screens' report link builds it
        new ReportDialog(profile, String.valueOf(asha));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sexual_content).performClick();
        // The dialog closes on the tap itself, before the server has necessarily received
        // anything.
        assertFalse(dialog.isShowing());

        Field field = backend.server.backend().getClass().getDeclaredField("reports");
        field.setAccessible(true);
        // This is the backend's live list, so the wait below sees the report as soon as it is
        // added.
        List<JsonObject> reports = (List<JsonObject>) field.get(backend.server.backend());
        ScreenBackend.await(() -> !reports.isEmpty());
        // The reason sent is the visible label "Sexual content", not an identifier.
        assertEquals(asha, reports.get(0).get("user").getAsInt());
        assertEquals("Sexual content", reports.get(0).get("reason").getAsString());
    }
}
