/*
 * Hosts a payment page in a WebView whose script reaches the app through an EPAYJS object
 * registered as "Android", with this activity as its EpayEventListener. onCreate shows a loading
 * indicator until a page finishes loading. When no address was passed, it shows an empty layout
 * with a refresh button instead. The close event from the bridge ends the screen.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.Interfaces.EPAYJS;
import com.mivario.chat.Interfaces.EpayEventListener;
import com.mivario.chat.databinding.ActivityWebViewPaymentBinding;

/**
 * CashOutFragment's ePay page (the "weburl" extra). The page talks back through the EPAYJS bridge;
 * its close event finishes the screen.
 */
public class WebViewEPayActivity extends AppCompatActivity implements EpayEventListener {

    ActivityWebViewPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarLayout.getRoot().setOnClickListener(v -> finish());
        binding.webviewtxt.getSettings().setJavaScriptEnabled(true);
        binding.webviewtxt.getSettings().setDomStorageEnabled(true);
        // Page script reaches this bridge as window.Android, which needs the JavaScript setting
        // enabled above.
        binding.webviewtxt.addJavascriptInterface(new EPAYJS(this), "Android");
        binding.webviewtxt.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading indicator after any page finishes, reloads included.
                binding.prloading.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("weburl");
        if (url == null) {
            binding.lytmain.setVisibility(View.GONE);
            binding.emptyLyt.setVisibility(View.VISIBLE);
        } else {
            binding.webviewtxt.loadUrl(url);
        }
        binding.refreshBtn.setOnClickListener(v -> {
            if (url != null) {
                binding.emptyLyt.setVisibility(View.GONE);
                binding.lytmain.setVisibility(View.VISIBLE);
                binding.webviewtxt.reload();
            }
        });
    }

    @Override
    public void onEpayCloseListener(String transactionId) {
        // The listener may be called off the main thread by the JavaScript bridge, so finish is
        // posted to the UI thread.
        runOnUiThread(this::finish);
    }
}
