package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.mivario.backend.StoreView;
import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The profile card that the party room's weekly ranking opens on a ranked host (Asha), read by Ravi. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class ProfileDetailBottomSheetDialogTest {

    private ScreenBackend backend;

    @After
    public void tearDown() {
        LivePhones.finish(backend);
    }

    @Test
    public void aUserFollowsARankedHostFromHerCard() throws Exception {
        backend = LivePhones.start();
        OtherPhone asha = new OtherPhone("9000000001", "asha123");
        MainActivity main = LivePhones.launch("9000000004", "ravi123");
        // her row in the weekly ranking opens her card, as WeeklyUsersListAdapter does
        new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(main, R.style.DialogSlideAnim), asha.id(),
                String.valueOf(asha.user.getId()), 4, main, null, "other").show();
        Dialog card = ShadowDialog.getLatestDialog();
        TextView name = card.findViewById(R.id.tvUserName);
        ScreenBackend.await(() -> "Asha".contentEquals(name.getText()));

        Tap.tap(card.findViewById(R.id.llBtnFollow));
        JsonPrimitive follows = new JsonPrimitive(StoreView.user(backend.server, "ravi").get("id").getAsInt()
                + ">" + StoreView.user(backend.server, "asha").get("id").getAsInt());
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().contains(follows));
        TextView follow = card.findViewById(R.id.tvFollow);
        ScreenBackend.await(() -> "Following".contentEquals(follow.getText()));
    }
}
