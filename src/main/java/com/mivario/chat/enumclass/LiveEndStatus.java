package com.mivario.chat.enumclass;

/**
 * A host's state as written to the live detail node; callers store and compare name().
 */
public enum LiveEndStatus {
    LIVE,
    ONLINE,
    OFFLINE,
    BUSY,
    PK
}
