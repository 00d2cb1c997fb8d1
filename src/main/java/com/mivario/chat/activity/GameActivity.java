package com.mivario.chat.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.Interfaces.GameEventListener;
import com.mivario.chat.games.JS;
import com.mivario.chat.utils.SessionManager;

/**
 * A web game from the games list ("gameName" extra) in a full-screen WebView. The page reaches the
 * app through the JS bridge as "allgames": closeGame finishes the screen and pay opens the coin
 * dialog.
 */
public class GameActivity extends AppCompatActivity implements GameEventListener {

    static final String GAME_URL = "https://app.example/games?game=";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JS(null, this, this, "allgames"), "Android");
        webView.setWebViewClient(new WebViewClient());
        String gameName = getIntent().getStringExtra("gameName");
        webView.loadUrl(GAME_URL + android.net.Uri.encode(gameName == null ? "" : gameName)
                + "&userid=" + new SessionManager(this).getUserId());
    }

    @Override
    public void onGameCloseListener() {
        runOnUiThread(this::finish);
    }
}
