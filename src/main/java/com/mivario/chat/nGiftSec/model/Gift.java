/*
 * Carries one sent gift with the sender, the receiver, the gift and how it animates, and holds no
 * logic beyond construction and accessors. The constructors form two chains: the nine-argument one
 * sets look and sender, the ten-argument one adds fromUserSex and the twelve-argument one adds
 * toName and giftFrom; the twenty-three-argument one sets the full room gift and the
 * twenty-four-argument one adds gift_duration. Any field a chain does not set keeps Java's default
 * of 0, false or null, and the seat numbers change only through their setters or direct writes.
 */
package com.mivario.chat.nGiftSec.model;

/**
 * One sent gift as the rooms pass it around (chat messages, Firebase, the gift banner queue): who
 * sent it to whom, which gift, how many and how it animates. Fields are public because the rooms
 * read and write them directly and the realtime database maps them by name.
 */
public class Gift {
    public int count;
    /**
     * Several fields of the same type share one declaration; each is still a separate public
     * field.
     */
    public String fromHead, fromName, fromUserVlevel;
    public long fromUserId;
    public int fromUserSex;
    /**
     * Not set by any constructor, so both stay 0 until setFromSeatNo and setToSeatNo or a direct
     * write assign them.
     */
    public long fromSeatNo, toSeatNo;
    public long giftId;
    public boolean luckyGift;
    public String icon, icon_type, name;
    public int hitCombo, giftType, toUserSex;
    public String toHeadUrl, toName, toUserVlevel;
    public long toUserId;
    /**
     * giftCoin and gift_duration are held as text, so anything that needs their numbers has to
     * parse them.
     */
    public String animation_file, soundFile, giftCoin, gift_duration, giftFrom;
    /**
     * Boxed Integers that stay null unless the room constructor sets them, so unboxing
     * getAnimationType() into an int on a gift built another way throws NullPointerException.
     */
    public Integer animationType, isAnimated;

    /**
     * Leaves every field at its default; the realtime database needs this constructor to create
     * the object before it sets the fields.
     */
    public Gift() {
    }

    /**
     * A gift shown where only its look and sender matter (calls, moments).
     */
    public Gift(String animation_file, String soundFile, String icon, String icon_type, String fromHead,
                String fromName, String fromUserVlevel, int giftType, int count) {
        // The ids are not set here, so getFromUserId and getToUserId return 0 for gifts built this
        // way.
        this.animation_file = animation_file;
        this.soundFile = soundFile;
        this.icon = icon;
        this.icon_type = icon_type;
        this.fromHead = fromHead;
        this.fromName = fromName;
        this.fromUserVlevel = fromUserVlevel;
        this.giftType = giftType;
        this.count = count;
    }

    public Gift(String animation_file, String soundFile, String icon, String icon_type, String fromHead,
                String fromName, String fromUserVlevel, int giftType, int count, int fromUserSex) {
        // Chains to the nine-argument form and then adds only the sender's sex.
        this(animation_file, soundFile, icon, icon_type, fromHead, fromName, fromUserVlevel, giftType, count);
        this.fromUserSex = fromUserSex;
    }

    public Gift(String animation_file, String soundFile, String icon, String icon_type, String fromHead,
                String fromName, String fromUserVlevel, int giftType, int count, int fromUserSex,
                String toName, String giftFrom) {
        // Adds only the receiver's name and giftFrom; toUserId stays 0 in this chain.
        this(animation_file, soundFile, icon, icon_type, fromHead, fromName, fromUserVlevel, giftType, count, fromUserSex);
        this.toName = toName;
        this.giftFrom = giftFrom;
    }

    /**
     * A gift sent in a live or party room, one per receiver.
     */
    public Gift(int count, String fromHead, String fromName, long fromUserId, int fromUserSex, String fromUserVlevel,
                long giftId, boolean luckyGift, String icon, int hitCombo, String name, int giftType, int toUserSex,
                String toHeadUrl, String toName, long toUserId, String toUserVlevel, String icon_type,
                String animation_file, Integer animationType, Integer isAnimated, String giftCoin, String soundFile) {
        // Sets every field except the seat numbers, hitCombo aside already included, fromSeatNo,
        // toSeatNo and gift_duration.
        this.count = count;
        this.fromHead = fromHead;
        this.fromName = fromName;
        this.fromUserId = fromUserId;
        this.fromUserSex = fromUserSex;
        this.fromUserVlevel = fromUserVlevel;
        this.giftId = giftId;
        this.luckyGift = luckyGift;
        this.icon = icon;
        this.hitCombo = hitCombo;
        this.name = name;
        this.giftType = giftType;
        this.toUserSex = toUserSex;
        this.toHeadUrl = toHeadUrl;
        this.toName = toName;
        this.toUserId = toUserId;
        this.toUserVlevel = toUserVlevel;
        this.icon_type = icon_type;
        this.animation_file = animation_file;
        this.animationType = animationType;
        this.isAnimated = isAnimated;
        this.giftCoin = giftCoin;
        this.soundFile = soundFile;
    }

    public Gift(int count, String fromHead, String fromName, long fromUserId, int fromUserSex, String fromUserVlevel,
                long giftId, boolean luckyGift, String icon, int hitCombo, String name, int giftType, int toUserSex,
                String toHeadUrl, String toName, long toUserId, String toUserVlevel, String icon_type,
                String animation_file, Integer animationType, Integer isAnimated, String giftCoin, String soundFile,
                String gift_duration) {
        // Reuses the twenty-three-argument form so both stay in step, then adds only the duration.
        this(count, fromHead, fromName, fromUserId, fromUserSex, fromUserVlevel, giftId, luckyGift, icon, hitCombo,
                name, giftType, toUserSex, toHeadUrl, toName, toUserId, toUserVlevel, icon_type, animation_file,
                animationType, isAnimated, giftCoin, soundFile);
        this.gift_duration = gift_duration;
    }

    public int getCount() {
        return count;
    }

    public String getFromHead() {
        return fromHead;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromUserVlevel() {
        return fromUserVlevel;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public int getFromUserSex() {
        return fromUserSex;
    }

    /**
     * The seat numbers can only be set after construction, either here or by writing the public
     * fields.
     */
    public void setFromSeatNo(long fromSeatNo) {
        this.fromSeatNo = fromSeatNo;
    }

    public void setToSeatNo(long toSeatNo) {
        this.toSeatNo = toSeatNo;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_type() {
        return icon_type;
    }

    public String getName() {
        return name;
    }

    public String getToHeadUrl() {
        return toHeadUrl;
    }

    public String getToName() {
        return toName;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getAnimation_file() {
        return animation_file;
    }

    public Integer getAnimationType() {
        return animationType;
    }

    public String getSoundFile() {
        return soundFile;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    /**
     * Lets a room overwrite the coin value after construction.
     */
    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }
}
