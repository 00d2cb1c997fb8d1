/*
 * Callback with one no-argument method for closing a game WebView.
 */
package com.mivario.chat.Interfaces;

public interface WebViewGameDialogListener {
    void onGameWebViewCloseListener();
}
