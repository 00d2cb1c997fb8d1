/*
 * Mutable state for one party seat: its number, the occupant's profile, the mute, admin-mute, lock
 * and moderation flags, a gift total and the seat mode. Three constructors cover an empty model, a
 * seat known only by its number, and a fully described occupant.
 */
package com.mivario.chat.activity.party.model;

public class PartyModel {
    public String user_id, user_image, user_name, level, gender, location, PartyMode, modifyField;
    public long seatno;

    public boolean isMute;
    public boolean isAdminMute;
    public boolean isLocked;
    public boolean isModerated;
    public boolean isAdded = false;

    /**
     * Boxed Long, so it can hold null; unboxing a null value here throws a NullPointerException.
     */
    public Long gift;

    public boolean vCallProcessing = false;

    public boolean isOwn = false;

    /**
     * vCallProcessing is also public, so these accessors and direct field access reach the same
     * flag.
     */
    public boolean isvCallProcessing() {
        return vCallProcessing;
    }

    public void setvCallProcessing(boolean vCallProcessing) {
        this.vCallProcessing = vCallProcessing;
    }

    /**
     * Occupant fields stay null and every flag stays false, so the model describes only the seat
     * number.
     */
    public PartyModel(long seatno) {
        this.seatno = seatno;
    }

    public PartyModel() {
    }

    public PartyModel(String user_id, String user_image, String user_name, String level, String gender, String location,
                      boolean isMute, boolean isAdminMute, boolean isLocked, boolean isModerated, String joinedAt, long seatno,
                      String modifyField, Long gift, boolean isOwn, boolean isAdded) {
        this.user_id = user_id;
        this.user_image = user_image;
        this.user_name = user_name;
        this.level = level;
        this.gender = gender;
        this.location = location;
        this.isMute = isMute;
        this.isAdminMute = isAdminMute;
        this.isLocked = isLocked;
        this.isModerated = isModerated;
        // The joinedAt argument is stored in PartyMode.
        this.PartyMode = joinedAt;
        this.seatno = seatno;
        this.modifyField = modifyField;
        this.gift = gift;
        this.isOwn = isOwn;
        this.isAdded = isAdded;
    }



}
