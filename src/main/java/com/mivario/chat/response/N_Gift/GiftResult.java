/*
 * Holds one category's boxed id, its name and its list of Gift entries read from the gifts array.
 */
package com.mivario.chat.response.N_Gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A gift category.
 */
public class GiftResult {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null when the key is absent and empty for an empty array.
     */
    @SerializedName("gifts")
    @Expose
    private List<Gift> gifts;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Gift> getGifts() {
        return gifts;
    }
}
