/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: how far a recording
 * of the captured data has gone.
 */
package im.zego.zegoexpress.entity;

public class ZegoDataRecordProgress {
    public long duration;
    public long currentFileSize;
}
