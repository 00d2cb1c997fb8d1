/*
 * Gson fills this model of a reply whose result is a JSON array of TopReceiverResult entries.
 */
package com.mivario.chat.response.TopReceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Top gift receivers of a period.
 */
public class TopReceiverResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The list is null, not empty, when the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    private List<TopReceiverResult> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<TopReceiverResult> getResult() {
        return result;
    }
}
