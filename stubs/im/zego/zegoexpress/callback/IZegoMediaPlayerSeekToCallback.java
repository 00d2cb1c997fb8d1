/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: result of a seek.
 */
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}
