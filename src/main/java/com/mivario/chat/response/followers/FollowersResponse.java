/*
 * Gson envelope of a follower or following list answer. result holds the page, and success is a
 * boxed Boolean that reads null when the key is missing.
 */
package com.mivario.chat.response.followers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, result: FollowersResult}.
 */
public class FollowersResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private FollowersResult result;

    public Boolean getSuccess() {
        return success;
    }

    public FollowersResult getResult() {
        return result;
    }
}
