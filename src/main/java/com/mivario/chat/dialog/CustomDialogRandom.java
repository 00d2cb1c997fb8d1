package com.mivario.chat.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mivario.chat.Interfaces.RandomDialogActionListener;

/**
 * Asks whether to end the random call (or, when the host asked to quit, whether to let the call
 * end); the answer goes to the listener.
 */
public class CustomDialogRandom extends AlertDialog {

    public CustomDialogRandom(Context context, RandomDialogActionListener listener, boolean askToQuitHost) {
        super(context);
        setMessage(askToQuitHost ? "The host wants to end this call. End it now?" : "Do you want to end this call?");
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, "End", (d, w) -> listener.onConfirmClicked());
        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (d, w) -> listener.onCancelClicked());
    }
}
