/*
 * Holds one chat message: sender id, text, a type string, the sender's picture and name, and a
 * long timestamp. The SerializedName keys let Gson read and write it as JSON. The public
 * no-argument constructor and getter/setter pairs let reflection-based mappers create and fill it.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message (local, also the Firebase/IM payload).
 */
public class Messages {

    @SerializedName("from")
    @Expose
    private String from;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A free-form string, and nothing in this class limits the values it holds.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("from_image")
    @Expose
    private String fromImage;

    @SerializedName("from_name")
    @Expose
    private String fromName;

    /**
     * Defaults to 0 when a reply or the no-argument constructor leaves it unset.
     */
    @SerializedName("time_stamp")
    @Expose
    private long time_stamp;

    /**
     * Needed by mappers that create the object first and then set fields, and it leaves every
     * string null.
     */
    public Messages() {
    }

    /**
     * Sets all six fields in parameter order, with fromImage coming before fromName, so swapping
     * those two arguments compiles silently because both are strings.
     */
    public Messages(String from, String message, String type, String fromImage, String fromName, long time_stamp) {
        this.from = from;
        this.message = message;
        this.type = type;
        this.fromImage = fromImage;
        this.fromName = fromName;
        this.time_stamp = time_stamp;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromImage() {
        return fromImage;
    }

    public void setFromImage(String fromImage) {
        this.fromImage = fromImage;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
}
