/*
 * Scales and fades only the page leaving to the left. Pages at any other position are reset to
 * full size, full opacity and no shift, so a reused page never keeps a half-finished transform.
 */
package com.mivario.chat.customPager.customization;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the banner carousels. SLIDE_OVER: the leaving page stays in place, shrinks
 * and fades while the next page slides over it.
 */
public class CustomViewPageTransformer implements ViewPager.PageTransformer {

    public enum TransformType {
        SLIDE_OVER
    }

    private static final float MIN_SCALE = 0.75f;

    private final TransformType transformType;

    public CustomViewPageTransformer(TransformType transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (transformType != TransformType.SLIDE_OVER) return;
        // Strictly between -1 and 0 is the page being left. Example: at -0.5, scale is 0.75 + 0.25
        // × 0.5 = 0.875 and alpha is 0.5, and the shift of half the width to the right cancels the
        // pager's scroll, so the page stays put.
        if (position < 0 && position > -1) {
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 + position);
            page.setTranslationX(-position * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 + position);
        } else {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            // Pages fully off to the left are hidden; the current page and those on the right show
            // whole.
            page.setAlpha(position <= -1 ? 0 : 1);
        }
    }
}
