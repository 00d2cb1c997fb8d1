/*
 * Maps result.rem_gift_cards as an int and result.free_seconds as a string, read via getResult().
 */
package com.mivario.chat.response.RemainingGiftCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Free-call cards left and their seconds.
 */
public class RemainingGiftCardResponce {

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
         * Reads as 0 when absent, the same as when no cards remain.
         */
        @SerializedName("rem_gift_cards")
        @Expose
        private int remGiftCards;

        /**
         * A String, so parse it before timing; a JSON number such as 30 arrives as "30".
         */
        @SerializedName("free_seconds")
        @Expose
        private String freeSeconds;

        public int getRemGiftCards() {
            return remGiftCards;
        }

        public String getFreeSeconds() {
            return freeSeconds;
        }
    }
}
