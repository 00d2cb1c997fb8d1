package com.mivario.chat.FU.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading spinner shown while the broadcast connects. createDialog returns the one dialog of
 * that screen, so cancel() on it closes the spinner that screen has shown.
 */
public class CustomDialog extends Dialog {

    private static CustomDialog current;
    private final Context owner;

    private CustomDialog(Context context) {
        super(context);
        owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public static CustomDialog createDialog(Context context) {
        if (current == null || current.owner != context) {
            current = new CustomDialog(context);
        }
        return current;
    }
}
