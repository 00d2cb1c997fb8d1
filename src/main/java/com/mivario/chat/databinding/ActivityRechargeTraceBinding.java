/*
 * Holds typed references to the views of the recharge trace screen, rooted at a RelativeLayout.
 * inflate always passes the new root to bind. bind looks up five required children in order and
 * throws a NullPointerException naming the first one that is absent. parentLayout is not looked up
 * but taken from the root itself, so parentLayout and getRoot return the same object.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityRechargeTraceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayoutSetting;

  @NonNull
  public final ImageView imgEndActivity;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rvRechargeTrace;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvSetting;

  private ActivityRechargeTraceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayoutSetting, @NonNull ImageView imgEndActivity,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView rvRechargeTrace,
      @NonNull TextView tvNoRecord, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.headerLayoutSetting = headerLayoutSetting;
    this.imgEndActivity = imgEndActivity;
    this.parentLayout = parentLayout;
    this.rvRechargeTrace = rvRechargeTrace;
    this.tvNoRecord = tvNoRecord;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent itself when asked. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_recharge_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeTraceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.header_layout_setting;
      LinearLayout headerLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutSetting == null) {
        break missingId;
      }

      id = R.id.img_endActivity;
      ImageView imgEndActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgEndActivity == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so this step cannot fail and sets no id.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rv_rechargeTrace;
      RecyclerView rvRechargeTrace = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeTrace == null) {
        break missingId;
      }

      id = R.id.tv_noRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // Checked last, so tv_setting is reported missing only when the four earlier views were all
      // found.
      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new ActivityRechargeTraceBinding((RelativeLayout) rootView, headerLayoutSetting,
          imgEndActivity, parentLayout, rvRechargeTrace, tvNoRecord, tvSetting);
    }
    // Reached only through a break. If tv_setting is absent, the message ends in
    // com.mivario.chat:id/tv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
