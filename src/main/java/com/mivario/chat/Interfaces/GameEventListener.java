/*
 * Callback with one no-argument method that fires when a game closes.
 */
package com.mivario.chat.Interfaces;

public interface GameEventListener {
    void onGameCloseListener();
}
