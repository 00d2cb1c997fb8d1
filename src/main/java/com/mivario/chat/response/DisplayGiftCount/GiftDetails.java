/*
 * Describes a gift by id, image string, name and amount, all boxed, so absent keys read as null.
 */
package com.mivario.chat.response.DisplayGiftCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The gift counted.
 */
public class GiftDetails {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("gift_name")
    @Expose
    private String giftName;

    /**
     * An Integer amount; unboxing it in arithmetic without a null check throws when the key is
     * missing.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getAmount() {
        return amount;
    }
}
