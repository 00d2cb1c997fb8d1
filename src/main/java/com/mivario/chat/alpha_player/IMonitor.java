package com.mivario.chat.alpha_player;

/**
 * Outcome of each video gift: state is true when it played, playType names the player, what and
 * extra carry the error code where it failed, errorInfo its message.
 */
public interface IMonitor {
    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
