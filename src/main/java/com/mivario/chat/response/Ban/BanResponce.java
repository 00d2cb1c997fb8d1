/*
 * Callers reach the flag through getResult(), which is null when the JSON has no result object.
 */
package com.mivario.chat.response.Ban;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.is_banned is 1 for a banned account.
 */
public class BanResponce {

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

        /**
         * A primitive int, so a missing key reads 0, which is not the banned value 1.
         */
        @SerializedName("is_banned")
        @Expose
        private int isBanned;

        public int getIsBanned() {
            return isBanned;
        }
    }
}
