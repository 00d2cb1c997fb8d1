/*
 * Gson fills this model of a reply whose result is an array of plans, each holding an Integer id
 * and an Integer price.
 */
package com.mivario.chat.response.chat_price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Call price plans.
 */
public class PriceListResponse {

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

    /**
     * Result is one plan entry.
     */
    public static class Result {

        /**
         * id and price are boxed, so either can be null when its key is missing, and unboxing a
         * null throws NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("price")
        @Expose
        private Integer price;

        public Integer getId() {
            return id;
        }

        public Integer getPrice() {
            return price;
        }
    }
}
