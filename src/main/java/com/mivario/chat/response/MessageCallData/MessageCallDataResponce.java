/*
 * Maps a reply whose result holds a numeric id, a chat flag, an expiry string and a call rate, all
 * read through getResult(). The ints read as 0 when their keys are missing, so a missing chat key
 * looks the same as chat 0.
 */
package com.mivario.chat.response.MessageCallData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.chat is 0 when the user cannot chat; new_call_rate is the call price.
 */
public class MessageCallDataResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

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

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("chat")
        @Expose
        private int chat;

        /**
         * Kept as the raw string; parse it before comparing times.
         */
        @SerializedName("expiry")
        @Expose
        private String expiry;

        /**
         * An int, so a fractional value such as 1.5 makes Gson throw instead of rounding.
         */
        @SerializedName("new_call_rate")
        @Expose
        private int newCallRate;

        public int getId() {
            return id;
        }

        public int getChat() {
            return chat;
        }

        public String getExpiry() {
            return expiry;
        }

        public int getNewCallRate() {
            return newCallRate;
        }
    }
}
