package com.mivario.chat.store.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A store item; is_using is 1 while it is equipped until end_time.
 */
public class Store {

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

    public Integer getId() {
        return id;
    }

    public Integer getStoreCategoryId() {
        return storeCategoryId;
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

    public Integer getCurrent_plan_coin() {
        return current_plan_coin;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<Storeplan> getStoreplan() {
        return storeplan;
    }
}
