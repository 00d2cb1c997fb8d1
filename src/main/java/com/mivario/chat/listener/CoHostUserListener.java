/*
 * Callbacks for muting or removing a co-host. The boolean says which direction the action goes.
 */
package com.mivario.chat.listener;

import com.mivario.chat.model.InviteCoHostModel;

public interface CoHostUserListener {
    void onCoHostMute(InviteCoHostModel inviteCoHostModel, boolean isForMute);
    void onCoHostExit(InviteCoHostModel inviteCoHostModel, boolean isForExit);
}
