/*
 * Describes one user in a co-host list or invitation: id, name and picture, plus ownership, mute
 * and timing state. Four constructors set different subsets. Flags start false, audioStatus starts
 * "unmute" and currentTime starts 0.
 */
package com.mivario.chat.model;

public class InviteCoHostModel {

    public String userID;
    public String userName;
    public String userPic;
    public boolean isOwn = false;

    public boolean isHostMute = false;

    public String coHostHostID;

    public String audioStatus = "unmute";

    public long currentTime = 0;

    public InviteCoHostModel(String userID, String userName, String userPic) {
        this.userID = userID;
        this.userName = userName;
        this.userPic = userPic;
    }

    /**
     * currentTime is the only extra value here; every other optional field keeps its default.
     */
    public InviteCoHostModel(String userID, String userName, String userPic, long currentTime) {
        this.userID = userID;
        this.userName = userName;
        this.userPic = userPic;
        this.currentTime = currentTime;
    }

    public boolean isUserSelfMute = false;

    /**
     * Takes four strings with coHostHostID first, while the three-string constructor starts with
     * userID. The number of arguments decides which field each value lands in.
     */
    public InviteCoHostModel(String coHostHostID, String userID, String userName, String userPic) {
        this.coHostHostID = coHostHostID;
        this.userID = userID;
        this.userName = userName;
        this.userPic = userPic;
    }

    public InviteCoHostModel(String userID, String userName, String userPic, boolean isOwn) {
        this.userID = userID;
        this.userName = userName;
        this.userPic = userPic;
        this.isOwn = isOwn;

    }
}
