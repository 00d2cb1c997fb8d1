/*
 * The values read are two success flags, the outer one directly and the inner one through result
 * and then notification; either step of that chain is null when its key is missing.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Call token envelope of the Agora era.
 */
public class AgoraTokenResponse {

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

        @SerializedName("notification")
        @Expose
        private Notification notification;

        public Notification getNotification() {
            return notification;
        }

        public static class Notification {

            /**
             * An int, so a missing key reads as 0, while the outer success is a Boolean that reads
             * as null.
             */
            @SerializedName("success")
            @Expose
            private int success;

            public int getSuccess() {
                return success;
            }
        }
    }
}
