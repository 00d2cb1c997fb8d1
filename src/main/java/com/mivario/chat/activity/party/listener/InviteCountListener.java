/*
 * Callbacks passing an invite count and an integer guest-application flag.
 */
package com.mivario.chat.activity.party.listener;

public interface InviteCountListener {
    void onInviteCount(int count);
    void applyforGuest(int isApplyed);
}
