/*
 * Maps one country entry from JSON keys id, name, code and flag into read-only fields, and serves
 * as the element type of a country page in CountryDetailsModel.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country and its dialling code.
 */
public class CCModel {

    /**
     * Stays 0 if the entry omits "id".
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("flag")
    @Expose
    private String flag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }
}
