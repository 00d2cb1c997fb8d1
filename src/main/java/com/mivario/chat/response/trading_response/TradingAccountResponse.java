/*
 * Gson model of the trade account check. Its Result holds is_trade_account as an int flag and
 * total_ponts as an int points total, spelt as the server key.
 */
package com.mivario.chat.response.trading_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the user has a trade account, and its points.
 */
public class TradingAccountResponse {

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

        @SerializedName("is_trade_account")
        @Expose
        private int isTradeAccount;

        /**
         * The key string must match the server spelling exactly; changing it would leave the field
         * at 0.
         */
        @SerializedName("total_ponts")
        @Expose
        private int totalPonts;

        public int getIsTradeAccount() {
            return isTradeAccount;
        }

        public int getTotalPonts() {
            return totalPonts;
        }
    }
}
