/*
 * Callbacks for invite and accept decisions, each a model plus a yes or no flag, and for moving a
 * seat occupant to a numbered seat.
 */
package com.mivario.chat.activity.party.listener;

import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;

public interface InviteListener {
    void onInvite(ApplicantsModel userModel,boolean isInvite);
    void onAccept(AudienceListModel userModel, boolean isAccept);
    void onSwitchSeat(PartyModel seatOccupants, int seat_number);
}
