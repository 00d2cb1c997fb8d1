/*
 * Shows a web page in a dialog and watches where it navigates. When a visited URL carries a
 * ranking id, it opens a profile sheet for that id. Both constructors load the URL at once. Only
 * the first one stores a listener and uses the sheet theme, so with the second the listener stays
 * null and is passed on as null.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.view.ContextThemeWrapper;

import com.mivario.chat.R;

public class DialogContribute extends Dialog {
    Context context;
    ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener;
    Boolean moveToProfile;

    public DialogContribute(Context context, String url, ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener, Boolean moveToProfile) {
        super(context, R.style.SheetDialogNew);
        setContentView(R.layout.dialog_contribute);
        this.zegoLivePagerListener = zegoLivePagerListener;
        this.moveToProfile = moveToProfile;
        WebView myWebView = (WebView) findViewById(R.id.webViewInside);
        myWebView.setWebViewClient(new MyWebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(url);
    }

    public DialogContribute(Context context, String url, Boolean moveToProfile) {
        super(context);
        setContentView(R.layout.dialog_contribute);
        this.moveToProfile = moveToProfile;
        WebView myWebView = (WebView) findViewById(R.id.webViewInside);
        myWebView.setWebViewClient(new MyWebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(url);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a main-frame error stops loading; failures of sub-resources leave the page
            // running.
            if (request.isForMainFrame()) view.stopLoading();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            int urlLength = url.length();
            // URLs of 62 characters or fewer are ignored outright.
            if (urlLength > 62) {
                int ab = url.indexOf("ranking?id=");
                // 11 is the length of "ranking?id=", so the id is the 8 characters after it. For
                // example, a match at index 40 takes characters 51 to 58. A URL that ends before
                // that is ignored.
                if (ab < 0 || ab + 19 > urlLength) return;
                String p = url.substring(ab + 11, ab + 19);
                Log.e("URlCapture", " " + url + " " + p);
                // Each qualifying history update opens a new profile sheet. It passes the
                // extracted id, the value 4, and this dialog's listener and moveToProfile flag.
                ProfileDetailBottomSheetDialog profileDetailBottomSheetDialog = new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(getContext(), R.style.DialogSlideAnim), p, 4, DialogContribute.this.getOwnerActivity(), zegoLivePagerListener, moveToProfile);
                profileDetailBottomSheetDialog.show();
            }
        }
    }
}
