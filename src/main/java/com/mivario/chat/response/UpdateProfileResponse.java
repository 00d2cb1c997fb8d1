/*
 * Gson fills this model of a reply that carries a success flag and a data object holding a single
 * image name.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {success, data{image_name}}: the stored profile picture when one was sent.
 */
public class UpdateProfileResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The field is public, so it can be read or replaced directly as well as through getData. It
     * is null when the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * imageName is null when data arrives without an image_name key.
         */
        @SerializedName("image_name")
        @Expose
        public String imageName;

        public String getImageName() {
            return imageName;
        }
    }
}
