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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {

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
        CustomDialogRandom dialog = new CustomDialogRandom(activity, listener, false);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog = new CustomDialogRandom(activity, listener, true);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel", "confirm"), answers);
    }

    @Test
    public void pictureViewOpensOnTheChosenPhotoWithoutTheAddTile() {
        List<UserListResponse.UserPics> pics = new Gson().fromJson(
                "[{\"image_name\":\"add_pic\"},{\"image_name\":\"a.jpg\"},{\"image_name\":\"b.jpg\"}]",
                new TypeToken<List<UserListResponse.UserPics>>() {}.getType());
        new PictureView(activity, pics, 2);
        ViewPager2 pager = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
