/*
 * Maps one week's row: a week label, one Integer for each weekday from monday to sunday, a per-day
 * total and a reward. Nothing is computed here, and each boxed field is null when its key is
 * missing. Summing the seven days, for example 2 + 3 + 0 + 1 + 4 + 0 + 5 = 15, needs a null check
 * on each one.
 */
package com.mivario.chat.response.FreeTarget.Details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hours of one past week, by day.
 */
public class LastWeekDetail {

    @SerializedName("week_name")
    @Expose
    private String weekName;

    @SerializedName("monday")
    @Expose
    private Integer monday;

    @SerializedName("tuesday")
    @Expose
    private Integer tuesday;

    @SerializedName("wednesday")
    @Expose
    private Integer wednesday;

    @SerializedName("thursday")
    @Expose
    private Integer thursday;

    @SerializedName("friday")
    @Expose
    private Integer friday;

    @SerializedName("saturday")
    @Expose
    private Integer saturday;

    @SerializedName("sunday")
    @Expose
    private Integer sunday;

    /**
     * Parsed separately from the seven day fields; nothing here checks it against them.
     */
    @SerializedName("per_day_total_time")
    @Expose
    private Integer perDayTotalTime;

    /**
     * Boxed Integer read as given; null when reward is absent.
     */
    @SerializedName("reward")
    @Expose
    private Integer reward;

    public String getWeekName() {
        return weekName;
    }

    public Integer getMonday() {
        return monday;
    }

    public Integer getTuesday() {
        return tuesday;
    }

    public Integer getWednesday() {
        return wednesday;
    }

    public Integer getThursday() {
        return thursday;
    }

    public Integer getFriday() {
        return friday;
    }

    public Integer getSaturday() {
        return saturday;
    }

    public Integer getSunday() {
        return sunday;
    }

    public Integer getPerDayTotalTime() {
        return perDayTotalTime;
    }

    public Integer getReward() {
        return reward;
    }
}
