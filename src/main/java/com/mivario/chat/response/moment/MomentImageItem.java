package com.mivario.chat.response.moment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A picture of a moment.
 */
public class MomentImageItem {

    @SerializedName("image_name")
    @Expose
    public String imageName;

    public String getImageName() {
        return imageName;
    }
}
