/*
 * Holds one image name read from the image_name key of an entry in the profile_images array of
 * HostCheckUserResponse.
 */
package com.mivario.chat.response.HostCheckUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile picture.
 */
public class HostCheckUserProfileImage {

    @SerializedName("image_name")
    @Expose
    private String imageName;

    public String getImageName() {
        return imageName;
    }
}
