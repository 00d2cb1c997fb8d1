/*
 * Gson fills this model of a reply whose result holds one nullable Integer earning_redeem_point.
 */
package com.mivario.chat.response.beansToDiamond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.earning_redeem_point: beans left.
 */
public class BeansToDiamondResponse {

    /**
     * Unlike the boxed flags in the other models, success is a primitive boolean, so a missing key
     * reads as false.
     */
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

        /**
         * The value is a boxed Integer and is null when the key is absent, so unboxing it into an
         * int throws.
         */
        @SerializedName("earning_redeem_point")
        @Expose
        public Integer earningRedeemPoint;

        public Integer getEarningRedeemPoint() {
            return earningRedeemPoint;
        }
    }
}
