/*
 * Exercises the profile card end to end against a local backend that each test starts through
 * `LivePhones.start` and that `tearDown` finishes. `OtherPhone` logs in a second account, acting
 * as the host Asha, or as Ravi when he sends gifts. `LivePhones.launch` opens `MainActivity`
 * signed in as Ravi. The three tests cover following Asha from her card, opening her card from the
 * top podium spot of the weekly ranking, and the video-call button's response to her presence
 * status. Most checks poll with `ScreenBackend.await` because the card and ranking fill in from
 * network answers.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.fragment.WeeklyFragment;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.zegocall.ZVideoChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile card that the party room's weekly ranking opens on a ranked host (Asha), read by Ravi. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class ProfileDetailBottomSheetDialogTest {

    /**
     * Assigned inside each test so that `tearDown` can finish whichever backend that test started.
     */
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
        Dialog card = card(main, asha);

        Tap.tap(card.findViewById(R.id.llBtnFollow));
        // The backend records a follow as the follower's id and the followed user's id joined by
        // ">", Ravi's id first here.
        JsonPrimitive follows = new JsonPrimitive(StoreView.user(backend.server, "ravi").get("id").getAsInt()
                + ">" + StoreView.user(backend.server, "asha").get("id").getAsInt());
        // The follow request is sent asynchronously, so the test polls the store until the pair
        // appears.
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().contains(follows));
        TextView follow = card.findViewById(R.id.tvFollow);
        // The button label only changes after the server answers, hence a second wait.
        ScreenBackend.await(() -> "Following".contentEquals(follow.getText()));
    }

    @Test
    public void thePodiumsFirstPlaceOpensHerCard() throws Exception {
        backend = LivePhones.start();
        OtherPhone ravi = new OtherPhone("9000000004", "ravi123");
        // this week's gifts rank Asha first, Meera second and Lina third
        com.mivario.backend.Ledger ledger = new com.mivario.backend.Ledger(backend.server);
        String[] hosts = {"Asha", "Meera", "Lina"};
        int[][] gifts = {{3, 199}, {2, 19}, {1, 10}};
        for (int i = 0; i < 3; i++) {
            // `execute` runs each request synchronously, so all three gifts are stored before the
            // app launches and loads the ranking.
            ravi.api.sendUserGift(ravi.auth(), new SendGiftRequest(ledger.profileId(hosts[i]), "", gifts[i][0], gifts[i][1], "", "", 0)).execute();
        }
        MainActivity main = LivePhones.launch("9000000004", "ravi123");
        // the room's rank banner opens the ranking sheet on its face
        DailyWeeklyBottomSheet.newInstance(0, null).show(main.getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
        // The weekly page is added by the sheet later, so it is awaited before `requireView` would
        // be called on it.
        ScreenBackend.await(() -> LivePhones.find(main.getSupportFragmentManager(), WeeklyFragment.class) != null);
        android.view.View podium = LivePhones.find(main.getSupportFragmentManager(), WeeklyFragment.class).requireView();
        TextView first = podium.findViewById(R.id.tvFirstAvatarName);
        // The podium shows the account name "asha", while the card opened from it shows "Asha".
        ScreenBackend.await(() -> "asha".contentEquals(first.getText()));

        Tap.tap(podium.findViewById(R.id.cl_avatar_one));
        // Tapping the first avatar shows the card as a new dialog, which is taken as the latest
        // one.
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.tvUserName);
        ScreenBackend.await(() -> "Asha".contentEquals(name.getText()));
    }

    /** Asha's phone writes her presence, as her app does. */
    /** Her card, opened as her row in the weekly ranking opens it (WeeklyUsersListAdapter), once it shows her name. */
    private static Dialog card(MainActivity main, OtherPhone asha) throws InterruptedException {
        // The card is built with Ravi's main screen and shown directly, with Asha's id and numeric
        // user id as the arguments. Her name is awaited because the profile loads from the backend
        // after `show`.
        new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(main, R.style.DialogSlideAnim), asha.id(),
                String.valueOf(asha.user.getId()), 4, main, null, "other").show();
        Dialog card = ShadowDialog.getLatestDialog();
        TextView name = card.findViewById(R.id.tvUserName);
        ScreenBackend.await(() -> "Asha".contentEquals(name.getText()));
        return card;
    }

    private static void presence(OtherPhone asha, String status) {
        // Each call writes Asha's status record afresh; only `status` differs between the calls in
        // the test.
        new FireBaseStatusManage(RuntimeEnvironment.getApplication(), asha.id(), "Asha", "", "female", status, asha.id(), "", "60", "1", "", "60");
    }

    @Test
    public void herCardSaysWhenSheIsBusyOrOfflineAndCallsHerOnline() throws Exception {
        backend = LivePhones.start();
        OtherPhone asha = new OtherPhone("9000000001", "asha123");
        presence(asha, "Busy");
        MainActivity main = LivePhones.launch("9000000004", "ravi123");
        Dialog card = card(main, asha);

        Tap.tap(card.findViewById(R.id.llVideoCall));
        // The exact texts differ: the busy message ends with a period, the offline one does not.
        assertEquals("Host is Busy.", ShadowToast.getTextOfLatestToast());
        presence(asha, "Offline");
        Tap.tap(card.findViewById(R.id.llVideoCall));
        assertEquals("Host is Offline", ShadowToast.getTextOfLatestToast());
        presence(asha, "Online");
        Tap.tap(card.findViewById(R.id.llVideoCall));
        Intent[] call = new Intent[1];
        // The captured intent is kept in a one-element array so the lambda can assign it.
        // `getNextStartedActivity` consumes one intent per call, so polling skips any other
        // started screens until the video chat appears.
        ScreenBackend.await(() -> (call[0] = shadowOf(main).getNextStartedActivity()) != null
                && ZVideoChatActivity.class.getName().equals(call[0].getComponent().getClassName()));
        assertEquals(asha.id(), call[0].getStringExtra("ID"));
    }
}
