package com.mivario.chat.store.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A price plan of a store item.
 */
public class Storeplan {

    @SerializedName("store_id")
    @Expose
    public Integer storeId;

    @SerializedName("coin")
    @Expose
    public Integer coin;

    @SerializedName("validity")
    @Expose
    public Integer validity;

    public Integer getStoreId() {
        return storeId;
    }

    public Integer getCoin() {
        return coin;
    }

    public Integer getValidity() {
        return validity;
    }
}
