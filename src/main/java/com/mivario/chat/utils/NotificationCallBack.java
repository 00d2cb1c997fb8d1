package com.mivario.chat.utils;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Hands a received push message on to the screen that registered with
 * MyFirebaseMessagingService.setNotificationCallBack.
 */
public interface NotificationCallBack {
    void onGetMessage(RemoteMessage remoteMessage);
}
