/*
 * id is a primitive int and reads 0 when missing, while name and the item list read null.
 */
package com.mivario.chat.response.Backpack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A backpack category (name) and its items.
 */
public class BackpackResult {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("backpacks")
    @Expose
    private List<BackpackGift> backpacks;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BackpackGift> getBackpacks() {
        return backpacks;
    }
}
