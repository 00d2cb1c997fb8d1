/*
 * Gson fills this model of a reply whose result is a JSON array of TopGiverResult entries.
 */
package com.mivario.chat.response.TopReceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Top gift givers of a period.
 */
public class TopGiverResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The list is null, not empty, when the result key is absent, so check it before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<TopGiverResult> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<TopGiverResult> getResult() {
        return result;
    }
}
