package com.mivario.chat.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.mivario.chat.gallery.image.impl.GlideAdapter
import com.mivario.chat.gallery.ui.picker.PickerActivity

/**
 * Entry point of the image picker: FishBun.with(activity), then the image adapter and the
 * pictures already chosen, then startAlbumWithActivityResultCallback. The picked pictures come
 * back as content Uris in the "intent_path" list of the result.
 */
class FishBun private constructor(private val activity: Activity) {

    private var selectedImages: ArrayList<Uri> = arrayListOf()

    companion object {
        @JvmStatic
        fun with(activity: Activity): FishBun = FishBun(activity)
    }

    fun setImageAdapter(imageAdapter: GlideAdapter): FishBun {
        PickerActivity.imageAdapter = imageAdapter
        return this
    }

    fun setSelectedImages(selectedImages: ArrayList<Uri>): FishBun {
        this.selectedImages = selectedImages
        return this
    }

    fun startAlbumWithActivityResultCallback(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(PickerActivity.intent(activity, PickerActivity.MEDIA_IMAGE, PickerActivity.DEFAULT_MAX_COUNT, selectedImages))
    }
}
