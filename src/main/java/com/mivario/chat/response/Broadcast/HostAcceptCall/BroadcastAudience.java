/*
 * Holds one audience member in a call-accept reply, filled by Gson from the @SerializedName keys,
 * with only getters and setters.
 */
package com.mivario.chat.response.Broadcast.HostAcceptCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastAudience {

    /**
     * Every numeric key is read as a Float, so a JSON 3 arrives as 3.0f. Callers comparing it with
     * an int id need intValue() or floatValue(), and a boxed Float compared with == tests
     * identity.
     */
    @SerializedName("id")
    @Expose
    private Float id;
    @SerializedName("broadcast_id")
    @Expose
    private Float broadcastId;
    @SerializedName("status")
    @Expose
    private Float status;
    @SerializedName("on_call")
    @Expose
    private Float onCall;
    @SerializedName("call_seat_position")
    @Expose
    private Float callSeatPosition;
    /**
     * Here user_id is a plain number, whereas BroadcastAudiResultData maps the same key to a
     * nested object, so each class fits a differently shaped reply.
     */
    @SerializedName("user_id")
    @Expose
    private Float userId;
    @SerializedName("profile_id")
    @Expose
    private Float profileId;

    /**
     * The device token arrives as an opaque string and is only stored and returned.
     */
    @SerializedName("device_token")
    @Expose
    private String deviceToken;
    @SerializedName("name")
    @Expose
    private String name;

    public Float getId() {
        return id;
    }

    public void setId(Float id) {
        this.id = id;
    }

    public Float getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(Float broadcastId) {
        this.broadcastId = broadcastId;
    }

    public Float getStatus() {
        return status;
    }

    public void setStatus(Float status) {
        this.status = status;
    }

    public Float getOnCall() {
        return onCall;
    }

    public void setOnCall(Float onCall) {
        this.onCall = onCall;
    }

    public Float getCallSeatPosition() {
        return callSeatPosition;
    }

    public void setCallSeatPosition(Float callSeatPosition) {
        this.callSeatPosition = callSeatPosition;
    }

    public Float getUserId() {
        return userId;
    }

    public void setUserId(Float userId) {
        this.userId = userId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getProfileId() {
        return profileId;
    }

    public void setProfileId(Float profileId) {
        this.profileId = profileId;
    }
}
