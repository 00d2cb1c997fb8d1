/*
 * Gson fills the three fields from a reply's JSON; with no setters they change only through
 * deserialization, and a missing success key leaves the primitive false.
 */
package com.mivario.chat.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result, error} of a cash-out account update.
 */
public class AccountResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("error")
    @Expose
    private String error;

    public boolean getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
