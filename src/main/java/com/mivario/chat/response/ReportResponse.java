/*
 * Gson fills this model of a reply with a success flag, a plain-text result and an error of any
 * JSON shape.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: text, error}; result is empty when nothing was done.
 */
public class ReportResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    public String result;

    /**
     * The field is declared as Object, so Gson decodes whatever it finds into maps, lists,
     * strings, Double numbers or booleans, and callers must check the runtime type before using
     * it.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }
}
