/*
 * Gson model of the maintenance check. down is a primitive int that reads 0 when its key is
 * absent. getResult() itself is null when the result key is absent, so check it before calling
 * getDown().
 */
package com.mivario.chat.response.maintainancePopUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.down is 1 while the service is down.
 */
public class MaintainenceResponce {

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

        @SerializedName("down")
        @Expose
        private int down;

        public int getDown() {
            return down;
        }
    }
}
