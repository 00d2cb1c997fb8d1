/*
 * Pairs a received count with the gift it counts, parsed from total and gift_details; both are
 * null when absent. It shares its simple name with nested Result classes in other packages, so
 * imports must be precise.
 */
package com.mivario.chat.response.DisplayGiftCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gift and how often it was received.
 */
public class Result {

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("gift_details")
    @Expose
    private GiftDetails giftDetails;

    public Integer getTotal() {
        return total;
    }

    public GiftDetails getGiftDetails() {
        return giftDetails;
    }
}
