/*
 * Holds one lucky-gift win as the realtime database stores it: the sender and receiver, the gift,
 * the energy won and where the win happened. The database sets its public fields directly, with
 * the empty constructor first, and the 25-argument constructor assigns every field in the order
 * declared. Only five fields have getters; the others are read by their field names.
 */
package com.mivario.chat.nGiftSec.model;

/**
 * A lucky-gift win announced to every room through the realtime database. Fields are public and
 * the class has an empty constructor because the database maps it by field name.
 */
public class GlobalWinGiftEntity {
    /**
     * The database key comes from the field name, so renaming this field changes the key that is
     * read and written.
     */
    public long fromUsedrID;
    public String fromName;
    public int fromSex;
    public String fromUserPic, fromVLevel;
    public int count;
    /**
     * giftId is text here, while Gift.giftId is a long, so moving a value between the two needs a
     * conversion.
     */
    public String giftName, giftDesc, giftUrl, giftId;
    public long toUserID;
    public String toName;
    public int toSex;
    public String toUserPic, toVLevel;
    /**
     * A long here but a String in LuckyWinEntity, so copying a win between the two has to convert
     * it.
     */
    public long winEnergy;
    public long roomId;
    public String streamId;
    public boolean isLive;
    public String giftUrlType, age, language, location, roomType;
    public boolean isGo;

    /**
     * Leaves numbers at 0, booleans false and text null until the database fills them.
     */
    public GlobalWinGiftEntity() {
    }

    /**
     * Many parameters in a row share a type, so swapping two of them still compiles and only gives
     * wrong values.
     */
    public GlobalWinGiftEntity(long fromUsedrID, String fromName, int fromSex, String fromUserPic, String fromVLevel,
                               int count, String giftName, String giftDesc, String giftUrl, String giftId,
                               long toUserID, String toName, int toSex, String toUserPic, String toVLevel,
                               long winEnergy, long roomId, String streamId, boolean isLive, String giftUrlType,
                               String age, String language, String location, String roomType, boolean isGo) {
        this.fromUsedrID = fromUsedrID;
        this.fromName = fromName;
        this.fromSex = fromSex;
        this.fromUserPic = fromUserPic;
        this.fromVLevel = fromVLevel;
        this.count = count;
        this.giftName = giftName;
        this.giftDesc = giftDesc;
        this.giftUrl = giftUrl;
        this.giftId = giftId;
        this.toUserID = toUserID;
        this.toName = toName;
        this.toSex = toSex;
        this.toUserPic = toUserPic;
        this.toVLevel = toVLevel;
        this.winEnergy = winEnergy;
        this.roomId = roomId;
        this.streamId = streamId;
        this.isLive = isLive;
        this.giftUrlType = giftUrlType;
        this.age = age;
        this.language = language;
        this.location = location;
        this.roomType = roomType;
        this.isGo = isGo;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getWinEnergy() {
        return winEnergy;
    }

    public long getRoomId() {
        return roomId;
    }
}
