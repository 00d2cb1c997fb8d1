package com.mivario.chat.response.Broadcast.BroadcastSendData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The caller's wallet after the call was generated.
 */
public class BroadcastSendDataPoints {

    @SerializedName("total_point")
    @Expose
    private Integer totalPoint;

    public Integer getTotalPoint() {
        return totalPoint;
    }
}
