/*
 * Declares the typed views of the self-introduction layout for data binding: a Button, an EditText
 * and an ImageView, which a subclass supplies through the constructor. The inflate overloads pass
 * the fragment_self_introduction layout id to ViewDataBinding.inflateInternal, and bind casts the
 * binding built for an existing view. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_self_introduction.
 */
public abstract class FragmentSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etSelfIntro;

  @NonNull
  public final ImageView ivBack;

  /**
   * Views must be passed in the order btnSave, etSelfIntro, ivBack; the subclass takes them from
   * slots 1 to 3.
   */
  protected FragmentSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etSelfIntro, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etSelfIntro = etSelfIntro;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the result is a detached tree that the caller adds
    // somewhere itself.
    return ViewDataBinding.<FragmentSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_self_introduction, null, false, component);
  }

  public static FragmentSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_self_introduction.
    return (FragmentSelfIntroductionBinding)bind(component, view, R.layout.fragment_self_introduction);
  }
}
