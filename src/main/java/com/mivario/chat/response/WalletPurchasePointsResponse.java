/*
 * Gson fills this model of a reply whose result object holds one int purchase_points value.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.purchase_points: coins bought, i.e. spendable.
 */
public class WalletPurchasePointsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * result is public and can be assigned directly, and it is null when the key is absent.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * The value is a primitive int, so a missing purchase_points key reads as 0.
         */
        @SerializedName("purchase_points")
        @Expose
        public int purchasePoints;

        public int getPurchasePoints() {
            return purchasePoints;
        }
    }
}
