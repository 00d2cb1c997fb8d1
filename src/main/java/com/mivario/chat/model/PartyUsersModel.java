/*
 * Maps a paged list of party rooms for Gson. The top level holds a result, a success flag and an
 * error. The result holds page numbers, page URLs and a list of Data rooms, and each room holds
 * owner details and a seat list of Members. Only the top-level fields carry @SerializedName and
 * @Expose, so nested fields are matched by their Java names.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PartyUsersModel implements Serializable {

    @SerializedName("result")
    @Expose
    public Result result;
    @SerializedName("success")
    @Expose
    public boolean success;
    /**
     * error is typed Object, so Java serialization of the whole tree succeeds only if its runtime
     * value is itself Serializable.
     */
    @SerializedName("error")
    @Expose
    public Object error;

    public static class Data implements Serializable{
        public int id;
        public int owner_id;
        public int count;
        public String title;
        public String pic;

        public int level;

        public int game_id;
        public String created_at;
        public String group_id;

        public int owner_level;

        public int owner_rich_level;

        public String owner_gender;

        public String owner_location;

        public String owner_language;

        public int owner_age;

        public String profile_pic;

        public int room_type;

        /**
         * Seated members of the room; this stays null when the response has no seat key.
         */
        public List<Member> seat;

        /**
         * Starts true. Gson builds Data through its no-argument constructor, so a response without
         * this key leaves passLocked true.
         */
        public boolean passLocked = true;

        /**
         * Builds a room with only a title and picture; all other fields keep their defaults, with
         * passLocked true.
         */
        public Data(String title, String pic) {
            this.title = title;
            this.pic = pic;
        }

        public Data() {
        }
    }

    /**
     * Pagination wrapper: page numbers and counts are ints, page URLs are strings, and data holds
     * the rooms on this page.
     */
    public static class Result implements Serializable{
        public int current_page;
        public List<PartyUsersModel.Data> data;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        public String next_page_url;
        public String path;
        public int per_page;
        public String prev_page_url;
        public int to;
        public int total;
    }

    public static class Member implements Serializable{

        public String pic;
        public int level;

        public String gender;

        public int age;

        public int user_id;
        public String user_name;

    }

    public static class Profile implements Serializable{
        public int id;
        public int user_id;
        public String image_name;

    }

}
