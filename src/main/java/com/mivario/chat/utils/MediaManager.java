package com.mivario.chat.utils;

import im.zego.zegoexpress.ZegoMediaPlayer;

/**
 * Holds the one Zego media player (the party room's music) that the party screens share.
 */
public class MediaManager {

    private static MediaManager instance;

    private final ZegoMediaPlayer mediaPlayer;

    private MediaManager(ZegoMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public static void init(ZegoMediaPlayer mediaPlayer) {
        instance = new MediaManager(mediaPlayer);
    }

    public static MediaManager getInstance() {
        return instance;
    }

    public ZegoMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Stops the shared player and forgets it, so the next room creates a new one. */
    public static void release() {
        if (instance != null && instance.mediaPlayer != null) {
            instance.mediaPlayer.stop();
        }
        instance = null;
    }
}
