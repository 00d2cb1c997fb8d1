/*
 * Shows an invite dialog that closes itself after ten seconds. While the view is built, a
 * CountDownTimer starts, and each tick rewrites the reject button with the seconds left. Accept
 * calls onAcceptHostInvite. Reject or the timer running out just closes the dialog, and both
 * buttons cancel the timer before dismissing.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.databinding.HostInviteDialogFragmentBinding;

public class HostInviteDialogFragment extends DialogFragment implements View.OnClickListener {
  public static final String TAG = "HostInviteDialogFragment";
  private HostInviteDialogFragmentBinding binding;
  private String title;

  public HostInviteDialogFragment() {
  }

  public static HostInviteDialogFragment newInstance() {
    return new HostInviteDialogFragment();
  }

  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme2);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = HostInviteDialogFragmentBinding.inflate(getLayoutInflater());
    setListener();
    iniUI();
    // Tapping outside does not close the dialog, which leaves the buttons or the timer as the ways
    // out.
    getDialog().setCanceledOnTouchOutside(false);

    return binding.getRoot();
  }

  private void iniUI() {
    // The countdown starts as soon as the view is built, not when the dialog appears on screen.
    startInviteTimer();
    if (title != null) {
      binding.titleTxt.setText(title);
    }
  }

  private HostPartyInviteDialogListener listener;

  private void setListener() {
    binding.cancelBtn.setOnClickListener(this);
    binding.acceptBtn.setOnClickListener(this);
  }

  private CountDownTimer cTimer = null;

  public void setDialogListener(String title, HostPartyInviteDialogListener listener) {
    this.title = title;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cancelBtn:

        cancelInviteTimer();
        dismiss();
        break;
      case R.id.acceptBtn:
        cancelInviteTimer();
        // There is no null check, so setDialogListener must be called before accept can be tapped.
        listener.onAcceptHostInvite();
        dismiss();
        break;
    }
  }

  void startInviteTimer() {
    // Runs ten seconds in one-second steps. Integer division truncates, so 4,300 ms left shows
    // "Reject (4s)".
    cTimer = new CountDownTimer(10000, 1000) {
      public void onTick(long millisUntilFinished) {
        binding.cancelBtn.setText("Reject (" + millisUntilFinished / 1000 + "s)");
      }

      public void onFinish() {
        // Any exception from dismiss, such as one raised after the host's state has been saved, is
        // printed rather than thrown out of the timer callback.
        try {
          cancelInviteTimer();
          dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    cTimer.start();
  }

  void cancelInviteTimer() {
    if (cTimer != null)
      cTimer.cancel();
  }
}
