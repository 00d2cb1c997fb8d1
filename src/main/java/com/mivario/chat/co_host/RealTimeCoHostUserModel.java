package com.mivario.chat.co_host;

/**
 * A sub co-host request as logged in the realtime database; the same shape as
 * RealTimePKUserModel, with the request time instead of the PK fields.
 */
public class RealTimeCoHostUserModel {
    private String name;
    private String profile;
    private String invitelog_userid;
    private long time;
    /**
     * True when time is a server UTC time rather than the device clock.
     */
    private Boolean utc_time = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getInvitelog_userid() {
        return invitelog_userid;
    }

    public void setInvitelog_userid(String invitelog_userid) {
        this.invitelog_userid = invitelog_userid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Boolean getUtc_time() {
        return utc_time;
    }

    public void setUtc_time(Boolean utc_time) {
        this.utc_time = utc_time;
    }
}
