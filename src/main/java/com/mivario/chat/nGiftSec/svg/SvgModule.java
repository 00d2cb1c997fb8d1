package com.mivario.chat.nGiftSec.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (and its request
 * classes) in this package from it. It teaches Glide to read SVG files: a stream is decoded to an
 * SVG document, which is drawn into a PictureDrawable when a caller asks for one.
 */
@GlideModule
public class SvgModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(InputStream.class, SVG.class, new SvgDecoder());
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
