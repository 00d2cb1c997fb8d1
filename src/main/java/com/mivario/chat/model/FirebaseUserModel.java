/*
 * Holds one user's profile, call-rate, live-room and host details as plain strings, plus a boolean
 * for the PK-version flag. Fields are package-private, so code in this package can touch them
 * directly while other code uses the accessors. The accessors are simple gets and sets with no
 * checks or conversion. Every string starts null except new_call_rate, which starts as "1.0", and
 * newVersionPK starts false.
 */
package com.mivario.chat.model;

public class FirebaseUserModel {

    /**
     * imGroupId has a getter but no setter in this class, so outside this package it can only be
     * read.
     */
    public String getImGroupId() {
        return imGroupId;
    }

    /**
     * Values that look numeric, such as age, level and the call rates, are stored as text. Callers
     * must parse them and handle null or non-numeric strings.
     */
    String age;
    String gender;
    String uid;
    String broadId;
    /**
     * The room channel name and the co-host channel name are separate fields with separate
     * accessors.
     */
    String channaleName, coHostChannelName;

    String callRate;

    /**
     * Because of this default, getNew_call_rate returns "1.0" rather than null until a setter or a
     * direct write replaces it, unlike callRate, which starts null.
     */
    String new_call_rate = "1.0";

    String star;

    String hPid;

    String level;
    String pid;

    String status;

    String name;

    String profilePic;

    String imGroupId;

    /**
     * Returns the stored text, or null until setWeeklyPoints or a direct write fills it.
     */
    public String getWeeklyPoints() {
        return weeklyPoints;
    }

    String weeklyPoints;

    String fcmToken;

    String partId;

    /**
     * The host fields describe a second party apart from the user's own profile fields, and each
     * has its own accessor pair.
     */
    String hostId;
    String hostName;
    String hostImage;
    /**
     * isOwner is a String, not a boolean, so getIsOwner returns whatever text was stored and any
     * check against it must compare strings.
     */
    String isOwner;
    String hostStatus;
    String hostGender;
    String hostLevel;
    String hostLanguage;
    String hostLocation;
    String roomType;


    /**
     * Returns false until setNewVersionPK(true) is called or the field is written directly.
     */
    public boolean isNewVersionPK() {
        return newVersionPK;
    }

    boolean newVersionPK = false;

    public void setWeeklyPoints(String weeklyPoints) {
        this.weeklyPoints = weeklyPoints;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBroadId() {
        return broadId;
    }

    public void setBroadId(String broadId) {
        this.broadId = broadId;
    }

    public String getChannaleName() {
        return channaleName;
    }

    public void setChannaleName(String channaleName) {
        this.channaleName = channaleName;
    }

    public String getCallRate() {
        return callRate;
    }

    public void setCallRate(String callRate) {
        this.callRate = callRate;
    }

    public String getNew_call_rate() {
        return new_call_rate;
    }

    public void setNew_call_rate(String new_call_rate) {
        this.new_call_rate = new_call_rate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getCoHostChannelName() {
        return coHostChannelName;
    }

    public void setCoHostChannelName(String coHostChannelName) {
        this.coHostChannelName = coHostChannelName;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String gethPid() {
        return hPid;
    }

    public void sethPid(String hPid) {
        this.hPid = hPid;
    }




    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }



    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostImage() {
        return hostImage;
    }

    public void setHostImage(String hostImage) {
        this.hostImage = hostImage;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String getHostStatus() {
        return hostStatus;
    }

    public void setHostStatus(String hostStatus) {
        this.hostStatus = hostStatus;
    }

    /**
     * Age is returned as the stored text, not as a number.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHostGender() {
        return hostGender;
    }

    public void setHostGender(String hostGender) {
        this.hostGender = hostGender;
    }

    public String getHostLevel() {
        return hostLevel;
    }

    public void setHostLevel(String hostLevel) {
        this.hostLevel = hostLevel;
    }

    public String getHostLanguage() {
        return hostLanguage;
    }

    public void setHostLanguage(String hostLanguage) {
        this.hostLanguage = hostLanguage;
    }

    public String getHostLocation() {
        return hostLocation;
    }

    public void setHostLocation(String hostLocation) {
        this.hostLocation = hostLocation;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setNewVersionPK(boolean newVersionPK) {
        this.newVersionPK = newVersionPK;
    }
}
