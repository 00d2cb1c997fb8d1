package com.mivario.chat.gallery.image.impl

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * How the pickers draw a picture or a video's first frame: with Glide, centre-cropped.
 */
class GlideAdapter {

    fun loadImage(target: ImageView, loadUrl: Uri) {
        Glide.with(target.context)
            .load(loadUrl)
            .apply(RequestOptions().centerCrop())
            .into(target)
    }
}
