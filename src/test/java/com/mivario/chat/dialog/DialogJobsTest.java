/*
 * Runs one Robolectric test per standalone dialog: the end-random-call confirmation, the photo
 * viewer, the insufficient-coins prompt, password validation and the what's-new notice. Each test
 * builds and shows its dialog on an `AppCompatActivity` field. Results are read back through
 * listeners, views, started intents, or Robolectric's record of the latest dialog. Some dialogs
 * show themselves from their constructors, so those tests fetch them from `ShadowDialog` rather
 * than holding a reference.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivario.chat.Interfaces.RandomDialogActionListener;
import com.mivario.chat.R;
import com.mivario.chat.response.UserListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.widget.TextView;
import com.mivario.chat.activity.InsufficientCoinsActivity;
import com.mivario.chat.dialogs_agency.UpdateVersionDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {

    /**
     * JUnit 4 creates a new test-class instance per test method, so each test gets its own freshly
     * set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void endRandomCallDialogReportsConfirmAndCancel() {
        List<String> answers = new ArrayList<>();
        RandomDialogActionListener listener = new RandomDialogActionListener() {
            @Override
            public void onConfirmClicked() {
                answers.add("confirm");
            }

            @Override
            public void onCancelClicked() {
                answers.add("cancel");
            }
        };
        // A separate dialog is built for each tap, so the cancel and confirm results come from two
        // different instances rather than one dialog clicked twice.
        CustomDialogRandom dialog = new CustomDialogRandom(activity, listener, false);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Drains any work the click posted to the main looper, so the answer is recorded before
        // the next dialog is shown.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog = new CustomDialogRandom(activity, listener, true);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel", "confirm"), answers);
    }

    @Test
    public void pictureViewOpensOnTheChosenPhotoWithoutTheAddTile() {
        // The list starts with an "add_pic" entry followed by two real photos, matching the order
        // the viewer receives it in.
        List<UserListResponse.UserPics> pics = new Gson().fromJson(
                "[{\"image_name\":\"add_pic\"},{\"image_name\":\"a.jpg\"},{\"image_name\":\"b.jpg\"}]",
                new TypeToken<List<UserListResponse.UserPics>>() {}.getType());
        // The constructor shows the dialog itself, with index 2 pointing at "b.jpg" in the full
        // list. Trace: the add tile is dropped, leaving [a.jpg, b.jpg], so the pager holds 2 items
        // and opens on index 1.
        new PictureView(activity, pics, 2);
        ViewPager2 pager = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void insufficientCoinsOffersTheRechargeScreenAndReportsACancel() {
        boolean[] cancelled = {false};
        // A whole-number rate of 19.0 is shown without decimals, while 2.5 further down keeps its
        // fraction.
        InsufficientCoins dialog = new InsufficientCoins(activity, 2, 19.0f);
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        assertEquals("19 coins/min", ((TextView) dialog.findViewById(R.id.coin_min)).getText().toString());

        dialog.findViewById(R.id.tv_topup).performClick();
        // Tapping top-up starts the recharge screen, passing the type and the rate as int extras;
        // the float 19.0 arrives as 19.
        Intent recharge = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InsufficientCoinsActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(2, recharge.getIntExtra("type", 0));
        assertEquals(19, recharge.getIntExtra("callRate", 0));

        InsufficientCoins second = new InsufficientCoins(activity, 2, 2.5f);
        second.setOnCancelListener(d -> cancelled[0] = true);
        // The cancel listener is only confirmed after the looper is drained, since the callback is
        // delivered through it.
        second.cancel();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(true, cancelled[0]);
        assertEquals("2.5 coins/min", ((TextView) second.findViewById(R.id.coin_min)).getText().toString());
    }

    @Test
    public void changePasswordChecksBothFieldsBeforeSending() {
        // Checks run in a fixed order and the first failure wins: empty new password, fewer than 6
        // characters, empty confirmation, then mismatch. Null means all checks passed. For
        // example, "abc12" fails on length even though both fields match, and two empty fields
        // report the new-password message first.
        assertEquals("Please enter new password", ChangePasswordDialog.validate("", ""));
        assertEquals("Please enter minimum 6 digits", ChangePasswordDialog.validate("abc12", "abc12"));
        assertEquals("Please enter confirm new password", ChangePasswordDialog.validate("abc123", ""));
        assertEquals("Password and confirm password must be same", ChangePasswordDialog.validate("abc123", "abc124"));
        assertEquals(null, ChangePasswordDialog.validate("abc123", "abc123"));
    }

    @Test
    public void whatsNewShowsOncePerVersion() {
        // The constructor shows the notice on its own; the test only observes it through
        // `ShadowDialog`.
        new UpdateVersionDialog(activity);
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Clears Robolectric's record of shown dialogs, so a null result below means the second
        // construction showed nothing at all.
        ShadowDialog.reset();
        new UpdateVersionDialog(activity);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
