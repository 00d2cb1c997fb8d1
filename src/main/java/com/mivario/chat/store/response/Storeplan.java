/*
 * Gson model of one plan that is also Parcelable, so it travels inside a Store's storeplan list.
 * All four fields are nullable Integers, written with writeValue and read with readValue in the
 * same order (id, storeId, coin, validity), so nulls survive.
 */
package com.mivario.chat.store.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A price plan of a store item: its coins for validity days.
 */
public class Storeplan implements Parcelable {

    @SerializedName("id")
    @Expose
    public Integer id;

    /**
     * The id of the Store this plan belongs to.
     */
    @SerializedName("store_id")
    @Expose
    public Integer storeId;

    /**
     * May be null; StoreItemPurchaseDialog then treats the price as 0.
     */
    @SerializedName("coin")
    @Expose
    public Integer coin;

    /**
     * Number of days the item is held; a null shows as "0 days".
     */
    @SerializedName("validity")
    @Expose
    public Integer validity;

    protected Storeplan(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        storeId = (Integer) in.readValue(Integer.class.getClassLoader());
        coin = (Integer) in.readValue(Integer.class.getClassLoader());
        validity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(storeId);
        dest.writeValue(coin);
        dest.writeValue(validity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Store's createTypedArrayList to rebuild each plan.
     */
    public static final Creator<Storeplan> CREATOR = new Creator<Storeplan>() {
        @Override
        public Storeplan createFromParcel(Parcel in) {
            return new Storeplan(in);
        }

        @Override
        public Storeplan[] newArray(int size) {
            return new Storeplan[size];
        }
    };
}
