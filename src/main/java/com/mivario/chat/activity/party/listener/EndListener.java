/*
 * Single callback reporting a close outcome as a boxed Boolean.
 */
package com.mivario.chat.activity.party.listener;

public interface EndListener {
    void onClose(Boolean isClose);
}
