package com.mivario.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityLevelUpBinding;
import com.mivario.chat.utils.SessionManager;

/**
 * The Me page's level area: the user's level page in a WebView (the app's web pages take the user
 * id, as ContributorActivity's ranking does); recharge opens the coin purchase screen.
 */
public class LevelUpActivity extends AppCompatActivity {

    static final String LEVEL_URL = "https://app.example/level?userid=";

    ActivityLevelUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_up);
        binding.setClickListener(new EventHandler(this));
        binding.imgBack.setOnClickListener(v -> finish());
        binding.rlClose.setOnClickListener(v -> finish());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(LEVEL_URL + new SessionManager(this).getUserId());
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void reCharge() {
            startActivity(new Intent(mContext, InsufficientCoinsActivity.class));
        }
    }
}
