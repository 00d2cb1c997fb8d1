/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: one key of a room's
 * extra info.
 */
package im.zego.zegoexpress.entity;

public class ZegoRoomExtraInfo {
    public String key;
    public String value;
    public ZegoUser updateUser;
    public long updateTime;
}
