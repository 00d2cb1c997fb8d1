/*
 * Gson model of one chat message row with a string id and the message text, both null when their
 * keys are absent.
 */
package com.mivario.chat.response.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message row.
 */
public class Message_ {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("message")
    @Expose
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
