/*
 * Plain dialog that spans the screen width, wraps its height, and closes when its close button is
 * tapped.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentPromoteModerateDialogBinding;

public class PromoteModerateDialogFragment extends DialogFragment {
    public static final String TAG = "PromoteModerateDialogFragment";
    private FragmentPromoteModerateDialogBinding binding;

    public PromoteModerateDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets none, so it is the same as calling the empty constructor.
     */
    public static PromoteModerateDialogFragment newInstance() {

        PromoteModerateDialogFragment fragment = new PromoteModerateDialogFragment();
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // In onStart the dialog and its window exist, so the size can be set here: the width fills
        // the parent and the height wraps the content.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is created, so the theme takes effect on it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme2);

    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPromoteModerateDialogBinding.inflate(getLayoutInflater());
        // The close button only dismisses; nothing is reported back to the caller.
        binding.closeBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
