/*
 * Parses one page of a broadcast listing into a success flag and a result that holds the rows in
 * data and the last page number.
 */
package com.mivario.chat.response.Broadcast.BroadcastList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of live broadcasts.
 */
public class BroadcastListResponce {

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
        private List<BroadcastListData> data;

        /**
         * Primitive int, so a missing last_page key reads as 0 rather than null, and callers
         * cannot tell that apart from a real 0.
         */
        @SerializedName("last_page")
        @Expose
        private int lastPage;

        public List<BroadcastListData> getData() {
            return data;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
