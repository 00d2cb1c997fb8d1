/*
 * Gson maps each field to the JSON key named in its SerializedName, which differs from the field
 * name for five of the six fields. The constructor sets all six and there are no setters, so a
 * built instance keeps its values.
 */
package com.mivario.chat.push_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of an offline-message push, under the names MyFirebaseMessagingService reads: the flag
 * is its "title" (the action), the sender's id its "account".
 */
public class Data {

    @SerializedName("title")
    @Expose
    private String flag;

    @SerializedName("account")
    @Expose
    private String senderId;

    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("profileName")
    @Expose
    private String senderName;

    @SerializedName("profileImage")
    @Expose
    private String senderImage;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * All six arguments are Strings, so swapping two of them still compiles; the order follows the
     * field order.
     */
    public Data(String flag, String senderId, String message, String senderName, String senderImage, String type) {
        this.flag = flag;
        this.senderId = senderId;
        this.message = message;
        this.senderName = senderName;
        this.senderImage = senderImage;
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderImage() {
        return senderImage;
    }

    public String getType() {
        return type;
    }
}
