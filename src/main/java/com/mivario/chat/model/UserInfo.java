/*
 * Holds one row of the chat inbox, built in code. It keeps the partner's ids, name and photo, the
 * last message with its time and type, counts stored as strings, and follow and reply state as
 * ints. The two twelve-argument constructors differ only in the tenth argument: one sets
 * gift_count, the other the toShow flag. Whichever is used, the other field keeps its default,
 * null for gift_count and false for toShow. Every field has a setter, so a row can be updated in
 * place.
 */
package com.mivario.chat.model;

/**
 * A chat partner row of the inbox (local).
 */
public class UserInfo {

    private String id;

    /**
     * The class does not link id, user_id and profile_id, so each is set separately.
     */
    private String user_id;

    private String user_name;

    private String message;

    private String time;

    private String user_photo;

    /**
     * Stored as a string, so numeric checks such as "greater than zero" need parsing first, and
     * parsing fails on null or non-numeric text.
     */
    private String unread_msg_count;

    private String profile_id;

    private String msg_type;

    /**
     * Only the first full constructor sets this, so rows built with the toShow constructor or the
     * empty one leave it null.
     */
    private String gift_count;

    /**
     * An int that stays 0 until a constructor or setFollowStatus sets it.
     */
    private int followStatus;

    private int has_reply;

    /**
     * Only the second full constructor sets this, so it is false for rows built with the
     * gift_count constructor or the empty one.
     */
    private boolean toShow;

    public UserInfo() {
    }

    /**
     * Sets gift_count from the tenth argument and leaves toShow false.
     */
    public UserInfo(String id, String user_id, String user_name, String message, String time, String user_photo, String unread_msg_count, String profile_id, String msg_type, String gift_count, int followStatus, int has_reply) {
        this.id = id;
        this.user_id = user_id;
        this.user_name = user_name;
        this.message = message;
        this.time = time;
        this.user_photo = user_photo;
        this.unread_msg_count = unread_msg_count;
        this.profile_id = profile_id;
        this.msg_type = msg_type;
        this.gift_count = gift_count;
        this.followStatus = followStatus;
        this.has_reply = has_reply;
    }

    /**
     * Same as the constructor above, except the tenth argument is a boolean that goes to toShow
     * while gift_count stays null. Because the tenth parameter types differ, passing a boolean
     * there selects this overload.
     */
    public UserInfo(String id, String user_id, String user_name, String message, String time, String user_photo, String unread_msg_count, String profile_id, String msg_type, boolean toShow, int followStatus, int has_reply) {
        this.id = id;
        this.user_id = user_id;
        this.user_name = user_name;
        this.message = message;
        this.time = time;
        this.user_photo = user_photo;
        this.unread_msg_count = unread_msg_count;
        this.profile_id = profile_id;
        this.msg_type = msg_type;
        this.toShow = toShow;
        this.followStatus = followStatus;
        this.has_reply = has_reply;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUnread_msg_count() {
        return unread_msg_count;
    }

    public void setUnread_msg_count(String unread_msg_count) {
        this.unread_msg_count = unread_msg_count;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getHas_reply() {
        return has_reply;
    }

    public void setHas_reply(int has_reply) {
        this.has_reply = has_reply;
    }

    public boolean isToShow() {
        return toShow;
    }

    public void setToShow(boolean toShow) {
        this.toShow = toShow;
    }
}
