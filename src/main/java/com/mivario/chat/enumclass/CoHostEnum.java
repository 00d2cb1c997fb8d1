package com.mivario.chat.enumclass;

/**
 * Action types of the co-host room commands; getValue() is sent as "action_type".
 */
public enum CoHostEnum {

    CO_HOST_INVITE("cohost_invite");

    String value;

    CoHostEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
