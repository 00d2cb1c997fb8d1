/*
 * Gives typed access to the audio party seat item: its ConstraintLayout root plus 21 public view
 * fields, 20 of them found by id under the root and one, itemTotalLay, set to the root itself. The
 * inflate overloads inflate R.layout.item_layout_audio_party, optionally add it to a parent, and
 * pass the root to bind. bind resolves the children in a fixed order through one shared id
 * variable, so the first lookup that returns null breaks out of the labelled block and the thrown
 * NullPointerException names that id. The private constructor runs only when every lookup has
 * succeeded, so no field of a returned binding is null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLayoutAudioPartyBinding implements ViewBinding {
  /**
   * Same object as itemTotalLay; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * audioEmptyConstraint and audioJoinedConstraint are resolved independently, and bind requires
   * both to be present in the layout.
   */
  @NonNull
  public final ConstraintLayout audioEmptyConstraint;

  @NonNull
  public final LinearLayoutCompat audioGiftLay;

  /**
   * The Lottie and SVGA views are only referenced here; this class loads and starts no animation.
   */
  @NonNull
  public final LottieAnimationView audioItemPartyAudioIndicate;

  @NonNull
  public final LottieAnimationView audioItemPartyEmoji;

  @NonNull
  public final AppCompatImageView audioItemPartyEmptySeatStatusImg;

  @NonNull
  public final AppCompatTextView audioItemPartyGiftTxt;

  @NonNull
  public final ConstraintLayout audioItemPartyProfileConstraint;

  @NonNull
  public final CircleImageView audioItemPartyUserImg;

  @NonNull
  public final AppCompatTextView audioItemPartyUserLevelTxt;

  @NonNull
  public final AppCompatTextView audioItemPartyUserNameTxt;

  @NonNull
  public final AppCompatImageView audioItemPartyVoiceImg;

  @NonNull
  public final ConstraintLayout audioJoinedConstraint;

  @NonNull
  public final LinearLayoutCompat countlay;

  @NonNull
  public final AppCompatImageView itemPartyEmptySeatLockImg;

  @NonNull
  public final AppCompatImageView itemPartyProfileBadgeImg;

  @NonNull
  public final AppCompatImageView itemPartySeatAdminImg;

  @NonNull
  public final AppCompatImageView itemPartySeatHomeImg;

  /**
   * Not looked up: bind assigns the root view itself, so this field and getRoot() hold the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemTotalLay;

  @NonNull
  public final AppCompatImageView seatImg;

  @NonNull
  public final AppCompatImageView seatOuterIv;

  @NonNull
  public final SVGAImageView svgaFrameParty;

  /**
   * Private, so instances come only from bind after all 20 lookups returned non-null; the argument
   * order matches both the field list and the call in bind, and swapping two arguments of the same
   * type would compile but bind the wrong views.
   */
  private ItemLayoutAudioPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioEmptyConstraint, @NonNull LinearLayoutCompat audioGiftLay,
      @NonNull LottieAnimationView audioItemPartyAudioIndicate,
      @NonNull LottieAnimationView audioItemPartyEmoji,
      @NonNull AppCompatImageView audioItemPartyEmptySeatStatusImg,
      @NonNull AppCompatTextView audioItemPartyGiftTxt,
      @NonNull ConstraintLayout audioItemPartyProfileConstraint,
      @NonNull CircleImageView audioItemPartyUserImg,
      @NonNull AppCompatTextView audioItemPartyUserLevelTxt,
      @NonNull AppCompatTextView audioItemPartyUserNameTxt,
      @NonNull AppCompatImageView audioItemPartyVoiceImg,
      @NonNull ConstraintLayout audioJoinedConstraint, @NonNull LinearLayoutCompat countlay,
      @NonNull AppCompatImageView itemPartyEmptySeatLockImg,
      @NonNull AppCompatImageView itemPartyProfileBadgeImg,
      @NonNull AppCompatImageView itemPartySeatAdminImg,
      @NonNull AppCompatImageView itemPartySeatHomeImg, @NonNull ConstraintLayout itemTotalLay,
      @NonNull AppCompatImageView seatImg, @NonNull AppCompatImageView seatOuterIv,
      @NonNull SVGAImageView svgaFrameParty) {
    this.rootView = rootView;
    this.audioEmptyConstraint = audioEmptyConstraint;
    this.audioGiftLay = audioGiftLay;
    this.audioItemPartyAudioIndicate = audioItemPartyAudioIndicate;
    this.audioItemPartyEmoji = audioItemPartyEmoji;
    this.audioItemPartyEmptySeatStatusImg = audioItemPartyEmptySeatStatusImg;
    this.audioItemPartyGiftTxt = audioItemPartyGiftTxt;
    this.audioItemPartyProfileConstraint = audioItemPartyProfileConstraint;
    this.audioItemPartyUserImg = audioItemPartyUserImg;
    this.audioItemPartyUserLevelTxt = audioItemPartyUserLevelTxt;
    this.audioItemPartyUserNameTxt = audioItemPartyUserNameTxt;
    this.audioItemPartyVoiceImg = audioItemPartyVoiceImg;
    this.audioJoinedConstraint = audioJoinedConstraint;
    this.countlay = countlay;
    this.itemPartyEmptySeatLockImg = itemPartyEmptySeatLockImg;
    this.itemPartyProfileBadgeImg = itemPartyProfileBadgeImg;
    this.itemPartySeatAdminImg = itemPartySeatAdminImg;
    this.itemPartySeatHomeImg = itemPartySeatHomeImg;
    this.itemTotalLay = itemTotalLay;
    this.seatImg = seatImg;
    this.seatOuterIv = seatOuterIv;
    this.svgaFrameParty = svgaFrameParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemLayoutAudioPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAudioPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_layout_audio_party, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAudioPartyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block is a single exit for every failed lookup: each step writes id before
    // searching, so whichever break fires, id names the view that was missing.
    missingId: {
      id = R.id.audio_emptyConstraint;
      ConstraintLayout audioEmptyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (audioEmptyConstraint == null) {
        break missingId;
      }

      id = R.id.audio_giftLay;
      LinearLayoutCompat audioGiftLay = ViewBindings.findChildViewById(rootView, id);
      if (audioGiftLay == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyAudioIndicate;
      // findChildViewById is generic and the cast to the declared type happens at this assignment,
      // so a view of another type under this id throws ClassCastException instead of breaking out.
      LottieAnimationView audioItemPartyAudioIndicate = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyAudioIndicate == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyEmoji;
      LottieAnimationView audioItemPartyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyEmoji == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyEmptySeatStatusImg;
      AppCompatImageView audioItemPartyEmptySeatStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyEmptySeatStatusImg == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyGiftTxt;
      AppCompatTextView audioItemPartyGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyGiftTxt == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyProfileConstraint;
      ConstraintLayout audioItemPartyProfileConstraint = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyProfileConstraint == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyUserImg;
      CircleImageView audioItemPartyUserImg = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyUserImg == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyUserLevelTxt;
      AppCompatTextView audioItemPartyUserLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyUserLevelTxt == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyUserNameTxt;
      AppCompatTextView audioItemPartyUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyUserNameTxt == null) {
        break missingId;
      }

      id = R.id.audio_itemPartyVoiceImg;
      AppCompatImageView audioItemPartyVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (audioItemPartyVoiceImg == null) {
        break missingId;
      }

      id = R.id.audio_joinedConstraint;
      ConstraintLayout audioJoinedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (audioJoinedConstraint == null) {
        break missingId;
      }

      id = R.id.countlay;
      LinearLayoutCompat countlay = ViewBindings.findChildViewById(rootView, id);
      if (countlay == null) {
        break missingId;
      }

      id = R.id.itemPartyEmptySeatLockImg;
      AppCompatImageView itemPartyEmptySeatLockImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyEmptySeatLockImg == null) {
        break missingId;
      }

      id = R.id.itemPartyProfileBadgeImg;
      AppCompatImageView itemPartyProfileBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyProfileBadgeImg == null) {
        break missingId;
      }

      id = R.id.itemPartySeatAdminImg;
      AppCompatImageView itemPartySeatAdminImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartySeatAdminImg == null) {
        break missingId;
      }

      id = R.id.itemPartySeatHomeImg;
      AppCompatImageView itemPartySeatHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartySeatHomeImg == null) {
        break missingId;
      }

      // This step cannot break out and leaves id unchanged; it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout itemTotalLay = (ConstraintLayout) rootView;

      // Worked case: if seatImg is absent, id holds R.id.seatImg at the break, seatOuter_iv and
      // svga_frameParty are never searched, and the message ends with seatImg's resource name.
      id = R.id.seatImg;
      AppCompatImageView seatImg = ViewBindings.findChildViewById(rootView, id);
      if (seatImg == null) {
        break missingId;
      }

      id = R.id.seatOuter_iv;
      AppCompatImageView seatOuterIv = ViewBindings.findChildViewById(rootView, id);
      if (seatOuterIv == null) {
        break missingId;
      }

      // Last lookup; getting past it means none of the 20 searches returned null.
      id = R.id.svga_frameParty;
      SVGAImageView svgaFrameParty = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameParty == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once again as itemTotalLay, after the same
      // cast.
      return new ItemLayoutAudioPartyBinding((ConstraintLayout) rootView, audioEmptyConstraint,
          audioGiftLay, audioItemPartyAudioIndicate, audioItemPartyEmoji,
          audioItemPartyEmptySeatStatusImg, audioItemPartyGiftTxt, audioItemPartyProfileConstraint,
          audioItemPartyUserImg, audioItemPartyUserLevelTxt, audioItemPartyUserNameTxt,
          audioItemPartyVoiceImg, audioJoinedConstraint, countlay, itemPartyEmptySeatLockImg,
          itemPartyProfileBadgeImg, itemPartySeatAdminImg, itemPartySeatHomeImg, itemTotalLay,
          seatImg, seatOuterIv, svgaFrameParty);
    }
    // Reached only through a break; getResourceName converts id to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
