/*
 * Keeps the inherited font family and makes the text bold.
 */
package com.mivario.chat.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose text is bold. */
public class BoldTextView extends AppCompatTextView {

    /**
     * The two-argument constructor, the one layout inflation calls; the bold style is set after
     * super so it overrides any style from the attributes.
     */
    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
