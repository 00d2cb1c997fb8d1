/*
 * Shows a web page inside a full-width bottom sheet dialog, in one of two WebViews picked by which
 * setter ran last. setData or setDataRank must be called before the view is created, because
 * onCreateView reads isRankList and webviewurl to choose the loader. Both loaders attach the
 * shared chrome client, which drives the progress bar, and the nested WebViewClient, which hides
 * that bar when a page finishes and swaps in the empty layout when the main page fails. The
 * refresh button then reloads only if the Activity captured in onAttach reports an active
 * connection.
 */
package com.mivario.chat.luckynumber.History;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentWebviewHistoryBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class HistoryWebviewFragment extends BottomSheetDialogFragment {
    private FragmentWebviewHistoryBinding binding;
    /**
     * The URL to load, which is read both when the view is built and on each refresh tap, so a
     * later setter call changes what refresh reloads.
     */
    private String webviewurl;
    /**
     * Captured in onAttach; the refresh listeners pass it to isConnected.
     */
    private Activity activity;
    /**
     * Stays false unless setDataRank ran, so the plain web view is the default.
     */
    private boolean isRankList = false;

    public HistoryWebviewFragment() {
    }

    public static HistoryWebviewFragment newInstance() {
        return new HistoryWebviewFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width matches the parent and height wraps the content, so the sheet spans the screen but
        // grows only as tall as the page area.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewHistoryBinding.inflate(getLayoutInflater());
        // The mode and URL must already be set here; a setter called after this point cannot
        // switch which web view is shown.
        if (isRankList) {
            loadWebViewRank();
        } else {
            loadWebView();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Selects rank mode, which also shows the rank card around the rank web view.
     */
    public void setDataRank(String webviewurl) {
        this.webviewurl = webviewurl;
        isRankList = true;
        Log.e("check_web", "webviewurl " + this.webviewurl);
    }

    /**
     * Selects plain mode, which uses only the plain web view.
     */
    public void setData(String webviewurl) {
        this.webviewurl = webviewurl;
        isRankList = false;
        Log.e("check_web", "webviewurl " + this.webviewurl);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newPro) {
            // The bar is made visible on every progress update, so it reappears for each new load
            // after onPageFinished has hidden it.
            binding.preloading.setVisibility(View.VISIBLE);
            binding.preloading.setProgress(newPro);
        }
    }

    public class webClient extends WebViewClient {

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            view.loadUrl(request);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.preloading.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A load error for the main page hides both web views and the rank card and shows the
            // empty layout with the refresh button.
            super.onReceivedError(view, request, error);
            // Failures of images, scripts and other subresources are ignored, so a page that
            // mostly loaded stays visible.
            if (!request.isForMainFrame()) return;
            binding.webView.setVisibility(View.GONE);
            binding.webViewRank.setVisibility(View.GONE);
            binding.rankCardView.setVisibility(View.GONE);
            binding.emptyLyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the rank card and rank web view, enables JavaScript, zoom and overview mode, loads the
     * URL and wires the refresh button.
     */
    private void loadWebViewRank() {
        binding.rankCardView.setVisibility(View.VISIBLE);
        binding.webViewRank.setVisibility(View.VISIBLE);
        binding.emptyLyt.setVisibility(View.GONE);
        WebChromeClient webChromeClient = new MyWebChromeClient();
        binding.webViewRank.setWebChromeClient(webChromeClient);
        webClient webclient = new webClient();
        binding.webViewRank.setWebViewClient(webclient);
        binding.webViewRank.setVerticalScrollBarEnabled(true);
        binding.webViewRank.getSettings().setLoadWithOverviewMode(true);
        binding.webViewRank.getSettings().setSupportZoom(true);
        binding.webViewRank.getSettings().setJavaScriptEnabled(true);
        binding.webViewRank.loadUrl(webviewurl);
        // Reloads and restores the rank views only when a connection exists; otherwise the empty
        // layout stays up.
        binding.refreshBtn.setOnClickListener(view -> {
            if (isConnected(activity)) {
                binding.emptyLyt.setVisibility(View.GONE);
                binding.webViewRank.setVisibility(View.VISIBLE);
                binding.rankCardView.setVisibility(View.VISIBLE);
                binding.webViewRank.loadUrl(webviewurl);

            } else {
                binding.emptyLyt.setVisibility(View.VISIBLE);
                binding.webViewRank.setVisibility(View.GONE);
                binding.rankCardView.setVisibility(View.GONE);

            }

        });
    }

    /**
     * Same steps as loadWebViewRank, but for the plain web view and without the rank card.
     */
    private void loadWebView() {

        binding.webView.setVisibility(View.VISIBLE);
        binding.emptyLyt.setVisibility(View.GONE);
        WebChromeClient webChromeClient = new MyWebChromeClient();
        binding.webView.setWebChromeClient(webChromeClient);
        webClient webclient = new webClient();
        binding.webView.setWebViewClient(webclient);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(webviewurl);
        binding.refreshBtn.setOnClickListener(view -> {
            // Without a connection the empty layout is kept and the web view stays hidden instead
            // of loading.
            if (isConnected(activity)) {
                binding.emptyLyt.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                binding.webView.loadUrl(webviewurl);

            } else {
                binding.emptyLyt.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Returns true only when an active network exists and is connected; having no active network
     * gives false.
     */
    public static Boolean isConnected(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
