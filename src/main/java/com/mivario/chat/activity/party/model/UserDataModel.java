/*
 * Describes the party a user is in: the party id, the host's profile fields, whether the user owns
 * the party, and an int room type. All of these are set by the single constructor.
 */
package com.mivario.chat.activity.party.model;

public class UserDataModel {

    public String partyId, hostId, hostName, hostImage, hostStatus, hostAge, hostGender, hostLevel;
    public String hostLanguage, hostLocation;
    public boolean isOwner;
    public int roomType;

    /**
     * The argument order differs from the field declarations: isOwner comes fifth, between
     * hostImage and hostStatus. Callers passing arguments by position must follow this order.
     */
    public UserDataModel(String partyId, String hostId, String hostName, String hostImage, boolean isOwner, String hostStatus, String hostAge
            , String hostGender
            , String hostLevel, String hostLanguage, String hostLocation, int roomType) {
        this.partyId = partyId;
        this.hostId = hostId;
        this.hostName = hostName;
        this.hostImage = hostImage;
        this.isOwner = isOwner;
        this.hostStatus = hostStatus;
        this.hostAge = hostAge;
        this.hostGender = hostGender;
        this.hostLevel = hostLevel;
        this.hostLanguage = hostLanguage;
        this.hostLocation = hostLocation;
        this.roomType = roomType;

    }
}
