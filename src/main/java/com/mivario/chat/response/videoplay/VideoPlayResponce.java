/*
 * Gson model of a host's video list: success plus ResultItem rows. Each row carries only
 * video_name, a string that is null when its key is absent.
 */
package com.mivario.chat.response.videoplay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Videos of a host.
 */
public class VideoPlayResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<ResultItem> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    /**
     * Gson ignores any other keys the server sends for a video, since no field maps them.
     */
    public static class ResultItem {

        @SerializedName("video_name")
        @Expose
        private String videoName;

        public String getVideoName() {
            return videoName;
        }
    }
}
