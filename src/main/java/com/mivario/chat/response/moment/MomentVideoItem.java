package com.mivario.chat.response.moment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video of a moment.
 */
public class MomentVideoItem {

    @SerializedName("video_url")
    @Expose
    public String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
