/*
 * Binds the audience-list bottom sheet layout to typed fields, so callers reach its titles, owner
 * profile views, level badge, premium badge animation view and two RecyclerViews without repeated
 * lookups. Either inflate overload inflates the layout and hands its root to bind, or a caller
 * runs bind on a view that is already inflated. bind resolves every child once, and the instance
 * then just holds those references, with the root exposed through getRoot. If the layout lacks any
 * required child, the failure comes at bind time as a NullPointerException naming that ID, not
 * later on first use.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AudienceListBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adminTextTitle;

  @NonNull
  public final TextView audiTextTitle;

  @NonNull
  public final TextView audienceTextTitle;

  /**
   * This is not a child view: bind fills it by casting the root itself, so it and rootView always
   * hold the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btmSheetLay;

  @NonNull
  public final CircleImageView ownerProfileImg;

  @NonNull
  public final AppCompatTextView ownerProfileName;

  @NonNull
  public final TextView ownerTextTitle;

  @NonNull
  public final AppCompatImageView premiumUserBadgeImg;

  @NonNull
  public final ConstraintLayout profileLevelConstraint;

  @NonNull
  public final AppCompatImageView profileLevelImg;

  @NonNull
  public final AppCompatTextView profileLevelTxt;

  @NonNull
  public final RecyclerView rvPartyAdminList;

  @NonNull
  public final RecyclerView rvPartyAudienceList;

  @NonNull
  public final SVGAImageView svgaFramePremiumBadge;

  /**
   * Private, so the only way in is bind, which passes each argument only after its lookup returned
   * non-null.
   */
  private AudienceListBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminTextTitle, @NonNull TextView audiTextTitle,
      @NonNull TextView audienceTextTitle, @NonNull ConstraintLayout btmSheetLay,
      @NonNull CircleImageView ownerProfileImg, @NonNull AppCompatTextView ownerProfileName,
      @NonNull TextView ownerTextTitle, @NonNull AppCompatImageView premiumUserBadgeImg,
      @NonNull ConstraintLayout profileLevelConstraint, @NonNull AppCompatImageView profileLevelImg,
      @NonNull AppCompatTextView profileLevelTxt, @NonNull RecyclerView rvPartyAdminList,
      @NonNull RecyclerView rvPartyAudienceList, @NonNull SVGAImageView svgaFramePremiumBadge) {
    this.rootView = rootView;
    this.adminTextTitle = adminTextTitle;
    this.audiTextTitle = audiTextTitle;
    this.audienceTextTitle = audienceTextTitle;
    this.btmSheetLay = btmSheetLay;
    this.ownerProfileImg = ownerProfileImg;
    this.ownerProfileName = ownerProfileName;
    this.ownerTextTitle = ownerTextTitle;
    this.premiumUserBadgeImg = premiumUserBadgeImg;
    this.profileLevelConstraint = profileLevelConstraint;
    this.profileLevelImg = profileLevelImg;
    this.profileLevelTxt = profileLevelTxt;
    this.rvPartyAdminList = rvPartyAdminList;
    this.rvPartyAudienceList = rvPartyAudienceList;
    this.svgaFramePremiumBadge = svgaFramePremiumBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, so layout_ attributes on the
    // layout's top element have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it still supplies LayoutParams for the
    // root. Attaching here would make inflate return the parent instead, and bind would then be
    // searching the wrong view.
    View root = inflater.inflate(R.layout.audience_list_bottomsheet, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceListBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves the labeled block with id still holding the ID that failed. Only
    // when every lookup succeeds does the return inside run, so the code after the block is
    // reached only on failure.
    missingId: {
      id = R.id.adminTextTitle;
      TextView adminTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (adminTextTitle == null) {
        break missingId;
      }

      id = R.id.audiTextTitle;
      TextView audiTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (audiTextTitle == null) {
        break missingId;
      }

      id = R.id.audienceTextTitle;
      TextView audienceTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (audienceTextTitle == null) {
        break missingId;
      }

      // Casts the root rather than searching for a child. A root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout btmSheetLay = (ConstraintLayout) rootView;

      id = R.id.ownerProfileImg;
      CircleImageView ownerProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileImg == null) {
        break missingId;
      }

      id = R.id.ownerProfileName;
      AppCompatTextView ownerProfileName = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileName == null) {
        break missingId;
      }

      id = R.id.ownerTextTitle;
      TextView ownerTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerTextTitle == null) {
        break missingId;
      }

      id = R.id.premiumUserBadgeImg;
      AppCompatImageView premiumUserBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserBadgeImg == null) {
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

      id = R.id.rv_partyAdminList;
      RecyclerView rvPartyAdminList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyAdminList == null) {
        break missingId;
      }

      id = R.id.rv_partyAudienceList;
      RecyclerView rvPartyAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyAudienceList == null) {
        break missingId;
      }

      id = R.id.svga_framePremiumBadge;
      SVGAImageView svgaFramePremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (svgaFramePremiumBadge == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position. Several share a type (four
      // TextViews, two RecyclerViews), so swapping two of them would still compile but bind the
      // wrong views.
      return new AudienceListBottomsheetBinding((ConstraintLayout) rootView, adminTextTitle,
          audiTextTitle, audienceTextTitle, btmSheetLay, ownerProfileImg, ownerProfileName,
          ownerTextTitle, premiumUserBadgeImg, profileLevelConstraint, profileLevelImg,
          profileLevelTxt, rvPartyAdminList, rvPartyAudienceList, svgaFramePremiumBadge);
    }
    // getResourceName returns the package:type/entry form. For example, a missing owner title
    // yields a message ending in ":id/ownerTextTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
