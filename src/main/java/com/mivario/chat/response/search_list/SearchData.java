/*
 * Gson model of one search hit: ids, name, profile image and is_online. is_online is an int flag
 * rather than a boolean, and the ids are primitive ints, so absent keys read as 0.
 */
package com.mivario.chat.response.search_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user found by the search.
 */
public class SearchData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("profile_id")
    @Expose
    private int profile_id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_image")
    @Expose
    private String profile_image;

    @SerializedName("is_online")
    @Expose
    private int is_online;

    public int getId() {
        return id;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getIs_online() {
        return is_online;
    }
}
