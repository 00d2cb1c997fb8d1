/*
 * Fields are public and also have getters; all are ints, so a missing key reads 0.
 */
package com.mivario.chat.response.BeansDiamondExchange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exchange plan: beans given for diamonds.
 */
public class Result {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("beans")
    @Expose
    public int beans;

    @SerializedName("diamond")
    @Expose
    public int diamond;

    public int getId() {
        return id;
    }

    public int getBeans() {
        return beans;
    }

    public int getDiamond() {
        return diamond;
    }
}
