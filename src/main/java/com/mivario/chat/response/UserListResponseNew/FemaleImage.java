/*
 * Gson fills this model of one picture entry with its own id, the owning user id, the file name
 * and an int profile-picture flag. The no-argument constructor and setters also let code build or
 * edit an entry after decoding.
 */
package com.mivario.chat.response.UserListResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile picture of another user.
 */
public class FemaleImage {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * userId is a primitive int, so a missing user_id key reads as 0, which callers cannot tell
     * apart from a real zero.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("image_name")
    @Expose
    private String imageName;

    /**
     * isProfileImage is stored as an int, not a boolean, so callers compare it with a number.
     */
    @SerializedName("is_profile_image")
    @Expose
    private int isProfileImage;

    public FemaleImage() {
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getIsProfileImage() {
        return isProfileImage;
    }

    public void setIsProfileImage(int isProfileImage) {
        this.isProfileImage = isProfileImage;
    }
}
