/*
 * Gson-filled item of a gift page. amount is shown as the gift's price text and image is the
 * string Glide loads; keys missing from the JSON leave 0 or null.
 */
package com.mivario.chat.GiftNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gift of a gift-menu page.
 */
public class Gifts {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("amount")
    @Expose
    private int amount;
    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }
}
