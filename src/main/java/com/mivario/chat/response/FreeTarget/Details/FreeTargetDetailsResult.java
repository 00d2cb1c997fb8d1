/*
 * Weekly target details for one user, filled by Gson from a JSON object: per-weekday values,
 * totals, per-day time figures and a list of the previous week's entries. Every number is a boxed
 * Integer, so any key the server leaves out stays null rather than zero. The getters and setters
 * only read and write the fields, with no checks or derived values.
 */
package com.mivario.chat.response.FreeTarget.Details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeTargetDetailsResult {
    /**
     * With Gson set to exclude fields that lack Expose, only annotated fields like these are read
     * or written, and the key in SerializedName, not the field name, must match the JSON.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * The order of the two annotations has no effect; the "current_day" key still maps here.
     */
    @Expose
    @SerializedName("current_day")
    private String current_Day;
    /**
     * Each weekday has its own Integer field, so a missing day reads back as null, and unboxing it
     * into an int throws a NullPointerException.
     */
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
     * Sent by the server as its own value rather than worked out here from the weekday fields.
     */
    @SerializedName("total_hours")
    @Expose
    private Integer totalHours;
    @SerializedName("talent")
    @Expose
    private String talent;
    @SerializedName("total_stars")
    @Expose
    private Integer totalStars;
    @SerializedName("earning_per_week")
    @Expose
    private Integer earningPerWeek;

    /**
     * The three per-day time fields are stored exactly as received; nothing here relates
     * remaining, complete and total time to each other.
     */
    @SerializedName("per_day_remaining_time")
    @Expose
    private Integer perDayRemainingTime;

    @SerializedName("per_day_complete_time")
    @Expose
    private Integer perDayCompleteTime;

    @SerializedName("per_day_total_time")
    @Expose
    private Integer perDayTotalTime;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("lastweekdetails")
    @Expose
    private List<LastWeekDetail> lastweekdetails;


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getMonday() {
        return monday;
    }

    public void setMonday(Integer monday) {
        this.monday = monday;
    }

    public Integer getTuesday() {
        return tuesday;
    }

    public void setTuesday(Integer tuesday) {
        this.tuesday = tuesday;
    }

    public Integer getWednesday() {
        return wednesday;
    }

    public void setWednesday(Integer wednesday) {
        this.wednesday = wednesday;
    }

    public Integer getThursday() {
        return thursday;
    }

    public void setThursday(Integer thursday) {
        this.thursday = thursday;
    }

    public Integer getFriday() {
        return friday;
    }

    public void setFriday(Integer friday) {
        this.friday = friday;
    }

    public Integer getSaturday() {
        return saturday;
    }

    public void setSaturday(Integer saturday) {
        this.saturday = saturday;
    }

    public Integer getSunday() {
        return sunday;
    }

    public void setSunday(Integer sunday) {
        this.sunday = sunday;
    }

    public Integer getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(Integer totalHours) {
        this.totalHours = totalHours;
    }

    public String getTalent() {
        return talent;
    }

    public void setTalent(String talent) {
        this.talent = talent;
    }

    public Integer getTotalStars() {
        return totalStars;
    }

    public void setTotalStars(Integer totalStars) {
        this.totalStars = totalStars;
    }

    public Integer getEarningPerWeek() {
        return earningPerWeek;
    }

    public void setEarningPerWeek(Integer earningPerWeek) {
        this.earningPerWeek = earningPerWeek;
    }

    public Integer getPerDayRemainingTime() {
        return perDayRemainingTime;
    }

    public void setPerDayRemainingTime(Integer perDayRemainingTime) {
        this.perDayRemainingTime = perDayRemainingTime;
    }

    public Integer getPerDayCompleteTime() {
        return perDayCompleteTime;
    }

    public void setPerDayCompleteTime(Integer perDayCompleteTime) {
        this.perDayCompleteTime = perDayCompleteTime;
    }

    /**
     * The accessor names follow the field name, so this is getCurrent_Day rather than
     * getCurrentDay.
     */
    public String getCurrent_Day() {
        return current_Day;
    }

    public void setCurrent_Day(String current_Day) {
        this.current_Day = current_Day;
    }

    public Integer getPerDayTotalTime() {
        return perDayTotalTime;
    }

    public void setPerDayTotalTime(Integer perDayTotalTime) {
        this.perDayTotalTime = perDayTotalTime;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<LastWeekDetail> getLastweekdetails() {
        return lastweekdetails;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setLastweekdetails(List<LastWeekDetail> lastweekdetails) {
        this.lastweekdetails = lastweekdetails;
    }

}
