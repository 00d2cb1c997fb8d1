/*
 * Gson model with boxed and String fields only, so any key absent from the JSON reads as null.
 */
package com.mivario.chat.response.AgencyHostWeekly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Element of WeeklyRewardResult.weeklyrewards.
 */
public class WeeklyRewardModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A String, so a numeric reward in the JSON arrives as text and must be parsed before any
     * arithmetic.
     */
    @SerializedName("reward")
    @Expose
    private String reward;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReward() {
        return reward;
    }
}
