/*
 * Gson model of the gift list answer. status is a primitive boolean, so a missing key reads false,
 * and result holds the Gift entries.
 */
package com.mivario.chat.response.gift;

import com.mivario.chat.response.N_Gift.Gift;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {status, result: gift list}.
 */
public class ResultGift {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("result")
    @Expose
    private List<Gift> result;

    public boolean isStatus() {
        return status;
    }

    public List<Gift> getResult() {
        return result;
    }
}
