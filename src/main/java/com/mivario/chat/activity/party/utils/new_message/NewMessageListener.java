package com.mivario.chat.activity.party.utils.new_message;

/**
 * Callback that NewMessageLayout calls when its new-message bar is tapped.
 */
public interface NewMessageListener {
    void onNewMessageClick();
}
