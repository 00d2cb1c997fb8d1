/*
 * Parses the reply to starting a broadcast into a success flag, an untyped error and, under the
 * JSON key result, a nested BroadCastData with the host's ids, two tokens, channel name, group id
 * and timing. The field and getter are named broadCastData even though the key is result. The ids
 * are primitive ints that read 0 when absent, while the strings and Long times stay null.
 */
package com.mivario.chat.response.Broadcast.BroadcastStart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * broad_cast_data of a started broadcast; end_time and reason tell a temporary block.
 */
public class BroadCastResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private BroadCastData broadCastData;

    /**
     * Object lets error parse whatever shape the server sends.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public BroadCastData getBroadCastData() {
        return broadCastData;
    }

    public Object getError() {
        return error;
    }

    public static class BroadCastData {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("user_id")
        @Expose
        private int userId;

        @SerializedName("token")
        @Expose
        private String token;

        @SerializedName("unique_token")
        @Expose
        private String uniqueToken;

        @SerializedName("channel_name")
        @Expose
        private String channelName;

        /**
         * Named in snake case to match group_id, and kept as a string while id and userId are
         * ints.
         */
        @SerializedName("group_id")
        @Expose
        private String group_id;

        /**
         * Boxed Long, so check for null before unboxing; this class does not fix its unit.
         */
        @SerializedName("current_time")
        @Expose
        private Long currentTime;

        @SerializedName("end_time")
        @Expose
        private Long endTime;

        @SerializedName("reason")
        @Expose
        private String reason;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUniqueToken() {
            return uniqueToken;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getGroup_id() {
            return group_id;
        }

        public Long getCurrentTime() {
            return currentTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public String getReason() {
            return reason;
        }
    }
}
