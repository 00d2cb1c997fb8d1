/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: a played stream's
 * quality; the stand-in never reports one.
 */
package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {
}
