/*
 * Holds a user entry from a broadcast list, filled by Gson from the @SerializedName keys. It has
 * only getters and setters.
 */
package com.mivario.chat.response.Broadcast.BroadcastList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastUserId {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("is_online")
    @Expose
    private String is_online;

    @SerializedName("profile_id")
    @Expose
    private Integer profileId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Both rates are Strings here, so 12 and 12.5 both parse, and each arrives as text that
     * callers must convert before doing arithmetic.
     */
    @SerializedName("call_rate")
    @Expose
    private String callRate;
    @SerializedName("new_call_rate")
    @Expose
    private String newCallRate;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("total_coins")
    @Expose
    private String totalCoins;

    /**
     * The JSON key profile_images fills a field with a different Java name. Renaming the field
     * leaves parsing unchanged, but editing the annotation breaks it.
     */
    @SerializedName("profile_images")
    @Expose
    private List<BroadcastProfileImage> broadcastProfileImages = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter and setter use the field's name broadcastProfileImages, not the JSON key.
     */
    public List<BroadcastProfileImage> getBroadcastProfileImages() {
        return broadcastProfileImages;
    }

    public void setBroadcastProfileImages(List<BroadcastProfileImage> broadcastProfileImages) {
        this.broadcastProfileImages = broadcastProfileImages;
    }

    public String getCallRate() {
        return callRate;
    }

    public void setCallRate(String callRate) {
        this.callRate = callRate;
    }

    public String getNewCallRate() {
        return newCallRate;
    }

    public void setNewCallRate(String newCallRate) {
        this.newCallRate = newCallRate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(String totalCoins) {
        this.totalCoins = totalCoins;
    }

    /**
     * The accessor names keep the underscore from the field name is_online.
     */
    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }
}
