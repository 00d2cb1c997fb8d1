/*
 * The two accounts are set only through the constructor and serialised by Gson under the keys
 * Report_Account and Peer_Account. Nothing changes them afterwards, so each call needs a new
 * request object.
 */
package com.mivario.chat.IM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of admin_set_msg_read: mark From_Account's messages read for Report_Account.
 */
public class MessageMarkReq {

    @SerializedName("Report_Account")
    @Expose
    private String report_Account;

    @SerializedName("Peer_Account")
    @Expose
    private String peer_Account;

    public MessageMarkReq(String report_Account, String peer_Account) {
        this.report_Account = report_Account;
        this.peer_Account = peer_Account;
    }

    public String getReport_Account() {
        return report_Account;
    }

    public String getPeer_Account() {
        return peer_Account;
    }
}
