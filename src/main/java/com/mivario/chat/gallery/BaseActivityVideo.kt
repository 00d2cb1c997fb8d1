/*
 * Base activity for the gallery's video screens. It requests content transitions before
 * super.onCreate and marks the window secure, and it lazily builds a VideoUtil and a
 * PermissionCheck bound to the activity.
 */
package com.mivario.chat.gallery

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.mivario.chat.gallery.permission.PermissionCheck
import com.mivario.chat.gallery.util.VideoUtil

abstract class BaseActivityVideo : AppCompatActivity() {

    protected val videoUtil: VideoUtil by lazy {
        VideoUtil()
    }

    protected val permissionCheck:PermissionCheck by lazy {
        PermissionCheck(this)
    }

    companion object {
        const val ENTER_ALBUM_REQUEST_CODE = 129
        const val ENTER_DETAIL_REQUEST_CODE = 130
        const val TAKE_A_PICTURE_REQUEST_CODE = 128
        const val TAKE_A_NEW_PICTURE_RESULT_CODE = 29
        const val SAVE_INSTANCE_NEW_IMAGES = "instance_new_images"
        const val SAVE_INSTANCE_SAVED_IMAGE = "instance_saved_image"
        const val PERMISSION_STORAGE = 28
        const val PERMISSION_CAMERA = 29
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= 21) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and keeps the content off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
