/*
 * Holds typed references to the views of the party_setting_options layout so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a root that is already
 * inflated. bind resolves every required child by id in a fixed order and fails on the first one
 * that is absent, so a built instance has all its fields non-null. The root itself is held
 * privately and exposed through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.RearrangingGridLayout;

public final class PartySettingOptionsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that type
   * before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four emptyTemporaryTool views are required like every other field; if any is removed from
   * the layout, bind throws instead of leaving the field null.
   */
  @NonNull
  public final LinearLayoutCompat emptyTemporaryTool1;

  @NonNull
  public final LinearLayoutCompat emptyTemporaryTool2;

  @NonNull
  public final LinearLayoutCompat emptyTemporaryTool3;

  @NonNull
  public final LinearLayoutCompat emptyTemporaryTool4;

  @NonNull
  public final AppCompatTextView gameTitle;

  @NonNull
  public final RecyclerView gameWebviewRecyclerview;

  /**
   * Typed as the project's RearrangingGridLayout, so the view with this id in the layout must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RearrangingGridLayout gridLayRoomTools;

  @NonNull
  public final AppCompatTextView headTxt;

  @NonNull
  public final AppCompatImageView imgChat;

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

  /**
   * Unlike the other ll-prefixed fields, this one is a RelativeLayout, so the view with this id in
   * the layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llBtnCam;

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

  /**
   * A ConstraintLayout nested inside the layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout roomToolsConstraint;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private PartySettingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyTemporaryTool1,
      @NonNull LinearLayoutCompat emptyTemporaryTool2,
      @NonNull LinearLayoutCompat emptyTemporaryTool3,
      @NonNull LinearLayoutCompat emptyTemporaryTool4, @NonNull AppCompatTextView gameTitle,
      @NonNull RecyclerView gameWebviewRecyclerview,
      @NonNull RearrangingGridLayout gridLayRoomTools, @NonNull AppCompatTextView headTxt,
      @NonNull AppCompatImageView imgChat, @NonNull AppCompatImageView imgMusic,
      @NonNull AppCompatImageView imgPassword, @NonNull AppCompatImageView ivBtnBeauty,
      @NonNull AppCompatImageView ivBtnCamera, @NonNull AppCompatImageView ivBtnFlipCamera,
      @NonNull AppCompatImageView ivBtnManage, @NonNull AppCompatImageView ivCameraTick,
      @NonNull AppCompatImageView ivSetPartyTheme, @NonNull LinearLayoutCompat llBtnBeauty,
      @NonNull RelativeLayout llBtnCam, @NonNull LinearLayoutCompat llBtnFlipCamera,
      @NonNull LinearLayoutCompat llBtnManage, @NonNull LinearLayoutCompat llBtnMusic,
      @NonNull LinearLayoutCompat llBtnPassword, @NonNull LinearLayoutCompat llSetPartyTheme,
      @NonNull ConstraintLayout roomToolsConstraint) {
    this.rootView = rootView;
    this.emptyTemporaryTool1 = emptyTemporaryTool1;
    this.emptyTemporaryTool2 = emptyTemporaryTool2;
    this.emptyTemporaryTool3 = emptyTemporaryTool3;
    this.emptyTemporaryTool4 = emptyTemporaryTool4;
    this.gameTitle = gameTitle;
    this.gameWebviewRecyclerview = gameWebviewRecyclerview;
    this.gridLayRoomTools = gridLayRoomTools;
    this.headTxt = headTxt;
    this.imgChat = imgChat;
    this.imgMusic = imgMusic;
    this.imgPassword = imgPassword;
    this.ivBtnBeauty = ivBtnBeauty;
    this.ivBtnCamera = ivBtnCamera;
    this.ivBtnFlipCamera = ivBtnFlipCamera;
    this.ivBtnManage = ivBtnManage;
    this.ivCameraTick = ivCameraTick;
    this.ivSetPartyTheme = ivSetPartyTheme;
    this.llBtnBeauty = llBtnBeauty;
    this.llBtnCam = llBtnCam;
    this.llBtnFlipCamera = llBtnFlipCamera;
    this.llBtnManage = llBtnManage;
    this.llBtnMusic = llBtnMusic;
    this.llBtnPassword = llBtnPassword;
    this.llSetPartyTheme = llSetPartyTheme;
    this.roomToolsConstraint = roomToolsConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PartySettingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartySettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.party_setting_options, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartySettingOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this block, skipping construction and falling
    // through to the throw below.
    missingId: {
      // The id is set before each lookup, so the reported id is the first missing one in this
      // order, even when several are absent.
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

      id = R.id.emptyTemporaryTool3;
      LinearLayoutCompat emptyTemporaryTool3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTemporaryTool3 == null) {
        break missingId;
      }

      id = R.id.emptyTemporaryTool4;
      LinearLayoutCompat emptyTemporaryTool4 = ViewBindings.findChildViewById(rootView, id);
      if (emptyTemporaryTool4 == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      AppCompatTextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.gameWebviewRecyclerview;
      RecyclerView gameWebviewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gameWebviewRecyclerview == null) {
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

      // From here on the resource ids use underscores, as in img_chat, while the fields use camel
      // case; renaming an id in the layout means changing the R.id reference here.
      id = R.id.img_chat;
      AppCompatImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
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

      id = R.id.ll_btnCam;
      RelativeLayout llBtnCam = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCam == null) {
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

      id = R.id.roomToolsConstraint;
      ConstraintLayout roomToolsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (roomToolsConstraint == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all children were found.
      return new PartySettingOptionsBinding((ConstraintLayout) rootView, emptyTemporaryTool1,
          emptyTemporaryTool2, emptyTemporaryTool3, emptyTemporaryTool4, gameTitle,
          gameWebviewRecyclerview, gridLayRoomTools, headTxt, imgChat, imgMusic, imgPassword,
          ivBtnBeauty, ivBtnCamera, ivBtnFlipCamera, ivBtnManage, ivCameraTick, ivSetPartyTheme,
          llBtnBeauty, llBtnCam, llBtnFlipCamera, llBtnManage, llBtnMusic, llBtnPassword,
          llSetPartyTheme, roomToolsConstraint);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing gameTitle reports its entry as id/gameTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not a null return, so
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
