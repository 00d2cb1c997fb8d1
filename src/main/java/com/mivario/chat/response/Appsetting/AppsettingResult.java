/*
 * Both fields are Strings, so a switch is compared as text, not as a number.
 */
package com.mivario.chat.response.Appsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One setting; values are Strings ("0"/"1" for switches).
 */
public class AppsettingResult {

    @SerializedName("setting_key")
    @Expose
    private String settingKey;

    @SerializedName("setting_value")
    @Expose
    private String settingValue;

    public String getSettingKey() {
        return settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }
}
