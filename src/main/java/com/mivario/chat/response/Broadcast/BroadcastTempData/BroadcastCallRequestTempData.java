/*
 * Pairs a sender id with a user name in memory; it has no Gson annotations and no setters, so both
 * values are fixed at construction.
 */
package com.mivario.chat.response.Broadcast.BroadcastTempData;

/**
 * A call request waiting in a broadcast (local).
 */
public class BroadcastCallRequestTempData {

    private String senderId;

    private String userName;

    public BroadcastCallRequestTempData(String senderId, String userName) {
        this.senderId = senderId;
        this.userName = userName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getUserName() {
        return userName;
    }
}
