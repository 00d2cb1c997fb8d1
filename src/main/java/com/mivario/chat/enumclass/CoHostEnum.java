package com.mivario.chat.enumclass;

/**
 * The action_type of the co-host custom commands sent to the host.
 */
public enum CoHostEnum {
    CO_HOST_INVITE("co_host_invite");

    private final String value;

    CoHostEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
