package com.mivario.chat.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with an OK button, e.g. "Please Check Your Internet Connection".
 */
public class ErrorDialog {

    private final Context context;
    private final String message;

    public ErrorDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
