package com.mivario.chat.model;

/**
 * One queued entry banner: who joined, at which level, and the gender that picks the banner.
 */
public class UserEntryAnimation {

    public String userName;
    public int userLevel;
    public String userGender;

    public UserEntryAnimation(String userName, int userLevel, String userGender) {
        this.userName = userName;
        this.userLevel = userLevel;
        this.userGender = userGender;
    }

    public String getUserGender() {
        return userGender;
    }
}
