package com.mivario.chat.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * Blurs an image, for Glide (glide-transformations' blur) and for Picasso alike. The Context form
 * blurs with radius 25 and no down-sampling.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation implements Transformation {

    private static final int DEFAULT_RADIUS = 25;
    private static final int DEFAULT_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        super(radius, sampling);
        this.radius = radius;
        this.sampling = sampling;
    }

    public BlurTransformation(Context context) {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    /** Picasso: a blurred copy of source (down-sampled by sampling); source is recycled. */
    @Override
    public Bitmap transform(Bitmap source) {
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        Bitmap blurred = FastBlur.blur(scaled.copy(Bitmap.Config.ARGB_8888, true), radius, true);
        if (scaled != source) scaled.recycle();
        if (blurred != source) source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
