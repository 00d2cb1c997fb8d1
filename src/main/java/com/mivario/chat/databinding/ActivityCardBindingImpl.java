/*
 * Implements the card screen binding: a static table assigns each identified view a slot in an
 * 11-entry array, mapBindings fills that array from the inflated root, and the private constructor
 * hands the slots to the parent's view fields. A long of dirty flags tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.CardActivity;
import com.mivario.chat.utils.BoldTextView;

public class ActivityCardBindingImpl extends ActivityCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps resource id to array slot; slot 0 is kept for the root, so ten ids fill slots 1 to 10
    // and mapBindings is told 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout_setting, 1);
    sViewsWithIds.put(R.id.setting_back, 2);
    sViewsWithIds.put(R.id.tv_setting, 3);
    sViewsWithIds.put(R.id.video_card, 4);
    sViewsWithIds.put(R.id.tv_card_count, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.relative_layout, 7);
    sViewsWithIds.put(R.id.tv_1, 8);
    sViewsWithIds.put(R.id.tv_2, 9);
    sViewsWithIds.put(R.id.wallet_list_offer, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and stores each view with a listed id in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the table: R.id.container was put at 6, so bindings[6] becomes
    // container; with 0 observed fields, onFieldChange has nothing to track.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.mivario.chat.utils.BoldTextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing, so the all-ones initial value becomes just 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, such as invalidateAll's 0x2, counts as pending until executeBindings
      // resets it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id changes nothing and returns false, and a value
    // of the wrong type fails the cast.
    if (1 == variableId) {
      setClickListener((com.mivario.chat.activity.CardActivity.EventHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable com.mivario.chat.activity.CardActivity.EventHandler ClickListener) {
    // Only stores the handler; no dirty bit is set and no rebind is requested.
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
