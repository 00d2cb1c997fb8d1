/*
 * Callbacks for the party room's user actions. Controls on a seat occupant, such as mute, kick,
 * remove, admin, follow and gift, take a PartyModel. Room-wide actions like background, music,
 * password and management take no argument. Reporting and mentions pass only a string.
 */
package com.mivario.chat.activity.party.listener;

import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;

public interface PartyUserListener {
    void onPartyManage();
    void onPartyRoomCall(PartyModel userModel);
    void onPartyRoomMute(PartyModel userModel, boolean isMute);
    void onPartyRoomChatMute(PartyModel userModel, String s);
    void onPartyRoomSwitchCamera(PartyModel camOccupants, boolean state);
    void hostInvitefromUserDialog(String callRate);
    void flashLightControl();
    void onPartyRoomBeauty();
    void onPartyRoomFollow(PartyModel userModel);
    void onPartyRoomGiftDialog(PartyModel userModel);
    void onPartyRoomReport(String userId);
    void onPartyRoomMention(String userName);
    void onPartyRoomEnd(PartyModel userModel);
    void onPartyKickOut(PartyModel partyModel);
    /**
     * The only member taking a RealtimeChatModel, so audience removal works from a chat entry
     * rather than from a seat.
     */
    void onPartyKickOutAudience(RealtimeChatModel realtimeChatModel);
    void onPartyRoomAdminMute(PartyModel userModel, boolean isClick);
    void onPartyRoomPartyMode(PartyModel userModel, String mode);
    void onPartyRoomRemove(PartyModel userModel);
    void onSetPartyBg();
    void onStartMusic();
    void onMakeAdmin(PartyModel userModel, Boolean isAdmin);
    void onPasswordSet();
    void alreadyFollowing(PartyModel userModel);
}
