package com.mivario.chat.response.UserListResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rating tag and how often it was given.
 */
public class GetRatingTag {

    @SerializedName("tag")
    @Expose
    private String tag;

    @SerializedName("count")
    @Expose
    private int count;

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }
}
