/*
 * Callback for three game dialog events: a GameWebviewBottomSheet opening, a WebView opening, and
 * the game being minimized.
 */
package com.mivario.chat.Interfaces;

import android.webkit.WebView;

import com.mivario.chat.games.GameWebviewBottomSheet;

public interface GameDialogListener {
    void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheet);
    void onWebViewOpenListener(WebView gameWebview);
    void onGameMinimizeListener();
}
