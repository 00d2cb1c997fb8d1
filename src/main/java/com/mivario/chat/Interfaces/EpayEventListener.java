/*
 * Callback that receives the string sent when an Epay page closes.
 */
package com.mivario.chat.Interfaces;

public interface EpayEventListener {
    void onEpayCloseListener(String transactionId);
}
