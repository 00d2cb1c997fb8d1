/*
 * Maps the host-accept reply onto a success flag and a typed result.
 */
package com.mivario.chat.response.Broadcast.HostAcceptCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: HostAcceptCallResult}.
 */
public class HostAcceptCallResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The field name differs from the JSON key result; getHostAcceptCallResult returns null when
     * that key is absent.
     */
    @SerializedName("result")
    @Expose
    private HostAcceptCallResult hostAcceptCallResult;

    public Boolean getSuccess() {
        return success;
    }

    public HostAcceptCallResult getHostAcceptCallResult() {
        return hostAcceptCallResult;
    }
}
