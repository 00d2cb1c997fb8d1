/*
 * Maps a reply with a primitive success flag, false when absent, and an error of any JSON shape
 * read as Object.
 */
package com.mivario.chat.response.Otptwillow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * success when the code matches the session.
 */
public class OtpTwillowVerifyResponse {

    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("error")
    @Expose
    private Object error;

    public boolean getSuccess() {
        return success;
    }

    public Object getError() {
        return error;
    }
}
