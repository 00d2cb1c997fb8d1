/*
 * Declares the data-binding handle for the rate dialog layout. It holds eighteen view fields
 * covering the rating bar, two buttons, three circular images, a grid, header rows and text views,
 * plus a bindable click handler of type RateDialogActivity.EventHandler. Within this class
 * mClickListener is only read, by getClickListener, while the setter is left abstract. Instances
 * come through the inflate and bind factories, which pass this layout's id to the ViewDataBinding
 * base.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.RateDialogActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRateDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar RatingBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CircleImageView detailsCountryimg;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final CircleImageView imgHeart;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearHeader2;

  @NonNull
  public final LinearLayout linearHeader3;

  @NonNull
  public final LinearLayout overBox;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvHostId;

  @NonNull
  public final TextView tvHostname;

  @NonNull
  public final TextView tvRateing;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @Bindable
  protected RateDialogActivity.EventHandler mClickListener;

  /**
   * Takes the views in the same alphabetical order as the fields; the arguments are assigned
   * positionally, so two same-typed views given in the wrong order would be swapped silently.
   */
  protected ActivityRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar RatingBar, Button btnClose, Button btnSubmit,
      CircleImageView detailsCountryimg, GridView gridview, CircleImageView imgHeart,
      CircleImageView imgProfile, LinearLayout linearHeader, LinearLayout linearHeader2,
      LinearLayout linearHeader3, LinearLayout overBox, TextView tvCallDuration, TextView tvHostId,
      TextView tvHostname, TextView tvRateing, TextView tvTag1, TextView tvTag2, TextView tvTag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingBar = RatingBar;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.detailsCountryimg = detailsCountryimg;
    this.gridview = gridview;
    this.imgHeart = imgHeart;
    this.imgProfile = imgProfile;
    this.linearHeader = linearHeader;
    this.linearHeader2 = linearHeader2;
    this.linearHeader3 = linearHeader3;
    this.overBox = overBox;
    this.tvCallDuration = tvCallDuration;
    this.tvHostId = tvHostId;
    this.tvHostname = tvHostname;
    this.tvRateing = tvRateing;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  /**
   * Left to the concrete subclass, which must store the handler for getClickListener to return it.
   */
  public abstract void setClickListener(@Nullable RateDialogActivity.EventHandler clickListener);

  @Nullable
  public RateDialogActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the base class maps to it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityRateDialogBinding>inflateInternal(inflater, R.layout.activity_rate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is never attached here.
    return ViewDataBinding.<ActivityRateDialogBinding>inflateInternal(inflater, R.layout.activity_rate_dialog, null, false, component);
  }

  public static ActivityRateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id so the base class can produce the matching binding; the result is
    // cast back to this type.
    return (ActivityRateDialogBinding)bind(component, view, R.layout.activity_rate_dialog);
  }
}
