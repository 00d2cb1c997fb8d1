/*
 * Event wrapping one int message, readable directly or through getMessage.
 */
package com.mivario.chat.activity.party.model;

public class ThemeSetEvent {

    public ThemeSetEvent(int message) {
        this.mMessage = message;
    }

    public int getMessage() {
        return mMessage;
    }

    public int mMessage;
}
