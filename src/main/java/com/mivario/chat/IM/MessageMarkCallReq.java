/*
 * Gson reads ActionStatus, ErrorInfo and ErrorCode from the answer's JSON. There are no setters,
 * and absent keys leave null strings and an ErrorCode of 0.
 */
package com.mivario.chat.IM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of admin_set_msg_read.
 */
public class MessageMarkCallReq {

    @SerializedName("ActionStatus")
    @Expose
    private String actionStatus;

    @SerializedName("ErrorInfo")
    @Expose
    private String errorInfo;

    @SerializedName("ErrorCode")
    @Expose
    private int errorCode;

    public String getActionStatus() {
        return actionStatus;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
