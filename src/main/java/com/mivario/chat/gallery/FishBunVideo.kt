package com.mivario.chat.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.mivario.chat.gallery.image.impl.GlideAdapter
import com.mivario.chat.gallery.ui.picker.PickerActivity

/**
 * Entry point of the video picker, as FishBun is of the image picker, with a limit on how many
 * videos may be picked. The picked videos come back as content Uris in "intent_path".
 */
class FishBunVideo private constructor(private val activity: Activity) {

    private var selectedImages: ArrayList<Uri> = arrayListOf()
    private var maxCount = PickerActivity.DEFAULT_MAX_COUNT

    companion object {
        @JvmStatic
        fun with(activity: Activity): FishBunVideo = FishBunVideo(activity)
    }

    fun setImageAdapter(imageAdapter: GlideAdapter): FishBunVideo {
        PickerActivity.imageAdapter = imageAdapter
        return this
    }

    fun setSelectedImages(selectedImages: ArrayList<Uri>): FishBunVideo {
        this.selectedImages = selectedImages
        return this
    }

    fun setMaxCount(count: Int): FishBunVideo {
        maxCount = count
        return this
    }

    fun startAlbumWithActivityResultCallback(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(PickerActivity.intent(activity, PickerActivity.MEDIA_VIDEO, maxCount, selectedImages))
    }
}
