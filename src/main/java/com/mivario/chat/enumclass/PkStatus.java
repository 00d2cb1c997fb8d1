package com.mivario.chat.enumclass;

/**
 * The status of a PK request in the realtime database.
 */
public enum PkStatus {
    IDLE("idle"), WAITING("waiting"), ACCEPT("accept");

    private final String value;

    PkStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
