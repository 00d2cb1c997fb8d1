/*
 * Parses a call-generation reply; check getSuccess() and null-check getResult() before reading the
 * nested data.
 */
package com.mivario.chat.response.Broadcast.BroadcastSendData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result{data, points}, error}.
 */
public class BroadcastSendDataResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private BroadcastSendDataResult result;

    /**
     * Declared as Object so Gson keeps whatever shape error has (a string, number, map or list)
     * without failing to parse.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public BroadcastSendDataResult getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }
}
