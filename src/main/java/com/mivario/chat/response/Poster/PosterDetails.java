/*
 * Maps a primitive success flag, false when missing, and result.party_poster, a single string read
 * through getResult().getPartyPoster().
 */
package com.mivario.chat.response.Poster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.party_poster: the user's party poster.
 */
public class PosterDetails {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    public boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * Null when the key is absent or null.
         */
        @SerializedName("party_poster")
        @Expose
        private String partyPoster;

        public String getPartyPoster() {
            return partyPoster;
        }
    }
}
