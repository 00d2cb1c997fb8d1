/*
 * Lets JavaScript in a game web page close the game or ask for payment through the host app. Each
 * bridge method checks the screen the game was opened from and the fragment it was given, then
 * runs the close callback and the insufficient-coins dialog on the main thread.
 */
package com.mivario.chat.games;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.mivario.chat.Interfaces.GameEventListener;
import com.mivario.chat.dialog.InsufficientCoinsMyaccount;

public class JS {

    public GameEventListener gameEventListener;
    public Context mContext;
    public Fragment zgoLiveViewPagerFragment;
    public String fromWhichScreen;
    public JS(Fragment zgoLiveViewPagerFragment,Context mContext,GameEventListener gameEventListener,String fromWhichScreen)
    {
        this.gameEventListener = gameEventListener;
        this.zgoLiveViewPagerFragment = zgoLiveViewPagerFragment;
        this.mContext = mContext;
        this.fromWhichScreen = fromWhichScreen;
    }
    @JavascriptInterface
    public void closeGame()
    {
        if(zgoLiveViewPagerFragment!=null || mContext==null) {
            zgoLiveViewPagerFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameEventListener.onGameCloseListener();
                }
            });
        }else {
            gameEventListener.onGameCloseListener();
        }
    }

    /**
     * A switch on a String throws NullPointerException when fromWhichScreen is null. Any value
     * other than the two cases does nothing.
     */
    @JavascriptInterface
    public void pay() {
        switch (fromWhichScreen) {
            // For "allgames" only the dialog is shown, posted to the main looper, and the game is
            // left open.
            case "allgames":
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new InsufficientCoinsMyaccount(mContext, 2,0f);
                    }
                });
                break;
            case "liveparty":
                // Close the game, then show the insufficient coins dialog
                if (zgoLiveViewPagerFragment!=null || mContext==null) {
                    zgoLiveViewPagerFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gameEventListener.onGameCloseListener();
                            new InsufficientCoinsMyaccount(mContext, 2,0f);
                        }
                    });

                } else {
                    gameEventListener.onGameCloseListener();
                    new InsufficientCoinsMyaccount(mContext, 2,0f);
                }
                break;
        }
    }

}
