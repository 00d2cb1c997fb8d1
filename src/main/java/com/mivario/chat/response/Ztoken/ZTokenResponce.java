/*
 * Gson fills this model of a reply whose result object holds one token string. It has the same
 * shape as RenewZTokenResponce, but the two are separate types.
 */
package com.mivario.chat.response.Ztoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.token: a room token.
 */
public class ZTokenResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * success is a boxed Boolean, so it is null when the key is missing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }
    }
}
