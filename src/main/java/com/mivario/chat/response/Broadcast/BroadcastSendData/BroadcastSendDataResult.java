/*
 * Pairs two nested objects, data and points, that Gson fills from the matching JSON keys.
 */
package com.mivario.chat.response.Broadcast.BroadcastSendData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastSendDataResult {

    /**
     * Either object stays null when its key is absent or null in the JSON.
     */
    @SerializedName("data")
    @Expose
    private BroadcastSendData data;
    @SerializedName("points")
    @Expose
    private BroadcastSendDataPoints points;

    public BroadcastSendData getData() {
        return data;
    }

    public void setData(BroadcastSendData data) {
        this.data = data;
    }

    public BroadcastSendDataPoints getPoints() {
        return points;
    }

    public void setPoints(BroadcastSendDataPoints points) {
        this.points = points;
    }

}
