/*
 * Small reward popup showing how many coins were won. The constructor sets up and shows it
 * straight away. A data-bound EventHandler lets the layout close it.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.DialogWinBinding;

public class WinDialog extends Dialog {
    DialogWinBinding binding;
    String coin;

    public WinDialog(@NonNull Context context, String coin) {
        super(context);
        this.coin = coin;
        init();
    }

    void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_win, null, false);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The coin string is shown as given, so "50" becomes "Won 50 ".
        binding.tvWincoin.setText("Won "+coin +" ");
        show();
        // The handler is bound after show(); data binding applies it on its next pass.
        binding.setClickListener(new EventHandler(getContext()));
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context context) {
            mContext = context;
        }

        /**
         * Closes the enclosing WinDialog; this is the method the layout can bind its close action
         * to.
         */
        public void closeDailog() {
            dismiss();
        }
    }
}
