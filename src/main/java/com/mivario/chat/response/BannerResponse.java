/*
 * Its nested Result carries only id and image, unlike BannerResult, which also has url and type;
 * every field reads null when its key is missing.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {success, result: banner list}.
 */
public class BannerResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<Result> getResult() {
        return result;
    }

    /**
     * Static, so Gson can build it without an enclosing BannerResponse instance.
     */
    public static class Result {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("image")
        @Expose
        private String image;

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
