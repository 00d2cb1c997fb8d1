/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum
 * ZegoAudioChannel, only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    STEREO(2);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    /** The constant with this numeric value, or null for a value the stand-in does not know. */
    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        for (ZegoAudioChannel v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
