/*
 * Gson fills this model of a reply with a success flag, a text result and an error of any JSON
 * shape.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: new balance text, error} of a redeem request.
 */
public class WalletRechargeResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private String result;

    /**
     * As an Object, the error decodes to a map, list, string, Double or boolean depending on the
     * JSON.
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
