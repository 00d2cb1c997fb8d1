package com.mivario.chat.utils.blur;

import android.content.Context;

/**
 * Glide transformation that blurs the image (glide-transformations' blur). The Context form
 * blurs with the library's default radius and sampling.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    public BlurTransformation(int radius, int sampling) {
        super(radius, sampling);
    }

    public BlurTransformation(Context context) {
        super();
    }
}
