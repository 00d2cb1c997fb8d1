/*
 * Shows short toast messages through one static Toast that is built on first use and then reused
 * with new text.
 */
package com.mivario.chat.broadchat.utils;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtils {
    private static Toast mToast;

    public static void show(final WeakReference<Context> context, final String str) {
        // The context is read only when the Toast is first built; later calls ignore the one
        // passed.
        if (mToast == null) {
            mToast = Toast.makeText(context.get(), str, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(str);
        }
        mToast.show();
    }
}
