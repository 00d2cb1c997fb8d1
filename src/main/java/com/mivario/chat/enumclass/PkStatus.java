package com.mivario.chat.enumclass;

/**
 * States of a PK request node; getValue() is the string stored under its "status" key.
 */
public enum PkStatus {

    IDLE("idle"),
    WAITING("waiting"),
    ACCEPT("accept");

    String value;

    PkStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
