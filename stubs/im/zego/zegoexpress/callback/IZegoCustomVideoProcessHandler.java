/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: the app's filter
 * between capture and encoding. The engine calls onStart when capture starts with custom
 * processing enabled and onStop when it ends; no frames arrive, as there is no camera.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoProcessHandler {
    public void onStart(ZegoPublishChannel channel) {
    }

    public void onStop(ZegoPublishChannel channel) {
    }

    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }
}
