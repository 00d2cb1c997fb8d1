/*
 * Wraps a free-target reply with a typed result; check getSuccess() and null-check getResult()
 * before reading it.
 */
package com.mivario.chat.response.FreeTarget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: FreeTargetResult, error}.
 */
public class FreeTargetResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private FreeTargetResult result;

    /**
     * Declared as Object, so Gson accepts any JSON shape here: a string, number, map or list.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public FreeTargetResult getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }
}
