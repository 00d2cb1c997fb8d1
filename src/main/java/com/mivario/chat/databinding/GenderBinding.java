/*
 * Holds typed references to the views of the gender layout: a ConstraintLayout root, a
 * RecyclerView named cityRecycler and a TextView named select. inflate builds the tree and hands
 * its root to bind. bind finds both children by ID and throws if either is absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class GenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final TextView select;

  private GenderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cityRecycler,
      @NonNull TextView select) {
    this.rootView = rootView;
    this.cityRecycler = cityRecycler;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, so bind gets the right view.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // city_recycler is checked before select, so if both are absent the exception names
    // city_recycler.
    missingId: {
      id = R.id.city_recycler;
      RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycler == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new GenderBinding((ConstraintLayout) rootView, cityRecycler, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
