/*
 * Single no-argument callback fired when a host's invite is accepted.
 */
package com.mivario.chat.activity.party.listener;

public interface HostPartyInviteDialogListener {
    void onAcceptHostInvite();
}
