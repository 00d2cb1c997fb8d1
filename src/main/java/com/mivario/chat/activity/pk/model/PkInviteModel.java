/*
 * Holds one invitable host. All eleven values are set in a single constructor call and read
 * through getters. There are no setters, so code outside the class cannot change the values after
 * construction.
 */
package com.mivario.chat.activity.pk.model;

/**
 * A host offered in the PK invite list, with the details shown on the invite and sent with it.
 */
public class PkInviteModel {

    private String user_id;
    private String user_uid;
    private String user_name;
    private String age;
    private String user_image;
    private String language;
    private String location;
    private String energy;
    private String call_rate;
    private String level;
    private String status;

    /**
     * All arguments are Strings, so swapping two of them still compiles. The order differs from
     * the fields of LiveDetailModel.OpponentUserDetail: here age comes before user_image.
     */
    public PkInviteModel(String user_id, String user_uid, String user_name, String age, String user_image,
                         String language, String location, String energy, String call_rate, String level, String status) {
        this.user_id = user_id;
        this.user_uid = user_uid;
        this.user_name = user_name;
        this.age = age;
        this.user_image = user_image;
        this.language = language;
        this.location = location;
        this.energy = energy;
        this.call_rate = call_rate;
        this.level = level;
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAge() {
        return age;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getEnergy() {
        return energy;
    }

    public String getCall_rate() {
        return call_rate;
    }

    public String getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }
}
