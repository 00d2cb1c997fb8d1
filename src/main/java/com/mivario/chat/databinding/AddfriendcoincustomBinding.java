/*
 * Binds the addfriendcoincustom layout, a MaterialCardView holding cancel, confirm and friend-call
 * text views, to typed fields. Either inflate overload leads to bind, which looks up the three
 * views in that order. It returns a complete binding or throws for the first absent id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances exist only through bind, so every field is non-null once a binding is returned.
 */
public final class AddfriendcoincustomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFriendcall;

  private AddfriendcoincustomBinding(@NonNull MaterialCardView rootView,
                                     @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFriendcall) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFriendcall = tvFriendcall;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddfriendcoincustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddfriendcoincustomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind always gets the card itself; attaching happens only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.addfriendcoincustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddfriendcoincustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No root cast happens before the lookups; the MaterialCardView cast runs only in the return,
    // so a missing child is reported before a wrong root type.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_friendcall;
      TextView tvFriendcall = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendcall == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new AddfriendcoincustomBinding((MaterialCardView) rootView, tvCancel, tvConfirm,
          tvFriendcall);
    }
    // Example: with tv_cancel and tv_confirm present but tv_friendcall absent, id still holds
    // R.id.tv_friendcall and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
