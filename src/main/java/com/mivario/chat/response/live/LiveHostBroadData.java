/*
 * Gson model of a page of live rooms: success, then a Result with the list of Data rows and
 * last_page. Each Data row keeps every value as a string, including profile_id. Setters exist for
 * the image, group id and profile id, so a row can be built or patched by hand through the public
 * no-arg constructor as well as parsed.
 */
package com.mivario.chat.response.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of live hosts; Data is one room.
 */
public class LiveHostBroadData {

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

        @SerializedName("data")
        @Expose
        private List<Data> data;

        @SerializedName("last_page")
        @Expose
        private int last_page;

        public List<Data> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }
    }

    public static class Data {

        @SerializedName("profile_id")
        @Expose
        private String profile_id;

        @SerializedName("profile_image")
        @Expose
        private String profile_image;

        @SerializedName("group_id")
        @Expose
        private String groupId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("broad_channel_name")
        @Expose
        private String broad_channel_name;

        /**
         * Lets code create a row and fill it through the setters; Gson also uses it when parsing.
         */
        public Data() {
        }

        public String getProfile_id() {
            return profile_id;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public String getBroad_channel_name() {
            return broad_channel_name;
        }
        /**
         * Takes a long and stores its decimal text, so setProfile_id(1234L) makes getProfile_id()
         * return "1234". There is no String setter.
         */
        public void setProfile_id(long profile_id) {
            this.profile_id = String.valueOf(profile_id);
        }
    }
}
