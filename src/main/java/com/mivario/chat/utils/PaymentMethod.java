package com.mivario.chat.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivario.chat.activity.BankEpayAccountListingActivity;
import com.mivario.chat.databinding.PaymentMethodDialogBinding;

/**
 * "Add account": choose how to be paid (bank transfer or ePay); the choice opens the list of
 * the user's accounts of that kind. The back arrow closes it. It shows itself from the
 * constructor.
 */
public class PaymentMethod extends Dialog {

    /** Cash-out types as BankEpayAccountListingActivity reads them. */
    public static final String BANK_TRANSFER = "1";
    public static final String EPAY = "3";

    public PaymentMethod(Context context) {
        super(context);
        PaymentMethodDialogBinding binding = PaymentMethodDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EventHandler handler = new EventHandler();
        binding.setClickListener(handler);
        binding.imgAgencyBack.setOnClickListener(v -> handler.backDialog());
        binding.rlBank.setOnClickListener(v -> handler.openAccounts(BANK_TRANSFER));
        binding.rlUpi.setOnClickListener(v -> handler.openAccounts(EPAY));
        show();
    }

    public class EventHandler {
        public void backDialog() {
            dismiss();
        }

        public void openAccounts(String cashOutSelectType) {
            Intent intent = new Intent(getContext(), BankEpayAccountListingActivity.class);
            intent.putExtra("cashOutSelectType", cashOutSelectType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            dismiss();
        }
    }
}
