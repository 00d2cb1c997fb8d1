/*
 * Holds the lowercase status strings an invite record carries, compared against stored invite
 * status.
 */
package com.mivario.chat.activity.party.enumClass;

public enum PartyInviteEnum {

    INITIATE("initiate"),
    MISSED("missed"),
    END("end");

    String value;

    PartyInviteEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
