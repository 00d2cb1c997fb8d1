/*
 * Settings arrive as a list of key/value pairs, so callers find a setting by scanning result for
 * its key.
 */
package com.mivario.chat.response.Appsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result is the list of key/value settings the server loads at start.
 */
public class AppsettingResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<AppsettingResult> result;

    /**
     * A separate top-level String, outside the settings list.
     */
    @SerializedName("recharged")
    @Expose
    private String recharged;

    public Boolean getSuccess() {
        return success;
    }

    public List<AppsettingResult> getResult() {
        return result;
    }

    public String getRecharged() {
        return recharged;
    }
}
