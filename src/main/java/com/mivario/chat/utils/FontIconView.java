package com.mivario.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A centred text icon (the lucky number game's plus and minus). */
public class FontIconView extends AppCompatTextView {

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
