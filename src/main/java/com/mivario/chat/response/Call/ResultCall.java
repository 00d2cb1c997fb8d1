/*
 * The three nested static classes mirror the JSON levels, so reading a value means calling
 * getResult(), then getData() or getPoints(), then the leaf getter. Any of these levels may be
 * null when its key is missing, so check each one first.
 */
package com.mivario.chat.response.Call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result{data{token, unique_id}, points{total_point}}}.
 */
public class ResultCall {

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
        private Data data;

        @SerializedName("points")
        @Expose
        private Points points;

        public Data getData() {
            return data;
        }

        public Points getPoints() {
            return points;
        }

        public static class Data {

            @SerializedName("token")
            @Expose
            private String token;

            @SerializedName("unique_id")
            @Expose
            private String uniqueId;

            public String getToken() {
                return token;
            }

            public String getUniqueId() {
                return uniqueId;
            }
        }

        public static class Points {

            /**
             * Boxed Integer: null when total_point is missing, so unboxing it into an int without
             * a check would throw a NullPointerException.
             */
            @SerializedName("total_point")
            @Expose
            private Integer totalPoint;

            public Integer getTotalPoint() {
                return totalPoint;
            }
        }
    }
}
