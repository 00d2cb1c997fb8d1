/*
 * Callback with a single no-argument method for a game click.
 */
package com.mivario.chat.Interfaces;

public interface GameClickListener {

    void onGameClicked();
}
