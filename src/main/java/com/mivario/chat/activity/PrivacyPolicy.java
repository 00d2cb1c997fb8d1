/*
 * Shows the privacy policy page inside this screen by loading its fixed address into the layout's
 * WebView once, when the screen is created.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityPrivacyPolicyBinding;

/**
 * The privacy policy page in a WebView.
 */
public class PrivacyPolicy extends AppCompatActivity {

    static final String PRIVACY_POLICY_URL = "https://app.example/privacy-policy";

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to a browser app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(PRIVACY_POLICY_URL);
    }
}
