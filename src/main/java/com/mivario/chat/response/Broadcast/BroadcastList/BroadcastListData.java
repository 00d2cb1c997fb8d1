/*
 * Holds one broadcast from a listing: its id, its channel name and the host parsed from the
 * user_id key. A no-argument constructor and a setter for every field let Gson build it or let
 * code fill it by hand.
 */
package com.mivario.chat.response.Broadcast.BroadcastList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live broadcast of the list.
 */
public class BroadcastListData {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("channel_name")
    @Expose
    private String channelName;

    /**
     * Here the JSON key user_id holds a nested object parsed as BroadcastUserId, not a plain
     * number as in BroadCastAudience.
     */
    @SerializedName("user_id")
    @Expose
    private BroadcastUserId broadcastUserId;

    public BroadcastListData() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public BroadcastUserId getBroadcastUserId() {
        return broadcastUserId;
    }

    public void setBroadcastUserId(BroadcastUserId broadcastUserId) {
        this.broadcastUserId = broadcastUserId;
    }
}
