/*
 * Connects the views of the R.layout.fragment_user_dialog layout to typed fields, so callers don't
 * have to look up each view by id. Both inflate overloads go through the three-argument version,
 * which inflates the layout and hands its root to bind. bind looks up every required child by id
 * in a fixed order and stops at the first one that is missing. If a view is missing it throws with
 * that view's resource name; otherwise it builds one immutable binding whose fields all point into
 * the same view tree. The root must be a ConstraintLayout, because bind casts it before passing it
 * to the constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives it the ConstraintLayout type that
   * bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields, the constructor parameters and the lookups in bind all follow the same
   * order. Adding or removing a view means changing all three places in step.
   */
  @NonNull
  public final ConstraintLayout centerConstraint;

  /**
   * The field name comes from the id charmLvl_tv: each segment after an underscore is capitalised
   * and the underscore is dropped, and the same rule gives llCharmLevel from ll_charmLevel.
   */
  @NonNull
  public final AppCompatTextView charmLvlTv;

  @NonNull
  public final View divideView;

  @NonNull
  public final AppCompatImageView hostInviteImg;

  @NonNull
  public final LinearLayoutCompat hostInviteLinear;

  @NonNull
  public final AppCompatTextView hostInviteTxt;

  @NonNull
  public final View hostInviteView;

  @NonNull
  public final LinearLayoutCompat hostOptionsLinear;

  @NonNull
  public final ConstraintLayout imageConstraint;

  /**
   * Bound from its own id, imageConstraint1, so it refers to a separate view from imageConstraint
   * even though the two names differ only by the trailing digit.
   */
  @NonNull
  public final ConstraintLayout imageConstraint1;

  /**
   * Typed as a plain ImageView rather than an AppCompat widget. The local variable in bind uses
   * the same type, and that type decides what the generic lookup is cast to.
   */
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayoutCompat levelLinear;

  @NonNull
  public final LinearLayoutCompat llCharmLevel;

  @NonNull
  public final LinearLayoutCompat llLevelsDisplay;

  @NonNull
  public final LinearLayoutCompat llProfileId;

  @NonNull
  public final LinearLayoutCompat llProfileUserName;

  @NonNull
  public final LinearLayoutCompat llRichLevel;

  @NonNull
  public final AppCompatImageView makeAdminIv;

  @NonNull
  public final AppCompatImageView profileAdminImg;

  @NonNull
  public final LinearLayoutCompat profileAdminLinear;

  @NonNull
  public final AppCompatTextView profileAdminTxt;

  @NonNull
  public final LinearLayoutCompat profileAgeLinear;

  @NonNull
  public final AppCompatTextView profileAgeTxt;

  @NonNull
  public final AppCompatTextView profileChatMuteTxt;

  @NonNull
  public final AppCompatImageView profileFollowBtn;

  @NonNull
  public final RelativeLayout profileImageRl;

  @NonNull
  public final LinearLayoutCompat profileKickoutLinear;

  @NonNull
  public final AppCompatImageView profileLanguageImg;

  @NonNull
  public final LinearLayoutCompat profileLanguageLinear;

  @NonNull
  public final AppCompatTextView profileLanguageTxt;

  @NonNull
  public final ConstraintLayout profileLevelConstraint;

  @NonNull
  public final AppCompatImageView profileLevelImg;

  @NonNull
  public final AppCompatTextView profileLevelTxt;

  @NonNull
  public final AppCompatImageView profileLocationImg;

  @NonNull
  public final LinearLayoutCompat profileLocationLinear;

  @NonNull
  public final AppCompatTextView profileLocationTxt;

  @NonNull
  public final AppCompatTextView profileMentionTxt;

  @NonNull
  public final View profileMentionView;

  @NonNull
  public final LinearLayoutCompat profileMuteLinear;

  @NonNull
  public final View profileMuteView;

  @NonNull
  public final AppCompatImageView profileOwnerImg;

  @NonNull
  public final LinearLayoutCompat profileOwnerLinear;

  @NonNull
  public final AppCompatTextView profileOwnerTxt;

  @NonNull
  public final AppCompatImageView profileReportBtn;

  @NonNull
  public final AppCompatImageView profileUserBadgeImg;

  @NonNull
  public final AppCompatTextView profileUserIdTxt;

  /**
   * A CircleImageView from the de.hdodenhof library. Because the field has that exact type, the
   * layout must declare this view as that class or bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView profileUserImg;

  @NonNull
  public final AppCompatTextView profileUserNameTxt;

  /**
   * The lowercase k matches the id profilekickoutTxt exactly; it does not follow
   * profileKickoutLinear, so code referring to the two names has to keep the different casing.
   */
  @NonNull
  public final AppCompatTextView profilekickoutTxt;

  @NonNull
  public final AppCompatTextView richLvlTv;

  /**
   * An SVGAImageView from the com.opensource.svgaplayer library. It is bound like the other views
   * and is the only field of that type.
   */
  @NonNull
  public final SVGAImageView svgaFrameUserDialog;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final LinearLayoutCompat userIdLay;

  private FragmentUserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerConstraint, @NonNull AppCompatTextView charmLvlTv,
      @NonNull View divideView, @NonNull AppCompatImageView hostInviteImg,
      @NonNull LinearLayoutCompat hostInviteLinear, @NonNull AppCompatTextView hostInviteTxt,
      @NonNull View hostInviteView, @NonNull LinearLayoutCompat hostOptionsLinear,
      @NonNull ConstraintLayout imageConstraint, @NonNull ConstraintLayout imageConstraint1,
      @NonNull ImageView imgCopy, @NonNull LinearLayoutCompat levelLinear,
      @NonNull LinearLayoutCompat llCharmLevel, @NonNull LinearLayoutCompat llLevelsDisplay,
      @NonNull LinearLayoutCompat llProfileId, @NonNull LinearLayoutCompat llProfileUserName,
      @NonNull LinearLayoutCompat llRichLevel, @NonNull AppCompatImageView makeAdminIv,
      @NonNull AppCompatImageView profileAdminImg, @NonNull LinearLayoutCompat profileAdminLinear,
      @NonNull AppCompatTextView profileAdminTxt, @NonNull LinearLayoutCompat profileAgeLinear,
      @NonNull AppCompatTextView profileAgeTxt, @NonNull AppCompatTextView profileChatMuteTxt,
      @NonNull AppCompatImageView profileFollowBtn, @NonNull RelativeLayout profileImageRl,
      @NonNull LinearLayoutCompat profileKickoutLinear,
      @NonNull AppCompatImageView profileLanguageImg,
      @NonNull LinearLayoutCompat profileLanguageLinear,
      @NonNull AppCompatTextView profileLanguageTxt,
      @NonNull ConstraintLayout profileLevelConstraint, @NonNull AppCompatImageView profileLevelImg,
      @NonNull AppCompatTextView profileLevelTxt, @NonNull AppCompatImageView profileLocationImg,
      @NonNull LinearLayoutCompat profileLocationLinear,
      @NonNull AppCompatTextView profileLocationTxt, @NonNull AppCompatTextView profileMentionTxt,
      @NonNull View profileMentionView, @NonNull LinearLayoutCompat profileMuteLinear,
      @NonNull View profileMuteView, @NonNull AppCompatImageView profileOwnerImg,
      @NonNull LinearLayoutCompat profileOwnerLinear, @NonNull AppCompatTextView profileOwnerTxt,
      @NonNull AppCompatImageView profileReportBtn, @NonNull AppCompatImageView profileUserBadgeImg,
      @NonNull AppCompatTextView profileUserIdTxt, @NonNull CircleImageView profileUserImg,
      @NonNull AppCompatTextView profileUserNameTxt, @NonNull AppCompatTextView profilekickoutTxt,
      @NonNull AppCompatTextView richLvlTv, @NonNull SVGAImageView svgaFrameUserDialog,
      @NonNull ConstraintLayout topConstraint, @NonNull LinearLayoutCompat userIdLay) {
    // Values are matched to fields by position only. Many neighbouring parameters share a type
    // (for example several AppCompatTextView in a row), so swapping two arguments would still
    // compile and would silently bind the wrong view.
    this.rootView = rootView;
    this.centerConstraint = centerConstraint;
    this.charmLvlTv = charmLvlTv;
    this.divideView = divideView;
    this.hostInviteImg = hostInviteImg;
    this.hostInviteLinear = hostInviteLinear;
    this.hostInviteTxt = hostInviteTxt;
    this.hostInviteView = hostInviteView;
    this.hostOptionsLinear = hostOptionsLinear;
    this.imageConstraint = imageConstraint;
    this.imageConstraint1 = imageConstraint1;
    this.imgCopy = imgCopy;
    this.levelLinear = levelLinear;
    this.llCharmLevel = llCharmLevel;
    this.llLevelsDisplay = llLevelsDisplay;
    this.llProfileId = llProfileId;
    this.llProfileUserName = llProfileUserName;
    this.llRichLevel = llRichLevel;
    this.makeAdminIv = makeAdminIv;
    this.profileAdminImg = profileAdminImg;
    this.profileAdminLinear = profileAdminLinear;
    this.profileAdminTxt = profileAdminTxt;
    this.profileAgeLinear = profileAgeLinear;
    this.profileAgeTxt = profileAgeTxt;
    this.profileChatMuteTxt = profileChatMuteTxt;
    this.profileFollowBtn = profileFollowBtn;
    this.profileImageRl = profileImageRl;
    this.profileKickoutLinear = profileKickoutLinear;
    this.profileLanguageImg = profileLanguageImg;
    this.profileLanguageLinear = profileLanguageLinear;
    this.profileLanguageTxt = profileLanguageTxt;
    this.profileLevelConstraint = profileLevelConstraint;
    this.profileLevelImg = profileLevelImg;
    this.profileLevelTxt = profileLevelTxt;
    this.profileLocationImg = profileLocationImg;
    this.profileLocationLinear = profileLocationLinear;
    this.profileLocationTxt = profileLocationTxt;
    this.profileMentionTxt = profileMentionTxt;
    this.profileMentionView = profileMentionView;
    this.profileMuteLinear = profileMuteLinear;
    this.profileMuteView = profileMuteView;
    this.profileOwnerImg = profileOwnerImg;
    this.profileOwnerLinear = profileOwnerLinear;
    this.profileOwnerTxt = profileOwnerTxt;
    this.profileReportBtn = profileReportBtn;
    this.profileUserBadgeImg = profileUserBadgeImg;
    this.profileUserIdTxt = profileUserIdTxt;
    this.profileUserImg = profileUserImg;
    this.profileUserNameTxt = profileUserNameTxt;
    this.profilekickoutTxt = profilekickoutTxt;
    this.richLvlTv = richLvlTv;
    this.svgaFrameUserDialog = svgaFrameUserDialog;
    this.topConstraint = topConstraint;
    this.userIdLay = userIdLay;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With a null parent, LayoutInflater ignores the layout
   * parameters on the root element, so whatever container later adds this root has to supply its
   * own.
   */
  @NonNull
  public static FragmentUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls addView on
   * it.
   */
  @NonNull
  public static FragmentUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off. With attachment on, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root. Passing the parent still lets
    // the root's XML layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_user_dialog, parent, false);
    // Attaching here by hand gives the same end result as letting the inflater attach, but the
    // local variable still holds the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failed lookup surfaces from here as an exception, and by then the root has already been
    // added to the parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one created by a fragment or a dialog. rootView
   * must be a ConstraintLayout and must contain every id listed below, or this method throws
   * instead of returning.
   */
  @NonNull
  public static FragmentUserDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block is used in place of nested ifs. Each null result breaks out to the error
    // code after the block, and the only way to leave the block normally is the return at its end,
    // so the throw below runs only when a lookup failed.
    missingId: {
      // id is written before each lookup, so when a break happens it still holds the id that
      // failed. For example, if centerConstraint is missing, id is R.id.centerConstraint when
      // control reaches getResourceName.
      id = R.id.centerConstraint;
      // findChildViewById is generic. The result is cast to the declared local type on assignment,
      // so a view of the wrong class causes a ClassCastException here rather than a null.
      ConstraintLayout centerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (centerConstraint == null) {
        break missingId;
      }

      // Lookups stop at the first missing id. If both charmLvl_tv and a later id are absent, only
      // charmLvl_tv is reported.
      id = R.id.charmLvl_tv;
      AppCompatTextView charmLvlTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLvlTv == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.hostInviteImg;
      AppCompatImageView hostInviteImg = ViewBindings.findChildViewById(rootView, id);
      if (hostInviteImg == null) {
        break missingId;
      }

      id = R.id.hostInviteLinear;
      LinearLayoutCompat hostInviteLinear = ViewBindings.findChildViewById(rootView, id);
      if (hostInviteLinear == null) {
        break missingId;
      }

      id = R.id.hostInviteTxt;
      AppCompatTextView hostInviteTxt = ViewBindings.findChildViewById(rootView, id);
      if (hostInviteTxt == null) {
        break missingId;
      }

      id = R.id.hostInviteView;
      View hostInviteView = ViewBindings.findChildViewById(rootView, id);
      if (hostInviteView == null) {
        break missingId;
      }

      id = R.id.hostOptionsLinear;
      LinearLayoutCompat hostOptionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (hostOptionsLinear == null) {
        break missingId;
      }

      id = R.id.imageConstraint;
      ConstraintLayout imageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraint == null) {
        break missingId;
      }

      id = R.id.imageConstraint1;
      ConstraintLayout imageConstraint1 = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraint1 == null) {
        break missingId;
      }

      // Any view class that is an ImageView satisfies this lookup, because the local variable is
      // declared with the wider type.
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.levelLinear;
      LinearLayoutCompat levelLinear = ViewBindings.findChildViewById(rootView, id);
      if (levelLinear == null) {
        break missingId;
      }

      id = R.id.ll_charmLevel;
      LinearLayoutCompat llCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCharmLevel == null) {
        break missingId;
      }

      id = R.id.ll_levelsDisplay;
      LinearLayoutCompat llLevelsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llLevelsDisplay == null) {
        break missingId;
      }

      id = R.id.ll_profileId;
      LinearLayoutCompat llProfileId = ViewBindings.findChildViewById(rootView, id);
      if (llProfileId == null) {
        break missingId;
      }

      id = R.id.ll_profileUserName;
      LinearLayoutCompat llProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (llProfileUserName == null) {
        break missingId;
      }

      id = R.id.ll_richLevel;
      LinearLayoutCompat llRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRichLevel == null) {
        break missingId;
      }

      id = R.id.makeAdmin_iv;
      AppCompatImageView makeAdminIv = ViewBindings.findChildViewById(rootView, id);
      if (makeAdminIv == null) {
        break missingId;
      }

      id = R.id.profileAdminImg;
      AppCompatImageView profileAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (profileAdminImg == null) {
        break missingId;
      }

      id = R.id.profileAdminLinear;
      LinearLayoutCompat profileAdminLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileAdminLinear == null) {
        break missingId;
      }

      id = R.id.profileAdminTxt;
      AppCompatTextView profileAdminTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileAdminTxt == null) {
        break missingId;
      }

      id = R.id.profileAgeLinear;
      LinearLayoutCompat profileAgeLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileAgeLinear == null) {
        break missingId;
      }

      id = R.id.profileAgeTxt;
      AppCompatTextView profileAgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileAgeTxt == null) {
        break missingId;
      }

      id = R.id.profileChatMuteTxt;
      AppCompatTextView profileChatMuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileChatMuteTxt == null) {
        break missingId;
      }

      id = R.id.profileFollowBtn;
      AppCompatImageView profileFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowBtn == null) {
        break missingId;
      }

      // The only lookup declared as RelativeLayout. The layout must keep that class, or a subclass
      // of it, under profileImage_rl.
      id = R.id.profileImage_rl;
      RelativeLayout profileImageRl = ViewBindings.findChildViewById(rootView, id);
      if (profileImageRl == null) {
        break missingId;
      }

      id = R.id.profileKickoutLinear;
      LinearLayoutCompat profileKickoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileKickoutLinear == null) {
        break missingId;
      }

      id = R.id.profileLanguageImg;
      AppCompatImageView profileLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageImg == null) {
        break missingId;
      }

      id = R.id.profileLanguageLinear;
      LinearLayoutCompat profileLanguageLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageLinear == null) {
        break missingId;
      }

      id = R.id.profileLanguageTxt;
      AppCompatTextView profileLanguageTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageTxt == null) {
        break missingId;
      }

      id = R.id.profileLevelConstraint;
      ConstraintLayout profileLevelConstraint = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelConstraint == null) {
        break missingId;
      }

      id = R.id.profileLevelImg;
      AppCompatImageView profileLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelImg == null) {
        break missingId;
      }

      id = R.id.profileLevelTxt;
      AppCompatTextView profileLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelTxt == null) {
        break missingId;
      }

      id = R.id.profileLocationImg;
      AppCompatImageView profileLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationImg == null) {
        break missingId;
      }

      id = R.id.profileLocationLinear;
      LinearLayoutCompat profileLocationLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationLinear == null) {
        break missingId;
      }

      id = R.id.profileLocationTxt;
      AppCompatTextView profileLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationTxt == null) {
        break missingId;
      }

      id = R.id.profileMentionTxt;
      AppCompatTextView profileMentionTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileMentionTxt == null) {
        break missingId;
      }

      id = R.id.profileMentionView;
      View profileMentionView = ViewBindings.findChildViewById(rootView, id);
      if (profileMentionView == null) {
        break missingId;
      }

      id = R.id.profileMuteLinear;
      LinearLayoutCompat profileMuteLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileMuteLinear == null) {
        break missingId;
      }

      id = R.id.profileMuteView;
      View profileMuteView = ViewBindings.findChildViewById(rootView, id);
      if (profileMuteView == null) {
        break missingId;
      }

      id = R.id.profileOwnerImg;
      AppCompatImageView profileOwnerImg = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerImg == null) {
        break missingId;
      }

      id = R.id.profileOwnerLinear;
      LinearLayoutCompat profileOwnerLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerLinear == null) {
        break missingId;
      }

      id = R.id.profileOwnerTxt;
      AppCompatTextView profileOwnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerTxt == null) {
        break missingId;
      }

      id = R.id.profileReportBtn;
      AppCompatImageView profileReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileReportBtn == null) {
        break missingId;
      }

      id = R.id.profileUserBadgeImg;
      AppCompatImageView profileUserBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (profileUserBadgeImg == null) {
        break missingId;
      }

      id = R.id.profileUserIdTxt;
      AppCompatTextView profileUserIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileUserIdTxt == null) {
        break missingId;
      }

      // The cast to CircleImageView happens on assignment, so a layout change that swaps in a
      // different image view class fails here when bind runs, not at build time.
      id = R.id.profileUserImg;
      CircleImageView profileUserImg = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImg == null) {
        break missingId;
      }

      id = R.id.profileUserNameTxt;
      AppCompatTextView profileUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNameTxt == null) {
        break missingId;
      }

      id = R.id.profilekickoutTxt;
      AppCompatTextView profilekickoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (profilekickoutTxt == null) {
        break missingId;
      }

      id = R.id.richLvl_tv;
      AppCompatTextView richLvlTv = ViewBindings.findChildViewById(rootView, id);
      if (richLvlTv == null) {
        break missingId;
      }

      // Checked like the other views. A layout without this animation view makes bind throw even
      // for callers that never use it.
      id = R.id.svga_frameUserDialog;
      SVGAImageView svgaFrameUserDialog = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameUserDialog == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // The last of the required lookups. Reaching the return below means every earlier lookup
      // found a view.
      id = R.id.userIdLay;
      LinearLayoutCompat userIdLay = ViewBindings.findChildViewById(rootView, id);
      if (userIdLay == null) {
        break missingId;
      }

      // The cast on rootView is done only after all lookups succeed. A non-ConstraintLayout root
      // with every child present therefore fails here with a ClassCastException, not with the
      // missing-view message.
      return new FragmentUserDialogBinding((ConstraintLayout) rootView, centerConstraint,
          charmLvlTv, divideView, hostInviteImg, hostInviteLinear, hostInviteTxt, hostInviteView,
          hostOptionsLinear, imageConstraint, imageConstraint1, imgCopy, levelLinear, llCharmLevel,
          llLevelsDisplay, llProfileId, llProfileUserName, llRichLevel, makeAdminIv,
          profileAdminImg, profileAdminLinear, profileAdminTxt, profileAgeLinear, profileAgeTxt,
          profileChatMuteTxt, profileFollowBtn, profileImageRl, profileKickoutLinear,
          profileLanguageImg, profileLanguageLinear, profileLanguageTxt, profileLevelConstraint,
          profileLevelImg, profileLevelTxt, profileLocationImg, profileLocationLinear,
          profileLocationTxt, profileMentionTxt, profileMentionView, profileMuteLinear,
          profileMuteView, profileOwnerImg, profileOwnerLinear, profileOwnerTxt, profileReportBtn,
          profileUserBadgeImg, profileUserIdTxt, profileUserImg, profileUserNameTxt,
          profilekickoutTxt, richLvlTv, svgaFrameUserDialog, topConstraint, userIdLay);
    }
    // getResourceName turns the failing id into its package:type/entry form, so a missing
    // charmLvl_tv gives a name ending in id/charmLvl_tv, which is more useful than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whose message names the first missing view, so callers see
    // the failure immediately instead of getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
