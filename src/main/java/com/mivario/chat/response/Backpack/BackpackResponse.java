/*
 * Gson envelope whose result nests categories, each with its item list; both fields read null when
 * missing.
 */
package com.mivario.chat.response.Backpack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result: backpack categories with their items.
 */
public class BackpackResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<BackpackResult> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<BackpackResult> getResult() {
        return result;
    }
}
