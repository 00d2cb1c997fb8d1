/*
 * Launcher screen that shows the splash layout for one second, then lets SessionManager.checkLogin
 * choose the next screen and closes itself.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivitySplashBinding;
import com.mivario.chat.utils.SessionManager;

/** The launcher: shows the splash, then hands over to the session check (home when logged in, else login). */
public class SplashActivity extends AppCompatActivity {

    /**
     * One second of splash before the session check.
     */
    private static final long SPLASH_MILLIS = 1000;

    /**
     * Bound to the main looper so the delayed session check runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler.postDelayed(() -> {
            new SessionManager(this).checkLogin();
            // Finishing keeps the splash out of the back stack behind the next screen.
            finish();
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending check if the splash is destroyed before the second passes, so no next
        // screen is started for a splash that is already gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
