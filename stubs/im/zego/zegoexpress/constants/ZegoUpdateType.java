/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum ZegoUpdateType,
 * only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD,
    DELETE
}
