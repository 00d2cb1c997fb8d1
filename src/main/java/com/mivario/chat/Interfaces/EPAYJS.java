/*
 * Exposes viewClose to JavaScript in a WebView that registers this object, and passes the page's
 * string straight to onEpayCloseListener.
 */
package com.mivario.chat.Interfaces;

import android.webkit.JavascriptInterface;

public class EPAYJS {
    public EpayEventListener epayEventListener;

    public EPAYJS(EpayEventListener listener) {
        this.epayEventListener = listener;
    }

    @JavascriptInterface
    public void viewClose(String value) {
        epayEventListener.onEpayCloseListener(value);
    }
}
