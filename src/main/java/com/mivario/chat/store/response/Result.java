/*
 * Gson model of one store category in StoreCategoryListRespo.result: its id, its name and its
 * Store items.
 */
package com.mivario.chat.store.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A store category (name) and its items.
 */
public class Result {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Null when the JSON has no "stores" field.
     */
    @SerializedName("stores")
    @Expose
    public List<Store> stores;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Store> getStores() {
        return stores;
    }
}
