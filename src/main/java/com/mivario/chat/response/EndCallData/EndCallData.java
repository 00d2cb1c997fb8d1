/*
 * Stores a call's unique id and end time as strings set once in the constructor; the annotations
 * keep the keys unique_id and end_time when Gson serialises it.
 */
package com.mivario.chat.response.EndCallData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An end-call record kept for a retry: (unique_id, end_time).
 */
public class EndCallData {

    @SerializedName("unique_id")
    @Expose
    private String unique_id;

    /**
     * A string rather than a number, so any time format passes through unchecked.
     */
    @SerializedName("end_time")
    @Expose
    private String end_time;

    public EndCallData(String unique_id, String end_time) {
        this.unique_id = unique_id;
        this.end_time = end_time;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getEnd_time() {
        return end_time;
    }
}
