/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum
 * ZegoVideoBufferType, only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    GL_TEXTURE_2D
}
