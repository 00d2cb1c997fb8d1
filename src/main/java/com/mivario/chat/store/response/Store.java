/*
 * Gson fills the fields from the JSON keys named in SerializedName, and Parcelable lets an item be
 * flattened into a Parcel and rebuilt. The Parcel constructor reads back, one by one, what
 * writeToParcel wrote, and a Parcel has no field names, so both must keep the same order and
 * matching read and write calls; the nested Storeplan list goes through Storeplan.CREATOR.
 */
package com.mivario.chat.store.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store item; is_using is 1 while it is equipped, until end_time. Parcelable, so that a
 * category's items travel to its page in the arguments.
 */
public class Store implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("store_category_id")
    @Expose
    public Integer storeCategoryId;

    @SerializedName("store_name")
    @Expose
    private String storeName;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("animation_file")
    @Expose
    private String animationFile;

    @SerializedName("sound_file")
    @Expose
    private String soundFile;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A primitive, so a missing JSON key leaves 0.
     */
    @SerializedName("is_using")
    @Expose
    public int is_using;

    @SerializedName("current_plan_coin")
    @Expose
    public Integer current_plan_coin;

    @SerializedName("current_time")
    @Expose
    private long current_time;

    @SerializedName("end_time")
    @Expose
    private long end_time;

    @SerializedName("storeplan")
    @Expose
    public List<Storeplan> storeplan;

    protected Store(Parcel in) {
        // Integer fields go through readValue and writeValue so that a null survives the round
        // trip.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        storeCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        storeName = in.readString();
        image = in.readString();
        animationFile = in.readString();
        soundFile = in.readString();
        type = in.readString();
        // Primitive fields use readInt and readLong, matching writeInt and writeLong in
        // writeToParcel.
        is_using = in.readInt();
        current_plan_coin = (Integer) in.readValue(Integer.class.getClassLoader());
        current_time = in.readLong();
        end_time = in.readLong();
        // Pairs with writeTypedList; a null list that was written comes back as null.
        storeplan = in.createTypedArrayList(Storeplan.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay the same as the read order in the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(storeCategoryId);
        dest.writeString(storeName);
        dest.writeString(image);
        dest.writeString(animationFile);
        dest.writeString(soundFile);
        dest.writeString(type);
        dest.writeInt(is_using);
        dest.writeValue(current_plan_coin);
        dest.writeLong(current_time);
        dest.writeLong(end_time);
        dest.writeTypedList(storeplan);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getImage() {
        return image;
    }

    public String getAnimationFile() {
        return animationFile;
    }

    public String getSoundFile() {
        return soundFile;
    }

    public String getType() {
        return type;
    }

    public int getIs_using() {
        return is_using;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
