/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: result of a barrage
 * message.
 */
package im.zego.zegoexpress.callback;

public interface IZegoIMSendBarrageMessageCallback {
    void onIMSendBarrageMessageResult(int errorCode, String messageID);
}
