/*
 * Binds the adapter_transaction layout, a RelativeLayout root with eight child views looked up by
 * id, and exposes each one as a final public field. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, then hands the root to bind; bind also works alone on an
 * existing tree. bind looks the children up in a fixed order and stops at the first one missing,
 * so a layout lacking several ids reports only the earliest in that order.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * This is the root view itself rather than a child, so it is never missing and is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout cv;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout pparent;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Private, so instances come only from bind, after every required child has been found; no field
   * is ever null.
   */
  private AdapterTransactionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout cv,
      @NonNull LinearLayout expandableLayout, @NonNull RelativeLayout icon,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout pparent,
      @NonNull TextView textViewName, @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.cv = cv;
    this.expandableLayout = expandableLayout;
    this.icon = icon;
    this.llContainer = llContainer;
    this.pparent = pparent;
    this.textViewName = textViewName;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.adapter_transaction, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // cv comes from the root by a cast rather than a lookup, so no id is set here, and a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout cv = (RelativeLayout) rootView;

      id = R.id.expandableLayout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pparent;
      RelativeLayout pparent = ViewBindings.findChildViewById(rootView, id);
      if (pparent == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      return new AdapterTransactionBinding((RelativeLayout) rootView, button, buttonLayout, cv,
          expandableLayout, icon, llContainer, pparent, textViewName, textViewTotal);
    }
    // id still holds the last id assigned before the break; for example, if button, buttonLayout
    // and expandableLayout are found but icon is not, id is R.id.icon and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
