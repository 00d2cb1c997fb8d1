/*
 * Plays sounds from the app's assets through one shared MediaPlayer. The instance is created on
 * the first getInstance call. Each play call stops and releases the current player first, so only
 * one sound plays at a time.
 */
package com.mivario.chat.luckynumber;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

public class SoundPlayer {

    public static SoundPlayer instance;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public MediaPlayer mediaPlayer;

    /**
     * openFd only opens assets stored uncompressed in the package. prepare runs synchronously
     * before start, and any failure is printed without reaching the caller.
     */
    public void playOnce(String assetPath) {
        try {
            stopPlayer();
            AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(assetPath);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playOnce, except the sound repeats until stopPlayer or the next play call.
     */
    public void playLooping(String assetPath) {
        try {
            stopPlayer();
            AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(assetPath);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPlayer() {
        // Errors from stop or release are printed rather than thrown.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reference is cleared even when stop or release throws, so the next play call
            // starts with a fresh player.
            mediaPlayer = null;
        }
    }
}
