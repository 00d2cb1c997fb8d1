package com.mivario.chat.FU.process;

import com.mivario.chat.FU.faceunity.FURenderer;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * The engine's custom video process handler: each captured camera texture goes through the
 * beauty renderer, and the texture it returns is published in its place.
 */
public class VideoFilterByProcess2 extends IZegoCustomVideoProcessHandler {

    private final FURenderer renderer;

    public VideoFilterByProcess2(FURenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onStart(ZegoPublishChannel channel) {
        renderer.onSurfaceCreated();
    }

    @Override
    public void onStop(ZegoPublishChannel channel) {
        renderer.onSurfaceDestroyed();
    }

    @Override
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        int processed = renderer.onDrawFrame(textureID, width, height);
        ZegoExpressEngine.getEngine().sendCustomVideoProcessedTextureData(processed, width, height, referenceTimeMillisecond, channel);
    }
}
