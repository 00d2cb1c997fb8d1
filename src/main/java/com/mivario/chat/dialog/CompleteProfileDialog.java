/*
 * A self-showing dialog whose layout comes from a view binding, prefilled with the given name and
 * the stored profile picture. Complete trims the name, rejects an empty one and sends it through
 * ApiManager.updateProfileDetails with this dialog as callback. Skip and the back image close the
 * dialog without saving. It closes itself on an UPDATE_PROFILE success and stays open with a toast
 * on an error.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.CompleteProfileDialogBinding;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

/**
 * Asks a new user for a display name (filled in from the social login when there is one) and
 * saves it to the profile; Skip or back closes it. It shows itself from the constructor.
 */
public class CompleteProfileDialog extends Dialog implements ApiResponseInterface {

    private final CompleteProfileDialogBinding binding;

    public CompleteProfileDialog(Context context, String name) {
        super(context);
        binding = CompleteProfileDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Window sizing follows setContentView so it applies to the window holding the
            // inflated layout: full width, content height, and a transparent background so only
            // the layout's own drawing shows.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A null name leaves the field empty for the user to fill in.
        if (name != null) binding.etUserName.setText(name);
        Glide.with(context).load(new SessionManager(context).getUserProfilepic()).into(binding.imageUser);
        binding.tvSkip.setOnClickListener(v -> dismiss());
        binding.imgBackCompleteProfile.setOnClickListener(v -> dismiss());
        binding.btnComplete.setOnClickListener(v -> {
            String newName = binding.etUserName.getText().toString().trim();
            if (newName.isEmpty()) {
                Toast.makeText(getContext(), "Please enter your name", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each tap that passes the check starts a new request through a new ApiManager.
            new ApiManager(getContext(), this).updateProfileDetails(newName, "", "", "", null, false);
        });
        show();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.UPDATE_PROFILE) {
            Toast.makeText(getContext(), "Profile updated", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }
}
