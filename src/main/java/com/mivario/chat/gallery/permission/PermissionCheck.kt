package com.mivario.chat.gallery.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Read access to the device's pictures and videos for the gallery pickers: READ_MEDIA_IMAGES and
 * READ_MEDIA_VIDEO from Android 13, READ_EXTERNAL_STORAGE before. A missing permission is asked
 * for with the given request code.
 */
class PermissionCheck(private val activity: Activity) {

    private fun mediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * True when every media permission is granted; otherwise asks for the missing ones and
     * returns false (the answer comes to the activity's onRequestPermissionsResult).
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        val missing = mediaPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
