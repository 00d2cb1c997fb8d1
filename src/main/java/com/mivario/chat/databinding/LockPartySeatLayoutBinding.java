/*
 * Binds the lock_party_seat_layout layout, a LinearLayout root, to three nested LinearLayouts and
 * three TextViews. The inflate overloads build the tree and pass it to bind, which finds each
 * child by ID in declaration order. bind either returns a fully populated binding or throws,
 * naming the first ID it could not find. Every field is final and assigned once in the
 * constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LockPartySeatLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned from getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLockLay;

  @NonNull
  public final LinearLayout lockLay;

  @NonNull
  public final LinearLayout switchSeatLay;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockCancel;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Reached only through bind, so each argument has already passed its null check.
   */
  private LockPartySeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLockLay, @NonNull LinearLayout lockLay,
      @NonNull LinearLayout switchSeatLay, @NonNull TextView tvLock, @NonNull TextView tvLockCancel,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.cancelLockLay = cancelLockLay;
    this.lockLay = lockLay;
    this.switchSeatLay = switchSeatLay;
    this.tvLock = tvLock;
    this.tvLockCancel = tvLockCancel;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument call with a null parent and false, giving a detached view.
   */
  @NonNull
  public static LockPartySeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPartySeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_party_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPartySeatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If tv_lock were missing, tv_lockCancel and tv_switch would
    // not be searched and the message would name tv_lock.
    missingId: {
      id = R.id.cancelLockLay;
      LinearLayout cancelLockLay = ViewBindings.findChildViewById(rootView, id);
      if (cancelLockLay == null) {
        break missingId;
      }

      id = R.id.lockLay;
      LinearLayout lockLay = ViewBindings.findChildViewById(rootView, id);
      if (lockLay == null) {
        break missingId;
      }

      id = R.id.switchSeatLay;
      LinearLayout switchSeatLay = ViewBindings.findChildViewById(rootView, id);
      if (switchSeatLay == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_lockCancel;
      TextView tvLockCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCancel == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayout.
      return new LockPartySeatLayoutBinding((LinearLayout) rootView, cancelLockLay, lockLay,
          switchSeatLay, tvLock, tvLockCancel, tvSwitch);
    }
    // Turns the numeric ID left by the failed step into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
