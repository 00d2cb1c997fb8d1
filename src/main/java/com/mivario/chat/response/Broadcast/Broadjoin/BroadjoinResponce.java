package com.mivario.chat.response.Broadcast.Broadjoin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Joining a broadcast as audience: its token, and "busy" when the host is on a call.
 */
public class BroadjoinResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("busy")
    @Expose
    private String busy;

    @SerializedName("favorite_by_you_count")
    @Expose
    private int favoriteByYouCount;

    public Boolean getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getBusy() {
        return busy;
    }

    public int getFavoriteByYouCount() {
        return favoriteByYouCount;
    }
}
