/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum ZegoAECMode,
 * only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    MEDIUM
}
