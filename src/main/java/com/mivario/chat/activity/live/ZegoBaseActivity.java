package com.mivario.chat.activity.live;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the two watch-live screens: they run full screen, with the status bar hidden and the
 * screen kept on while a stream plays.
 */
public class ZegoBaseActivity extends AppCompatActivity {

    protected void hideStatusBar(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
