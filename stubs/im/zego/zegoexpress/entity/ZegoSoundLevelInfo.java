/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: a played stream's
 * sound level details; the stand-in never reports them.
 */
package im.zego.zegoexpress.entity;

public class ZegoSoundLevelInfo {
}
