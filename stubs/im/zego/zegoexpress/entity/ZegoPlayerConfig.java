/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: play options.
 */
package im.zego.zegoexpress.entity;

public class ZegoPlayerConfig {
    public String roomID;
}
