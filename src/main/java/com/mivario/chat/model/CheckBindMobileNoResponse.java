package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * success is true when the number is free to bind (no account holds it yet).
 */
public class CheckBindMobileNoResponse {

    @SerializedName("success")
    @Expose
    public boolean success;

    public boolean getSuccess() {
        return success;
    }
}
