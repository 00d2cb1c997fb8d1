/*
 * Mutable record of one seat applicant, filled either field by field after the empty constructor
 * or all at once by the full one.
 */
package com.mivario.chat.activity.party.model;

public class ApplicantsModel {
    public String user_id, user_image, user_name, level, gender, location, status, PartyMode;
    public long invitationEndTime;
    /**
     * Stays -1 for instances built with the empty constructor; the full constructor sets it from
     * its argument.
     */
    public int seatApplyingFor = -1;
    /**
     * Stays "1" unless the full constructor or a caller replaces it.
     */
    public String myCallRate = "1";

    public ApplicantsModel() {

    }

    public ApplicantsModel(String user_id, String myCallRate, String user_image, String user_name, String level, String gender, String location, long invitationEndTime, String joinedAt, String status, int seatApplyingFor) {
        this.user_id = user_id;
        this.user_image = user_image;
        this.user_name = user_name;
        this.level = level;
        this.gender = gender;
        this.location = location;
        this.invitationEndTime = invitationEndTime;
        // The joinedAt argument is stored in PartyMode, because the class has no joinedAt field.
        this.PartyMode = joinedAt;
        this.status = status;
        this.myCallRate = myCallRate;
        this.seatApplyingFor = seatApplyingFor;
    }
}
