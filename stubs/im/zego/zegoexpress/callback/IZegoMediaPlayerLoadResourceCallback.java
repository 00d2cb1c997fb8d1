/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: result of loading a
 * media file.
 */
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
