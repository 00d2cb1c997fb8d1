/*
 * Holds the JSON reply for the swipe-up room list as Gson maps it: a success flag, and a Result
 * with a total and a list of DataItem rooms. Each field is bound by its @SerializedName key, and
 * @Expose marks it for a Gson built to honour that annotation. A key missing from the reply leaves
 * the Java default: false, 0 or null. The getters only return the fields.
 */
package com.mivario.chat.activity.party.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Party rooms to swipe through.
 */
public class SwipeUpUserDataModel {

    /**
     * False when the reply has no success key, because a boolean field defaults to false.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("result")
    @Expose
    public Result result;

    public boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * Taken as sent; nothing here checks it against the size of data.
         */
        @SerializedName("total")
        @Expose
        public int total;

        /**
         * Null when the reply has no data key, so callers must check for null before iterating.
         */
        @SerializedName("data")
        @Expose
        public List<DataItem> data;

        public int getTotal() {
            return total;
        }

        public List<DataItem> getData() {
            return data;
        }

        public static class DataItem {

            @SerializedName("id")
            @Expose
            public int id;

            @SerializedName("owner_id")
            @Expose
            public int owner_id;

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("pic")
            @Expose
            public String pic;

            /**
             * Kept as the raw int from the reply; nothing here limits its values.
             */
            @SerializedName("room_type")
            @Expose
            public int room_type;

            /**
             * Gender, date of birth and level stay as sent strings, so any age or level arithmetic
             * is left to the caller.
             */
            @SerializedName("owner_gender")
            @Expose
            public String owner_gender;

            @SerializedName("owner_dob")
            @Expose
            public String owner_dob;

            @SerializedName("owner_level")
            @Expose
            public String owner_level;

            @SerializedName("group_id")
            @Expose
            public String group_id;

            public int getId() {
                return id;
            }

            public int getOwner_id() {
                return owner_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public int getRoom_type() {
                return room_type;
            }

            public String getOwner_gender() {
                return owner_gender;
            }

            public String getOwner_dob() {
                return owner_dob;
            }

            public String getOwner_level() {
                return owner_level;
            }

            public String getGroup_id() {
                return group_id;
            }
        }
    }
}
