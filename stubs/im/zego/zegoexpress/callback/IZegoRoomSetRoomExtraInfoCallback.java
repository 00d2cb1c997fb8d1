/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: result of setting
 * room extra info.
 */
package im.zego.zegoexpress.callback;

public interface IZegoRoomSetRoomExtraInfoCallback {
    void onRoomSetRoomExtraInfoResult(int errorCode);
}
