package com.mivario.chat.model;

/**
 * Carries one message string. The public field can be read directly as well as through getMessage.
 */
public class EndRandomMatchCall {

    public String mMessage;

    public EndRandomMatchCall(String message) {
        this.mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
