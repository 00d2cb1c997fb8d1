/*
 * Caches the subscription menu dialog's three text options and its plain View child, so callers
 * can wire up clicks without searching the hierarchy. inflate always inflates detached and
 * optionally adds the root afterwards. bind then resolves each child by id in a fixed order and
 * stops with a NullPointerException naming the first id it cannot find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentSubscriptionMenuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelSubscribeTxt;

  @NonNull
  public final AppCompatTextView cancelTxt;

  @NonNull
  public final AppCompatTextView reportTxt;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  private FragmentSubscriptionMenuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelSubscribeTxt, @NonNull AppCompatTextView cancelTxt,
      @NonNull AppCompatTextView reportTxt, @NonNull View view) {
    this.rootView = rootView;
    this.cancelSubscribeTxt = cancelSubscribeTxt;
    this.cancelTxt = cancelTxt;
    this.reportTxt = reportTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Otherwise inflate would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_subscription_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // When a child is missing, control breaks out of this block with id naming that child. For
    // example, a layout lacking reportTxt reports reportTxt after cancelSubscribeTxt and cancelTxt
    // were found.
    missingId: {
      id = R.id.cancelSubscribeTxt;
      AppCompatTextView cancelSubscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscribeTxt == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      AppCompatTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.reportTxt;
      AppCompatTextView reportTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSubscriptionMenuDialogBinding((ConstraintLayout) rootView,
          cancelSubscribeTxt, cancelTxt, reportTxt, view);
    }
    // getResourceName turns the numeric id into its readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
