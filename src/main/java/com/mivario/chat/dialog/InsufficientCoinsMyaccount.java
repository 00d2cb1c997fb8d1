package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.mivario.chat.databinding.DialogInsufficientCoinsMyAccountBinding;

/**
 * "Not enough coins" as shown from the games and calls: the wallet balance, the price and the
 * way to the recharge screen. It shows itself from the constructor; back or outside cancels it.
 */
public class InsufficientCoinsMyaccount extends Dialog {

    public InsufficientCoinsMyaccount(Context context, int type, float callRate) {
        super(context);
        DialogInsufficientCoinsMyAccountBinding binding = DialogInsufficientCoinsMyAccountBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        InsufficientCoins.bindCommon(this, type, callRate, binding.tvMycoin, binding.coinMin, binding.tvTopup);
        show();
    }
}
