/*
 * Maps a JSON reply for a call onto nested Gson types: the top level holds success, result and
 * error, and result splits into call data and points. The data level holds the call id, the
 * receiver id, one token wrapper per channel side and a notification block. Reads go top down
 * through the getters, for example
 * getResult().getData().getSenderChannelName().getToken().getToken() for the sender's token
 * string. Any level is null when its key is absent, so each step needs a null check.
 */
package com.mivario.chat.response.GenerateCallResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Call token envelope: the caller's wallet, the call's unique id and both channel tokens.
 */
public class GenerateCallResponce {

    /**
     * Boxed Boolean, so it stays null when the reply has no success key; unboxing that null throws
     * NullPointerException, so test it with Boolean.TRUE.equals.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Public as well as behind getResult, so callers can read or replace it directly; it is null
     * when the reply has no result object.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
     * for numbers, a Boolean, or a map or list for objects and arrays.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }

    public static class Result {

        /**
         * Null when data is absent, even if points is present, since the two are read
         * independently.
         */
        @SerializedName("data")
        @Expose
        public Data data;

        @SerializedName("points")
        @Expose
        public Points points;

        public Data getData() {
            return data;
        }

        public Points getPoints() {
            return points;
        }

        /**
         * Each channel side has its own wrapper type holding an inner token object, so the JSON
         * shape per side is {"token": {"token": "..."}}.
         */
        public static class Data {

            @SerializedName("unique_id")
            @Expose
            public String uniqueId;

            /**
             * Primitive int: an absent or null receiver_id reads as 0, so 0 cannot be told apart
             * from a missing value.
             */
            @SerializedName("receiver_id")
            @Expose
            private int receiver_id;

            @SerializedName("sender_channel_name")
            @Expose
            public SenderChannelName senderChannelName;

            @SerializedName("receiver_channel_name")
            @Expose
            private ReceiverChannelName receiverChannelName;

            @SerializedName("notification")
            @Expose
            private Notification notification;

            public String getUniqueId() {
                return uniqueId;
            }

            public int getReceiver_id() {
                return receiver_id;
            }

            public SenderChannelName getSenderChannelName() {
                return senderChannelName;
            }

            public ReceiverChannelName getReceiverChannelName() {
                return receiverChannelName;
            }

            public Notification getNotification() {
                return notification;
            }

            /**
             * Same shape as ReceiverChannelName, but its fields here are public as well as behind
             * getters.
             */
            public static class SenderChannelName {

                @SerializedName("token")
                @Expose
                public Token token;

                public Token getToken() {
                    return token;
                }

                public static class Token {

                    @SerializedName("token")
                    @Expose
                    public String token;

                    public String getToken() {
                        return token;
                    }
                }
            }

            /**
             * Its token and the inner string are private, so they can only be read through the
             * getters.
             */
            public static class ReceiverChannelName {

                @SerializedName("token")
                @Expose
                private Token token;

                public Token getToken() {
                    return token;
                }

                public static class Token {

                    @SerializedName("token")
                    @Expose
                    private String token;

                    public String getToken() {
                        return token;
                    }
                }
            }

            /**
             * Both ids are primitive ints and read as 0 when the notification has no such keys.
             */
            public static class Notification {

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

        public static class Points {

            /**
             * Boxed Integer, so it is null when total_point is missing; unbox only after a null
             * check.
             */
            @SerializedName("total_point")
            @Expose
            public Integer totalPoint;

            public Integer getTotalPoint() {
                return totalPoint;
            }
        }
    }
}
