/*
 * Request body holding one profile id, which Gson writes under the JSON key profile_id.
 */
package com.mivario.chat.response.MessageCallData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCallDataRequest {
    @SerializedName("profile_id")
    @Expose
    private String profileId;

    public MessageCallDataRequest(String profileId) {
        this.profileId = profileId;
    }
}
