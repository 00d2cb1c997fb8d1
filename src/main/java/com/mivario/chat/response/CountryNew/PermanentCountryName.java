/*
 * Parses a reply whose result is a plain string rather than an object; if the server sends an
 * object there, Gson fails to parse it into this field.
 */
package com.mivario.chat.response.CountryNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result, error}.
 */
public class PermanentCountryName {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private String result;

    /**
     * Object lets any JSON error shape parse without a type mismatch.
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
