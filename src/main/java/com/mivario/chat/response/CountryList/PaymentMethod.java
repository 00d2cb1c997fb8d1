/*
 * Maps one payout method to an id and a display name; there are no setters, and both stay null if
 * their keys are missing.
 */
package com.mivario.chat.response.CountryList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payout method ("Bank Transfer", "UPI", "Epay", ...).
 */
public class PaymentMethod {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
