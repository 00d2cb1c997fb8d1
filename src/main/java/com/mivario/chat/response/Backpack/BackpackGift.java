/*
 * The int fields read 0 when their key is missing, so a missing is_using reads as not in use. The
 * one-argument constructor builds an item that has only a name: its ints stay 0 and its other
 * Strings null.
 */
package com.mivario.chat.response.Backpack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One backpack item; is_using is 1 while it is applied.
 */
public class BackpackGift {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("backpack_category_id")
    @Expose
    private int backpack_category_id;

    @SerializedName("backpack_name")
    @Expose
    private String backpack_name;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("animation_file")
    @Expose
    private String animation_file;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * An int number of days; 0 both when the server sends 0 and when the key is absent.
     */
    @SerializedName("validity_in_days")
    @Expose
    private int validity_in_days;

    @SerializedName("is_using")
    @Expose
    private int is_using;

    /**
     * Sets the name alone; Gson fills the rest when it builds items from JSON.
     */
    public BackpackGift(String backpack_name) {
        this.backpack_name = backpack_name;
    }

    public int getId() {
        return id;
    }

    public int getBackpack_category_id() {
        return backpack_category_id;
    }

    public String getBackpack_name() {
        return backpack_name;
    }

    public String getImage() {
        return image;
    }

    public String getAnimation_file() {
        return animation_file;
    }

    public String getType() {
        return type;
    }

    public int getValidity_in_days() {
        return validity_in_days;
    }

    public int getIs_using() {
        return is_using;
    }
}
