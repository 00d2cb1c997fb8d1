/*
 * One host entry from a list reply, parsed by Gson, plus two fields that the app sets itself.
 * HostDiffCallback uses getProfileId to decide whether two entries are the same host, and falls
 * back on equals for content. Nearly all the numbers are boxed Long values, so keys missing from
 * the JSON stay null. The exceptions are newCallRate, a primitive that defaults to zero, and
 * fireStatus, which defaults to false.
 */
package com.mivario.chat.response.HostListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HostListData {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Stored as a boxed Long, but its getter returns a primitive long.
     */
    @SerializedName("profile_id")
    @Expose
    private Long profileId;

    @SerializedName("call_rate")
    @Expose
    private Long callRate;

    /**
     * Online and busy states arrive as numbers, not booleans, and stay null when missing.
     */
    @SerializedName("is_online")
    @Expose
    private Long isOnline;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("is_busy")
    @Expose
    private Long isBusy;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("last_call")
    @Expose
    private String lastCall;

    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    @SerializedName("broadstatus")
    @Expose
    private Long broadstatus;

    @SerializedName("broad_channel_name")
    @Expose
    private String broadChannelName;

    /**
     * Unlike the other ids, this one is kept as a String.
     */
    @SerializedName("group_id")
    @Expose
    private String group_id;
    /**
     * A primitive float, so a missing key leaves 0.0 and cannot be told apart from a real zero
     * rate.
     */
    @SerializedName("new_call_rate")
    @Expose
    private float newCallRate;

    @SerializedName("level")
    @Expose
    private String level;

    /**
     * These two fields have neither Expose nor SerializedName, so a Gson set to exclude unexposed
     * fields skips them. They hold state that the app sets through their setters.
     */
    private String userStatus;
    private boolean fireStatus=false;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unboxes profileId, so a host parsed without "profile_id" throws a NullPointerException here.
     * Returning a primitive lets HostDiffCallback compare ids with == by value, not by reference.
     */
    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public Long getCallRate() {
        return callRate;
    }

    public void setCallRate(Long callRate) {
        this.callRate = callRate;
    }

    public Long getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Long isOnline) {
        this.isOnline = isOnline;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public Long getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(Long isBusy) {
        this.isBusy = isBusy;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLastCall() {
        return lastCall;
    }

    public void setLastCall(String lastCall) {
        this.lastCall = lastCall;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public Long getBroadstatus() {
        return broadstatus;
    }

    public void setBroadstatus(Long broadstatus) {
        this.broadstatus = broadstatus;
    }

    public String getBroadChannelName() {
        return broadChannelName;
    }

    public void setBroadChannelName(String broadChannelName) {
        this.broadChannelName = broadChannelName;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Uses the get prefix, not is, for a boolean.
     */
    public boolean getFireStatus() {
        return fireStatus;
    }

    public void setFireStatus(boolean fireStatus) {
        this.fireStatus = fireStatus;
    }

    public float getNewCallRate() {
        return newCallRate;
    }

    /**
     * Stores the rate exactly as given, with no rounding or range check.
     */
    public void setNewCallRate(float newCallRate) {
        this.newCallRate = newCallRate;
    }
}
