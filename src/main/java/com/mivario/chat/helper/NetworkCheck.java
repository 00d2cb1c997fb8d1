/*
 * Reports a network as usable only when an active network exists and either that network or the
 * Wi-Fi network reports it is connected.
 */
package com.mivario.chat.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkCheck {
    public boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        NetworkInfo mobileNtwkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return activeNetwork != null
                && (activeNetwork.isConnected() || mobileNtwkInfo.isConnected());
    }
}
