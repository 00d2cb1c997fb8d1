/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum ZegoRoomState,
 * only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED,
    CONNECTED
}
