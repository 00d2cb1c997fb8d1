/*
 * Parses a gift tally reply in which result is a JSON array, so it maps to a list of Result
 * entries, each pairing a gift with its count.
 */
package com.mivario.chat.response.DisplayGiftCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gifts a host received, counted by gift.
 */
public class GiftCountResult {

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
}
