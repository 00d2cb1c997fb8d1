/*
 * Gson model of a host's live-state answer: success plus Result.data, a list of DataItem rows.
 * Each row has an id and a nested Get_broad_cast_available object holding a user_id. That nested
 * object is null when its key is missing or null, so check it before reading user_id.
 */
package com.mivario.chat.response.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Live state of a host.
 */
public class LiveHostDetailNew {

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

        @SerializedName("data")
        @Expose
        public List<DataItem> data;

        public List<DataItem> getData() {
            return data;
        }

        public static class DataItem {

            @SerializedName("id")
            @Expose
            public int id;

            @SerializedName("get_broad_cast_available")
            @Expose
            public Get_broad_cast_available get_broad_cast_available;

            public int getId() {
                return id;
            }

            /**
             * Named after the JSON key rather than in getX form, so callers write
             * item.get_broad_cast_available().
             */
            public Get_broad_cast_available get_broad_cast_available() {
                return get_broad_cast_available;
            }

            public static class Get_broad_cast_available {

                @SerializedName("user_id")
                @Expose
                public int user_id;

                public int getUser_id() {
                    return user_id;
                }
            }
        }
    }
}
