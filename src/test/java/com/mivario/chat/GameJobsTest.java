/*
 * Runs two game flows against LivePhones' backend, with Ledger reading coin balances. A
 * lucky-number round is driven by writing its realtime-database node by hand, moving it through
 * open, drawing and result, while the dialog is tapped. A web game is opened from a live room's
 * menu and closed through its JavaScript bridge. After each test the round node is removed, open
 * screens are closed and the backend is finished, in that order, so the next test starts with no
 * round.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.mivario.backend.Ledger;
import com.mivario.chat.activity.AllGamesActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.games.JS;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.newZBroad.NewZBroadActivity;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The games list, a lucky-number round and a web game in a room, for a male user (Ravi). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class GameJobsTest {

    private ScreenBackend backend;
    private Ledger ledger;

    @Before
    public void setUp() throws Exception {
        // LivePhones.start returns the backend, and the ledger reads coin balances from its
        // server.
        backend = LivePhones.start();
        ledger = new Ledger(backend.server);
    }

    @After
    public void tearDown() {
        round().removeValue();
        StartApp.closeScreens();
        LivePhones.finish(backend);
    }

    /** The lucky-number game's server: its round, as it writes it to the game's database. */
    private static DatabaseReference round() {
        return FirebaseDatabase.getInstance(Constant.LUCKY_NUMBER_GAME).getReference(Constant.LUCKY_NUMBER_GAME_TB);
    }

    @Test
    public void aLuckyNumberRoundFromTheGamesListTakesTheBetAndShowsTheResult() throws Exception {
        Activity home = LivePhones.launch("9000000004", "ravi123");
        // the home screen's answers have come, the wallet among them
        CallJobsTest.settle();
        // Me -> games
        FragmentActivity games = StartApp.open(AllGamesActivity.class, new Intent(home, AllGamesActivity.class)).get();
        RecyclerView list = games.findViewById(R.id.game_recyclerview);
        // A one-element array lets the polling lambda hand the found row back.
        View[] row = new View[1];
        // the games list's rows come with the backend's answer
        ScreenBackend.await(() -> {
            LivePhones.layOut(games);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.game_name)).getText().toString().equals("LUCKY NUMBERS")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        View lucky = row[0];
        // The round is written as open, with contest c1 and 30 left, before the tap, so the dialog
        // opens on an open round.
        round().child("contestid").setValue("c1");
        round().child("left").setValue(30);
        round().child("status").setValue("open");
        Tap.tap(lucky);
        LuckyNumberDialog dialog = (LuckyNumberDialog) games.getSupportFragmentManager().findFragmentByTag("game");
        View game = dialog.requireView();

        Tap.tap(game.findViewById(R.id.b));
        Tap.tap(game.findViewById(R.id.bet));
        // The stake is read from the screen after selecting b and then bet.
        int bet = Integer.parseInt(((TextView) game.findViewById(R.id.diamond)).getText().toString());
        Tap.tap(game.findViewById(R.id.confirm));
        SessionManager session = new SessionManager(games);
        // With a stake of 100, the ledger goes from 2000 to 1900. The session wallet is checked
        // only after settle, once the ledger shows the debit.
        ScreenBackend.await(() -> ledger.coins("Ravi") == 2000 - bet);
        CallJobsTest.settle();
        assertEquals(2000 - bet, session.getUserWallet());

        // The slots 5, 5 and 6 sum to the winning 16, which appears as "5+5+6=16 (B/E)".
        round().child("slot1").setValue(5);
        round().child("slot2").setValue(5);
        round().child("slot3").setValue(6);
        round().child("winning").setValue(16);
        round().child("winner_count").setValue(1);
        round().child("winner_totalenergy").setValue(300);
        round().child("status").setValue("drawing");
        ShadowLooper.idleMainLooper();
        // The result entry, keyed by contest and the user's uid, is written while the round is
        // drawing and before the status turns to result. Its totalwon of 300 shows as the prize
        // and is added to the wallet.
        FirebaseDatabase.getInstance(Constant.LUCKY_NUMBER_GAME).getReference(Constant.LUCKY_NUMBER_GAME_RESULT_TB)
                .child("c1").child(session.getUserUid()).setValue(Map.of("totalbet", "0", "totalwon", "300", "room_share", "0", "room_id", ""));
        ShadowLooper.idleMainLooper();
        round().child("status").setValue("result");
        ShadowLooper.idleMainLooper();
        assertEquals("5+5+6=16 (B/E)", read(game.findViewById(R.id.endPrompt)));
        assertEquals("My prize: 300", read(game.findViewById(R.id.rewardRechargeEnergy)));
        assertEquals(2000 - bet + 300, session.getUserWallet());

        // the next round opens, and the user picks big and even
        round().child("contestid").setValue("c2");
        round().child("status").setValue("open");
        ShadowLooper.idleMainLooper();
        Tap.tap(game.findViewById(R.id.b));
        Tap.tap(game.findViewById(R.id.e));
        // With b and e both selected, the grid must show 14 through 26 in steps of 2.
        assertEquals(List.of(14, 16, 18, 20, 22, 24, 26), picked(game.findViewById(R.id.recyclerView)));
    }

    /** The numbers that the grid shows picked. */
    private static List<Integer> picked(RecyclerView grid) {
        // Only laid-out cells are checked, and a cell counts when its button is selected.
        Tap.layout(grid);
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.findViewById(R.id.button).isSelected()) {
                picked.add(Integer.parseInt(read(cell.findViewById(R.id.number))));
            }
        }
        return picked;
    }

    /** The text as a user reads it: shown, with a size inside the phone-sized window. */
    private static String read(TextView text) {
        // Tap.shown checks that the view is visible and sized within the window before the text is
        // read.
        Tap.shown(text);
        return text.getText().toString();
    }

    @Test
    public void aWebGameOpensInTheHostsRoomForItsRoomAndClosesFromThePage() throws Exception {
        // Asha goes live as the host.
        NewZBroadActivity room = LivePhones.goLive("9000000001", "asha123", NewZBroadActivity.class);
        Tap.tap(room.findViewById(R.id.broadMenuBtn));
        LiveMenuSettingsBtmSheet menu = LivePhones.find(room.getSupportFragmentManager(), LiveMenuSettingsBtmSheet.class);
        RecyclerView games = menu.requireView().findViewById(R.id.gameWebviewRecyclerview);
        CallJobsTest.laidOut(menu.requireView());
        for (int i = 0; i < games.getChildCount(); i++) {
            if (((TextView) games.getChildAt(i).findViewById(R.id.game_name)).getText().toString().equals("Lucky Wheel")) {
                // The tap uses the matching row's adapter position and stops at the first match;
                // if no row matches, nothing is tapped and the dialog checks below fail.
                Tap.tap(games, games.getChildAdapterPosition(games.getChildAt(i)));
                break;
            }
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof GameWebviewBottomSheet);
        assertTrue(sheet.isShowing());
        WebView page = webView(sheet.getWindow().getDecorView());
        Uri game = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("/games/lucky_wheel", game.getPath());
        // Both user_id and channel are built from Asha's profile id in the ledger.
        assertEquals(String.valueOf(ledger.profileId("Asha")), game.getQueryParameter("user_id"));
        assertEquals("Zeeplive" + ledger.profileId("Asha"), game.getQueryParameter("channel"));

        // the game's page ends the game through the app's bridge
        ((JS) shadowOf(page).getJavascriptInterface(GameWebviewBottomSheet.JS_BRIDGE)).closeGame();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
    }

    /**
     * Depth-first search that returns the first WebView found, or null if the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
