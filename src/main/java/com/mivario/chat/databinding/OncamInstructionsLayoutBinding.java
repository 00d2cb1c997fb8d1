/*
 * Gives typed access to the seven views of oncam_instructions_layout: three icons, two text views,
 * the start button and the root ConstraintLayout. Static inflate and bind methods produce it. Each
 * path sends R.layout.oncam_instructions_layout to ViewDataBinding, and the resulting binding
 * fills the final fields through the protected constructor. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Callers reach the views only through these public fields, for example startBtn to attach a click
 * listener.
 */
public abstract class OncamInstructionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView title;

  /**
   * Fields follow alphabetical name order, not the order the views appear in the layout; a
   * subclass must pass them in this order.
   */
  protected OncamInstructionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView heartIcon, ImageView iconLeft, ImageView iconRight,
      TextView instructions, ConstraintLayout rootLayout, Button startBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartIcon = heartIcon;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.instructions = instructions;
    this.rootLayout = rootLayout;
    this.startBtn = startBtn;
    this.title = title;
  }

  /**
   * When attachToRoot is false, the tree is returned unattached and root is used only for its
   * layout parameters.
   */
  @NonNull
  public static OncamInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OncamInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OncamInstructionsLayoutBinding>inflateInternal(inflater, R.layout.oncam_instructions_layout, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static OncamInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload kept so that an explicit component can still be supplied; the others route
   * through it with the default component.
   */
  @NonNull
  @Deprecated
  public static OncamInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OncamInstructionsLayoutBinding>inflateInternal(inflater, R.layout.oncam_instructions_layout, null, false, component);
  }

  /**
   * For a tree that was inflated elsewhere; the view must come from oncam_instructions_layout for
   * the cast to this type to hold.
   */
  public static OncamInstructionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OncamInstructionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding creates the binding registered for the given layout id and attaches it to
    // the view.
    return (OncamInstructionsLayoutBinding)bind(component, view, R.layout.oncam_instructions_layout);
  }
}
