/*
 * Builds the request body for a host accepting a call: both ids are passed to the constructor as
 * strings and serialised under broadcast_id and sender_id.
 */
package com.mivario.chat.response.Broadcast.BroadcastCallRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body: the host accepts the call asked by senderId in the broadcast.
 */
public class HostAcceptCallRequest {

    @SerializedName("broadcast_id")
    @Expose
    private String broadcast_id;

    @SerializedName("sender_id")
    @Expose
    private String sender_id;

    /**
     * No setters exist, so the two ids are fixed once constructed; nulls are stored as given.
     */
    public HostAcceptCallRequest(String broadcast_id, String sender_id) {
        this.broadcast_id = broadcast_id;
        this.sender_id = sender_id;
    }

    public String getBroadcast_id() {
        return broadcast_id;
    }

    public String getSender_id() {
        return sender_id;
    }
}
