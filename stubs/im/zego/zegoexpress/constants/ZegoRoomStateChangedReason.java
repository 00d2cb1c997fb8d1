/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum
 * ZegoRoomStateChangedReason, only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINED,
    LOGOUT
}
