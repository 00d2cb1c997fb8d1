/*
 * Wraps the adapter_view_level layout and keeps typed references to its root and four child views,
 * so callers get them without repeated lookups. Both inflate overloads lead to bind, which checks
 * each required child in a fixed order. bind either builds the binding or throws, naming the first
 * absent id. Only bind creates instances, and no field changes after the constructor sets it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterViewLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id name in addition to getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final RelativeLayout rlBackchange;

  @NonNull
  public final TextView tvIncomedata;

  @NonNull
  public final TextView tvLeveldata;

  private AdapterViewLevelBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout container, @NonNull ImageView imgStar,
                                  @NonNull RelativeLayout rlBackchange, @NonNull TextView tvIncomedata,
                                  @NonNull TextView tvLeveldata) {
    this.rootView = rootView;
    this.container = container;
    this.imgStar = imgStar;
    this.rlBackchange = rlBackchange;
    this.tvIncomedata = tvIncomedata;
    this.tvLeveldata = tvLeveldata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is always the layout root, not
    // the parent, so bind receives the view it expects; the parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.adapter_view_level, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding exactly the view that was not found; the label and the later local string share a
    // name but live in separate namespaces.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.rl_backchange;
      RelativeLayout rlBackchange = ViewBindings.findChildViewById(rootView, id);
      if (rlBackchange == null) {
        break missingId;
      }

      id = R.id.tv_incomedata;
      TextView tvIncomedata = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomedata == null) {
        break missingId;
      }

      id = R.id.tv_leveldata;
      TextView tvLeveldata = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveldata == null) {
        break missingId;
      }

      return new AdapterViewLevelBinding((RelativeLayout) rootView, container, imgStar,
          rlBackchange, tvIncomedata, tvLeveldata);
    }
    // Example: if img_star is found but rl_backchange is not, id is R.id.rl_backchange here,
    // tv_incomedata and tv_leveldata are never searched, and the message carries rl_backchange's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
