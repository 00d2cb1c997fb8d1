/*
 * Gson fills this model of a reply whose result is a JSON array of ranking entries. Each entry has
 * ids, a name, an int charm level, earnings held as text and a list of image names.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Weekly earnings ranking.
 */
public class WeeklyUserListResponse {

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

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("profile_id")
        @Expose
        private int profile_id;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * charm_level is an int here, though other profile models hold the same key as a String.
         * It is 0 when missing.
         */
        @SerializedName("charm_level")
        @Expose
        private int charm_level;

        /**
         * The earnings value is text, so numeric ordering needs parsing first, because "90" sorts
         * after "100" as a string.
         */
        @SerializedName("weekly_earning_beans")
        @Expose
        private String weekly_earning_beans;

        /**
         * The list is null when profile_images is absent, and each item carries only an image
         * name.
         */
        @SerializedName("profile_images")
        @Expose
        private List<Profile_imagesItem> profile_images;

        public int getId() {
            return id;
        }

        public int getProfile_id() {
            return profile_id;
        }

        public String getName() {
            return name;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public String getWeekly_earning_beans() {
            return weekly_earning_beans;
        }

        public List<Profile_imagesItem> getProfile_images() {
            return profile_images;
        }

        /**
         * Profile_imagesItem keeps just image_name and ignores any other keys in each image
         * object.
         */
        public static class Profile_imagesItem {

            @SerializedName("image_name")
            @Expose
            private String image_name;

            public String getImage_name() {
                return image_name;
            }
        }
    }
}
