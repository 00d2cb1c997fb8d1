/*
 * Gson model of one page of FollowerData rows plus last_page. last_page is a primitive int that
 * reads 0 if its key is absent, and data reads null in that case.
 */
package com.mivario.chat.response.followers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of followers or following.
 */
public class FollowersResult {

    @SerializedName("data")
    @Expose
    private List<FollowerData> data;

    @SerializedName("last_page")
    @Expose
    private int lastPage;

    public List<FollowerData> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }
}
