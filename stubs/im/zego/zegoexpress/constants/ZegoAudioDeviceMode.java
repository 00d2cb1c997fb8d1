/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum
 * ZegoAudioDeviceMode, only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    COMMUNICATION2(4);

    private final int value;

    ZegoAudioDeviceMode(int value) {
        this.value = value;
    }

    /** The constant with this numeric value, or null for a value the stand-in does not know. */
    public static ZegoAudioDeviceMode getZegoAudioDeviceMode(int value) {
        for (ZegoAudioDeviceMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
