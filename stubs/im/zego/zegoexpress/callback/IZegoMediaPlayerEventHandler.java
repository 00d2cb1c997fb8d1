/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: media player events;
 * callers override and call super.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;

public abstract class IZegoMediaPlayerEventHandler {
    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
    }
}
