/*
 * Holds the fields of a missed-call record, built by one of two constructors and written to JSON
 * by Gson under the snake_case keys. Gson leaves null fields out by default, so with the short
 * constructor duration and mobile are omitted, but status is still written as 0.
 */
package com.mivario.chat.response.Misscall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a missed-call record for the chat server.
 */
public class RequestMissCall {

    /**
     * sender_id is a long while receiver_id is an int, so a sender id above 2147483647 fits but a
     * receiver id of that size does not.
     */
    @SerializedName("sender_id")
    @Expose
    private long sender_id;

    @SerializedName("receiver_id")
    @Expose
    private int receiver_id;

    @SerializedName("conv_id")
    @Expose
    private String conv_id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Sets only sender, receiver, conversation id and type, leaving duration and mobile null and
     * status 0.
     */
    public RequestMissCall(long sender_id, int receiver_id, String conv_id, String type) {
        this.sender_id = sender_id;
        this.receiver_id = receiver_id;
        this.conv_id = conv_id;
        this.type = type;
    }

    /**
     * Sets every field, so each key appears in the JSON unless its string argument is null.
     */
    public RequestMissCall(long sender_id, int receiver_id, String conv_id, String type, String duration, int status, String mobile) {
        this.sender_id = sender_id;
        this.receiver_id = receiver_id;
        this.conv_id = conv_id;
        this.type = type;
        this.duration = duration;
        this.status = status;
        this.mobile = mobile;
    }

    public long getSender_id() {
        return sender_id;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public String getConv_id() {
        return conv_id;
    }

    public String getType() {
        return type;
    }

    public String getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public String getMobile() {
        return mobile;
    }
}
