/*
 * Callback that passes a chosen menu action as a plain string.
 */
package com.mivario.chat.listener;

public interface FansSubscriptionListener {
    void onMenuClick(String action);

}
