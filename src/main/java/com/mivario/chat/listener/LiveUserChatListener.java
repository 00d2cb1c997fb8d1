/*
 * Callbacks for muting or moderating a live chat sender, and for taps on a mentioned username.
 */
package com.mivario.chat.listener;

import com.mivario.chat.activity.party.model.RealtimeChatModel;

public interface LiveUserChatListener {
    void onChatMute(RealtimeChatModel realtimeChatModel, boolean isForMute);
    void onModerate(RealtimeChatModel realtimeChatModel, boolean isForModerate);
    void onLiveMentionClick(String username);
}
