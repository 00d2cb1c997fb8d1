/*
 * Gson fills this model of a reply that nests result with a wallet_history array of
 * FilterwalletHistory entries.
 */
package com.mivario.chat.response.Walletfilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result.wallet_history of a range.
 */
public class WalletfilterResponce {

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
         * The history is a list, although each entry holds only two totals. It is null when
         * wallet_history is missing.
         */
        @SerializedName("wallet_history")
        @Expose
        private List<FilterwalletHistory> walletHistory;

        public List<FilterwalletHistory> getWalletHistory() {
            return walletHistory;
        }
    }
}
