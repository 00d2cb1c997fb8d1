/*
 * Gson envelope; result reads null, not an empty list, when the key is missing.
 */
package com.mivario.chat.response.BroadEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Broadcasts that ended lately.
 */
public class BroadEndResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<BroadEndResult> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<BroadEndResult> getResult() {
        return result;
    }
}
