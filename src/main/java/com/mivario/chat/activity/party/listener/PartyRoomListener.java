/*
 * Seat-level actions on a room's PartyModel: lock toggles and invites aimed at a seat index,
 * moderation toggles, and profile taps.
 */
package com.mivario.chat.activity.party.listener;

import com.mivario.chat.activity.party.model.PartyModel;

public interface PartyRoomListener {
    void onRoomLocked(PartyModel partyModel, boolean state, int Seat_index);
    void onRoomInvite(PartyModel partyModel, int Seat_index);
    void onRoomModerate(PartyModel partyModel, boolean state);
    void onProfileClick(PartyModel userModel);
}
