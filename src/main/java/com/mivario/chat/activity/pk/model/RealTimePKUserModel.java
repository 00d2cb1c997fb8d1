/*
 * Mutable holder for one PK session entry: a display name and profile, the inviting user id, the
 * PK id and a time value, plus two flags. Every field is private and reached through one getter
 * and setter pair, with no validation or derived values.
 */
package com.mivario.chat.activity.pk.model;

public class RealTimePKUserModel {

    private String name;
    private String profile;
    private String invitelog_userid;
    private String pk_id;
    private long pk_time;
    /**
     * Starts false, unlike CallDetailsModel, where utc_time starts true; because it is boxed,
     * setUtc_time(null) stores null and getUtc_time then returns it.
     */
    private Boolean utc_time =false;
    /**
     * A primitive flag, so it is never null; it reads false until setPk_is_one_more changes it.
     */
    private boolean pk_is_one_more =false;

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

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public long getPk_time() {
        return pk_time;
    }

    public void setPk_time(long pk_time) {
        this.pk_time = pk_time;
    }

    public Boolean getUtc_time() {
        return utc_time;
    }

    public void setUtc_time(Boolean utc_time) {
        this.utc_time = utc_time;
    }

    public boolean isPk_is_one_more() {
        return pk_is_one_more;
    }

    public void setPk_is_one_more(boolean pk_is_one_more) {
        this.pk_is_one_more = pk_is_one_more;
    }
}
