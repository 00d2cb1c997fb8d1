/*
 * Binds the language grid item, a RelativeLayout root with a single text view, tv_landata. bind
 * makes the one lookup and returns the binding, or throws with that id's name when the text view
 * is absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class GridLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLandata;

  private GridLanguageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLandata) {
    this.rootView = rootView;
    this.tvLandata = tvLandata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false, so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.grid_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_landata;
      TextView tvLandata = ViewBindings.findChildViewById(rootView, id);
      if (tvLandata == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GridLanguageBinding((RelativeLayout) rootView, tvLandata);
    }
    // There is only one lookup, so id here is always R.id.tv_landata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
