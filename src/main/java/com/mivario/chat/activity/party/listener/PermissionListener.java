/*
 * Two outcome callbacks for a permission request: granted or denied.
 */
package com.mivario.chat.activity.party.listener;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
