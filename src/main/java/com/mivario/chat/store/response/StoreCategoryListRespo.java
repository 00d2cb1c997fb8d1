/*
 * Top-level Gson model of the store category reply: a success flag and the categories as Result
 * objects, each holding its Store items.
 */
package com.mivario.chat.store.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result: store categories with their items.
 */
public class StoreCategoryListRespo {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the reply has no "result" field.
     */
    @SerializedName("result")
    @Expose
    public List<Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<Result> getResult() {
        return result;
    }
}
