package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivario.chat.activity.InsufficientCoinsActivity;
import com.mivario.chat.activity.InvitationRewardsActivity;
import com.mivario.chat.databinding.DialogInsufficientCoinsBinding;
import com.mivario.chat.utils.SessionManager;

/**
 * "Not enough coins": shows the wallet balance and what the call (or gift) costs, offers the
 * recharge screen and free cards (by inviting friends). It shows itself from the constructor; a
 * back press or a tap outside cancels it (the caller may listen with setOnCancelListener).
 */
public class InsufficientCoins extends Dialog {

    public InsufficientCoins(Context context, int type, float callRate) {
        super(context);
        DialogInsufficientCoinsBinding binding = DialogInsufficientCoinsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        bindCommon(this, type, callRate, binding.tvMycoin, binding.coinMin, binding.tvTopup);
        binding.btnGetfreeCard.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), InvitationRewardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
        show();
    }

    /** Balance and price texts, the top-up button and the window; shared with InsufficientCoinsMyaccount. */
    static void bindCommon(Dialog dialog, int type, float rate, TextView tvMycoin, TextView coinMin, View tvTopup) {
        Context context = dialog.getContext();
        tvMycoin.setText(String.valueOf(new SessionManager(context).getUserWallet()));
        coinMin.setText(priceText(rate));
        tvTopup.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, InsufficientCoinsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("callRate", Math.round(rate));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** "25 coins/min"; a whole rate shows without decimals, e.g. 19.0 as "19". */
    static String priceText(float rate) {
        String value = rate == Math.rint(rate) ? String.valueOf((long) rate) : String.valueOf(rate);
        return value + " coins/min";
    }
}
