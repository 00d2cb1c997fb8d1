/*
 * Checks that the gift picker compares a gift's price against the stored wallet balance before
 * sending. The test seeds the session with a cached list of one category holding two gifts, priced
 * 10 and 99, and sets a wallet of 50. It then opens `GiftDialog` and taps each cell of its grid.
 * The 99 gift raises the insufficient-coins prompt while the picker stays open, and the 10 gift
 * closes the picker.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivario.chat.R;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {

    @Test
    public void aGiftIsSentOnlyWhenTheWalletHoldsItsPrice() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before `setup` creates it, so it is in place when the
        // activity and the dialog's views are built.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        FragmentActivity activity = controller.setup().get();
        SessionManager session = new SessionManager(activity);
        ArrayList<GiftResult> kept = new Gson().fromJson("[{\"name\":\"Love\",\"gifts\":[{\"id\":1,\"amount\":10,\"gift_category_id\":1},"
                + "{\"id\":2,\"amount\":99,\"gift_category_id\":1}]}]", new TypeToken<ArrayList<GiftResult>>() {
        }.getType());
        // The picker reads its gifts from the session, so this cached list is what the grid shows.
        session.setGiftUserData(kept);
        session.setUserWall(50);

        GiftDialog picker = new GiftDialog(activity, "12");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.gift_recyclerview);

        // Position 1 is the 99-coin gift; 99 is more than the 50 in the wallet.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof InsufficientCoins);
        assertTrue(picker.isShowing());

        // The prompt is dismissed first, so that only the picker's own state is checked after the
        // next tap.
        latest.dismiss();
        // Position 0 costs 10, which 50 covers, so the gift goes out and the picker closes.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
    }
}
