/*
 * Keeps setting_value as a string, so a check must use string equality and handle null when the
 * key is missing.
 */
package com.mivario.chat.response.ChatController;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result of ChatControllerResponce: setting_value "1" enables chat.
 */
public class ChatControllerResult {

    @SerializedName("setting_value")
    @Expose
    private String settingValue;

    public String getSettingValue() {
        return settingValue;
    }
}
