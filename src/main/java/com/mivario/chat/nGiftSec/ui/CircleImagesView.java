package com.mivario.chat.nGiftSec.ui;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The round head picture of the gift banner; it also takes SVG pictures loaded through GlideApp.
 */
public class CircleImagesView extends CircleImageView {

    public CircleImagesView(Context context) {
        super(context);
    }

    public CircleImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImagesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
