/*
 * Binds the views of the layout_combine layout, whose root is a RelativeLayout, to typed final
 * fields. Callers get an instance from one of the two inflate methods, which both end in bind, or
 * by passing an already inflated view to bind directly. bind resolves each child once, in a fixed
 * order, and either returns a binding in which every field is non-null or throws with the name of
 * the first id it could not find. After that the object only holds the references and does no
 * further lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCombineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same root object here and as rlMain,
   * so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddRemove;

  @NonNull
  public final AppCompatImageView imgFrameMyAccount;

  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RelativeLayout levelBg;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RelativeLayout mfAgeBg;

  @NonNull
  public final RelativeLayout rlAddRemove;

  /**
   * This field is not a looked-up child: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final SVGAImageView svgaFrameMyAccount;

  @NonNull
  public final TextView tvAddRemove;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userAge;

  private LayoutCombineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddRemove,
      @NonNull AppCompatImageView imgFrameMyAccount, @NonNull CircleImageView ivOnlineStatus,
      @NonNull CircleImageView ivUser, @NonNull RelativeLayout levelBg,
      @NonNull TextView levelText, @NonNull RelativeLayout mfAgeBg,
      @NonNull RelativeLayout rlAddRemove, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlUser, @NonNull SVGAImageView svgaFrameMyAccount,
      @NonNull TextView tvAddRemove, @NonNull TextView tvUserName, @NonNull TextView userAge) {
    this.rootView = rootView;
    this.imgAddRemove = imgAddRemove;
    this.imgFrameMyAccount = imgFrameMyAccount;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivUser = ivUser;
    this.levelBg = levelBg;
    this.levelText = levelText;
    this.mfAgeBg = mfAgeBg;
    this.rlAddRemove = rlAddRemove;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.svgaFrameMyAccount = svgaFrameMyAccount;
    this.tvAddRemove = tvAddRemove;
    this.tvUserName = tvUserName;
    this.userAge = userAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params are generated for it, and
   * inflation never attaches. When attachToParent is true, the root is added afterwards with
   * addView, so parent must then be non-null or that call throws.
   */
  @NonNull
  public static LayoutCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static LayoutCombineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block can be left only by the return or by a break. A break skips the return and falls
    // through to the exception code, with id still holding the lookup that failed.
    missingId: {
      id = R.id.img_addRemove;
      ImageView imgAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRemove == null) {
        break missingId;
      }

      id = R.id.img_frameMyAccount;
      AppCompatImageView imgFrameMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameMyAccount == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      CircleImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.level_bg;
      RelativeLayout levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.mf_age_bg;
      RelativeLayout mfAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (mfAgeBg == null) {
        break missingId;
      }

      id = R.id.rl_addRemove;
      RelativeLayout rlAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlAddRemove == null) {
        break missingId;
      }

      // findChildViewById searches below the root and never matches the root itself, so the root
      // cannot be found by its own id; it is cast and reused as rlMain instead.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.svga_frameMyAccount;
      SVGAImageView svgaFrameMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_addRemove;
      TextView tvAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemove == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      return new LayoutCombineBinding((RelativeLayout) rootView, imgAddRemove, imgFrameMyAccount,
          ivOnlineStatus, ivUser, levelBg, levelText, mfAgeBg, rlAddRemove, rlMain, rlUser,
          svgaFrameMyAccount, tvAddRemove, tvUserName, userAge);
    }
    // Example: if every view through iv_user is found but level_bg is missing, id is R.id.level_bg
    // here. getResourceName turns it into a package:type/entry string ending in :id/level_bg,
    // which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
