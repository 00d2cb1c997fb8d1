/*
 * Shows an invite panel with the user's referral link and lets the user close it, copy the link,
 * or share it through one of two messaging apps. The link is read from SessionManager when the
 * panel is built and read again on copy if it was null then. Each share action first checks that
 * its app's package is installed, then starts a chooser limited to it, or shows a toast if the app
 * is missing. The dialog shows itself from the constructor.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.mivario.chat.R;
import com.mivario.chat.databinding.DialogInviteBinding;
import com.mivario.chat.utils.SessionManager;

public class DialogInvite extends Dialog {
    DialogInviteBinding binding;
    Context context;
    TextView tv_referUrl, text_title;
    String referralUrl;
    ImageView btn_close;
    RelativeLayout btn_whatsapp, copyLinklay;
    RelativeLayout btn_messenger;

    public DialogInvite(Context context) {
        super(context);
        // Starts null; init fills it from the session, and the copy action retries if it is still
        // null.
        this.referralUrl = null;
        this.context = context;
        init();
    }

    void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_invite, null, false);
        setContentView(binding.getRoot());
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the lookups; the content view is already set, so findViewById works.
        show();
        text_title = findViewById(R.id.text_title);
        copyLinklay = findViewById(R.id.copyLinklay);
        tv_referUrl = findViewById(R.id.tv_referralUrl);
        btn_whatsapp = findViewById(R.id.btn_whatsapp);
        btn_close = findViewById(R.id.btn_close);
        btn_messenger = findViewById(R.id.btn_messenger);
        SessionManager sessionManager = new SessionManager(getContext());
        referralUrl = sessionManager.getReferralUrl();
        // A null link leaves the text view with its layout default.
        if (referralUrl != null) {
            tv_referUrl.setText(referralUrl);
        }
        SpannableString spannable = new SpannableString("You will get 3 CARDS for every 1 New Friend Invite");
        // The end index is exclusive, so characters 13 to 19 are coloured. That is the "3" through
        // the last letter of "CARDS", making "3 CARDS" stand out. Changing the text means
        // recomputing both indices.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pinkBeauty)), 13, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_title.setText(spannable);


        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus is passed in, but neither share method reads its View argument.
                inviteViaWhatsApp(getCurrentFocus());
            }
        });
        btn_messenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteViaMessenger(getCurrentFocus());
            }
        });

        copyLinklay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the link was missing when the panel was built, it is fetched again and the
                // clipboard comes from the owner activity; otherwise the dialog's context supplies
                // it. Both branches copy under the label "label" and show the same toast.
                if (referralUrl == null) {
                    Log.e("ItsNull", "Yes" + referralUrl);
                    SessionManager sessionManager = new SessionManager(getContext());
                    referralUrl = sessionManager.getReferralUrl();
                    ClipboardManager clipboard = (ClipboardManager) getOwnerActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", referralUrl);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("ItsNull", "No" + referralUrl);
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", referralUrl);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void inviteViaWhatsApp(View view) {
        PackageManager pm = getContext().getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // The message is the string resource followed directly by the link, with no separator
            // added here.
            String text = context.getResources().getString(R.string.tap_on_my_referral_link) + referralUrl;
            // getPackageInfo throws NameNotFoundException when the package is absent, which skips
            // the share and shows the toast instead.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);            //Check if package exists or not. If not then code in catch block will be called
            // Limiting the intent to one package means the chooser only offers that app's targets.
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, text);

            // Started through the ActivityUtils helper rather than through this dialog's context.
            ActivityUtils.startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as inviteViaWhatsApp, with a different package name and toast text.
     */
    public void inviteViaMessenger(View view) {

        PackageManager pm = getContext().getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String text = context.getResources().getString(R.string.tap_on_my_referral_link) + referralUrl;
            pm.getPackageInfo("com.facebook.orca", PackageManager.GET_META_DATA);            //Check if package exists or not. If not then code in catch block will be called
            waIntent.setPackage("com.facebook.orca");
            waIntent.putExtra(Intent.EXTRA_TEXT, text);

            ActivityUtils.startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), "Facebook Messenger not Installed", Toast.LENGTH_SHORT).show();
        }
    }

}
