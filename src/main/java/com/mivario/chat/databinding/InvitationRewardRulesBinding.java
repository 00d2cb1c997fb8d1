/*
 * Declares the typed handle for the invitation_reward_rules layout. Eleven views are held in final
 * fields that the constructor fills once. The static inflate and bind methods never construct an
 * instance themselves: they pass the layout id to ViewDataBinding, which has the data-binding
 * library create the concrete binding for that layout and cast it to this type. Overloads without
 * a component argument fall back to DataBindingUtil's default component.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class InvitationRewardRulesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  @NonNull
  public final TextView header4;

  @NonNull
  public final TextView header5;

  @NonNull
  public final RecyclerView recViewInvitation;

  @NonNull
  public final CardView recviewCardholder;

  @NonNull
  public final ConstraintLayout recviewHeaders;

  @NonNull
  public final View view6;

  /**
   * Subclasses must pass the already-located views in this exact parameter order. _localFieldCount
   * sizes the parent's table of observed fields, and the implementing subclass passes 0 because
   * the layout observes none.
   */
  protected InvitationRewardRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView header1, TextView header2, TextView header3, TextView header4,
      TextView header5, RecyclerView recViewInvitation, CardView recviewCardholder,
      ConstraintLayout recviewHeaders, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.recViewInvitation = recViewInvitation;
    this.recviewCardholder = recviewCardholder;
    this.recviewHeaders = recviewHeaders;
    this.view6 = view6;
  }

  @NonNull
  public static InvitationRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InvitationRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.invitation_reward_rules and binds it in one step. With attachToRoot true
    // the new tree is added to root; when it is false, root still supplies the layout params.
    return ViewDataBinding.<InvitationRewardRulesBinding>inflateInternal(inflater, R.layout.invitation_reward_rules, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationRewardRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InvitationRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root-level layout_ attributes have nothing to resolve
    // against, so the caller must set layout params when adding the view.
    return ViewDataBinding.<InvitationRewardRulesBinding>inflateInternal(inflater, R.layout.invitation_reward_rules, null, false, component);
  }

  public static InvitationRewardRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InvitationRewardRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated invitation_reward_rules tree, because the
    // library picks the binding class from the layout id given here.
    return (InvitationRewardRulesBinding)bind(component, view, R.layout.invitation_reward_rules);
  }
}
