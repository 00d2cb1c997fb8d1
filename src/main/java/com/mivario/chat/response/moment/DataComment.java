package com.mivario.chat.response.moment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment of a moment.
 */
public class DataComment {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("comment")
    @Expose
    public String comment;

    @SerializedName("user_id")
    @Expose
    public int user_id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("profile_image")
    @Expose
    public String profile_image;

    public int getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }
}
