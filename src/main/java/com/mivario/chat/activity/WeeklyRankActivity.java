/*
 * Loads the weekly ranking page for the signed-in user, built from a fixed address plus the
 * session's user id, with a single close control.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityWeeklyRankBinding;
import com.mivario.chat.utils.SessionManager;

/**
 * The weekly ranking page in a WebView; the app's web pages take the user id, as
 * ContributorActivity's ranking does.
 */
public class WeeklyRankActivity extends AppCompatActivity {

    static final String WEEKLY_RANK_URL = "https://app.example/weekly-rank?userid=";

    ActivityWeeklyRankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeeklyRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlClose.setOnClickListener(v -> finish());
        binding.webvview.getSettings().setJavaScriptEnabled(true);
        // Keeps navigation inside this WebView.
        binding.webvview.setWebViewClient(new WebViewClient());
        // The id is appended as it is after "userid=", so the page sees whatever SessionManager
        // holds when the screen is created.
        binding.webvview.loadUrl(WEEKLY_RANK_URL + new SessionManager(this).getUserId());
    }
}
