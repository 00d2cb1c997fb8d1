/*
 * Gson fills this model of a reply that nests result, then points, then an int total_point.
 * Reaching the total takes getResult().getPoints().getTotalPoint(), and any missing level along
 * that chain is null.
 */
package com.mivario.chat.response.VoiceCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.points.total_point after a voice call was generated.
 */
public class VoiceCallResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    public Boolean getSuccess() {
        return success;
    }

    /**
     * result is null when the key is absent, so chained calls into it throw NullPointerException.
     */
    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("points")
        @Expose
        private Points points;

        public Points getPoints() {
            return points;
        }

        public static class Points {

            /**
             * totalPoint is a primitive int, so it is 0 when points arrives without total_point.
             */
            @SerializedName("total_point")
            @Expose
            private int totalPoint;

            public int getTotalPoint() {
                return totalPoint;
            }
        }
    }
}
