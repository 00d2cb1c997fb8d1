/*
 * Holds one backpack item: a title, either a local image resource or remote image and animation
 * URLs, card-background and selection flags, and ids, expiry and timestamps. Each of the three
 * constructors fills a different subset. The rest keep Java defaults: 0 for numbers and null for
 * strings and the boxed Booleans.
 */
package com.mivario.chat.model;

public class BackpackModel {

    /**
     * Item with a local image; the URL, id, expiry and timestamp fields stay 0 or null.
     */
    public BackpackModel(String title, int image, Boolean cardBg, Boolean selected) {
        this.title = title;
        this.image = image;
        this.cardBg = cardBg;
        this.selected = selected;
    }

    /**
     * Item with remote images; image stays 0, so getImage returns no resource for items built
     * here.
     */
    public BackpackModel(String title, String imgUrl, String aniUrl, int expiry_date, Boolean cardBg, Boolean selected, int bpCategoryId, int bpId, long endTimeStamp, long currentTimeStamp) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.aniUrl = aniUrl;
        this.cardBg = cardBg;
        this.selected = selected;
        this.expiry_date = expiry_date;
        this.bpCategoryId = bpCategoryId;
        this.bpId = bpId;
        this.endTimeStamp = endTimeStamp;
        this.currentTimeStamp = currentTimeStamp;

    }

    /**
     * selected is left null here, so getSelected returns null, and unboxing it to a primitive
     * boolean would throw NullPointerException.
     */
    public BackpackModel(String title, int image, Boolean cardBg) {
        this.title = title;
        this.image = image;
        this.cardBg = cardBg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Boolean getCardBg() {
        return cardBg;
    }

    public void setCardBg(Boolean cardBg) {
        this.cardBg = cardBg;
    }

    public String title;
    public int image;
    public Boolean cardBg;
    public String imgUrl;
    public String aniUrl;
    public Boolean selected;
    /**
     * Returns a boxed Boolean, which may be null depending on the constructor used.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
    public int expiry_date;
    public int bpCategoryId;
    public int bpId;
    public long currentTimeStamp;
    public long endTimeStamp;

}
