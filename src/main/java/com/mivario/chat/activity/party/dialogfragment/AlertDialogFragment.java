/*
 * Shows a full-width confirmation dialog. The caller supplies its title and outcome through
 * setDialogListener before showing it. Cancel only dismisses. Confirm passes the stored exitParty
 * flag to the EndListener's onClose and then dismisses, so the caller decides what closing means.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.databinding.FragmentAlertDialogBinding;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
  public static final String TAG = "AlertDialogFragment";
  private FragmentAlertDialogBinding binding;
  private String title;
  private Boolean exitParty;

  public AlertDialogFragment() {}

  public static AlertDialogFragment newInstance() {
    return new AlertDialogFragment();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Sets the window to full width and content height. This is done in onStart because the
    // dialog's window exists by then.
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme2);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentAlertDialogBinding.inflate(getLayoutInflater());
    setListener();
    // Runs after the binding is inflated because it writes into it. A null title leaves the
    // layout's own title text in place.
    iniUI();
    return binding.getRoot();
  }

  private void iniUI() {
    if (title != null) {
      binding.titleTxt.setText(title);
    }
  }

  private EndListener listener;

  private void setListener() {
    binding.cancelBtn.setOnClickListener(this);
    binding.confirmBtn.setOnClickListener(this);
  }

  /**
   * Call this before showing the dialog, since onCreateView reads title. exitParty goes back to
   * the listener unchanged on confirm, even when it is null.
   */
  public void setDialogListener(String title, EndListener listener ,Boolean exitParty){
    this.title = title;
    this.exitParty = exitParty;
    this.listener = listener;
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cancelBtn:
        dismiss();
        break;
      case  R.id.confirmBtn:
        // The listener is optional: without one, confirm does the same as cancel.
        if (listener != null) {
          listener.onClose(exitParty);
        }
        dismiss();
        break;

    }
  }
}
