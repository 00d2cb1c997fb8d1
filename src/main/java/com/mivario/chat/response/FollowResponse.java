package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result is "Follow successfull" (sic) when the user now follows, another text when not.
 */
public class FollowResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("gender")
    @Expose
    public String gender;

    public Boolean getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public String getGender() {
        return gender;
    }
}
