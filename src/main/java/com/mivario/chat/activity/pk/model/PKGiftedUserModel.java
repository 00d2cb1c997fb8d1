package com.mivario.chat.activity.pk.model;

/**
 * One of the top three gifters of a PK side, as stored under User1..User3 in the realtime
 * database. User id 0 marks an empty slot; type is the rank badge (0 hides it).
 */
public class PKGiftedUserModel {

    private long userID;
    private String userName = "";
    private String userImage = "";
    private int totalGift;
    private int type;

    public PKGiftedUserModel() {
    }

    public PKGiftedUserModel(long userID, String userImage, int totalGift) {
        this.userID = userID;
        this.userImage = userImage;
        this.totalGift = totalGift;
    }

    public PKGiftedUserModel(long userID, String userName, String userImage, int totalGift, int type) {
        this.userID = userID;
        this.userName = userName;
        this.userImage = userImage;
        this.totalGift = totalGift;
        this.type = type;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getTotalGift() {
        return totalGift;
    }

    public void setTotalGift(int totalGift) {
        this.totalGift = totalGift;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
