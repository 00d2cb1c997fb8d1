package com.mivario.chat.broadchat.model;

/**
 * One row of the live-room chat. Short rows carry only the sender name and the text; full rows
 * also carry the level and gender shown in the badge and the sender id that opens the profile.
 * Empty strings stand for a missing level, gender or sender, so the adapters can compare them.
 */
public class MessageBean {

    private String account;
    private String message;
    private boolean beSelf;
    private String userLevel = "";
    private String userGender = "";
    private String senderId = "";
    private int background;

    public MessageBean(String account, String message, boolean beSelf) {
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
    }

    public MessageBean(String account, String message, boolean beSelf, String userLevel, String userGender, String senderId) {
        this(account, message, beSelf);
        this.userLevel = userLevel;
        this.userGender = userGender;
        this.senderId = senderId;
    }

    public String getAccount() {
        return account;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getBackground() {
        return background;
    }
}
