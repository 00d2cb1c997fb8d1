/*
 * Gson maps each annotated field of this gift record to the JSON key named in its @SerializedName,
 * and a getter and setter pair exposes every field. The boxed Integer fields stay null when their
 * key is absent, while the primitive percentage_amount and isSelected fall back to zero and false.
 * totalCounts and isSelected have no annotations, so Gson skips them when it is set to require
 * @Expose and otherwise maps them by their Java field names.
 */
package com.mivario.chat.response.N_Gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gift {

    /**
     * Boxed, so a missing id reads as null, and unboxing that null into an int throws a
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("gift_category_id")
    @Expose
    private Integer giftCategoryId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("animation_type")
    @Expose
    private Integer animationType;
    @SerializedName("is_animated")
    @Expose
    private Integer isAnimated;
    @SerializedName("animation_file")
    @Expose
    private String animationFile;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Timestamps stay raw strings, and nothing here parses them or handles time zones.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Held as a string rather than a boolean or number, so callers must compare or parse its text
     * themselves.
     */
    @SerializedName("full_screen")
    @Expose
    private String full_screen;
    /**
     * Also a string, so the caller has to parse it before using it as a length of time.
     */
    @SerializedName("animation_duration")
    @Expose
    private String animation_duration;

    /**
     * Stored as text rather than a number; the class note covers how Gson treats this unannotated
     * field.
     */
    private String totalCounts;
    /**
     * Defaults to false, and its accessors are named setSelected and isSelected.
     */
    private boolean isSelected;
    /**
     * A missing percentage_amount key leaves this at zero, which looks the same as an explicit
     * zero.
     */
    @SerializedName("percentage_amount")
    @Expose
    private int percentage_amount;
    @SerializedName("gift_name")
    @Expose
    private String giftName;

    @SerializedName("sound_file")
    @Expose
    private String soundFile;

    /**
     * Kept as free text, and nothing in this class checks its value.
     */
    @SerializedName("image_type")
    @Expose
    private String image_type;

    public String getAnimation_duration() {
        return animation_duration;
    }

    public void setAnimation_duration(String animation_duration) {
        this.animation_duration = animation_duration;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGiftCategoryId() {
        return giftCategoryId;
    }

    public void setGiftCategoryId(Integer giftCategoryId) {
        this.giftCategoryId = giftCategoryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getAnimationType() {
        return animationType;
    }

    public void setAnimationType(Integer animationType) {
        this.animationType = animationType;
    }

    public Integer getIsAnimated() {
        return isAnimated;
    }

    public void setIsAnimated(Integer isAnimated) {
        this.isAnimated = isAnimated;
    }

    public String getAnimationFile() {
        return animationFile;
    }

    public void setAnimationFile(String animationFile) {
        this.animationFile = animationFile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(String totalCounts) {
        this.totalCounts = totalCounts;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getPercentage_amount() {
        return percentage_amount;
    }

    public void setPercentage_amount(int percentage_amount) {
        this.percentage_amount = percentage_amount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getSoundFile() {
        return soundFile;
    }

    public void setSoundFile(String soundFile) {
        this.soundFile = soundFile;
    }

    public String getImage_type() {
        return image_type;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public String getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(String full_screen) {
        this.full_screen = full_screen;
    }
}
