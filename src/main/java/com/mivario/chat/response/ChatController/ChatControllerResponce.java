/*
 * Wraps a server reply as a success flag, one ChatControllerResult under the result key, and an
 * untyped error, all filled by Gson.
 */
package com.mivario.chat.response.ChatController;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatControllerResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The result key maps to a single object here, unlike the list used in BeansDiamondResponse.
     */
    @SerializedName("result")
    @Expose
    private ChatControllerResult chatControllerResult;
    /**
     * Declared as Object, the error is built by Gson as a Map, List, String, Double, Boolean or
     * null, depending on the JSON value.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ChatControllerResult getChatControllerResult() {
        return chatControllerResult;
    }

    public void setChatControllerResult(ChatControllerResult chatControllerResult) {
        this.chatControllerResult = chatControllerResult;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

}
