/*
 * Holds only the channel name from an accepted call's JSON; it stays null when channel_name is
 * absent.
 */
package com.mivario.chat.response.Broadcast.HostAcceptCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The channel of an accepted call.
 */
public class CallData {

    @SerializedName("channel_name")
    @Expose
    private String channelName;

    public String getChannelName() {
        return channelName;
    }
}
