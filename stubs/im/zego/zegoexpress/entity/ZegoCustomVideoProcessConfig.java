/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: custom video
 * processing settings.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoProcessConfig {
    public ZegoVideoBufferType bufferType;
}
