/*
 * Built the same way as BankDialog in the epaydailog package, over its own layout. The window is
 * stretched to the full screen, the binding gets an EventHandler that dismisses on back, and
 * showing is left to the caller.
 */
package com.mivario.chat.epaydailog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivario.chat.databinding.CountryDialogBinding;

/**
 * The full-screen list dialog of its layout; the back arrow (EventHandler.backDialog) closes it.
 */
public class CountryDialog extends Dialog {

    public CountryDialog(Context context) {
        super(context);
        CountryDialogBinding binding = CountryDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.setClickListener(new EventHandler());
    }

    public class EventHandler {
        public void backDialog() {
            dismiss();
        }
    }
}
