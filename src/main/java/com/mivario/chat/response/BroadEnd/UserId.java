/*
 * Holds one user record that Gson fills from JSON by the @SerializedName keys, with a getter and
 * setter for each field and no other logic.
 */
package com.mivario.chat.response.BroadEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserId {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("profile_id")
    @Expose
    private Integer profileId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer stays null when call_rate is absent. Gson reads it as a whole number, so a value
     * such as 12 parses but 12.5 makes parsing fail.
     */
    @SerializedName("call_rate")
    @Expose
    private Integer callRate;
    /**
     * A primitive float cannot be null. When new_call_rate is missing or null, Gson leaves it at
     * 0.0, and a value such as 12.5 is kept as is.
     */
    @SerializedName("new_call_rate")
    @Expose
    private float newCallRate;
    /**
     * user_city and city are separate JSON keys, and each fills its own field independently.
     */
    @SerializedName("user_city")
    @Expose
    private String userCity;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("is_busy")
    @Expose
    private Integer isBusy;
    /**
     * Gson's string reading also accepts a JSON number, so "total_coins": 150 arrives here as the
     * string "150".
     */
    @SerializedName("total_coins")
    @Expose
    private String totalCoins;
    /**
     * This list stays null when the key is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("profile_images")
    @Expose
    private List<ProfileImage> profileImages = null;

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

    public Integer getCallRate() {
        return callRate;
    }

    public void setCallRate(Integer callRate) {
        this.callRate = callRate;
    }

    public float getNewCallRate() {
        return newCallRate;
    }

    public void setNewCallRate(float newCallRate) {
        this.newCallRate = newCallRate;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(Integer isBusy) {
        this.isBusy = isBusy;
    }

    public String getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(String totalCoins) {
        this.totalCoins = totalCoins;
    }

    public List<ProfileImage> getProfileImages() {
        return profileImages;
    }

    public void setProfileImages(List<ProfileImage> profileImages) {
        this.profileImages = profileImages;
    }

}
