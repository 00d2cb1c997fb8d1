/*
 * Maps a verification reply into a success flag and a Result holding verification_status as an
 * int.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.verification_status is 0 while the video is not verified.
 */
public class VideoVerficationResp {

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Null when the reply has no "result" key, and getResult().getVerification_status() would then
     * throw.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public boolean isSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * Also 0 when the key is missing, which cannot be told apart from a real status of 0.
         */
        @SerializedName("verification_status")
        @Expose
        private int verification_status;

        public int getVerification_status() {
            return verification_status;
        }
    }
}
