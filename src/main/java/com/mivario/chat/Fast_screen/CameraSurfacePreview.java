/*
 * A plain SurfaceView with the two constructors needed to create it in code and from layout XML;
 * it adds no behaviour of its own.
 */
package com.mivario.chat.Fast_screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The camera preview surface of the fast-screen layout.
 */
public class CameraSurfacePreview extends SurfaceView {

    public CameraSurfacePreview(Context context) {
        super(context);
    }

    public CameraSurfacePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
