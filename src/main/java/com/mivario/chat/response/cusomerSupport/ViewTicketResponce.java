/*
 * Gson model of the support-ticket list answer: a success flag plus a list of Result rows. Each
 * row holds the message text, its status and created_at exactly as the server sent them. All three
 * stay strings, so no date or status parsing happens here.
 */
package com.mivario.chat.response.cusomerSupport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The complaints the user sent to support (ViewTicketActivity), newest first.
 */
public class ViewTicketResponce {

    /**
     * Boxed, so it reads null rather than false when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
