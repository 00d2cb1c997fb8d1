/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: audio encoding
 * settings.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;

public class ZegoAudioConfig {
    public int bitrate;
    public ZegoAudioChannel channel;
}
