/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: where and what to
 * record of the captured data.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoDataRecordType;

public class ZegoDataRecordConfig {
    public String filePath;
    public ZegoDataRecordType recordType;
}
