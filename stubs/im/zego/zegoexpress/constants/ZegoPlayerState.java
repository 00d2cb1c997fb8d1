/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: enum ZegoPlayerState,
 * only the values the app uses or the stand-in emits.
 */
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY(0),
    PLAY_REQUESTING(1),
    PLAYING(2);

    private final int value;

    ZegoPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
