/*
 * Holds one image name inside an audience member's picture list; the public no-argument
 * constructor and setter let Gson fill it or code build one by hand.
 */
package com.mivario.chat.response.Broadcast.BroadcastAudi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile picture of an audience member.
 */
public class BroadcastAudiResultProfileImages {

    @SerializedName("image_name")
    @Expose
    private String imageName;

    public BroadcastAudiResultProfileImages() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
