/*
 * Binds audience_item_layout, whose ConstraintLayout root holds a profile picture, a name, a
 * premium badge image, a nested level layout with its own image and text, an SVGA badge frame and
 * two invite image views. Both inflate overloads create a detached root, add it to a parent only
 * when asked, and hand it to bind. bind resolves nine children in a fixed order, recording each id
 * before its lookup. It returns the binding only when all are found, otherwise it throws naming
 * the first absent one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AudienceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView audienceProfileImg;

  @NonNull
  public final AppCompatTextView audienceProfileName;

  @NonNull
  public final AppCompatImageView premiumUserBadgeImg;

  /**
   * A nested layout found by id like the leaf views; profileLevelImg and profileLevelTxt are
   * looked up under rootView, not through this field.
   */
  @NonNull
  public final ConstraintLayout profileLevelConstraint;

  @NonNull
  public final AppCompatImageView profileLevelImg;

  @NonNull
  public final AppCompatTextView profileLevelTxt;

  /**
   * Type from the svgaplayer library; the binding only holds the reference and starts no
   * animation.
   */
  @NonNull
  public final SVGAImageView svgaFramePremiumBadge;

  @NonNull
  public final AppCompatImageView tvPartyInvite;

  @NonNull
  public final AppCompatImageView tvPartyInvited;

  /**
   * Private, so bind is the only path; each argument is stored as given.
   */
  private AudienceItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CircleImageView audienceProfileImg,
                                    @NonNull AppCompatTextView audienceProfileName,
                                    @NonNull AppCompatImageView premiumUserBadgeImg,
                                    @NonNull ConstraintLayout profileLevelConstraint,
                                    @NonNull AppCompatImageView profileLevelImg,
                                    @NonNull AppCompatTextView profileLevelTxt,
                                    @NonNull SVGAImageView svgaFramePremiumBadge,
                                    @NonNull AppCompatImageView tvPartyInvite,
                                    @NonNull AppCompatImageView tvPartyInvited) {
    this.rootView = rootView;
    this.audienceProfileImg = audienceProfileImg;
    this.audienceProfileName = audienceProfileName;
    this.premiumUserBadgeImg = premiumUserBadgeImg;
    this.profileLevelConstraint = profileLevelConstraint;
    this.profileLevelImg = profileLevelImg;
    this.profileLevelTxt = profileLevelTxt;
    this.svgaFramePremiumBadge = svgaFramePremiumBadge;
    this.tvPartyInvite = tvPartyInvite;
    this.tvPartyInvited = tvPartyInvited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item's own view for bind; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.audience_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reports: when several views are absent, the one checked first
    // decides the message.
    missingId: {
      id = R.id.audienceProfileImg;
      CircleImageView audienceProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (audienceProfileImg == null) {
        break missingId;
      }

      id = R.id.audienceProfileName;
      AppCompatTextView audienceProfileName = ViewBindings.findChildViewById(rootView, id);
      if (audienceProfileName == null) {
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

      // The ids mix naming styles, and each field name drops the underscore and capitalizes what
      // follows, e.g. svga_framePremiumBadge becomes svgaFramePremiumBadge, so search the layout
      // by the id, not the field name.
      id = R.id.svga_framePremiumBadge;
      SVGAImageView svgaFramePremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (svgaFramePremiumBadge == null) {
        break missingId;
      }

      id = R.id.tv_partyInvite;
      AppCompatImageView tvPartyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyInvite == null) {
        break missingId;
      }

      id = R.id.tv_partyInvited;
      AppCompatImageView tvPartyInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyInvited == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new AudienceItemLayoutBinding((ConstraintLayout) rootView, audienceProfileImg,
          audienceProfileName, premiumUserBadgeImg, profileLevelConstraint, profileLevelImg,
          profileLevelTxt, svgaFramePremiumBadge, tvPartyInvite, tvPartyInvited);
    }
    // Example: if the first six views resolve but svga_framePremiumBadge does not, id equals
    // R.id.svga_framePremiumBadge and the exception names it; the two invite views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
