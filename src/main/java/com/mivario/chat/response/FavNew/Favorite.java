/*
 * Maps one favourite user: ids, name, about text, call rate, date of birth as a string, an online
 * flag and picture entries reused from UserListResponse.UserPics. Every field is boxed or a
 * reference, so any missing key leaves null and callers must check before unboxing.
 */
package com.mivario.chat.response.FavNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivario.chat.response.UserListResponse;

import java.util.List;

/**
 * A favourite user.
 */
public class Favorite {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("profile_id")
    @Expose
    private Integer profileId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("about_user")
    @Expose
    private String aboutUser;

    @SerializedName("call_rate")
    @Expose
    private Integer callRate;

    /**
     * Kept as raw text; no date parsing or age calculation happens here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    /**
     * An Integer rather than a Boolean, so compare its value instead of treating it as true or
     * false; it is null when absent.
     */
    @SerializedName("is_online")
    @Expose
    private Integer isOnline;

    @SerializedName("profile_images")
    @Expose
    private List<UserListResponse.UserPics> profileImages;

    public Integer getId() {
        return id;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getAboutUser() {
        return aboutUser;
    }

    public Integer getCallRate() {
        return callRate;
    }

    public String getDob() {
        return dob;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public List<UserListResponse.UserPics> getProfileImages() {
        return profileImages;
    }
}
