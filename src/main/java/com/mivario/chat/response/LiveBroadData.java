/*
 * Holds a success flag and one Result describing a live broadcast room and its owner. Every field
 * is public and can also be reached through a getter and setter pair that reads or assigns it with
 * no checks. The outer object and its Result are plain data and hold no behaviour beyond these
 * accessors.
 */
package com.mivario.chat.response;

public class LiveBroadData {

    /**
     * Null until set or filled, so check it before reading any room field.
     */
    public Result result;
    /**
     * Defaults to false when never set.
     */
    public boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is an inner, non-static class, so creating one with new needs an enclosing
     * LiveBroadData instance.
     */
    public class Result {

        /**
         * The room id; its accessors appear last in this class.
         */
        public int id;
        public int owner_user_id;
        public int owner_profile_id;
        public String name;
        public String owner_gender;
        /**
         * The owner's level, charm level and rich level are all ints and default to 0 when unset.
         */
        public int owner_level;
        public int owner_charm_level;
        public int owner_rich_level;
        public String owner_location;
        /**
         * Latitude and longitude are kept as strings, so a caller has to parse them before doing
         * any numeric work.
         */
        public String owner_lat;
        public String owner_lng;
        public String poster_pic;
        public String profile_pic;
        /**
         * room_type and count are plain ints with no range check, so any value passes through
         * unchanged.
         */
        public int room_type;
        public int count;
        /**
         * The channel name is kept as given; null when unset.
         */
        public String broad_channel_name;

        /**
         * Each setter below assigns its value as passed, so null strings or negative numbers are
         * stored unchanged.
         */
        public int getOwner_user_id() {
            return owner_user_id;
        }

        public void setOwner_user_id(int owner_user_id) {
            this.owner_user_id = owner_user_id;
        }

        public int getOwner_profile_id() {
            return owner_profile_id;
        }

        public void setOwner_profile_id(int owner_profile_id) {
            this.owner_profile_id = owner_profile_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOwner_gender() {
            return owner_gender;
        }

        public void setOwner_gender(String owner_gender) {
            this.owner_gender = owner_gender;
        }

        public int getOwner_level() {
            return owner_level;
        }

        public void setOwner_level(int owner_level) {
            this.owner_level = owner_level;
        }

        public int getOwner_charm_level() {
            return owner_charm_level;
        }

        public void setOwner_charm_level(int owner_charm_level) {
            this.owner_charm_level = owner_charm_level;
        }

        public int getOwner_rich_level() {
            return owner_rich_level;
        }

        public void setOwner_rich_level(int owner_rich_level) {
            this.owner_rich_level = owner_rich_level;
        }

        public String getOwner_location() {
            return owner_location;
        }

        public void setOwner_location(String owner_location) {
            this.owner_location = owner_location;
        }

        public String getOwner_lat() {
            return owner_lat;
        }

        public void setOwner_lat(String owner_lat) {
            this.owner_lat = owner_lat;
        }

        public String getOwner_lng() {
            return owner_lng;
        }

        public void setOwner_lng(String owner_lng) {
            this.owner_lng = owner_lng;
        }

        public String getPoster_pic() {
            return poster_pic;
        }

        public void setPoster_pic(String poster_pic) {
            this.poster_pic = poster_pic;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getBroad_channel_name() {
            return broad_channel_name;
        }

        public void setBroad_channel_name(String broad_channel_name) {
            this.broad_channel_name = broad_channel_name;
        }

        /**
         * Reads the room id, which is 0 when unset.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
