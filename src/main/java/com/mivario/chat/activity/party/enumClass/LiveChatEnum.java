/*
 * Maps each kind of live party chat event to a numeric string code, from "1" for MESSAGE up to
 * "27" for UNLOCK_PARTY; getValue returns that code, which the fragments pass as the message-type
 * argument when sending chat messages.
 */
package com.mivario.chat.activity.party.enumClass;

public enum LiveChatEnum {

    MESSAGE("1"),
    GIFT("2"),
    GIFT_REQUEST("3"),
    END_USER_JOIN("4"),
    END_USER_LEFT("5"),
    PARTY_INVITE("6"),
    EMOJI("7"),
    HOST_INVITE("8"),
    OWNER_INITIATE_MESSAGE("9"),
    LUCKY_GIFT("10"),
    ADMIN_MUTE("11"),
    CHAT_MUTE("12"),
    CHAT_UNMUTE("13"),
    PARTY_INVITE_END("14"),
    ADMIN_KICKOUT("15"),
    LUCKY_GAME_TIPS("16"),
    FOLLOW("17"),
    CO_HOST_KICKOUT("18"),
    MODERATE("19"),
    UNMODERATE("20"),
    AUDIENCE_ENTRY("21"),
    VCALL_PROCESS("22"),
    PARTY_FULL_KICKOUT("23"),
    GRANTED_ADMIN("24"),
    REMOVE_ADMIN("25"),
    PASS_SET("26"),
    UNLOCK_PARTY("27");

    String value;

    LiveChatEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
