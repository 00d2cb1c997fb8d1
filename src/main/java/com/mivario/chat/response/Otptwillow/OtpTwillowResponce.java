/*
 * Maps a reply with a success flag, a session_uuid string and an error of any JSON shape; all
 * three fields are public as well as behind getters.
 */
package com.mivario.chat.response.Otptwillow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * success and the session of the code just sent.
 */
public class OtpTwillowResponce {

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("session_uuid")
    @Expose
    public String session_uuid;

    @SerializedName("error")
    @Expose
    public Object error;

    public boolean getSuccess() {
        return success;
    }

    public String getSession_uuid() {
        return session_uuid;
    }

    public Object getError() {
        return error;
    }
}
