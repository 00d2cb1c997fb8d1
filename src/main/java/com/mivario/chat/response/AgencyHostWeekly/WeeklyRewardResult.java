/*
 * Holds a weekly reward list and a total reward, mapped by Gson from the keys named in the
 * annotations.
 */
package com.mivario.chat.response.AgencyHostWeekly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeeklyRewardResult {

    /**
     * Stays null when the "weeklyrewards" key is absent, so callers should check before iterating.
     */
    @SerializedName("weeklyrewards")
    @Expose
    ArrayList<WeeklyRewardModel> weeklyRewardModelList;

    /**
     * Stays 0 when the "totalreward" key is absent.
     */
    @SerializedName("totalreward")
    @Expose
    private int totalreward;

    public ArrayList<WeeklyRewardModel> getWeeklyRewardModelList() {
        return weeklyRewardModelList;
    }

    public void setWeeklyRewardModelList(ArrayList<WeeklyRewardModel> weeklyRewardModelList) {
        this.weeklyRewardModelList = weeklyRewardModelList;
    }

    public int getTotalreward() {
        return totalreward;
    }

    public void setTotalreward(int totalreward) {
        this.totalreward = totalreward;
    }
}
