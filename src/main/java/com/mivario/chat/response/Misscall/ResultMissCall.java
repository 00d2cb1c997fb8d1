/*
 * Maps a reply with a success flag and a result read as plain text; other keys are skipped by
 * Gson.
 */
package com.mivario.chat.response.Misscall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result, error}.
 */
public class ResultMissCall {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * A String, so Gson throws if the server sends an object or array here.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public Boolean getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
