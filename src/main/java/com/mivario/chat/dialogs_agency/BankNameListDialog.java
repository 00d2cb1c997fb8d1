/*
 * Fills a full-window list from the bank_names string-array resource through a simple
 * ArrayAdapter. Tapping a row hands that row's text to the registered callback and then dismisses
 * the dialog. The callback is optional and is read at tap time, so setDialogResult may be called
 * after construction but must be called before the tap to receive the name.
 */
package com.mivario.chat.dialogs_agency;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.mivario.chat.R;
import com.mivario.chat.databinding.BankNameListDialogBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pick a bank for the cash-out form: lists the banks that a payout account may be held at; the
 * chosen name goes to the OnMyDialogResult, the back arrow closes the dialog.
 */
public class BankNameListDialog extends Dialog {

    public interface OnMyDialogResult {
        void finish(String result);
    }

    /**
     * Backing list shared with the adapter; it is filled once, in the constructor.
     */
    private final List<String> bankNames = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnMyDialogResult dialogResult;

    public BankNameListDialog(Context context) {
        super(context);
        BankNameListDialogBinding binding = BankNameListDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Makes the dialog fill the screen in both directions instead of wrapping the list.
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.setClickListener(new EventHandler());
        bankNames.addAll(Arrays.asList(context.getResources().getStringArray(R.array.bank_names)));
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, bankNames);
        binding.bankList.setAdapter(adapter);
        binding.bankList.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes bankNames, the same list the adapter shows, so the name matches
            // the tapped row. With no callback set, the tap only closes the dialog.
            if (dialogResult != null) dialogResult.finish(bankNames.get(position));
            dismiss();
        });
    }

    public void setDialogResult(OnMyDialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }

    public class EventHandler {
        public void backDialog() {
            dismiss();
        }
    }
}
