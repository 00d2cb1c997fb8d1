/*
 * Free-target entry from a JSON reply: a video name and thumbnail, an update time string, and a
 * numeric flag. Gson fills the fields through their annotated keys.
 */
package com.mivario.chat.response.FreeTarget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeTargetResult {

    @SerializedName("video_name")
    @Expose
    private String videoName;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * An Integer rather than a boolean because the JSON sends a number; a missing key leaves null.
     */
    @SerializedName("is_free_target")
    @Expose
    private Integer isFreeTarget;
    /**
     * Gson matches keys case-sensitively, so the capital letter in "Video_thumbnail" must match
     * the server's key exactly.
     */
    @SerializedName("Video_thumbnail")
    @Expose
    private String Video_thumbnail;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getIsFreeTarget() {
        return isFreeTarget;
    }

    public void setIsFreeTarget(Integer isFreeTarget) {
        this.isFreeTarget = isFreeTarget;
    }

    public String getVideo_thumbnail() {
        return Video_thumbnail;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.Video_thumbnail = video_thumbnail;
    }
}
