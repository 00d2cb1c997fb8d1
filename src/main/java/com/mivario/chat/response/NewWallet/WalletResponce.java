/*
 * Maps a reply carrying the point balance, a history map grouped under string keys and the last
 * page number, all under result.
 */
package com.mivario.chat.response.NewWallet;

import java.util.TreeMap;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of wallet history by date, and the balance.
 */
public class WalletResponce {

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

        @SerializedName("wallet_balance")
        @Expose
        private WalletBalance walletBalance;

        /**
         * Declared as TreeMap, so Gson builds a TreeMap and keys iterate in ascending string
         * order; keys "b" and "a" come out as "a", "b", which matches date order only for
         * fixed-width, most-significant-first keys.
         */
        @SerializedName("wallet_history")
        @Expose
        private TreeMap<String,List<WalletHistoryData>> walletHistory;

        /**
         * Reads as 0 when absent.
         */
        @SerializedName("last_page")
        @Expose
        private int lastPage;

        public WalletBalance getWalletBalance() {
            return walletBalance;
        }

        public TreeMap<String,List<WalletHistoryData>> getWalletHistory() {
            return walletHistory;
        }

        public int getLastPage() {
            return lastPage;
        }

        public static class WalletBalance {

            /**
             * Boxed, so it is null if total_point is absent.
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
