/*
 * Checks that the attached game view, built from a retry layout, a web view, an activity, a game
 * address and a room id, loads the game for the room and swaps to the retry layout when the main
 * page fails. The tests call the web view client held by Robolectric's shadow directly, and check
 * that a click on the retry layout reloads the same address and brings the web view back.
 */
package com.mivario.chat.activity.party.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttachedGameViewTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, retry layout
     * and web view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConstraintLayout retry = new ConstraintLayout(activity);
    private final WebView webView = new WebView(activity);

    /**
     * A GET request for url that reports itself as the main frame, so the error raised below is
     * one on the top-level page.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void theGameLoadsForTheRoomAndAFailedPageCanBeRetried() {
        new AttachedGameView(retry, webView, activity, "https://games.example/race", "party_7");
        // The room id is appended to the game's address as a room_id query parameter.
        String url = "https://games.example/race?room_id=party_7";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, retry.getVisibility());

        // The failure is raised through the client the view set on the web view, with only the
        // failing request and no error details.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame(url), null);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // Retry reloads the address with the room in it, not the bare game address.
        retry.performClick();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void aGameWithoutAWebAddressShowsTheRetryLayout() {
        // A game name that is not a web address loads nothing and goes straight to the retry
        // layout.
        new AttachedGameView(retry, webView, activity, "Star Race", "party_7");
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());
    }
}
