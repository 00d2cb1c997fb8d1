/*
 * Mutable holder linking a profile_id to a reply count and a follow count, all set in the
 * constructor and replaceable through setters.
 */
package com.mivario.chat.model;

public class UserFollowCountInbox {

    String profile_id;
    int reply_count;
    int follow_count;

    /**
     * Argument order is profile, reply count, then follow count; swapping the two ints still
     * compiles because both are int.
     */
    public UserFollowCountInbox(String profile_id, int reply_count, int follow_count) {
        this.profile_id = profile_id;
        this.reply_count = reply_count;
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
    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }
}
