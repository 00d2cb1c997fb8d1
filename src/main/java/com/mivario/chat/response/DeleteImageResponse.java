/*
 * Wraps the reply to an image delete; check getSuccess() and null-check getResult() before calling
 * getMsg().
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result{msg}, error}; setProfilePicture hands on the Result alone.
 */
public class DeleteImageResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * Object lets error hold any JSON shape.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }

    /**
     * Static nested class, so it can be created and passed around without an outer
     * DeleteImageResponse instance.
     */
    public static class Result {

        @SerializedName("msg")
        @Expose
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
