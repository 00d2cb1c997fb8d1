/*
 * Holds one audience entry of a broadcast, filled by Gson from the @SerializedName keys. It has
 * numeric ids, call and status values, a seat position and a nested user object, and no logic
 * beyond getters and setters.
 */
package com.mivario.chat.response.Broadcast.BroadcastAudi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastAudiResultData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;
    /**
     * Every Integer field here stays null when its key is missing, so unboxing one into an int
     * throws NullPointerException.
     */
    @SerializedName("on_call")
    @Expose
    private Integer onCall;
    @SerializedName("call_seat_position")
    @Expose
    private Integer callSeatPosition;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * user_id is mapped to a nested object, so the JSON must hold an object under this key. A bare
     * number there would make parsing fail.
     */
    @SerializedName("user_id")
    @Expose
    private BroadcastAudiResultUserID userId;

    public Integer getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(Integer broadcastId) {
        this.broadcastId = broadcastId;
    }

    public Integer getCallSeatPosition() {
        return callSeatPosition;
    }

    public void setCallSeatPosition(Integer callSeatPosition) {
        this.callSeatPosition = callSeatPosition;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOnCall() {
        return onCall;
    }

    public void setOnCall(Integer onCall) {
        this.onCall = onCall;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BroadcastAudiResultUserID getUserId() {
        return userId;
    }

    public void setUserId(BroadcastAudiResultUserID userId) {
        this.userId = userId;
    }


}
