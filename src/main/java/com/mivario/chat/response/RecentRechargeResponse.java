/*
 * Maps a reply whose result is a JSON array of entries, each with a boxed id, an amount string and
 * a creation time string.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {success, result: the latest recharges}.
 */
public class RecentRechargeResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("id")
        @Expose
        private Integer id;

        /**
         * The amount is text; a JSON number like 100 is stored as "100", so parse it before
         * summing.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("created_at")
        @Expose
        private String created_at;

        public Integer getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
