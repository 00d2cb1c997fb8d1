/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: room login options;
 * isUserStatusNotify asks for the others' joins and leaves.
 */
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token = "";
    public boolean isUserStatusNotify;
}
