package com.mivario.chat.dialogs_agency;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.mivario.chat.databinding.BankNameListDialogBinding;
import com.mivario.chat.model.BankDetailsResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick a bank for the cash-out form: lists the banks of the user's bank transfer details; the
 * chosen name goes to the OnMyDialogResult, the back arrow closes the dialog.
 */
public class BankNameListDialog extends Dialog implements ApiResponseInterface {

    public interface OnMyDialogResult {
        void finish(String result);
    }

    private final List<String> bankNames = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnMyDialogResult dialogResult;

    public BankNameListDialog(Context context) {
        super(context);
        BankNameListDialogBinding binding = BankNameListDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.setClickListener(new EventHandler());
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, bankNames);
        binding.bankList.setAdapter(adapter);
        binding.bankList.setOnItemClickListener((parent, view, position, id) -> {
            if (dialogResult != null) dialogResult.finish(bankNames.get(position));
            dismiss();
        });
        new ApiManager(context, this).getBankDetails("1");
    }

    public void setDialogResult(OnMyDialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.BANK_DETAILS) {
            bankNames.clear();
            List<BankDetailsResponse.BankDetails> details = ((BankDetailsResponse) response).getResult();
            if (details != null) {
                for (BankDetailsResponse.BankDetails bank : details) {
                    String name = bank.getBankName();
                    if (name != null && !name.isEmpty() && !bankNames.contains(name)) bankNames.add(name);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public class EventHandler {
        public void backDialog() {
            dismiss();
        }
    }
}
