package com.mivario.chat.Fast_screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The transparent layer drawn over the camera preview of the fast-screen layout.
 */
public class CamaraOverlay extends View {

    public CamaraOverlay(Context context) {
        super(context);
    }

    public CamaraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
