/*
 * Gives typed access to the views of the dialog_payment_successfull layout, whose root is a
 * CardView. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * the four required children by ID and throws if any is absent. Callers then read the public final
 * fields and getRoot directly; no other state is kept.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.utils.CustomButton;

public final class DialogPaymentSuccessfullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomButton doneBtn;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView transactionId;

  private DialogPaymentSuccessfullBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull CustomButton doneBtn,
      @NonNull TextView paymentAmount, @NonNull TextView transactionId) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.doneBtn = doneBtn;
    this.paymentAmount = paymentAmount;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent until the caller adds
    // it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view as the
    // layout root. Inflating with attach true would return the parent instead. When attachToParent
    // is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_payment_successfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccessfullBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Reaching the return below means all four views were found.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.done_btn;
      CustomButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new DialogPaymentSuccessfullBinding((CardView) rootView, animationView, doneBtn,
          paymentAmount, transactionId);
    }
    // For example, if done_btn is absent, id still equals R.id.done_btn, so the message shows that
    // resource's full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
