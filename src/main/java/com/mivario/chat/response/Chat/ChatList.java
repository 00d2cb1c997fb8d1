/*
 * Maps one chat list entry to a string id and a name; both are null when their keys are missing.
 */
package com.mivario.chat.response.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat partner in the list.
 */
public class ChatList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
