package com.mivario.chat.activity.party.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Runs a web game inside a party room: the game's page is loaded into the room's WebView with the
 * game room id added as room_id. When the page cannot be loaded (or the game has no web address)
 * the retry layout shows; a tap on it loads the page again. removewebView frees the WebView when
 * the room's view goes.
 */
public class AttachedGameView {

    private final ConstraintLayout tryAgainLayout;
    private WebView webView;
    private final String gameUrl;

    @SuppressLint("SetJavaScriptEnabled")
    public AttachedGameView(ConstraintLayout tryAgainLayout, WebView webView, Activity activity,
                            String gameSelected, String gameRoomId) {
        this.tryAgainLayout = tryAgainLayout;
        this.webView = webView;
        this.gameUrl = gameSelected != null && gameSelected.startsWith("http")
                ? Uri.parse(gameSelected).buildUpon().appendQueryParameter("room_id", gameRoomId).build().toString()
                : null;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showRetry();
                }
            }
        });
        tryAgainLayout.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        if (webView == null) {
            return;
        }
        if (gameUrl == null) {
            showRetry();
            return;
        }
        tryAgainLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(gameUrl);
    }

    private void showRetry() {
        tryAgainLayout.setVisibility(View.VISIBLE);
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    public void removewebView() {
        if (webView != null) {
            if (webView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }
}
