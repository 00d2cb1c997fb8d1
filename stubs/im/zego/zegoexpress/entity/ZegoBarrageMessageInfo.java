/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: a barrage message
 * received in a room.
 */
package im.zego.zegoexpress.entity;

public class ZegoBarrageMessageInfo {
    public String message;
    public String messageID;
    public long sendTime;
    public ZegoUser fromUser;
}
