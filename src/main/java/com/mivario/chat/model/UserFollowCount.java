/*
 * Plain mutable pair linking a profile_id string to its follow count, set through the constructor
 * and changed through setters, with no checks, so any count, even negative, is kept.
 */
package com.mivario.chat.model;

public class UserFollowCount {

    String profile_id;
    int follow_count;

    public UserFollowCount(String profile_id, int follow_count) {
        this.profile_id = profile_id;
        this.follow_count = follow_count;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }
}
