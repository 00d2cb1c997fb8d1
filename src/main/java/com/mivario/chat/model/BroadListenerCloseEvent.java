package com.mivario.chat.model;

/**
 * Sticky event telling the broadcast list whether to drop its listeners.
 */
public class BroadListenerCloseEvent {

    private final boolean closeEvent;

    public BroadListenerCloseEvent(boolean closeEvent) {
        this.closeEvent = closeEvent;
    }

    public boolean isCloseEvent() {
        return closeEvent;
    }
}
