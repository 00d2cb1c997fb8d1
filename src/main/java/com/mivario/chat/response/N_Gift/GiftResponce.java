/*
 * Maps a reply whose result is a JSON array, not an object, with each entry a GiftResult category;
 * getResult() is null when the key is absent.
 */
package com.mivario.chat.response.N_Gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result: gift categories with their gifts.
 */
public class GiftResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<GiftResult> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<GiftResult> getResult() {
        return result;
    }
}
