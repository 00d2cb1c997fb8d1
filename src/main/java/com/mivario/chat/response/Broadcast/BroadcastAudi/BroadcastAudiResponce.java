/*
 * Parses an audience reply into a success flag plus a result that holds the list of audience rows
 * and a total count, read as getResult() then getData() or getTotal().
 */
package com.mivario.chat.response.Broadcast.BroadcastAudi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result{data: audience rows, total}.
 */
public class BroadcastAudiResponce {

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
        private List<BroadcastAudiResultData> data;

        /**
         * Primitive int, so a missing total key reads as 0 rather than null; nothing here ties it
         * to the size of data.
         */
        @SerializedName("total")
        @Expose
        private int total;

        public List<BroadcastAudiResultData> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }
    }
}
