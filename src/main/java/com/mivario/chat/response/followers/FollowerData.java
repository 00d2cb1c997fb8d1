/*
 * Gson model of one row of a follower or following page, held in FollowersResult.data. Next to the
 * row id sit two nested user shapes, UserData and UserDataFollower, with the same fields except
 * that only UserDataFollower carries favorite_by_you_count. Each shape has setters for f_status
 * and follow and no others. A screen can therefore change the follow state of a row in place after
 * a follow call without reloading the page, while every other field stays as parsed.
 */
package com.mivario.chat.response.followers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of followers or following: user_data or user_data_follower is set.
 */
public class FollowerData {

    /**
     * Boxed Integer, so it is null when the key is absent, unlike the int ids inside the nested
     * shapes, which read 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_data")
    @Expose
    private UserData userData;

    @SerializedName("user_data_follower")
    @Expose
    private UserDataFollower userDataFollower;

    /**
     * Gson uses this no-arg constructor to create the row before it fills the fields from JSON.
     */
    public FollowerData() {
    }

    public Integer getId() {
        return id;
    }

    public UserData getUserData() {
        return userData;
    }

    public UserDataFollower getUserDataFollower() {
        return userDataFollower;
    }

    public static class UserData {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("profile_id")
        @Expose
        private int profileId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("dob")
        @Expose
        private String dob;

        @SerializedName("gender")
        @Expose
        private String gender;

        @SerializedName("level")
        @Expose
        private int level;

        /**
         * Kept as the raw string. setfStatus replaces it only on this object and sends nothing to
         * the server.
         */
        @SerializedName("f_status")
        @Expose
        private String fStatus;

        /**
         * Primitive boolean, so a missing key reads false.
         */
        @SerializedName("follow")
        @Expose
        private boolean follow;

        /**
         * Null when the key is missing or null, so check getProfileImagesDefault() before calling
         * getImageName() on it.
         */
        @SerializedName("profile_images_default")
        @Expose
        private ProfileImagesDefault profileImagesDefault;

        public int getId() {
            return id;
        }

        public int getProfileId() {
            return profileId;
        }

        public String getName() {
            return name;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public String getfStatus() {
            return fStatus;
        }

        public void setfStatus(String fStatus) {
            this.fStatus = fStatus;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public ProfileImagesDefault getProfileImagesDefault() {
            return profileImagesDefault;
        }

        /**
         * Declared separately in each shape, so UserData.ProfileImagesDefault and
         * UserDataFollower.ProfileImagesDefault are distinct types even though their fields match.
         */
        public static class ProfileImagesDefault {

            @SerializedName("image_name")
            @Expose
            private String imageName;

            public String getImageName() {
                return imageName;
            }
        }
    }

    /**
     * Same fields as UserData plus favorite_by_you_count, with the same setters for f_status and
     * follow.
     */
    public static class UserDataFollower {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("profile_id")
        @Expose
        private int profileId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("dob")
        @Expose
        private String dob;

        @SerializedName("gender")
        @Expose
        private String gender;

        @SerializedName("level")
        @Expose
        private int level;

        /**
         * A count sent as a string. It is not parsed to a number here, so callers either parse it
         * or show it as it is.
         */
        @SerializedName("favorite_by_you_count")
        @Expose
        private String favoriteByYouCount;

        @SerializedName("f_status")
        @Expose
        private String fStatus;

        @SerializedName("follow")
        @Expose
        private boolean follow;

        @SerializedName("profile_images_default")
        @Expose
        private ProfileImagesDefault profileImagesDefault;

        public int getId() {
            return id;
        }

        public int getProfileId() {
            return profileId;
        }

        public String getName() {
            return name;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public String getFavoriteByYouCount() {
            return favoriteByYouCount;
        }

        public String getfStatus() {
            return fStatus;
        }

        public void setfStatus(String fStatus) {
            this.fStatus = fStatus;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public ProfileImagesDefault getProfileImagesDefault() {
            return profileImagesDefault;
        }

        public static class ProfileImagesDefault {

            @SerializedName("image_name")
            @Expose
            private String imageName;

            public String getImageName() {
                return imageName;
            }
        }
    }
}
