/*
 * Gives typed access to the moment comment layout. Its final fields hold the profile image, name,
 * date, message and report button. The static factories either inflate that layout or wrap a view
 * already built from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload passes
 * the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMomentCommentBinding extends ViewDataBinding {

  @NonNull
  public final TextView momentDate;

  @NonNull
  public final TextView momentMsg;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView reportBtn;

  /**
   * Only stores views that a concrete subclass has already located. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ItemMomentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView momentDate, TextView momentMsg, CircleImageView profileImg, TextView profileName,
      ImageView reportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentDate = momentDate;
    this.momentMsg = momentMsg;
    this.profileImg = profileImg;
    this.profileName = profileName;
    this.reportBtn = reportBtn;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters, and the caller adds the view later.
   */
  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentCommentBinding>inflateInternal(inflater, R.layout.item_moment_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The layout_* attributes on the layout's root view take effect only
   * once the caller adds the view to a parent.
   */
  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentCommentBinding>inflateInternal(inflater, R.layout.item_moment_comment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, without inflating a new one.
   */
  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding by the layout id, and the result is cast to this type.
    return (ItemMomentCommentBinding)bind(component, view, R.layout.item_moment_comment);
  }
}
