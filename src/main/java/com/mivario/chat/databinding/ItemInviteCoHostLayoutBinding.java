/*
 * Holds typed references to the four child views of the co-host invite item, whose layout root is
 * a CardView. Both inflate overloads end in the three-argument one, which inflates
 * R.layout.item_invite_co_host_layout, adds the root to a parent if asked, and hands the root to
 * bind. bind looks up each child by id and then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteCoHostLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView coHostDecline;

  @NonNull
  public final LinearLayoutCompat coHostInvite;

  @NonNull
  public final CircleImageView coHostUserImg;

  @NonNull
  public final AppCompatTextView coHostUserName;

  private ItemInviteCoHostLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView coHostDecline, @NonNull LinearLayoutCompat coHostInvite,
      @NonNull CircleImageView coHostUserImg, @NonNull AppCompatTextView coHostUserName) {
    this.rootView = rootView;
    this.coHostDecline = coHostDecline;
    this.coHostInvite = coHostInvite;
    this.coHostUserImg = coHostUserImg;
    this.coHostUserName = coHostUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCoHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCoHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs, while a
    // non-null parent still supplies its layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_invite_co_host_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCoHostLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup stores its id before searching, so a break leaves id on the missing view and
    // the later lookups are skipped.
    missingId: {
      id = R.id.coHostDecline;
      AppCompatImageView coHostDecline = ViewBindings.findChildViewById(rootView, id);
      if (coHostDecline == null) {
        break missingId;
      }

      id = R.id.coHostInvite;
      LinearLayoutCompat coHostInvite = ViewBindings.findChildViewById(rootView, id);
      if (coHostInvite == null) {
        break missingId;
      }

      id = R.id.coHostUserImg;
      CircleImageView coHostUserImg = ViewBindings.findChildViewById(rootView, id);
      if (coHostUserImg == null) {
        break missingId;
      }

      id = R.id.coHostUserName;
      AppCompatTextView coHostUserName = ViewBindings.findChildViewById(rootView, id);
      if (coHostUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemInviteCoHostLayoutBinding((CardView) rootView, coHostDecline, coHostInvite,
          coHostUserImg, coHostUserName);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
