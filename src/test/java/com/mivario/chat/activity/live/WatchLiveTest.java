/*
 * Runs a viewer's side of a live room. setUp starts the live backend, records gifts that give the
 * viewer rank, puts the host live on a second OtherPhone and opens the room screen on this one.
 * Each test taps the room's controls and checks the effect on the room screen, in the messages the
 * host's phone received, in the room chat or in the backend store, mostly by polling with
 * ScreenBackend.await. seat and podium read what the host heard and what the rank sheet shows,
 * find and openAudience locate views, and tearDown leaves the room before finishing the backend.
 */
package com.mivario.chat.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.mivario.backend.StoreView;
import com.mivario.chat.LivePhones;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A male viewer (Ravi) in a host's live room (Asha's, live on her own phone). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class WatchLiveTest {

    private ScreenBackend backend;
    /**
     * The host's phone; its received list holds the messages her side got, which several tests
     * read.
     */
    private OtherPhone asha;
    /**
     * The viewer's room screen, left again in tearDown.
     */
    private ZegoNewLiveActivity room;

    @Before
    public void raviEntersAshasRoom() throws Exception {
        // Every later call in setUp, including the host's phone, talks to the backend this
        // returns.
        backend = LivePhones.start();
        // his gifts to her this week: his rich level is 5, the level a seat asks for, and she leads the week's ranking
        StoreView.gave(backend.server, "ravi", "asha", 4000, 0);
        // The host goes live first so there is a room for the viewer to enter.
        asha = new OtherPhone("9000000001", "asha123").goLive();
        room = LivePhones.watch("9000000004", "ravi123", "Asha", ZegoNewLiveActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // The room is left before the backend is finished.
        LivePhones.leave(room);
        LivePhones.finish(backend);
    }

    @Test
    public void theViewerEntersTheHostsRoom() throws Exception {
        // Passes once the host's phone has received a join message naming the viewer.
        ScreenBackend.await(() -> asha.received.stream().anyMatch(m -> m.contains("newuserjoin_from_app") && m.contains("Ravi")));
    }

    @Test
    public void theViewersChatMessageReachesTheRoomsChat() throws Exception {
        // The chat field is opened before text is typed into it.
        Tap.tap(room.findViewById(R.id.rl_broadchat));
        room.liveMessageEditText.setText("Hi Asha");
        // the phone's keyboard comes up under the field
        room.onInputMethodToggle(true, 800);
        Tap.tap(room.liveSendBtn);

        // The message must show up in the room chat that is kept under the host's id.
        assertTrue(LivePhones.chat(asha.id()).contains("1 Ravi: Hi Asha"));
    }

    @Test
    public void theGiftButtonUnderTheChatTakesATapOnceAMessageShows() throws Exception {
        // the room's chat shows what comes after the last message it found on entering: the first one
        // in an empty room is that one, so he says hello twice
        for (String message : new String[]{"Hello", "Hi Asha"}) {
            Tap.tap(room.findViewById(R.id.rl_broadchat));
            room.liveMessageEditText.setText(message);
            room.onInputMethodToggle(true, 800);
            // Each send is wrapped in the keyboard opening and closing, as on a phone.
            Tap.tap(room.liveSendBtn);
            room.onInputMethodToggle(false, 800);
        }
        RecyclerView chat = room.findViewById(R.id.chatRecyclerView);
        // Lays the chat out on each poll, since new rows only become children after a layout.
        ScreenBackend.await(() -> {
            Tap.layout(chat);
            for (int i = 0; i < chat.getChildCount(); i++) {
                if ("Hi Asha".contentEquals(((TextView) chat.getChildAt(i).findViewById(R.id.chatMessage)).getText())) {
                    return true;
                }
            }
            return false;
        });

        // a chat row laid over the button would take the tap
        Tap.tap(room.findViewById(R.id.rl_giftin));
        // Passes once the gift sheet exists as a fragment tagged ModalBottomSheet.
        ScreenBackend.await(() -> room.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") != null);
    }

    @Test
    public void theViewersGiftIsPaidAndShownInTheHostsChat() throws Exception {
        // Coins are read before and after the gift; the first gift costs 10, so 100 coins must
        // fall to 90.
        int before = LivePhones.coins();
        LivePhones.sendFirstGift(room, room.findViewById(R.id.rl_giftin));

        // The gift must show as a chat line from the viewer that names the gift and the host.
        ScreenBackend.await(() -> LivePhones.chat(asha.id()).stream()
                .anyMatch(m -> m.startsWith("2 Ravi: ") && m.contains("Rose") && m.contains("Asha")));
        assertEquals(before - 10, LivePhones.coins());
    }

    @Test
    public void aVideoGiftPlaysAfterTheViewerLeavesTheAppAndComesBack() throws Exception {
        // The app goes to the background and back before the gift arrives, the case this test is
        // about.
        LivePhones.awayAndBack(room);
        // Meera enters (the room's chat passes over her entry) and sends Asha a gift that is an alpha video
        OtherPhone meera = new OtherPhone("9000000002", "meera123").watch(asha.id(), asha.broadcast.getChannelName(), asha.broadcast.getGroup_id());
        // The gift has the host as receiver and a video file, and is sent into her room as the
        // second viewer's message.
        com.mivario.chat.nGiftSec.model.Gift gift = new com.mivario.chat.nGiftSec.model.Gift(1, "", "Meera", Long.parseLong(meera.id()),
                2, "1", 6, false, "", 0, "Phoenix", 2, 0, "", "Asha", Long.parseLong(asha.id()), "", "png",
                "https://media-cdn.example/gifts/phoenix.mp4", 3, 1, "999", "");
        new com.mivario.chat.activity.party.utils.CommonMethods().sendMessage(asha.id(), meera.id(), "Meera", "", "1", "female",
                " send 1 Phoenix to Asha", "2", gift, new com.google.gson.Gson().toJson(gift), true);

        // the video draws on a surface that the room puts into its gift video view
        ViewGroup surface = room.findViewById(R.id.video_gift_view).findViewById(R.id.video_view);
        // Passes once a child view appears in the gift's surface holder.
        ScreenBackend.await(() -> surface.getChildCount() > 0);
    }

    @Test
    public void theAudienceListShowsWhoIsInTheRoom() throws Exception {
        // openAudience waits for the count and a laid-out list; the name of every row is then
        // collected.
        RecyclerView list = openAudience();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText().toString());
        }
        // The names are the failure message, so a miss shows who was listed.
        assertTrue(names.toString(), names.containsAll(List.of("Asha", "Ravi")));
    }

    @Test
    public void aViewerReadsTheHostsCardFollowsHerAndMentionsHer() throws Exception {
        RecyclerView list = openAudience();
        // Taps the host's row by its adapter position; if no row matches, no card opens and the
        // wait below times out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Asha".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.topUserName)).getText())) {
                Tap.tap(list, list.getChildAdapterPosition(list.getChildAt(i)));
                break;
            }
        }
        TopUserDialogFragment audience = (TopUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag(TopUserDialogFragment.TAG);
        // A one-element array lets the lambda keep the fragment it found for use after the wait.
        UserDialogFragment[] card = new UserDialogFragment[1];
        ScreenBackend.await(() -> (card[0] = (UserDialogFragment) audience.getChildFragmentManager()
                .findFragmentByTag(UserDialogFragment.TAG)) != null && card[0].getView() != null);
        TextView name = card[0].requireView().findViewById(R.id.profileUserNameTxt);
        ScreenBackend.await(() -> "Asha".contentEquals(name.getText()));
        View follow = card[0].requireView().findViewById(R.id.profileFollowBtn);
        // the card asks whether he follows her already before it offers to
        ScreenBackend.await(() -> follow.getVisibility() == View.VISIBLE);

        Tap.tap(follow);
        // The backend stores a follow as the follower's id, a '>' and the followed user's id, e.g.
        // ids 4 and 1 give "4>1".
        JsonPrimitive follows = new JsonPrimitive(StoreView.user(backend.server, "ravi").get("id").getAsInt()
                + ">" + StoreView.user(backend.server, "asha").get("id").getAsInt());
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().contains(follows));
        // Mention writes '@', the name and a trailing space into the room's chat field.
        Tap.tap(card[0].requireView().findViewById(R.id.profileMentionTxt));
        assertEquals("@Asha ", room.liveMessageEditText.getText().toString());
    }

    @Test
    public void theContributionListOpensOnTheHostsTopFans() throws Exception {
        Tap.tap(room.findViewById(R.id.weeklyPointsLay));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogContribute && dialog.isShowing());
        WebView page = dialog.findViewById(R.id.webViewInside);
        // The contribution dialog's page must end with the top-fans query for the host's id.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("top-fans-ranking?userid=" + asha.id()));
    }

    @Test
    public void theHostSeatsTheViewerWhoTogglesHisMicAndSpeaker() throws Exception {
        String ravi = new SessionManager(room).getUserId();
        Tap.tap(room.findViewById(R.id.btn_seatApply));
        LivePhones.allow(room);
        // the request reaches the host's phone, where she accepts it
        ScreenBackend.await(() -> "request".equals(LivePhones.value(Constant.SUB_COHOST_INVITE_DB,
                "sub-cohost-invite-details/" + asha.id() + "/" + ravi + "/status")));
        // The host accepts only once her side shows the request, so the accept has a request to
        // answer.
        asha.acceptSeat(ravi);

        // he sits: the room's seats show him, and the host's phone hears of his seat
        View mic = room.findViewById(R.id.btn_muteControl);
        // Needs both: the mic button shown on his screen, and his seat in the co-host list the
        // host heard last.
        ScreenBackend.await(() -> mic.isShown() && seat(ravi) != null);
        RecyclerView seats = room.findViewById(R.id.coHostUserRecycler);
        Tap.layout(seats);
        // He is the only one seated, so his name fills the first seat row.
        assertEquals("Ravi", ((TextView) seats.getChildAt(0).findViewById(R.id.userName1)).getText().toString());

        Tap.tap(mic);
        // Muting is checked by the audio status in the co-host list the host's phone heard last.
        ScreenBackend.await(() -> "mute".equals(seat(ravi).optString(Constant.CO_HOST_AUDIOSTATUS)));
        Tap.shown(seats.getChildAt(0).findViewById(R.id.userMuteImg));
        // his seat's sheet turns the mic back on
        Tap.tap(seats.getChildAt(0).findViewById(R.id.maleConstraint));
        CoHostUserDialogFragment sheet = (CoHostUserDialogFragment) room.getSupportFragmentManager().findFragmentByTag(CoHostUserDialogFragment.TAG);
        // The unmute action has no id to look it up by here, so it is found in the sheet by its
        // text.
        Tap.tap(find(sheet.requireView(), v -> v instanceof TextView && "Unmute".contentEquals(((TextView) v).getText())));
        ScreenBackend.await(() -> "unmute".equals(seat(ravi).optString(Constant.CO_HOST_AUDIOSTATUS)));

        Tap.tap(room.findViewById(R.id.btn_muteSpeaker));
        ImageView speaker = room.findViewById(R.id.btn_muteSpeaker_iv);
        // The speaker state is read from the resource the icon's drawable was created from.
        assertEquals(R.drawable.sound_off_party, shadowOf(speaker.getDrawable()).getCreatedFromResId());
    }

    /** The user's seat as the host's phone last heard of it in the room's co-host list, null for none. */
    private JSONObject seat(String userId) {
        try {
            // Scans from the newest message backward, so only the latest co-host list counts: if
            // it lacks the user, null comes back even when an older list held him.
            for (int i = asha.received.size() - 1; i >= 0; i--) {
                if (asha.received.get(i).contains("coHost123")) {
                    // The co-host list is a JSON string inside the message, and each seat is a
                    // JSON string inside the list, hence three parses.
                    JSONObject seats = new JSONObject(new JSONObject(asha.received.get(i)).getString("coHost123"));
                    return seats.has(userId) ? new JSONObject(seats.getString(userId)) : null;
                }
            }
            return null;
        } catch (JSONException e) {
            // Malformed JSON fails the test rather than reading as no seat.
            throw new AssertionError(e);
        }
    }

    /** The first view in the tree that is what the user looks for. */
    private static View find(View view, Predicate<View> is) {
        // Depth-first, each parent before its children; null when nothing in the tree matches.
        if (is.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), is);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theViewersMenuOpensAGameForHisRoom() throws Exception {
        Tap.tap(room.findViewById(R.id.broadMenuBtn));
        LiveMenuSettingsBtmSheet menu = LivePhones.find(room.getSupportFragmentManager(), LiveMenuSettingsBtmSheet.class);
        RecyclerView games = menu.requireView().findViewById(R.id.gameWebviewRecyclerview);
        Tap.layout(games);
        for (int i = 0; i < games.getChildCount(); i++) {
            // Picks the game by its shown name; if none matches, no game opens and the assertion
            // below fails.
            if ("Lucky Wheel".contentEquals(((TextView) games.getChildAt(i).findViewById(R.id.game_name)).getText())) {
                Tap.tap(games, games.getChildAdapterPosition(games.getChildAt(i)));
                break;
            }
        }

        Dialog game = ShadowDialog.getLatestDialog();
        assertTrue(game instanceof GameWebviewBottomSheet && game.isShowing());
        WebView page = (WebView) find(game.getWindow().getDecorView(), v -> v instanceof WebView);
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // The game page must be the lucky wheel path, with the host's channel as its channel
        // parameter.
        assertEquals("/games/lucky_wheel", url.getPath());
        assertEquals(asha.broadcast.getChannelName(), url.getQueryParameter("channel"));
    }

    @Test
    public void theRankSheetsDailyPageRanksTodaysGiftsAndItsWeeklyPageTheWeeks() throws Exception {
        // three days ago he gave Meera more than he gave Asha today
        StoreView.gave(backend.server, "ravi", "meera", 5000, 3);
        Tap.tap(room.findViewById(R.id.dailyPointsLay));

        DailyWeeklyBottomSheet[] ranking = new DailyWeeklyBottomSheet[1];
        ScreenBackend.await(() -> (ranking[0] = (DailyWeeklyBottomSheet) room.getSupportFragmentManager()
                .findFragmentByTag(DailyWeeklyBottomSheet.TAG)) != null && ranking[0].getView() != null);
        View sheet = ranking[0].requireView();
        // The daily page counts only today's gifts, all to the host, so the second name is empty
        // and the text is "asha" with a trailing space.
        ScreenBackend.await(() -> "asha ".equals(podium(sheet)));
        Tap.tap(((com.google.android.material.tabs.TabLayout) sheet.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // The weekly page adds the gift three days ago, which is larger than the host's, so that
        // recipient leads and the host is second.
        ScreenBackend.await(() -> "meera asha".equals(podium(sheet)));
    }

    /** The first and second names on the podium of the rank sheet's page that is on the screen. */
    private static String podium(View sheet) {
        // the system draws its frames, in which the pager slides to the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup pages = sheet.findViewById(R.id.viewPager);
        // Lays the pager out and draws it once into a 1 by 1 bitmap; the pixels are never read.
        Tap.layout(pages).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // The page on screen is the one whose left edge equals the pager's scroll offset: with
            // 1080-wide pages, scrollX 1080 picks the second page.
            if (page.getLeft() == pages.getScrollX()) {
                return ((TextView) page.findViewById(R.id.tvFirstAvatarName)).getText() + " "
                        + ((TextView) page.findViewById(R.id.tvSecondAvatarName)).getText();
            }
        }
        // Empty while no page lines up, which keeps the await polling.
        return "";
    }

    @Test
    public void aViewerTapsTheJoiningNoticeAndSeesTheJoinersCard() throws Exception {
        // the room's chat passes over the first message after he entered: Meera's entry is that one
        new OtherPhone("9000000002", "meera123").watch(asha.id(), asha.broadcast.getChannelName(), asha.broadcast.getGroup_id());
        // A second joiner is needed because the chat passes over the first one.
        new OtherPhone("9000000003", "lina123").watch(asha.id(), asha.broadcast.getChannelName(), asha.broadcast.getGroup_id());
        TextView notice = room.findViewById(R.id.item_msg_l_joining);
        // The notice must name the last joiner before it is tapped.
        ScreenBackend.await(() -> "Lina : has enter the room".contentEquals(notice.getText()));

        Tap.tap(room.findViewById(R.id.rl_joining));
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.tvUserName);
        ScreenBackend.await(() -> "Lina".contentEquals(name.getText()));
    }

    /** Taps the people icon once the room has counted its audience; the list's rows, laid out. */
    private RecyclerView openAudience() throws Exception {
        TextView count = room.findViewById(R.id.message_title);
        // Each poll advances the main looper by one second so timed updates run, until the count
        // reads 2.
        ScreenBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "2".contentEquals(count.getText());
        });
        Tap.tap(room.findViewById(R.id.img_peoplebroad));
        TopUserDialogFragment[] audience = new TopUserDialogFragment[1];
        ScreenBackend.await(() -> (audience[0] = (TopUserDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag(TopUserDialogFragment.TAG)) != null && audience[0].getView() != null);
        RecyclerView list = audience[0].requireView().findViewById(R.id.topUserRecycler);
        // Polls until the laid-out list has at least two rows.
        ScreenBackend.await(() -> {
            Tap.layout(list);
            return list.getChildCount() >= 2;
        });
        return list;
    }

    @Test
    public void aViewersGiftInAPkScoresForTheHostsSide() throws Exception {
        // A second host goes live to be the opponent in the PK.
        OtherPhone meera = new OtherPhone("9000000002", "meera123").goLive();
        // The PK id is the host's id followed by the current time in milliseconds, so every run
        // uses a new one.
        asha.openInvitedPk(asha.id() + System.currentTimeMillis(), meera.id(), "Meera");
        ScreenBackend.await(() -> {
            // Each poll calls LivePhones.pass(1) before checking whether the room shows its PK
            // layout.
            LivePhones.pass(1);
            return room.findViewById(R.id.miniPartyLayout).getVisibility() == View.VISIBLE;
        });

        LivePhones.sendFirstGift(room, room.findViewById(R.id.rl_giftin));
        // The 10-coin gift must count for the host's own side, and the opponent's record must show
        // the same 10 as her opponent's coins.
        ScreenBackend.await(() -> Long.valueOf(10).equals(LivePhones.value("", "user-status/" + asha.id() + "/pk_myside_gift_coins")));
        assertEquals(10L, LivePhones.value("", "user-status/" + meera.id() + "/pk_opponent_gift_coins"));
        TextView score = room.findViewById(R.id.miniPartyLayout).findViewById(R.id.tv_hostCoins);
        // The room screen must show the host's side at 10 coins.
        ScreenBackend.await(() -> "10".contentEquals(score.getText()));
    }
}
