/*
 * Wraps the multi PK request item layout: a ConstraintLayout root holding an image, a circular
 * user image and a user name text. inflate never attaches during inflation. It adds the view to
 * the parent itself when asked, then hands the root to bind. bind finds each child by id and
 * builds the binding only when all three are found.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMultiPkRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three child fields are assigned once by the private constructor, which bind calls only
   * after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatImageView pkAnimImg;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final AppCompatTextView userName;

  private ItemMultiPkRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pkAnimImg, @NonNull CircleImageView userImg,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.pkAnimImg = pkAnimImg;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPkRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPkRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and the view is added afterwards. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_pk_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPkRequestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding the view that was not found. For example, if
    // userImg is absent, id is R.id.userImg and the exception names that resource.
    missingId: {
      id = R.id.pkAnimImg;
      AppCompatImageView pkAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimImg == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout, and any other view type throws
      // ClassCastException.
      return new ItemMultiPkRequestLayoutBinding((ConstraintLayout) rootView, pkAnimImg, userImg,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in NullPointerException naming the resource, never in a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
