/*
 * Maps one audience entry of a listed broadcast, linking its own id to a user id and a broadcast
 * id given as plain numbers rather than nested objects.
 */
package com.mivario.chat.response.Broadcast.BroadcastList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An audience member of a listed broadcast.
 */
public class BroadCastAudience {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Boxed Integer, so a missing key reads as null, and unboxing it without a check would throw.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getBroadcastId() {
        return broadcastId;
    }
}
