/*
 * Gson envelope; success is a Boolean and reads null, not false, when the key is missing.
 */
package com.mivario.chat.response.BannerList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result: the banners of one screen type.
 */
public class BannerResponseNew {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<BannerResult> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<BannerResult> getResult() {
        return result;
    }
}
