/*
 * Binds the showall_layout layout: a LinearLayout root with a RecyclerView and a TextView. inflate
 * produces the detached view and passes it to bind, which resolves rv_showall first and
 * tv_showallAudiCont second.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ShowallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShowall;

  @NonNull
  public final TextView tvShowallAudiCont;

  private ShowallLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShowall,
      @NonNull TextView tvShowallAudiCont) {
    this.rootView = rootView;
    this.rvShowall = rvShowall;
    this.tvShowallAudiCont = tvShowallAudiCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowallLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_showall;
      RecyclerView rvShowall = ViewBindings.findChildViewById(rootView, id);
      if (rvShowall == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the exception below name the view that failed; if
      // rv_showall is found but this one is not, the message names tv_showallAudiCont.
      id = R.id.tv_showallAudiCont;
      TextView tvShowallAudiCont = ViewBindings.findChildViewById(rootView, id);
      if (tvShowallAudiCont == null) {
        break missingId;
      }

      // Both children were found; the cast to LinearLayout throws ClassCastException for any other
      // root type.
      return new ShowallLayoutBinding((LinearLayout) rootView, rvShowall, tvShowallAudiCont);
    }
    // Reached only through a break, so id holds the last id tried, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
