/*
 * Carries a call's token and unique id plus a nested notification that names the connecting user's
 * id and profile id. getNotification() returns null if the notification key is missing, while its
 * two int fields default to 0.
 */
package com.mivario.chat.response.Broadcast.BroadcastSendData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Call token data of a call asked in a broadcast.
 */
public class BroadcastSendData {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * Kept as a string separate from token; nothing in this class checks or links the two.
     */
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;

    @SerializedName("notification")
    @Expose
    private Notification notification;

    public String getToken() {
        return token;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        /**
         * Primitive ints: an absent connecting_id or connecting_profile_id reads as 0, which
         * cannot be told apart from a real 0.
         */
        @SerializedName("connecting_id")
        @Expose
        private int connectingId;

        @SerializedName("connecting_profile_id")
        @Expose
        private int connectingProfileId;

        public int getConnectingId() {
            return connectingId;
        }

        public int getConnectingProfileId() {
            return connectingProfileId;
        }
    }
}
