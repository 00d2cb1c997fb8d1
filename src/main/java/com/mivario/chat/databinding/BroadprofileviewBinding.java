/*
 * Holds typed references to the broadprofileview layout: a CardView root with one circular profile
 * image and two text views. Both inflate overloads end in bind, which finds each child by id and
 * only then calls the private constructor. Every field of a returned binding is therefore set and
 * non-null, and a missing child ends in an exception instead.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BroadprofileviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgBroadprofilepic;

  @NonNull
  public final TextView tvBroadid;

  @NonNull
  public final TextView tvBroadname;

  private BroadprofileviewBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgBroadprofilepic, @NonNull TextView tvBroadid,
      @NonNull TextView tvBroadname) {
    this.rootView = rootView;
    this.imgBroadprofilepic = imgBroadprofilepic;
    this.tvBroadid = tvBroadid;
    this.tvBroadname = tvBroadname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadprofileviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadprofileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters from the parent
    // without adding it. The add happens below only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.broadprofileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadprofileviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id at the first absent view. If
    // tv_broadid is missing, the message names it and tv_broadname is never searched.
    missingId: {
      id = R.id.img_broadprofilepic;
      CircleImageView imgBroadprofilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgBroadprofilepic == null) {
        break missingId;
      }

      id = R.id.tv_broadid;
      TextView tvBroadid = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadid == null) {
        break missingId;
      }

      id = R.id.tv_broadname;
      TextView tvBroadname = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadname == null) {
        break missingId;
      }

      return new BroadprofileviewBinding((CardView) rootView, imgBroadprofilepic, tvBroadid,
          tvBroadname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
