/*
 * Wraps a free-target detail reply; read the typed result through getResult() only after checking
 * it is non-null, because an absent result key leaves it null.
 */
package com.mivario.chat.response.FreeTarget.Details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: FreeTargetDetailsResult}.
 */
public class FreeTargetDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private FreeTargetDetailsResult result;

    public Boolean getSuccess() {
        return success;
    }

    public FreeTargetDetailsResult getResult() {
        return result;
    }
}
