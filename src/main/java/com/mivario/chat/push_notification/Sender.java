/*
 * Gson nests a Data object under "data" and writes the target token under "to"; both are set only
 * by the constructor.
 */
package com.mivario.chat.push_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A push: its data and the target token.
 */
public class Sender {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("to")
    @Expose
    private String to;

    public Sender(Data data, String to) {
        this.data = data;
        this.to = to;
    }

    public Data getData() {
        return data;
    }

    public String getTo() {
        return to;
    }
}
