/*
 * Holds the result part of a call-accept reply: a list of BroadcastAudience entries and one
 * CallData object, both filled by Gson.
 */
package com.mivario.chat.response.Broadcast.HostAcceptCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostAcceptCallResult {

    /**
     * The key is camelCase broadcastAudience, unlike the snake_case call_data below. The
     * annotation must match the server's key exactly.
     */
    @SerializedName("broadcastAudience")
    @Expose
    private List<BroadcastAudience> broadcastAudience = null;
    @SerializedName("call_data")
    @Expose
    private CallData callData;

    public List<BroadcastAudience> getBroadcastAudience() {
        return broadcastAudience;
    }

    public void setBroadcastAudience(List<BroadcastAudience> broadcastAudience) {
        this.broadcastAudience = broadcastAudience;
    }

    public CallData getCallData() {
        return callData;
    }

    public void setCallData(CallData callData) {
        this.callData = callData;
    }
}
