/*
 * Binds the waiting-dialog layout to final fields: a ConstraintLayout with a cancel button, two
 * AppCompat text views and a Lottie timer animation. inflate hands the inflated root to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first absent
 * ID, so a binding is only produced when all four exist.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class FragmentWebviewWaitingDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the inflated view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatTextView descTxt;

  @NonNull
  public final LottieAnimationView timerLottie;

  @NonNull
  public final AppCompatTextView waitTxt;

  private FragmentWebviewWaitingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatTextView descTxt,
      @NonNull LottieAnimationView timerLottie, @NonNull AppCompatTextView waitTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descTxt = descTxt;
    this.timerLottie = timerLottie;
    this.waitTxt = waitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null, since the root is added to it by hand
    // before binding.
    View root = inflater.inflate(R.layout.fragment_webview_waiting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewWaitingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descTxt;
      AppCompatTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.timerLottie;
      LottieAnimationView timerLottie = ViewBindings.findChildViewById(rootView, id);
      if (timerLottie == null) {
        break missingId;
      }

      id = R.id.waitTxt;
      AppCompatTextView waitTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitTxt == null) {
        break missingId;
      }

      return new FragmentWebviewWaitingDialogBinding((ConstraintLayout) rootView, cancelBtn,
          descTxt, timerLottie, waitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
