/*
 * Parses a chat-purchase status reply into a success flag and a result holding a chat flag and an
 * expiry string.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.chat is 0 when the chat service is not active.
 */
public class ChatPurchaseValidity {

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

        /**
         * Primitive int, so an absent chat key also reads as 0 and looks the same as an inactive
         * service.
         */
        @SerializedName("chat")
        @Expose
        private int chat;

        /**
         * Kept as raw text; no date parsing happens here.
         */
        @SerializedName("expiry")
        @Expose
        private String expiry;

        public int getChat() {
            return chat;
        }

        public String getExpiry() {
            return expiry;
        }
    }
}
