/*
 * One static helper that asks the system input method manager to hide the soft keyboard for the
 * window holding the given EditText, with no extra flags.
 */
package com.mivario.chat.broadcast.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CommonUtil {

    /**
     * Hiding virtual keyboard
     */
    public static void hideInputBoard(Activity activity,EditText mEdit){
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
    }
}
