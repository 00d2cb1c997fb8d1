/*
 * Callbacks for a chosen emoji title and for leaving the room, flagged by host role.
 */
package com.mivario.chat.activity.party.listener;

public interface EmojiListener {
    void onEmojiSelected(String emojiTitle);
    void onPartyLeaveRoom(Boolean isHost);
}
