/*
 * Accept and decline callbacks, each handed the ApplicantsModel whose invite or application was
 * answered.
 */
package com.mivario.chat.activity.party.listener;

import com.mivario.chat.activity.party.model.ApplicantsModel;

public interface PartyInviteListener {
    void onInviteAccept(ApplicantsModel applicantsModel);
    void onInviteDecline(ApplicantsModel applicantsModel);
}
