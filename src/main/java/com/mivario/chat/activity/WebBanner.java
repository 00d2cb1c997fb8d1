/*
 * Shows one web page full screen. onCreate reads the two extras, wires both close controls to
 * finish and loads the address, and onBackPressed walks back through the WebView's history before
 * leaving the screen.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityWebBannerBinding;

/**
 * Opens a banner's redirect page: the "url" extra in the WebView, the "name" extra as the title.
 */
public class WebBanner extends AppCompatActivity {

    ActivityWebBannerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvUsername.setText(getIntent().getStringExtra("name"));
        binding.rlClose.setOnClickListener(v -> finish());
        binding.imgClose.setOnClickListener(v -> finish());
        binding.webvview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        binding.webvview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the page stays blank, and only close or back leave it.
        if (url != null) {
            binding.webvview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webvview.canGoBack()) {
            binding.webvview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
