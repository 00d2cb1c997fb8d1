/*
 * user_id is parsed as a nested UserId object, not a number, so the JSON must hold an object or
 * null there.
 */
package com.mivario.chat.response.BroadEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ended broadcast and its host.
 */
public class BroadEndResult {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("channel_name")
    @Expose
    private String channelName;

    @SerializedName("user_id")
    @Expose
    private UserId userId;

    public Integer getId() {
        return id;
    }

    public String getChannelName() {
        return channelName;
    }

    public UserId getUserId() {
        return userId;
    }
}
