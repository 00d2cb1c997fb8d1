package com.mivario.chat.model;

/**
 * Carries one message string. The public field can be read directly as well as through getMessage.
 */
public class BindCountryCode {
    public String mMessage;

    public BindCountryCode(String message) {
        this.mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
