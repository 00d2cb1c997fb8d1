/*
 * The constructor builds and shows an AlertDialog listing the given username and password. Its
 * Copy button puts that same text on the clipboard and shows a short toast.
 */
package com.mivario.chat.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * The account's login name and (guest) password, with a button that copies both.
 */
public class AccountInfoDialog {

    public AccountInfoDialog(Context context, String username, String password) {
        // The shown message and the copied clip come from this one string, so they always match.
        String text = "Username: " + username + "\nPassword: " + password;
        new AlertDialog.Builder(context)
                .setTitle("Account Info")
                .setMessage(text)
                .setPositiveButton("Copy", (d, w) -> {
                    // The dialog's own context is reused to reach the clipboard service and to
                    // show the toast.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("account", text));
                    Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("Close", (d, w) -> d.dismiss())
                .show();
    }
}
