/*
 * Binds the newer free-card layout to final fields: a CardView root with a button, a circular gift
 * image, two linear layouts and a count text view. Both inflate overloads end in bind. bind
 * resolves the five children in order and throws a NullPointerException naming the first absent
 * ID, so a binding exists only when all five are found. It reuses the btn_gotit and
 * tv_freecardcount IDs and field names of the other free-card binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FreecardLayoutNewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the inflated view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final CircleImageView imgGift;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout overBox;

  @NonNull
  public final TextView tvFreecardcount;

  private FreecardLayoutNewBinding(@NonNull CardView rootView, @NonNull Button btnGotit,
      @NonNull CircleImageView imgGift, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout overBox, @NonNull TextView tvFreecardcount) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.imgGift = imgGift;
    this.linearHeader = linearHeader;
    this.overBox = overBox;
    this.tvFreecardcount = tvFreecardcount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreecardLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreecardLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back for bind; adding it to parent
    // is done by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.freecard_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreecardLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.img_gift;
      CircleImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.over_box;
      LinearLayout overBox = ViewBindings.findChildViewById(rootView, id);
      if (overBox == null) {
        break missingId;
      }

      id = R.id.tv_freecardcount;
      TextView tvFreecardcount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreecardcount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new FreecardLayoutNewBinding((CardView) rootView, btnGotit, imgGift, linearHeader,
          overBox, tvFreecardcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
