/*
 * Checks that a game bottom sheet starts loading its game page into a WebView when it is built,
 * and that cancelling the sheet reports a minimise instead of closing it. The listener logs events
 * in order and keeps the WebView it is given, so the URL last loaded into it can be read.
 */
package com.mivario.chat.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.Interfaces.GameDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameWebviewBottomSheetTest {

    @Test
    public void gameOpensItsPageAndHidingOnlyMinimisesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // One-element array, so the anonymous listener can store the WebView it receives.
        WebView[] opened = new WebView[1];
        GameWebviewBottomSheet sheet = new GameWebviewBottomSheet(activity, null, "LUCKY WHEEL", "room1", new GameDialogListener() {
            @Override
            public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheet) {
                events.add("open");
            }

            @Override
            public void onWebViewOpenListener(WebView gameWebview) {
                opened[0] = gameWebview;
            }

            @Override
            public void onGameMinimizeListener() {
                events.add("minimise");
            }
        });
        // Read before show(), so the constructor is expected to hand over the WebView and start
        // the load; otherwise opened[0] is still null here.
        String url = Shadows.shadowOf(opened[0]).getLastLoadedUrl();
        // The game name "LUCKY WHEEL" is expected as the path segment lucky_wheel, and the room id
        // as the channel parameter.
        assertTrue(url, url.contains("/games/lucky_wheel?") && url.contains("channel=room1"));

        sheet.show();
        sheet.cancel();
        // Cancel callbacks run on the main looper, so it is idled before the events are checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only a minimise is logged, so neither building nor cancelling the sheet may report an
        // open.
        assertEquals(List.of("minimise"), events);
        sheet.show();
        assertTrue("shown again as it was", sheet.isShowing());
    }
}
