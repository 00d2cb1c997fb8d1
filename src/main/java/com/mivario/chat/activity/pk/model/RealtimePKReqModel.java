/*
 * Bean for one PK request node, with a getter and setter for each field so a mapper can read and
 * write it by property name. Each host appears twice: once as flat id, username and picture
 * strings, and once as a nested OpponentUserDetail shared with LiveDetailModel. Every field is a
 * String or that object, so each is null when its key is missing.
 */
package com.mivario.chat.activity.pk.model;

/**
 * A PK request node: the two hosts, whether it came from an invite ("true"/"false"), its state
 * (a PkStatus value or "completed") and, once over, the result ("Draw" or the winner's id).
 */
public class RealtimePKReqModel {

    private String host1;
    private String host1_username;
    private String host1_userpic;
    /**
     * Nothing keeps this nested copy in step with the flat host1 fields; either may be set while
     * the other is null.
     */
    private LiveDetailModel.OpponentUserDetail host1_user_details;
    private String host2;
    private String host2_username;
    private String host2_userpic;
    private LiveDetailModel.OpponentUserDetail host2_user_details;
    /**
     * A String, not a boolean. Comparing with "true".equals(invite) also covers a missing key,
     * which leaves it null.
     */
    private String invite;
    private String status;
    /**
     * Null until the PK ends. Compare it as a string against "Draw" or a host id.
     */
    private String result;

    public String getHost1() {
        return host1;
    }

    public void setHost1(String host1) {
        this.host1 = host1;
    }

    public String getHost1_username() {
        return host1_username;
    }

    public void setHost1_username(String host1_username) {
        this.host1_username = host1_username;
    }

    public String getHost1_userpic() {
        return host1_userpic;
    }

    public void setHost1_userpic(String host1_userpic) {
        this.host1_userpic = host1_userpic;
    }

    public LiveDetailModel.OpponentUserDetail getHost1_user_details() {
        return host1_user_details;
    }

    public void setHost1_user_details(LiveDetailModel.OpponentUserDetail host1_user_details) {
        this.host1_user_details = host1_user_details;
    }

    public String getHost2() {
        return host2;
    }

    public void setHost2(String host2) {
        this.host2 = host2;
    }

    public String getHost2_username() {
        return host2_username;
    }

    public void setHost2_username(String host2_username) {
        this.host2_username = host2_username;
    }

    public String getHost2_userpic() {
        return host2_userpic;
    }

    public void setHost2_userpic(String host2_userpic) {
        this.host2_userpic = host2_userpic;
    }

    public LiveDetailModel.OpponentUserDetail getHost2_user_details() {
        return host2_user_details;
    }

    public void setHost2_user_details(LiveDetailModel.OpponentUserDetail host2_user_details) {
        this.host2_user_details = host2_user_details;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
