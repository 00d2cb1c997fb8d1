/*
 * Gson model of one party theme, filled by reflection from the JSON keys named in @SerializedName.
 * Only locked and selected have setters, so those two can be changed after parsing while the rest
 * stay as received.
 */
package com.mivario.chat.activity.party.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A party room theme; locked below its level.
 */
public class PartyThemeResult {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("level")
    @Expose
    private int level;

    /**
     * Image addresses as strings, null when the key is missing.
     */
    @SerializedName("small_background_image")
    @Expose
    private String small_background_image;

    @SerializedName("large_background_image")
    @Expose
    private String large_background_image;

    /**
     * As sent by the server until setLocked overwrites it.
     */
    @SerializedName("locked")
    @Expose
    private boolean locked;

    /**
     * False when the key is absent from the JSON; setSelected changes it after parsing.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getSmall_background_image() {
        return small_background_image;
    }

    public String getLarge_background_image() {
        return large_background_image;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
