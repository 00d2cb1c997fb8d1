/*
 * Parses a follow-status reply into a boxed success flag and an int result.
 */
package com.mivario.chat.response.FollowCheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result is 0 when not following.
 */
public class FollowCheck {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Primitive int, so a missing result key also reads as 0.
     */
    @SerializedName("result")
    @Expose
    private int result;

    public Boolean getSuccess() {
        return success;
    }

    public int getResult() {
        return result;
    }
}
