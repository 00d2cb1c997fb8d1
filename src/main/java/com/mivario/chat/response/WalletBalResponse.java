/*
 * Gson fills this model of a wallet reply. result, male_balance and female_balance are read as
 * three sibling top-level objects, so the balances are not nested inside result. Each of the three
 * is null when its key is missing, while the int amounts inside a present object default to 0. The
 * male and female types carry different sets of fields.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.total_point is the wallet; the balances split it by source.
 */
public class WalletBalResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * male_balance and female_balance are read from the top level of the reply, beside success and
     * result.
     */
    @SerializedName("male_balance")
    @Expose
    private MaleBalance maleBalance;

    @SerializedName("female_balance")
    @Expose
    private FemaleBalance femaleBalance;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public MaleBalance getMaleBalance() {
        return maleBalance;
    }

    public FemaleBalance getFemaleBalance() {
        return femaleBalance;
    }

    /**
     * Result holds total_point and redemable_points as ints, each 0 when absent.
     */
    public static class Result {

        @SerializedName("total_point")
        @Expose
        private int total_point;

        /**
         * The JSON key is spelled redemable_points, and the annotation must match that spelling
         * exactly or the field stays 0.
         */
        @SerializedName("redemable_points")
        @Expose
        private int redemablePoints;

        public int getTotal_point() {
            return total_point;
        }

        public int getRedemablePoints() {
            return redemablePoints;
        }
    }

    /**
     * MaleBalance has purchase_points and earning_redeem_point.
     */
    public static class MaleBalance {

        @SerializedName("purchase_points")
        @Expose
        private int purchase_points;

        @SerializedName("earning_redeem_point")
        @Expose
        private int earning_redeem_point;

        public int getPurchase_points() {
            return purchase_points;
        }

        public int getEarning_redeem_point() {
            return earning_redeem_point;
        }
    }

    /**
     * FemaleBalance has three int fields: points, purchase_points and redeem_point. Its key names
     * differ from MaleBalance's, so the two classes do not share one type.
     */
    public static class FemaleBalance {

        @SerializedName("points")
        @Expose
        private int points;

        @SerializedName("purchase_points")
        @Expose
        private int purchase_points;

        @SerializedName("redeem_point")
        @Expose
        private int redeem_point;

        public int getPoints() {
            return points;
        }

        public int getPurchase_points() {
            return purchase_points;
        }

        public int getRedeem_point() {
            return redeem_point;
        }
    }
}
