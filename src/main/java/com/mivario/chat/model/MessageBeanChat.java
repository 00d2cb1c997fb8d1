/*
 * Wraps one Messages payload with the account it belongs to, whether the current user sent it, a
 * timestamp string and a date label, all changeable through setters. The four-argument constructor
 * sets everything except msgDate, which stays null until setMsgDate is called.
 */
package com.mivario.chat.model;

/**
 * A chat message with its owner and date (local).
 */
public class MessageBeanChat {

    private String account;

    private Messages message;

    /**
     * True for messages the local user sent, and false after the no-argument constructor.
     */
    private boolean beSelf;

    /**
     * A string, unlike the long time_stamp inside Messages, and this class does not keep the two
     * in step.
     */
    private String timestamp;

    private String msgDate;

    public MessageBeanChat() {
    }

    public MessageBeanChat(String account, Messages message, boolean beSelf, String timestamp) {
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
        this.timestamp = timestamp;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Messages getMessage() {
        return message;
    }

    public void setMessage(Messages message) {
        this.message = message;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    public void setBeSelf(boolean beSelf) {
        this.beSelf = beSelf;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }
}
