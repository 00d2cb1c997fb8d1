package com.mivario.chat.enumclass;

/**
 * A host's status as written to the realtime database when a live ends or changes (by name()).
 */
public enum LiveEndStatus {
    ONLINE, OFFLINE, BUSY, LIVE, PK
}
