/*
 * Every field is boxed or Object, so a key missing from the JSON leaves null, not false or an
 * empty list.
 */
package com.mivario.chat.response.AddAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {success, result: the saved cash-out accounts, error}.
 */
public class AddAccountResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<AddAccountResult> result;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives here, such as a string or a map.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public List<AddAccountResult> getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }
}
