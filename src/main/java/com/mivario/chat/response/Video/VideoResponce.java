/*
 * Gson fills this model of a reply with a success flag, a text result and an error of any JSON
 * shape.
 */
package com.mivario.chat.response.Video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: text, error}.
 */
public class VideoResponce {

    /**
     * success and result are public and can be assigned directly, but error is private and can
     * only be read.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    @SerializedName("result")
    @Expose
    public String result;

    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }
}
