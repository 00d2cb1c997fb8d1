/*
 * Dialog that shows the user's stored referral link and offers three ways to pass it on: copy it
 * to the clipboard, or send it as plain text to one of two apps chosen by package name. The link
 * is read once, when the dialog is built, and that same value is shown, copied and shared. Unlike
 * most dialogs here it does not show itself, so the caller must call show().
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mivario.chat.databinding.DialogInviteMonthlyRankBinding;
import com.mivario.chat.utils.SessionManager;

/**
 * Invite friends from the invitation ranking: the user's referral link, to copy or to share
 * through WhatsApp or Messenger.
 */
public class DialogInviteMonthlyRank extends Dialog {

    private final String referralUrl;

    public DialogInviteMonthlyRank(Context context) {
        super(context);
        DialogInviteMonthlyRankBinding binding = DialogInviteMonthlyRankBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Hands the dialog to the layout's data-binding variable, so click handling declared in
        // the layout can reach it.
        binding.setClickListener(this);
        if (getWindow() != null) {
            getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The link is read only once, so a link changed later in SessionManager is not seen until
        // a new dialog is built.
        referralUrl = new SessionManager(context).getReferralUrl();
        binding.tvReferralUrl.setText(referralUrl);
        binding.copyLinklay.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("label", referralUrl));
            Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
        });
        binding.btnWhatsapp.setOnClickListener(v -> share("com.whatsapp", "WhatsApp not Installed"));
        binding.btnMessenger.setOnClickListener(v -> share("com.facebook.orca", "Facebook Messenger not Installed"));
    }

    /** Shares the referral link to the app with the given package, or says it is not installed. */
    private void share(String packageName, String notInstalled) {
        try {
            // getPackageInfo throws NameNotFoundException when no app with that package is
            // installed. That is how a missing app is detected before any share starts.
            getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Because the intent is restricted to one package, the chooser can offer only that app.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, referralUrl);
        Intent chooser = Intent.createChooser(intent, "Share with");
        // NEW_TASK lets startActivity work even when the context passed in is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
    }
}
