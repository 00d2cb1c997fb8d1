/*
 * Gson fills this model of a paged user list. Result carries the page number, the last page, the
 * total and a list of Data profiles. Each Data holds a list of UserPics and at most one in-review
 * picture. Data and UserPics are public static nested classes with no-argument constructors and
 * some setters, so code can also build or edit them outside decoding. Counts and flags are
 * primitive ints that decode to 0 when a key is missing, while strings, lists and nested objects
 * stay null.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {success, result: page of users}; Data is a full profile (also ProfileDetailsResponse.success).
 */
public class UserListResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * The field is typed Object, so Gson yields a map, list, string, Double or boolean depending
     * on the JSON, and callers must check the type.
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
         * current_page is read together with last_page; for example, current_page 2 and last_page
         * 2 mean the list holds the final page by these values.
         */
        @SerializedName("current_page")
        @Expose
        private int current_page;

        @SerializedName("data")
        @Expose
        private List<Data> data;

        @SerializedName("last_page")
        @Expose
        private int last_page;

        /**
         * total is decoded apart from data, so it need not equal data.size(), which counts only
         * the entries in this reply.
         */
        @SerializedName("total")
        @Expose
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        public List<Data> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class Data {

        /**
         * id and profile_id are two separate integer keys, each 0 when missing.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("profile_id")
        @Expose
        private int profile_id;

        /**
         * name, username, mobile, gender, dob, city, country_id, about_user and profile_images are
         * public, so code can assign them directly as well as through accessors.
         */
        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("username")
        @Expose
        public String username;

        @SerializedName("mobile")
        @Expose
        public String mobile;

        @SerializedName("gender")
        @Expose
        public String gender;

        @SerializedName("dob")
        @Expose
        public String dob;

        @SerializedName("city")
        @Expose
        public String city;

        /**
         * country_id is a primitive int, so it decodes to 0 when absent.
         */
        @SerializedName("country_id")
        @Expose
        public int country_id;

        @SerializedName("about_user")
        @Expose
        public String about_user;

        /**
         * call_rate and new_call_rate are decoded independently; neither is derived from the other
         * here.
         */
        @SerializedName("call_rate")
        @Expose
        private int call_rate;

        @SerializedName("new_call_rate")
        @Expose
        private int new_call_rate;

        /**
         * is_online, is_busy and is_hosts are numeric flags held as ints rather than booleans, and
         * each is 0 when its key is missing.
         */
        @SerializedName("is_online")
        @Expose
        private int is_online;

        @SerializedName("is_busy")
        @Expose
        private int is_busy;

        @SerializedName("is_hosts")
        @Expose
        private int is_hosts;

        /**
         * charm_level and rich_level are Strings in this class, while WeeklyUserListResponse holds
         * charm_level as an int.
         */
        @SerializedName("charm_level")
        @Expose
        private String charm_level;

        @SerializedName("rich_level")
        @Expose
        private String rich_level;

        @SerializedName("free_target_star")
        @Expose
        private String free_target_star;

        @SerializedName("favorite_count")
        @Expose
        private int favorite_count;

        @SerializedName("friend_count")
        @Expose
        private int friend_count;

        @SerializedName("my_follow_count")
        @Expose
        private int my_follow_count;

        @SerializedName("favorite_by_you_count")
        @Expose
        private int favorite_by_you_count;

        @SerializedName("profile_images")
        @Expose
        public List<UserPics> profile_images;

        /**
         * This is a single object, not a list, and it is null when the reply has no
         * in_review_profile_images key.
         */
        @SerializedName("in_review_profile_images")
        @Expose
        private InReviewProfileImages inReviewProfileImages;

        /**
         * The explicit no-argument constructor lets Gson and other code create an empty profile
         * whose fields are then assigned.
         */
        public Data() {
        }

        public int getId() {
            return id;
        }

        /**
         * Only id, profile_id, name, dob, about_user, call_rate, is_online, favorite_by_you_count
         * and profile_images have setters. Other fields change only through decoding or, if
         * public, by direct assignment.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getProfile_id() {
            return profile_id;
        }

        public void setProfile_id(int profile_id) {
            this.profile_id = profile_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getCity() {
            return city;
        }

        public int getCountry_id() {
            return country_id;
        }

        public String getAbout_user() {
            return about_user;
        }

        public void setAbout_user(String about_user) {
            this.about_user = about_user;
        }

        public int getCall_rate() {
            return call_rate;
        }

        public void setCall_rate(int call_rate) {
            this.call_rate = call_rate;
        }

        /**
         * The getter is camel-cased, unlike the snake-case getters around it, but it returns
         * new_call_rate.
         */
        public int getNewCallRate() {
            return new_call_rate;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public int getIs_busy() {
            return is_busy;
        }

        public int getIs_hosts() {
            return is_hosts;
        }

        public String getCharm_level() {
            return charm_level;
        }

        public String getRich_level() {
            return rich_level;
        }

        public String getFree_target_star() {
            return free_target_star;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getFriend_count() {
            return friend_count;
        }

        public int getMy_follow_count() {
            return my_follow_count;
        }

        public int getFavorite_by_you_count() {
            return favorite_by_you_count;
        }

        /**
         * The setter changes only the local copy of the count; nothing here sends it anywhere.
         */
        public void setFavorite_by_you_count(int favorite_by_you_count) {
            this.favorite_by_you_count = favorite_by_you_count;
        }

        public List<UserPics> getProfile_images() {
            return profile_images;
        }

        /**
         * The setter replaces the list reference itself, so later changes to the passed list show
         * through this profile.
         */
        public void setProfile_images(List<UserPics> profile_images) {
            this.profile_images = profile_images;
        }

        public InReviewProfileImages getInReviewProfileImages() {
            return inReviewProfileImages;
        }

        /**
         * The nested type holds just the image name of the picture under review, and imageName is
         * null when the key is missing.
         */
        public static class InReviewProfileImages {

            @SerializedName("image_name")
            @Expose
            public String imageName;

            public String getImageName() {
                return imageName;
            }
        }
    }

    /**
     * Each UserPics is one picture entry of a profile. is_profile_image is an int flag that is 0
     * when absent.
     */
    public static class UserPics {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("image_name")
        @Expose
        private String image_name;

        @SerializedName("is_profile_image")
        @Expose
        private int is_profile_image;

        public UserPics() {
        }

        public int getId() {
            return id;
        }

        public String getImage_name() {
            return image_name;
        }

        /**
         * image_name is the only field of UserPics with a setter; id and is_profile_image are set
         * only by decoding.
         */
        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public int getIs_profile_image() {
            return is_profile_image;
        }
    }
}
