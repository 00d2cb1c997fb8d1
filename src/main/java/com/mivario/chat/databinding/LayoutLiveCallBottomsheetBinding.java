/*
 * Binds layout_live_call_bottomsheet, whose root is a ConstraintLayout, to twenty typed fields.
 * These are a header text, a RearrangingGridLayout, a nested ConstraintLayout, a RelativeLayout,
 * and sets of LinearLayoutCompat containers and AppCompatImageView icons. Instances come from
 * inflate, which ends in bind, or from bind on an existing view. bind resolves all twenty children
 * in a fixed order and either returns a binding with every field non-null or throws naming the
 * first id it failed to find. After that the object is a plain holder and does no further lookups.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.RearrangingGridLayout;

public final class LayoutLiveCallBottomsheetBinding implements ViewBinding {
  /**
   * This is the outer ConstraintLayout. It is distinct from roomToolsConstraint, which bind finds
   * as a descendant.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is required like every other field: if the layout lacks this id, bind throws rather
   * than leaving the field null.
   */
  @NonNull
  public final LinearLayoutCompat emptyTemporaryTool1;

  @NonNull
  public final LinearLayoutCompat emptyTemporaryTool2;

  /**
   * findChildViewById returns its result under a generic type, so the view with this id must
   * really be a RearrangingGridLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RearrangingGridLayout gridLayRoomTools;

  @NonNull
  public final AppCompatTextView headTxt;

  @NonNull
  public final AppCompatImageView imgMusic;

  @NonNull
  public final AppCompatImageView imgPassword;

  @NonNull
  public final AppCompatImageView ivBtnBeauty;

  @NonNull
  public final AppCompatImageView ivBtnCamera;

  @NonNull
  public final AppCompatImageView ivBtnFlipCamera;

  @NonNull
  public final AppCompatImageView ivBtnManage;

  @NonNull
  public final AppCompatImageView ivCameraTick;

  @NonNull
  public final AppCompatImageView ivSetPartyTheme;

  @NonNull
  public final LinearLayoutCompat llBtnBeauty;

  @NonNull
  public final LinearLayoutCompat llBtnFlipCamera;

  @NonNull
  public final LinearLayoutCompat llBtnManage;

  @NonNull
  public final LinearLayoutCompat llBtnMusic;

  @NonNull
  public final LinearLayoutCompat llBtnPassword;

  @NonNull
  public final LinearLayoutCompat llSetPartyTheme;

  @NonNull
  public final RelativeLayout rlCamera;

  /**
   * A nested ConstraintLayout and the last view bind looks up. It is not the root, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout roomToolsConstraint;

  /**
   * The constructor is private, so every instance comes from bind and receives views already
   * checked for null. The constructor itself only stores the references.
   */
  private LayoutLiveCallBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyTemporaryTool1,
      @NonNull LinearLayoutCompat emptyTemporaryTool2,
      @NonNull RearrangingGridLayout gridLayRoomTools, @NonNull AppCompatTextView headTxt,
      @NonNull AppCompatImageView imgMusic, @NonNull AppCompatImageView imgPassword,
      @NonNull AppCompatImageView ivBtnBeauty, @NonNull AppCompatImageView ivBtnCamera,
      @NonNull AppCompatImageView ivBtnFlipCamera, @NonNull AppCompatImageView ivBtnManage,
      @NonNull AppCompatImageView ivCameraTick, @NonNull AppCompatImageView ivSetPartyTheme,
      @NonNull LinearLayoutCompat llBtnBeauty, @NonNull LinearLayoutCompat llBtnFlipCamera,
      @NonNull LinearLayoutCompat llBtnManage, @NonNull LinearLayoutCompat llBtnMusic,
      @NonNull LinearLayoutCompat llBtnPassword, @NonNull LinearLayoutCompat llSetPartyTheme,
      @NonNull RelativeLayout rlCamera, @NonNull ConstraintLayout roomToolsConstraint) {
    this.rootView = rootView;
    this.emptyTemporaryTool1 = emptyTemporaryTool1;
    this.emptyTemporaryTool2 = emptyTemporaryTool2;
    this.gridLayRoomTools = gridLayRoomTools;
    this.headTxt = headTxt;
    this.imgMusic = imgMusic;
    this.imgPassword = imgPassword;
    this.ivBtnBeauty = ivBtnBeauty;
    this.ivBtnCamera = ivBtnCamera;
    this.ivBtnFlipCamera = ivBtnFlipCamera;
    this.ivBtnManage = ivBtnManage;
    this.ivCameraTick = ivCameraTick;
    this.ivSetPartyTheme = ivSetPartyTheme;
    this.llBtnBeauty = llBtnBeauty;
    this.llBtnFlipCamera = llBtnFlipCamera;
    this.llBtnManage = llBtnManage;
    this.llBtnMusic = llBtnMusic;
    this.llBtnPassword = llBtnPassword;
    this.llSetPartyTheme = llSetPartyTheme;
    this.rlCamera = rlCamera;
    this.roomToolsConstraint = roomToolsConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutLiveCallBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params, with attach false. addView runs
   * afterwards when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static LayoutLiveCallBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_call_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts here are checked at runtime: rootView must be a ConstraintLayout, and each found
   * view must match its field's class. Otherwise a ClassCastException is thrown instead of the
   * missing-view exception.
   */
  @NonNull
  public static LayoutLiveCallBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty lookups run in field order. A break from any of them skips the return and lands on
    // the exception code after the block, with id still set to the failed lookup.
    missingId: {
      id = R.id.emptyTemporaryTool1;
      LinearLayoutCompat emptyTemporaryTool1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTemporaryTool1 == null) {
        break missingId;
      }

      id = R.id.emptyTemporaryTool2;
      LinearLayoutCompat emptyTemporaryTool2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTemporaryTool2 == null) {
        break missingId;
      }

      id = R.id.gridLayRoomTools;
      RearrangingGridLayout gridLayRoomTools = ViewBindings.findChildViewById(rootView, id);
      if (gridLayRoomTools == null) {
        break missingId;
      }

      id = R.id.headTxt;
      AppCompatTextView headTxt = ViewBindings.findChildViewById(rootView, id);
      if (headTxt == null) {
        break missingId;
      }

      id = R.id.img_music;
      AppCompatImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.img_password;
      AppCompatImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.iv_btnBeauty;
      AppCompatImageView ivBtnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBeauty == null) {
        break missingId;
      }

      id = R.id.iv_btnCamera;
      AppCompatImageView ivBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCamera == null) {
        break missingId;
      }

      id = R.id.iv_btnFlipCamera;
      AppCompatImageView ivBtnFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFlipCamera == null) {
        break missingId;
      }

      id = R.id.iv_btnManage;
      AppCompatImageView ivBtnManage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnManage == null) {
        break missingId;
      }

      id = R.id.iv_cameraTick;
      AppCompatImageView ivCameraTick = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTick == null) {
        break missingId;
      }

      id = R.id.iv_setPartyTheme;
      AppCompatImageView ivSetPartyTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPartyTheme == null) {
        break missingId;
      }

      id = R.id.ll_btnBeauty;
      LinearLayoutCompat llBtnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBeauty == null) {
        break missingId;
      }

      id = R.id.ll_btnFlipCamera;
      LinearLayoutCompat llBtnFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFlipCamera == null) {
        break missingId;
      }

      id = R.id.ll_btnManage;
      LinearLayoutCompat llBtnManage = ViewBindings.findChildViewById(rootView, id);
      if (llBtnManage == null) {
        break missingId;
      }

      id = R.id.ll_btnMusic;
      LinearLayoutCompat llBtnMusic = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMusic == null) {
        break missingId;
      }

      id = R.id.ll_btnPassword;
      LinearLayoutCompat llBtnPassword = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPassword == null) {
        break missingId;
      }

      id = R.id.ll_setPartyTheme;
      LinearLayoutCompat llSetPartyTheme = ViewBindings.findChildViewById(rootView, id);
      if (llSetPartyTheme == null) {
        break missingId;
      }

      // Example: if every view from emptyTemporaryTool1 through ll_setPartyTheme is present but
      // rlCamera is missing, id is R.id.rlCamera when the break fires. The thrown message names
      // that id, and roomToolsConstraint is never searched for.
      id = R.id.rlCamera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.roomToolsConstraint;
      ConstraintLayout roomToolsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (roomToolsConstraint == null) {
        break missingId;
      }

      return new LayoutLiveCallBottomsheetBinding((ConstraintLayout) rootView, emptyTemporaryTool1,
          emptyTemporaryTool2, gridLayRoomTools, headTxt, imgMusic, imgPassword, ivBtnBeauty,
          ivBtnCamera, ivBtnFlipCamera, ivBtnManage, ivCameraTick, ivSetPartyTheme, llBtnBeauty,
          llBtnFlipCamera, llBtnManage, llBtnMusic, llBtnPassword, llSetPartyTheme, rlCamera,
          roomToolsConstraint);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
