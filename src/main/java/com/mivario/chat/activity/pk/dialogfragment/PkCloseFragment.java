/*
 * Dialog with a close button and a confirm button; each tap is forwarded to the
 * PkDialogDismissListener given to setPKListener. The fragment implements that interface too: its
 * own onPKCancelClick dismisses the dialog and its onPKConfirmClick is empty, so passing the
 * fragment to setPKListener makes close dismiss it.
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
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.databinding.FragmentPkCloseBinding;

public class PkCloseFragment extends DialogFragment implements View.OnClickListener, PkDialogDismissListener {


    public PkCloseFragment() {
    }

    private FragmentPkCloseBinding binding;
    /**
     * Null until setPKListener is called; taps made before then are ignored.
     */
    private PkDialogDismissListener pkDialogDismissListener;

    public void setPKListener(PkDialogDismissListener listener) {
        this.pkDialogDismissListener = listener;
    }

    private void setListener() {
        binding.closeBtn.setOnClickListener(this);
        binding.confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, after the dialog has a window: full width, wrap-content height.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme2);
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPkCloseBinding.inflate(getLayoutInflater());
        // Click wiring comes after inflation, because setListener reads the binding.
        setListener();


        return binding.getRoot();
    }

    /**
     * Runs only when this fragment is its own listener or when a host calls it directly.
     */
    @Override
    public void onPKCancelClick() {
        dismiss();
    }

    @Override
    public void onPKConfirmClick() {

    }

    @Override
    public void onClick(View view) {

        //handling click events here

        switch (view.getId()) {
            case R.id.closeBtn:
                if (pkDialogDismissListener != null) {
                    pkDialogDismissListener.onPKCancelClick();
                }
                break;
            case R.id.confirmBtn:
                if (pkDialogDismissListener != null) {
                    pkDialogDismissListener.onPKConfirmClick();
                }
                break;
        }
    }
}
