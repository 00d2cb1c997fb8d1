/*
 * Binds the views of the user profile dialog layout to typed, final fields, so callers can use
 * them without looking each one up by ID. Control runs from either inflate overload into bind,
 * which finds every child by its resource ID in a fixed order and then passes all of them to the
 * private constructor. If any lookup returns null, bind stops at that ID and throws with the ID's
 * resource name, so a caller gets either a fully populated binding or no binding. The instance
 * only holds view references, and its state is fixed once the constructor returns.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentUserProfileDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind found under
   * rootView. None of them can be null in a constructed binding, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final LinearLayoutCompat buttonLinear;

  @NonNull
  public final AppCompatTextView buttonMakeAdmin;

  @NonNull
  public final ConstraintLayout centerConstraint;

  @NonNull
  public final AppCompatTextView charmLvlTv;

  /**
   * Declared as plain View, so callers get only the methods View offers unless they cast it
   * themselves.
   */
  @NonNull
  public final View chatMuteView;

  @NonNull
  public final View divideView;

  @NonNull
  public final LinearLayoutCompat hostOptionsLinear;

  @NonNull
  public final ConstraintLayout imageConstraint;

  /**
   * Bound to its own ID, imageConstraint1, which is separate from the imageConstraint ID used for
   * the field above.
   */
  @NonNull
  public final ConstraintLayout imageConstraint1;

  /**
   * Typed as a framework ImageView rather than AppCompatImageView like the other image fields,
   * because bind looks it up with that declared type.
   */
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final AppCompatImageView ivProfileMute;

  @NonNull
  public final AppCompatTextView kickOutTxt;

  @NonNull
  public final View koView;

  @NonNull
  public final LinearLayoutCompat levelLinear;

  @NonNull
  public final LinearLayoutCompat llCharmLevel;

  @NonNull
  public final LinearLayoutCompat llKickOut;

  @NonNull
  public final LinearLayoutCompat llLevelsDisplay;

  @NonNull
  public final LinearLayoutCompat llProfileChatMute;

  @NonNull
  public final LinearLayoutCompat llProfileId;

  @NonNull
  public final LinearLayoutCompat llProfileMute;

  @NonNull
  public final LinearLayoutCompat llProfileRemove;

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
  public final LinearLayoutCompat profileCallLinear;

  @NonNull
  public final AppCompatTextView profileChatMuteTxt;

  @NonNull
  public final AppCompatImageView profileFollowBtn;

  @NonNull
  public final LinearLayoutCompat profileGiftLinear;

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
  public final AppCompatTextView profileMuteTxt;

  /**
   * Like chatMuteView, koView and profileRemoveView, this field has the general View type.
   */
  @NonNull
  public final View profileMuteView;

  @NonNull
  public final AppCompatImageView profileOwnerImg;

  @NonNull
  public final LinearLayoutCompat profileOwnerLinear;

  @NonNull
  public final AppCompatTextView profileOwnerTxt;

  @NonNull
  public final AppCompatTextView profileRemoveTxt;

  @NonNull
  public final View profileRemoveView;

  @NonNull
  public final AppCompatImageView profileReportBtn;

  @NonNull
  public final AppCompatImageView profileUserBadgeImg;

  @NonNull
  public final AppCompatTextView profileUserIdTxt;

  /**
   * Uses the CircleImageView class from the hdodenhof library, so the layout must declare this ID
   * with a compatible view class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView profileUserImg;

  @NonNull
  public final AppCompatTextView profileUserNameTxt;

  @NonNull
  public final AppCompatTextView richLvlTv;

  /**
   * Uses the SVGAImageView class from the svgaplayer library imported above, and has the same type
   * requirement as profileUserImg.
   */
  @NonNull
  public final SVGAImageView svgaFrameUserProfileDialog;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final LinearLayoutCompat userIdLay;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check. The
   * arguments are positional and many share a type, such as the LinearLayoutCompat and
   * AppCompatTextView parameters. If two same-typed arguments were swapped at the call site, the
   * code would still compile, but the wrong view would be bound to a field.
   */
  private FragmentUserProfileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonLinear, @NonNull AppCompatTextView buttonMakeAdmin,
      @NonNull ConstraintLayout centerConstraint, @NonNull AppCompatTextView charmLvlTv,
      @NonNull View chatMuteView, @NonNull View divideView,
      @NonNull LinearLayoutCompat hostOptionsLinear, @NonNull ConstraintLayout imageConstraint,
      @NonNull ConstraintLayout imageConstraint1, @NonNull ImageView imgCopy,
      @NonNull AppCompatImageView ivProfileMute, @NonNull AppCompatTextView kickOutTxt,
      @NonNull View koView, @NonNull LinearLayoutCompat levelLinear,
      @NonNull LinearLayoutCompat llCharmLevel, @NonNull LinearLayoutCompat llKickOut,
      @NonNull LinearLayoutCompat llLevelsDisplay,
      @NonNull LinearLayoutCompat llProfileChatMute, @NonNull LinearLayoutCompat llProfileId,
      @NonNull LinearLayoutCompat llProfileMute, @NonNull LinearLayoutCompat llProfileRemove,
      @NonNull LinearLayoutCompat llProfileUserName, @NonNull LinearLayoutCompat llRichLevel,
      @NonNull AppCompatImageView makeAdminIv, @NonNull AppCompatImageView profileAdminImg,
      @NonNull LinearLayoutCompat profileAdminLinear,
      @NonNull AppCompatTextView profileAdminTxt,
      @NonNull LinearLayoutCompat profileAgeLinear, @NonNull AppCompatTextView profileAgeTxt,
      @NonNull LinearLayoutCompat profileCallLinear,
      @NonNull AppCompatTextView profileChatMuteTxt,
      @NonNull AppCompatImageView profileFollowBtn,
      @NonNull LinearLayoutCompat profileGiftLinear,
      @NonNull AppCompatImageView profileLanguageImg,
      @NonNull LinearLayoutCompat profileLanguageLinear,
      @NonNull AppCompatTextView profileLanguageTxt,
      @NonNull ConstraintLayout profileLevelConstraint,
      @NonNull AppCompatImageView profileLevelImg,
      @NonNull AppCompatTextView profileLevelTxt,
      @NonNull AppCompatImageView profileLocationImg,
      @NonNull LinearLayoutCompat profileLocationLinear,
      @NonNull AppCompatTextView profileLocationTxt,
      @NonNull AppCompatTextView profileMentionTxt,
      @NonNull AppCompatTextView profileMuteTxt, @NonNull View profileMuteView,
      @NonNull AppCompatImageView profileOwnerImg,
      @NonNull LinearLayoutCompat profileOwnerLinear,
      @NonNull AppCompatTextView profileOwnerTxt, @NonNull AppCompatTextView profileRemoveTxt,
      @NonNull View profileRemoveView, @NonNull AppCompatImageView profileReportBtn,
      @NonNull AppCompatImageView profileUserBadgeImg,
      @NonNull AppCompatTextView profileUserIdTxt, @NonNull CircleImageView profileUserImg,
      @NonNull AppCompatTextView profileUserNameTxt,
      @NonNull AppCompatTextView richLvlTv,
      @NonNull SVGAImageView svgaFrameUserProfileDialog,
      @NonNull ConstraintLayout topConstraint, @NonNull LinearLayoutCompat userIdLay) {
    // Each assignment stores the reference it receives without checking or copying it, so each
    // field points to the view object that lives inside the inflated hierarchy.
    this.rootView = rootView;
    this.buttonLinear = buttonLinear;
    this.buttonMakeAdmin = buttonMakeAdmin;
    this.centerConstraint = centerConstraint;
    this.charmLvlTv = charmLvlTv;
    this.chatMuteView = chatMuteView;
    this.divideView = divideView;
    this.hostOptionsLinear = hostOptionsLinear;
    this.imageConstraint = imageConstraint;
    this.imageConstraint1 = imageConstraint1;
    this.imgCopy = imgCopy;
    this.ivProfileMute = ivProfileMute;
    this.kickOutTxt = kickOutTxt;
    this.koView = koView;
    this.levelLinear = levelLinear;
    this.llCharmLevel = llCharmLevel;
    this.llKickOut = llKickOut;
    this.llLevelsDisplay = llLevelsDisplay;
    this.llProfileChatMute = llProfileChatMute;
    this.llProfileId = llProfileId;
    this.llProfileMute = llProfileMute;
    this.llProfileRemove = llProfileRemove;
    this.llProfileUserName = llProfileUserName;
    this.llRichLevel = llRichLevel;
    this.makeAdminIv = makeAdminIv;
    this.profileAdminImg = profileAdminImg;
    this.profileAdminLinear = profileAdminLinear;
    this.profileAdminTxt = profileAdminTxt;
    this.profileAgeLinear = profileAgeLinear;
    this.profileAgeTxt = profileAgeTxt;
    this.profileCallLinear = profileCallLinear;
    this.profileChatMuteTxt = profileChatMuteTxt;
    this.profileFollowBtn = profileFollowBtn;
    this.profileGiftLinear = profileGiftLinear;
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
    this.profileMuteTxt = profileMuteTxt;
    this.profileMuteView = profileMuteView;
    this.profileOwnerImg = profileOwnerImg;
    this.profileOwnerLinear = profileOwnerLinear;
    this.profileOwnerTxt = profileOwnerTxt;
    this.profileRemoveTxt = profileRemoveTxt;
    this.profileRemoveView = profileRemoveView;
    this.profileReportBtn = profileReportBtn;
    this.profileUserBadgeImg = profileUserBadgeImg;
    this.profileUserIdTxt = profileUserIdTxt;
    this.profileUserImg = profileUserImg;
    this.profileUserNameTxt = profileUserNameTxt;
    this.richLvlTv = richLvlTv;
    this.svgaFrameUserProfileDialog = svgaFrameUserProfileDialog;
    this.topConstraint = topConstraint;
    this.userIdLay = userIdLay;
  }

  /**
   * Returns the same rootView instance that bind received and cast, which is the top view of the
   * whole hierarchy these fields live in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent and the inflater creates no
   * layout params for it from a parent.
   */
  @NonNull
  public static FragmentUserProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced on the
   * addView line. When attachToParent is false, parent may be null, and if it is not null it is
   * still passed to the inflater.
   */
  @NonNull
  public static FragmentUserProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, even when a non-null parent is given. The parent
    // is used only so the inflater can build layout params for the root, and inflate then returns
    // the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_user_profile_dialog, parent, false);
    // Attaching is done here by hand after inflation. The root is added to parent before bind
    // runs, so it is already attached even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and pre-existing hierarchies go through the
    // same checks.
    return bind(root);
  }

  /**
   * Accepts any View, but a usable binding needs a ViewGroup whose descendants include every ID
   * below and which is itself a ConstraintLayout. If rootView is not a ViewGroup, the first lookup
   * returns null and the exception names buttonLinear.
   */
  @NonNull
  public static FragmentUserProfileDialogBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the code after the block. Because
    // id is updated before every lookup, it still holds the ID that failed when control lands
    // there.
    missingId: {
      id = R.id.buttonLinear;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the match typed as the declared local. If the view with this ID has an
      // incompatible class, this assignment throws a ClassCastException instead of returning null.
      LinearLayoutCompat buttonLinear = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinear == null) {
        break missingId;
      }

      // The field names follow the layout IDs with underscores removed and the next letter
      // capitalised. For example, button_makeAdmin becomes buttonMakeAdmin and charmLvl_tv becomes
      // charmLvlTv, while IDs such as divideView keep their exact spelling.
      id = R.id.button_makeAdmin;
      AppCompatTextView buttonMakeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeAdmin == null) {
        break missingId;
      }

      id = R.id.centerConstraint;
      ConstraintLayout centerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (centerConstraint == null) {
        break missingId;
      }

      // The checks run in this fixed order, and only the first failure is reported. If both
      // charmLvl_tv and koView are missing, the exception names charmLvl_tv, because it is checked
      // earlier.
      id = R.id.charmLvl_tv;
      AppCompatTextView charmLvlTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLvlTv == null) {
        break missingId;
      }

      id = R.id.chatMuteView;
      View chatMuteView = ViewBindings.findChildViewById(rootView, id);
      if (chatMuteView == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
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

      // Looked up as a framework ImageView to match the imgCopy field. An AppCompatImageView
      // declared in the layout would still satisfy this type, because AppCompatImageView extends
      // ImageView.
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.iv_profileMute;
      AppCompatImageView ivProfileMute = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileMute == null) {
        break missingId;
      }

      id = R.id.kickOutTxt;
      AppCompatTextView kickOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (kickOutTxt == null) {
        break missingId;
      }

      id = R.id.koView;
      View koView = ViewBindings.findChildViewById(rootView, id);
      if (koView == null) {
        break missingId;
      }

      id = R.id.levelLinear;
      LinearLayoutCompat levelLinear = ViewBindings.findChildViewById(rootView, id);
      if (levelLinear == null) {
        break missingId;
      }

      // The ll_ IDs in this run map to the fields llCharmLevel, llKickOut, llLevelsDisplay and so
      // on, following the same underscore rule as button_makeAdmin.
      id = R.id.ll_charmLevel;
      LinearLayoutCompat llCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCharmLevel == null) {
        break missingId;
      }

      id = R.id.ll_kickOut;
      LinearLayoutCompat llKickOut = ViewBindings.findChildViewById(rootView, id);
      if (llKickOut == null) {
        break missingId;
      }

      id = R.id.ll_levelsDisplay;
      LinearLayoutCompat llLevelsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llLevelsDisplay == null) {
        break missingId;
      }

      id = R.id.ll_profileChatMute;
      LinearLayoutCompat llProfileChatMute = ViewBindings.findChildViewById(rootView, id);
      if (llProfileChatMute == null) {
        break missingId;
      }

      id = R.id.ll_profileId;
      LinearLayoutCompat llProfileId = ViewBindings.findChildViewById(rootView, id);
      if (llProfileId == null) {
        break missingId;
      }

      id = R.id.ll_profileMute;
      LinearLayoutCompat llProfileMute = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMute == null) {
        break missingId;
      }

      id = R.id.ll_profileRemove;
      LinearLayoutCompat llProfileRemove = ViewBindings.findChildViewById(rootView, id);
      if (llProfileRemove == null) {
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

      id = R.id.profileCallLinear;
      LinearLayoutCompat profileCallLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileCallLinear == null) {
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

      id = R.id.profileGiftLinear;
      LinearLayoutCompat profileGiftLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftLinear == null) {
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

      // Both this ID and profileLevelConstraint's own children, profileLevelImg and
      // profileLevelTxt, are found by searching from rootView. The lookup does not depend on which
      // container in the layout holds them.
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

      id = R.id.profileMuteTxt;
      AppCompatTextView profileMuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileMuteTxt == null) {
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

      id = R.id.profileRemoveTxt;
      AppCompatTextView profileRemoveTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileRemoveTxt == null) {
        break missingId;
      }

      id = R.id.profileRemoveView;
      View profileRemoveView = ViewBindings.findChildViewById(rootView, id);
      if (profileRemoveView == null) {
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

      // The local must be typed as CircleImageView to match the constructor parameter, so the
      // layout needs that class, or a subclass, for this ID.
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

      id = R.id.richLvl_tv;
      AppCompatTextView richLvlTv = ViewBindings.findChildViewById(rootView, id);
      if (richLvlTv == null) {
        break missingId;
      }

      // The same rule applies here with SVGAImageView. A plain ImageView at this ID would fail the
      // assignment instead of returning null.
      id = R.id.svga_frameUserProfileDialog;
      SVGAImageView svgaFrameUserProfileDialog = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameUserProfileDialog == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the preceding IDs
      // resolved to a non-null view of the declared type.
      id = R.id.userIdLay;
      LinearLayoutCompat userIdLay = ViewBindings.findChildViewById(rootView, id);
      if (userIdLay == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a hierarchy with every child present but
      // a non-ConstraintLayout root fails here with a ClassCastException rather than the
      // missing-view exception. The argument order must match the constructor's parameter list
      // exactly.
      return new FragmentUserProfileDialogBinding((ConstraintLayout) rootView, buttonLinear,
          buttonMakeAdmin, centerConstraint, charmLvlTv, chatMuteView, divideView,
          hostOptionsLinear, imageConstraint, imageConstraint1, imgCopy, ivProfileMute, kickOutTxt,
          koView, levelLinear, llCharmLevel, llKickOut, llLevelsDisplay, llProfileChatMute,
          llProfileId, llProfileMute, llProfileRemove, llProfileUserName, llRichLevel, makeAdminIv,
          profileAdminImg, profileAdminLinear, profileAdminTxt, profileAgeLinear, profileAgeTxt,
          profileCallLinear, profileChatMuteTxt, profileFollowBtn, profileGiftLinear,
          profileLanguageImg, profileLanguageLinear, profileLanguageTxt, profileLevelConstraint,
          profileLevelImg, profileLevelTxt, profileLocationImg, profileLocationLinear,
          profileLocationTxt, profileMentionTxt, profileMuteTxt, profileMuteView, profileOwnerImg,
          profileOwnerLinear, profileOwnerTxt, profileRemoveTxt, profileRemoveView,
          profileReportBtn, profileUserBadgeImg, profileUserIdTxt, profileUserImg,
          profileUserNameTxt, richLvlTv, svgaFrameUserProfileDialog, topConstraint, userIdLay);
    }
    // This point is reached only by a break out of the labeled block. getResourceName turns the
    // numeric ID into its full resource name, in the form package:id/entry, so the message shows
    // which ID was missing instead of a bare number. It throws Resources.NotFoundException if the
    // ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built as a fixed prefix followed by that resource name. The exception type is
    // NullPointerException, so a caller that wants to recover from a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
