package com.mivario.chat.games;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A web game in a bottom sheet. The page (from the game server: BASE_URL + "games/<name>") talks
 * back through the JS bridge: closeGame() closes the sheet, pay() offers a recharge. Like the app's
 * other sheets it shows itself when created; its callers keep it and show it again from their floating
 * game button. Hiding the sheet (back, tap outside) only minimises the game: show() brings it back as it was.
 */
public class GameWebviewBottomSheet extends BottomSheetDialog {

    public static final String JS_BRIDGE = "Android";

    @SuppressLint("SetJavaScriptEnabled")
    public GameWebviewBottomSheet(Context context, Fragment fragment, String gameName, String channelName, GameDialogListener listener) {
        super(context);
        WebView webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels * 2 / 3));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JS(fragment, context, this::dismiss, fragment != null ? "liveparty" : "allgames"), JS_BRIDGE);
        setContentView(webView);
        setOnCancelListener(d -> listener.onGameMinimizeListener());
        webView.loadUrl(gameUrl(gameName, channelName, new SessionManager(context).getUserId()));
        listener.onWebViewOpenListener(webView);
        show();
    }

    /** The game page: BASE_URL + "games/" + the name in lower case with "_" for spaces, with the user and room. */
    static String gameUrl(String gameName, String channelName, String userId) {
        String slug = gameName == null ? "" : gameName.trim().toLowerCase().replace(' ', '_');
        return Uri.parse(Constant.BASE_URL).buildUpon().appendPath("games").appendPath(slug)
                .appendQueryParameter("user_id", userId)
                .appendQueryParameter("channel", channelName)
                .build().toString();
    }
}
