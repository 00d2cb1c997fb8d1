/*
 * Holds typed references to the views of the gender_item layout: a LinearLayout root with a
 * TextView, a CheckBox and a RelativeLayout child. The inflate overloads create the tree without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind resolves the three
 * children in a fixed order and builds the instance only when all of them exist.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class GenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gender;

  @NonNull
  public final CheckBox genderBox;

  @NonNull
  public final RelativeLayout genderTag;

  private GenderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gender,
      @NonNull CheckBox genderBox, @NonNull RelativeLayout genderTag) {
    this.rootView = rootView;
    this.gender = gender;
    this.genderBox = genderBox;
    this.genderTag = genderTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attach is false. A non-null parent still
    // supplies layout parameters, and addView needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The three IDs are looked up in the order gender, gender_box, gender_tag. For example, with
    // gender_box absent, the exception names gender_box and gender_tag is not searched.
    missingId: {
      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_box;
      CheckBox genderBox = ViewBindings.findChildViewById(rootView, id);
      if (genderBox == null) {
        break missingId;
      }

      id = R.id.gender_tag;
      RelativeLayout genderTag = ViewBindings.findChildViewById(rootView, id);
      if (genderTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new GenderItemBinding((LinearLayout) rootView, gender, genderBox, genderTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
