/*
 * Gson fills this model of one history summary holding credited and debited totals.
 */
package com.mivario.chat.response.Walletfilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Totals of a wallet history range.
 */
public class FilterwalletHistory {

    /**
     * Both totals are Strings, so they must be parsed before they can be added or compared as
     * amounts.
     */
    @SerializedName("total_credited")
    @Expose
    private String totalCredited;

    @SerializedName("total_debited")
    @Expose
    private String totalDebited;

    public String getTotalCredited() {
        return totalCredited;
    }

    public String getTotalDebited() {
        return totalDebited;
    }
}
