/*
 * Maps a JSON reply that has a success flag beside a nested result object, which carries the
 * channel name and the token to join with; callers go through getResult() and then its getters.
 */
package com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token and channel for a call asked in a broadcast.
 */
public class AskToJoinCallResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the reply has no result key, so check it before calling getChannelName or
     * getToken.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("channel_name")
        @Expose
        private String channelName;

        @SerializedName("token")
        @Expose
        private String token;

        public String getChannelName() {
            return channelName;
        }

        public String getToken() {
            return token;
        }
    }
}
