/*
 * Maps a generic reply holding a success flag and a result string. An absent "success" key reads
 * as false and an absent "result" as null.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result}.
 */
public class SubmitResponse {

    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("result")
    @Expose
    public String result;

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
