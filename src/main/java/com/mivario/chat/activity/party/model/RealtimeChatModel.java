/*
 * One mutable chat-feed entry. A type string sits beside the message, gift, emoji and sender
 * fields, with optional links to an applicant or seat model.
 */
package com.mivario.chat.activity.party.model;

import com.mivario.chat.nGiftSec.model.Gift;

public class RealtimeChatModel {
    public String type, headUrl,user_id, user_name, user_image, user_list, level, fromLevel, gender, owner_name, message, giftUrl, giftName, winEnergy, emojiName;
    /**
     * Only randomIDGift has an initializer, starting at 1; seatNo starts at 0.
     */
    public long seatNo, randomIDGift = 1;
    public Gift gift;
    public Boolean groupGift = false;
    public int emoji, userType = 0;
    public boolean isHost = false, isMentioned = false;


    public ApplicantsModel applicantsModel;
    public PartyModel partyModel;

}
