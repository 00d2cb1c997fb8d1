/*
 * DialogFragment that shows a waiting card with a single cancel button, which dismisses it. The
 * fragment lifecycle sets it up in steps: onCreate picks a dimming theme, onCreateView inflates
 * the view and attaches the click listener, and onStart sizes the window. Because it is a
 * fragment, the system can recreate it, for example after a rotation, through newInstance or the
 * empty constructor.
 */
package com.mivario.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentWebviewWaitingDialogBinding;

public class WebviewWaitingDialogFragment  extends DialogFragment implements View.OnClickListener {

    /**
     * Tag to pass when showing the fragment so callers can look it up again.
     */
    public static final String TAG = "WebviewWaitingDialogFragment";
    private FragmentWebviewWaitingDialogBinding binding;

    public static WebviewWaitingDialogFragment newInstance() {
      return new WebviewWaitingDialogFragment();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window only exists after onCreateView. It fills the
        // width but wraps the height, and a tap outside does not dismiss it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is created, for the dimmed theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.DialogThemeWithBackDim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, because the dialog window hosts the returned root
        // itself.
        binding = FragmentWebviewWaitingDialogBinding.inflate(getLayoutInflater());
        init();
        setListener();
        return binding.getRoot();
    }

    private void setListener() {
        binding.cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the fragment, so clicks are sorted by view id; only cancelBtn does
        // anything.
        int id = v.getId();
        if (id == R.id.cancelBtn) {
            dismiss();
        }
    }

    private void init() {
    }
}
