/*
 * Loading dialog with a fixed "Loading..." label on a transparent window. The constructor only
 * builds it, so callers show and dismiss it themselves around the work they wait on.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.mivario.chat.databinding.LoadingDialogViewBinding;

/**
 * A spinning "Loading..." dialog for uploads and page loads.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context);
        LoadingDialogViewBinding binding = LoadingDialogViewBinding.inflate(LayoutInflater.from(context));
        binding.loadingText.setText("Loading...");
        setContentView(binding.getRoot());
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
