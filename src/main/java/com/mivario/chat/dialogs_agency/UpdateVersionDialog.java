/*
 * Decides in its constructor whether to appear by comparing the installed versionName with the one
 * stored in private SharedPreferences. On a match it returns early without setting any content.
 * Otherwise it records the new name, builds the texts and the dismiss button, and shows itself.
 */
package com.mivario.chat.dialogs_agency;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.mivario.chat.databinding.UpdateVersionDialogBinding;

/**
 * "What's new": shown at start-up once for each installed version of the app (the first start
 * after an install or update); Got it closes it.
 */
public class UpdateVersionDialog extends Dialog {

    static final String PREFS = "update_version_dialog";
    static final String SEEN_VERSION = "seen_version";

    public UpdateVersionDialog(Context context) {
        super(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String version = versionName(context);
        // The null default means a first run never matches. If the name lookup failed, "" is
        // stored and then matches on every later run, so the dialog stays hidden from then on.
        if (version.equals(prefs.getString(SEEN_VERSION, null))) return;
        // The version is recorded before inflating, so the dialog counts as seen once constructed,
        // even if the user never taps Got it. apply() writes the change asynchronously.
        prefs.edit().putString(SEEN_VERSION, version).apply();

        UpdateVersionDialogBinding binding = UpdateVersionDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tv1.setText("You are on version " + version + ".");
        binding.tv2.setText("Enjoy the latest improvements and fixes.");
        binding.tvUpdate.setText("Got it");
        binding.tvUpdate.setOnClickListener(v -> dismiss());
        show();
    }

    private static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null" instead of letting
            // equals above receive null.
            return String.valueOf(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
