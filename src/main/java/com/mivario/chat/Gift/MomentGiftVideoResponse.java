/*
 * Gson fills success and result from the upload's JSON answer; keys absent from the answer leave
 * false and null.
 */
package com.mivario.chat.Gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result, error} of a gift video upload.
 */
public class MomentGiftVideoResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("result")
    @Expose
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
