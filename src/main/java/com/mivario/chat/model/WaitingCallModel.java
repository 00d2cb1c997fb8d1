/*
 * Holds one waiting caller's profile as Gson reads it from JSON, each field matched to the key
 * named in its @SerializedName. There are no setters, so values come only from the full
 * constructor or from Gson filling fields directly. Every field is text except freeCall.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user waiting for a random call (local, stored in the database).
 */
public class WaitingCallModel {

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("pid")
    @Expose
    private String pid;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("age")
    @Expose
    private String age;

    @SerializedName("level")
    @Expose
    private String level;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * Kept as text, so any sum or comparison of the balance has to parse it first, and a missing
     * key leaves it null.
     */
    @SerializedName("wallet_balance")
    @Expose
    private String wallet_balance;

    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * A Boolean and not a boolean, so a reply without free_call leaves it null, and unboxing
     * getFreeCall() into a boolean would then throw NullPointerException.
     */
    @SerializedName("free_call")
    @Expose
    private Boolean freeCall;

    @SerializedName("rem_gift_card")
    @Expose
    private String remGiftCard;

    /**
     * Leaves every field null; Gson can build the object this way and then set the fields itself.
     */
    public WaitingCallModel() {
    }

    /**
     * The arguments are assigned in field order, and eleven of the twelve are Strings, so swapped
     * arguments still compile and only show up as wrong values.
     */
    public WaitingCallModel(String gender, String name, String pid, String profilePic, String status, String age, String level, String location, String wallet_balance, String uid, Boolean freeCall, String remGiftCard) {
        this.gender = gender;
        this.name = name;
        this.pid = pid;
        this.profilePic = profilePic;
        this.status = status;
        this.age = age;
        this.level = level;
        this.location = location;
        this.wallet_balance = wallet_balance;
        this.uid = uid;
        this.freeCall = freeCall;
        this.remGiftCard = remGiftCard;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getStatus() {
        return status;
    }

    public String getAge() {
        return age;
    }

    public String getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }

    public String getUid() {
        return uid;
    }

    public Boolean getFreeCall() {
        return freeCall;
    }

    public String getRemGiftCard() {
        return remGiftCard;
    }
}
