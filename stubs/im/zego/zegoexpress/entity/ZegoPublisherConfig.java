/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: publish options;
 * roomID names the room the stream is published in.
 */
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
