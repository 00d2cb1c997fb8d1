/*
 * Gson fills this model of a reply with a success flag, a list of ResultDataNewProfile entries and
 * an error of arbitrary JSON shape.
 */
package com.mivario.chat.response.UserListResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {success, result: [profile], error}.
 */
public class UserListResponseNewData {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The list is public, so it can be read or replaced directly; it is null when result is
     * absent.
     */
    @SerializedName("result")
    @Expose
    public List<ResultDataNewProfile> result;

    /**
     * Typed Object, the error decodes to a map, list, string, Double or boolean according to the
     * JSON.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public List<ResultDataNewProfile> getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }
}
