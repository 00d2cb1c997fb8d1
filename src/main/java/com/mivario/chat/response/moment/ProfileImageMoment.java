package com.mivario.chat.response.moment;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile picture of a moment's author.
 */
public class ProfileImageMoment implements Serializable {

    @SerializedName("image_name")
    @Expose
    public String imageName;

    public String getImageName() {
        return imageName;
    }
}
