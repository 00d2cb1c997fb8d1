/*
 * Binds the free-card layout, whose CardView root holds a button and a text view, to final fields.
 * bind looks up both children by ID and throws a NullPointerException with the first missing ID's
 * resource name, so a returned binding always has both views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FreecardLayoutBinding implements ViewBinding {
  /**
   * Root card, kept private behind getRoot; bind requires the inflated root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final TextView tvFreecardcount;

  private FreecardLayoutBinding(@NonNull CardView rootView, @NonNull Button btnGotit,
      @NonNull TextView tvFreecardcount) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.tvFreecardcount = tvFreecardcount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreecardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreecardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; a true attachToParent
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.freecard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreecardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.tv_freecardcount;
      TextView tvFreecardcount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreecardcount == null) {
        break missingId;
      }

      return new FreecardLayoutBinding((CardView) rootView, btnGotit, tvFreecardcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
