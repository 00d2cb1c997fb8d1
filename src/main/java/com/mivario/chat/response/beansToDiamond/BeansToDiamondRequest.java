/*
 * This request body is built once through the constructor and serialized by Gson under the keys
 * id, diamond and beans. There are no setters, so the values are fixed once the object is
 * constructed.
 */
package com.mivario.chat.response.beansToDiamond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body: exchange plan id, diamonds and beans.
 */
public class BeansToDiamondRequest {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("diamond")
    @Expose
    private int diamond;

    @SerializedName("beans")
    @Expose
    private int beans;

    /**
     * All three arguments are ints, so swapping diamond and beans still compiles while sending the
     * wrong amounts; the order must be id, diamond, beans.
     */
    public BeansToDiamondRequest(int id, int diamond, int beans) {
        this.id = id;
        this.diamond = diamond;
        this.beans = beans;
    }

    public int getId() {
        return id;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getBeans() {
        return beans;
    }
}
