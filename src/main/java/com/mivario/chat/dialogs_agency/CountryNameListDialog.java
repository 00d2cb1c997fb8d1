/*
 * Inflates its data-bound layout, widens the window to match the parent in both directions, and
 * binds an EventHandler whose backDialog is the only click handler it wires. It takes no data,
 * returns no result, and leaves showing to the caller.
 */
package com.mivario.chat.dialogs_agency;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivario.chat.databinding.CountryNameListDialogBinding;

/**
 * The full-screen list dialog of its layout; the back arrow (EventHandler.backDialog) closes it.
 */
public class CountryNameListDialog extends Dialog {

    public CountryNameListDialog(Context context) {
        super(context);
        CountryNameListDialogBinding binding = CountryNameListDialogBinding.inflate(LayoutInflater.from(context));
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
