/*
 * Drives the gift bottom sheet in three setups and checks each send that reaches the gift
 * listener. The setups are a plain send, a room with seated receivers, and a PK battle between two
 * hosts. The listener turns each send into a line such as "Rose x1 to Al" ("default" when it gets
 * no receivers), so one assertion covers a whole run of sends in order. Gift data is parsed from
 * JSON with Gson. The sheet is shown through the activity's fragment manager and laid out after
 * the main looper runs, so taps land on real rows. A second listener records every cancel report.
 */
package com.mivario.chat.nGiftSec.giftFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class BottomSheetDialogTest {

    private FragmentActivity activity;
    private final List<String> sent = new ArrayList<>();
    private final List<Boolean> cancelled = new ArrayList<>();

    /**
     * Receivers are written in the order the sheet passes them, so the expected strings also fix
     * that order.
     */
    private final GiftAniListner giftListener = (gift, count, receivers, view) -> {
        StringBuilder line = new StringBuilder(gift.getGiftName() + " x" + count + " to");
        if (receivers == null) {
            line.append(" default");
        } else {
            for (PartyModel receiver : receivers) {
                line.append(' ').append(receiver.user_name);
            }
        }
        sent.add(line.toString());
    };
    private final LuckyCoinListner luckyListener = (giftCoin, rewardCoin, giftImage) -> {
    };
    /**
     * Each boolean the sheet reports on closing is appended to cancelled.
     */
    private final BottomSheetDialog.onCancelListenerDialog cancelListener = cancelled::add;

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() creates the activity, because the Material views in the
        // sheet need a MaterialComponents theme when they inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        activity = controller.setup().get();
    }

    /** The gift data as the app keeps it (SessionManager stores it as this JSON). */
    private static ArrayList<GiftResult> gifts() {
        // One category holding two gifts: position 0 is a 10-coin Rose and position 1 is a 99-coin
        // Car, and the tests pick them by grid position.
        return new Gson().fromJson("[{\"name\":\"Love\",\"gifts\":[{\"id\":1,\"amount\":10,\"gift_name\":\"Rose\"},"
                        + "{\"id\":2,\"amount\":99,\"gift_name\":\"Car\"}]}]",
                new TypeToken<ArrayList<GiftResult>>() {
                }.getType());
    }

    private static PartyModel seated(String name) {
        PartyModel model = new PartyModel();
        model.user_id = name.length() + "";
        // Only user_name ends up in the listener's line.
        model.user_name = name;
        return model;
    }

    private View open(BottomSheetDialog sheet) {
        sheet.show(activity.getSupportFragmentManager(), "ModalBottomSheet");
        // The fragment transaction commits on the main looper, so it is idled before
        // requireView().
        shadowOf(Looper.getMainLooper()).idle();
        return relayout(sheet.requireView());
    }

    private static View relayout(View root) {
        Tap.layout(root);
        return root;
    }

    private static RecyclerView giftGrid(View root) {
        // The pager's first child is taken as the grid of the first gift category.
        return (RecyclerView) ((ViewPager) root.findViewById(R.id.pager)).getChildAt(0);
    }

    @Test
    public void theChosenGiftAndCountGoToTheListener() {
        // The wallet is set before the sheet opens, and the coin label is expected to show it.
        new SessionManager(activity).setUserWall(250);
        View root = open(new BottomSheetDialog(giftListener, gifts(), luckyListener, true));
        assertEquals("250", ((TextView) root.findViewById(R.id.availableCoinTv)).getText().toString());

        root.findViewById(R.id.sendTv).performClick();
        // Pressing send before any gift is chosen must send nothing.
        assertTrue(sent.isEmpty());

        Tap.tap(giftGrid(root), 1);
        // Picks the second count option; the expected line shows it gives a count of 11.
        Tap.tap(root.findViewById(R.id.rvTotalCoins), 1);
        root.findViewById(R.id.sendTv).performClick();
        // This constructor takes no receivers, so the listener gets none and the line says
        // default.
        assertEquals(List.of("Car x11 to default"), sent);
    }

    @Test
    public void inARoomTheSeatedReceiversAreChosenAndClosingIsReported() {
        HashMap<Object, PartyModel> seats = new HashMap<>();
        // Inserted with the larger key first, yet the first expected line lists Al before Bo.
        seats.put(2L, seated("Bo"));
        seats.put(1L, seated("Al"));
        BottomSheetDialog sheet = new BottomSheetDialog(giftListener, gifts(), luckyListener, seats, "9", true, cancelListener);
        View root = open(sheet);
        RecyclerView heads = root.findViewById(R.id.groupRecycler);

        Tap.tap(giftGrid(root), 0);
        // The switch selects every seated receiver, which gives the line "Al Bo".
        root.findViewById(R.id.switchBtn).performClick();
        root.findViewById(R.id.sendTv).performClick();
        // Tapping the first head picks that receiver alone; the expected "Bo" shows that Bo is the
        // first row.
        Tap.tap(heads, 0);
        root.findViewById(R.id.sendTv).performClick();
        // Switching again clears the receivers, so the third send falls back to default.
        root.findViewById(R.id.switchBtn).performClick();
        root.findViewById(R.id.sendTv).performClick();
        assertEquals(List.of("Rose x1 to Al Bo", "Rose x1 to Bo", "Rose x1 to default"), sent);

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing must report exactly once, with true.
        assertEquals(List.of(true), cancelled);
    }

    @Test
    public void inAPkBattleTheChosenHostReceivesAndAViewerWhoCannotSendSeesNoSend() {
        PKUserModel pk = new PKUserModel("1", "Own", "", "2", "Rival", "");
        View root = open(new BottomSheetDialog(giftListener, gifts(), luckyListener, true, pk, false, cancelListener));
        // In this PK setup the coin row is expected to be hidden.
        assertEquals(View.GONE, root.findViewById(R.id.rlCoins).getVisibility());

        Tap.tap(giftGrid(root), 0);
        // With no host tapped, the first send goes to the own side's host, "Own".
        root.findViewById(R.id.sendTv).performClick();
        // Tapping the right side moves the receiver to the rival host.
        root.findViewById(R.id.rightUserConstraint).performClick();
        root.findViewById(R.id.sendTv).performClick();
        assertEquals(List.of("Rose x1 to Own", "Rose x1 to Rival"), sent);

        View hostRoot = open(new BottomSheetDialog(giftListener, gifts(), luckyListener, false));
        // Built with false as the last argument, the sheet is expected to hide its whole send row.
        assertEquals(View.GONE, hostRoot.findViewById(R.id.sendLl).getVisibility());
    }
}
