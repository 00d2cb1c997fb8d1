/*
 * Both constructors only pass their arguments to AppCompatImageView, so the view behaves exactly
 * like its superclass.
 */
package com.mivario.chat.nGiftSec.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gift picture of the gift banner.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
