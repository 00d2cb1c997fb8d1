/*
 * Holds one picture entry parsed from JSON, pairing a numeric id with the stored image name; both
 * stay null when their keys are absent.
 */
package com.mivario.chat.response.BroadEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile picture (image_name).
 */
public class ProfileImage {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("image_name")
    @Expose
    private String imageName;

    public Integer getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }
}
