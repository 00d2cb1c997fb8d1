/*
 * An AppCompatButton that adds nothing of its own, so layouts can inflate it with the usual
 * attributes.
 */
package com.mivario.chat.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The button of the forms. */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
