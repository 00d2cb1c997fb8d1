/*
 * Callbacks from the realtime chat feed: an invite prompt, a report carrying message text, and
 * accept, decline or click on one chat entry.
 */
package com.mivario.chat.activity.party.listener;

import com.mivario.chat.activity.party.model.RealtimeChatModel;

public interface RealtimeChatListener {
    void onChatInvite();
    void onChatReport(String msg);
    void onChatInviteAccept(RealtimeChatModel giveUserModel);
    void onChatInviteDecline(RealtimeChatModel giveUserModel);
    void onChatUserClick(RealtimeChatModel giveUserModel);

}
