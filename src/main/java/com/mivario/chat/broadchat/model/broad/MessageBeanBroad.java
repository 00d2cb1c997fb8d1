package com.mivario.chat.broadchat.model.broad;

/**
 * One row of the host's broadcast chat. userId is the sender's id (empty for system rows, which
 * then open no profile); level and gender are empty when the row carries no badge.
 */
public class MessageBeanBroad {

    private String userId;
    private String account;
    private String message;
    private boolean beSelf;
    private String userLevel = "";
    private String userGender = "";

    public MessageBeanBroad(String userId, String account, String message, boolean beSelf) {
        this.userId = userId;
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
    }

    public MessageBeanBroad(String userId, String account, String message, boolean beSelf, String userLevel, String userGender) {
        this(userId, account, message, beSelf);
        this.userLevel = userLevel;
        this.userGender = userGender;
    }

    public String getUserId() {
        return userId;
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
}
