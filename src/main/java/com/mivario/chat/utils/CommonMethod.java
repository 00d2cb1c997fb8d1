/*
 * Small helpers: a static check that the device has a connected network, and an instance method
 * that loads an image URL into a CircleImageView with Glide.
 */
package com.mivario.chat.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonMethod {

    /** True when the device has a connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service the device counts as offline.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, returns false.
        return info != null && info.isConnected();
    }

    /**
     * An instance method, unlike isOnline, so it needs a CommonMethod object.
     */
    public void imageLoaderCircleImage(Context context, CircleImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
