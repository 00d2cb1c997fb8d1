/*
 * Mutable record of one audience member, plus animation, premium and timestamp fields that the
 * constructor leaves at their defaults.
 */
package com.mivario.chat.activity.party.model;

public class AudienceListModel {
    public String user_id, user_image, user_name, level, gender, location, age;
    public int wallet;
    public String animation_file, animation_name,animation_sound,type;
    public boolean vCallProcessing = false;
    public boolean isPremium;
    public long currentTimeStamp;

    public AudienceListModel() {
    }

    /**
     * Sets only the profile fields and wallet. The animation fields and type stay null, isPremium
     * and vCallProcessing stay false, and currentTimeStamp stays 0.
     */
    public AudienceListModel(String user_id, String user_image, String user_name, String level, String gender, String location, String age, int wallet) {
        this.user_id = user_id;
        this.user_image = user_image;
        this.user_name = user_name;
        this.level = level;
        this.gender = gender;
        this.location = location;
        this.age = age;
        this.wallet = wallet;
    }
}
