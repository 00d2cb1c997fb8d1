/*
 * Holds the image name of one host picture; the no-argument constructor and setter allow both
 * parsing and building it by hand, and the name is null until set.
 */
package com.mivario.chat.response.Broadcast.BroadcastList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile picture of a broadcast host.
 */
public class BroadcastProfileImage {

    @SerializedName("image_name")
    @Expose
    private String imageName;

    public BroadcastProfileImage() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
