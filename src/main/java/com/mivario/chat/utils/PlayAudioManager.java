/*
 * Keeps at most one static MediaPlayer. playAudio first releases whatever is playing, then
 * prepares the URL asynchronously and starts it once it is ready. Completion and errors release
 * the player only if it is still the current one, so a late callback from an older player cannot
 * free a newer one.
 */
package com.mivario.chat.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/**
 * Plays one sound (a gift's sound file) at a time: a new sound stops the one playing.
 */
public class PlayAudioManager {

    private static MediaPlayer mediaPlayer;

    public static void playAudio(Context context, String url) {
        killMediaPlayer();
        if (context == null || url == null || url.isEmpty()) return;
        MediaPlayer player = new MediaPlayer();
        // The player is stored before it is prepared, so killMediaPlayer, even when called from
        // the catch below, releases this player.
        mediaPlayer = player;
        try {
            player.setDataSource(context, Uri.parse(url));
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> {
                if (mediaPlayer == mp) killMediaPlayer();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Log.e("PlayAudioManager", "cannot play " + url + " (" + what + ", " + extra + ")");
                if (mediaPlayer == mp) killMediaPlayer();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("PlayAudioManager", "cannot play " + url, e);
            killMediaPlayer();
        }
    }

    public static void killMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
    }
}
