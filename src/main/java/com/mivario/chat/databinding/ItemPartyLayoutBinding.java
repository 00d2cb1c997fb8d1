/*
 * Binds the views of the party seat item layout to typed fields, so callers reach each widget
 * without repeated lookups. The static inflate methods build the view tree from
 * R.layout.item_party_layout and pass its root to bind. bind looks up each required child by id
 * and wraps the included audio party view in its own binding. Only after that does it call the
 * private constructor. If a looked-up view is missing, bind stops at the first absent id and
 * throws with that id's resource name, so no partly filled binding is ever returned. All fields
 * are final and set once, so one instance belongs to one inflated tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

/**
 * Implements ViewBinding so code written against that interface can reach the item root through
 * getRoot.
 */
public final class ItemPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat countlay;

  @NonNull
  public final ConstraintLayout emptyConstraint;

  @NonNull
  public final LinearLayoutCompat giftLay;

  /**
   * Holds the binding object built from the included audio party view, not the raw view; the
   * included views are reached through this object.
   */
  @NonNull
  public final ItemLayoutAudioPartyBinding itemAudioPartyLay;

  @NonNull
  public final LottieAnimationView itemPartyAudioIndicate;

  @NonNull
  public final LottieAnimationView itemPartyEmoji;

  @NonNull
  public final ConstraintLayout itemPartyEmojiGiftLay;

  @NonNull
  public final AppCompatImageView itemPartyEmptySeatLockImg;

  @NonNull
  public final AppCompatImageView itemPartyEmptySeatStatusImg;

  @NonNull
  public final AppCompatTextView itemPartyGiftTxt;

  @NonNull
  public final AppCompatImageView itemPartyModerateImg;

  @NonNull
  public final AppCompatImageView itemPartyProfileBadgeImg;

  @NonNull
  public final ConstraintLayout itemPartyProfileConstraint;

  @NonNull
  public final AppCompatImageView itemPartySeatAdminImg;

  @NonNull
  public final AppCompatImageView itemPartySeatHomeImg;

  @NonNull
  public final AppCompatImageView itemPartySeatLockedImg;

  @NonNull
  public final AppCompatTextView itemPartySeatNoTxt;

  @NonNull
  public final CircleImageView itemPartyUserImg;

  @NonNull
  public final AppCompatTextView itemPartyUserLevelTxt;

  @NonNull
  public final AppCompatTextView itemPartyUserNameTxt;

  @NonNull
  public final ConstraintLayout itemPartyVideoConstraint;

  @NonNull
  public final TextureView itemPartyVideoFrameLayout;

  @NonNull
  public final AppCompatImageView itemPartyVoiceImg;

  /**
   * Same object as the root returned by getRoot, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout itemTotalLay;

  @NonNull
  public final ConstraintLayout joinedConstraint;

  @NonNull
  public final LinearLayoutCompat onCallLinearLay;

  @NonNull
  public final AppCompatImageView seatImg;

  /**
   * Bound from id svga_frameParty; field names drop the underscores of their ids, so search the
   * layout by the id form.
   */
  @NonNull
  public final SVGAImageView svgaFrameParty;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final AppCompatTextView vCallProcessIv;

  /**
   * Private, so instances come only from bind, which has already null-checked each looked-up view;
   * the constructor stores references and does no lookup or validation of its own.
   */
  private ItemPartyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat countlay, @NonNull ConstraintLayout emptyConstraint,
      @NonNull LinearLayoutCompat giftLay, @NonNull ItemLayoutAudioPartyBinding itemAudioPartyLay,
      @NonNull LottieAnimationView itemPartyAudioIndicate,
      @NonNull LottieAnimationView itemPartyEmoji,
      @NonNull ConstraintLayout itemPartyEmojiGiftLay,
      @NonNull AppCompatImageView itemPartyEmptySeatLockImg,
      @NonNull AppCompatImageView itemPartyEmptySeatStatusImg,
      @NonNull AppCompatTextView itemPartyGiftTxt,
      @NonNull AppCompatImageView itemPartyModerateImg,
      @NonNull AppCompatImageView itemPartyProfileBadgeImg,
      @NonNull ConstraintLayout itemPartyProfileConstraint,
      @NonNull AppCompatImageView itemPartySeatAdminImg,
      @NonNull AppCompatImageView itemPartySeatHomeImg,
      @NonNull AppCompatImageView itemPartySeatLockedImg,
      @NonNull AppCompatTextView itemPartySeatNoTxt, @NonNull CircleImageView itemPartyUserImg,
      @NonNull AppCompatTextView itemPartyUserLevelTxt,
      @NonNull AppCompatTextView itemPartyUserNameTxt,
      @NonNull ConstraintLayout itemPartyVideoConstraint,
      @NonNull TextureView itemPartyVideoFrameLayout,
      @NonNull AppCompatImageView itemPartyVoiceImg, @NonNull ConstraintLayout itemTotalLay,
      @NonNull ConstraintLayout joinedConstraint,
      @NonNull LinearLayoutCompat onCallLinearLay, @NonNull AppCompatImageView seatImg,
      @NonNull SVGAImageView svgaFrameParty, @NonNull ConstraintLayout topConstraint,
      @NonNull AppCompatTextView vCallProcessIv) {
    // Stores each argument exactly as given; nothing is copied or re-fetched later, so the fields
    // stay tied to this one view tree.
    this.rootView = rootView;
    this.countlay = countlay;
    this.emptyConstraint = emptyConstraint;
    this.giftLay = giftLay;
    this.itemAudioPartyLay = itemAudioPartyLay;
    this.itemPartyAudioIndicate = itemPartyAudioIndicate;
    this.itemPartyEmoji = itemPartyEmoji;
    this.itemPartyEmojiGiftLay = itemPartyEmojiGiftLay;
    this.itemPartyEmptySeatLockImg = itemPartyEmptySeatLockImg;
    this.itemPartyEmptySeatStatusImg = itemPartyEmptySeatStatusImg;
    this.itemPartyGiftTxt = itemPartyGiftTxt;
    this.itemPartyModerateImg = itemPartyModerateImg;
    this.itemPartyProfileBadgeImg = itemPartyProfileBadgeImg;
    this.itemPartyProfileConstraint = itemPartyProfileConstraint;
    this.itemPartySeatAdminImg = itemPartySeatAdminImg;
    this.itemPartySeatHomeImg = itemPartySeatHomeImg;
    this.itemPartySeatLockedImg = itemPartySeatLockedImg;
    this.itemPartySeatNoTxt = itemPartySeatNoTxt;
    this.itemPartyUserImg = itemPartyUserImg;
    this.itemPartyUserLevelTxt = itemPartyUserLevelTxt;
    this.itemPartyUserNameTxt = itemPartyUserNameTxt;
    this.itemPartyVideoConstraint = itemPartyVideoConstraint;
    this.itemPartyVideoFrameLayout = itemPartyVideoFrameLayout;
    this.itemPartyVoiceImg = itemPartyVoiceImg;
    this.itemTotalLay = itemTotalLay;
    this.joinedConstraint = joinedConstraint;
    this.onCallLinearLay = onCallLinearLay;
    this.seatImg = seatImg;
    this.svgaFrameParty = svgaFrameParty;
    this.topConstraint = topConstraint;
    this.vCallProcessIv = vCallProcessIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was handed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ItemPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params and attaching happens below through addView. This keeps root pointing at the
    // item itself, because LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.item_party_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it still names that id for the
    // error message below the block.
    int id;
    // Labeled block: any missing view breaks out to the throw after it, and the only normal exit
    // is the return at its end. The lookups therefore run in a fixed order and stop at the first
    // gap.
    missingId: {
      id = R.id.countlay;
      // findChildViewById searches the views under the root and returns null when none has the id.
      // Its generic result is cast to the declared type, so a view of another class under this id
      // fails here with ClassCastException.
      LinearLayoutCompat countlay = ViewBindings.findChildViewById(rootView, id);
      if (countlay == null) {
        break missingId;
      }

      id = R.id.emptyConstraint;
      ConstraintLayout emptyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraint == null) {
        break missingId;
      }

      id = R.id.giftLay;
      LinearLayoutCompat giftLay = ViewBindings.findChildViewById(rootView, id);
      if (giftLay == null) {
        break missingId;
      }

      id = R.id.item_audio_party_lay;
      // Fetched as a plain View because the included layout decides its own root type. The null
      // check comes before the nested bind so that bind is never given null.
      View itemAudioPartyLay = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioPartyLay == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind; the result, not the raw view, is what reaches the
      // constructor.
      ItemLayoutAudioPartyBinding binditemAudioPartyLay = ItemLayoutAudioPartyBinding.bind(itemAudioPartyLay);

      id = R.id.itemPartyAudioIndicate;
      LottieAnimationView itemPartyAudioIndicate = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyAudioIndicate == null) {
        break missingId;
      }

      id = R.id.itemPartyEmoji;
      LottieAnimationView itemPartyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyEmoji == null) {
        break missingId;
      }

      id = R.id.itemPartyEmojiGiftLay;
      ConstraintLayout itemPartyEmojiGiftLay = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyEmojiGiftLay == null) {
        break missingId;
      }

      id = R.id.itemPartyEmptySeatLockImg;
      AppCompatImageView itemPartyEmptySeatLockImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyEmptySeatLockImg == null) {
        break missingId;
      }

      id = R.id.itemPartyEmptySeatStatusImg;
      AppCompatImageView itemPartyEmptySeatStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyEmptySeatStatusImg == null) {
        break missingId;
      }

      id = R.id.itemPartyGiftTxt;
      AppCompatTextView itemPartyGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyGiftTxt == null) {
        break missingId;
      }

      id = R.id.itemPartyModerateImg;
      AppCompatImageView itemPartyModerateImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyModerateImg == null) {
        break missingId;
      }

      id = R.id.itemPartyProfileBadgeImg;
      AppCompatImageView itemPartyProfileBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyProfileBadgeImg == null) {
        break missingId;
      }

      id = R.id.itemPartyProfileConstraint;
      ConstraintLayout itemPartyProfileConstraint = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyProfileConstraint == null) {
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

      id = R.id.itemPartySeatLockedImg;
      AppCompatImageView itemPartySeatLockedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartySeatLockedImg == null) {
        break missingId;
      }

      id = R.id.itemPartySeatNoTxt;
      AppCompatTextView itemPartySeatNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPartySeatNoTxt == null) {
        break missingId;
      }

      id = R.id.itemPartyUserImg;
      CircleImageView itemPartyUserImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyUserImg == null) {
        break missingId;
      }

      id = R.id.itemPartyUserLevelTxt;
      AppCompatTextView itemPartyUserLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyUserLevelTxt == null) {
        break missingId;
      }

      id = R.id.itemPartyUserNameTxt;
      AppCompatTextView itemPartyUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyUserNameTxt == null) {
        break missingId;
      }

      id = R.id.itemPartyVideoConstraint;
      ConstraintLayout itemPartyVideoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyVideoConstraint == null) {
        break missingId;
      }

      id = R.id.itemPartyVideoFrameLayout;
      TextureView itemPartyVideoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyVideoFrameLayout == null) {
        break missingId;
      }

      id = R.id.itemPartyVoiceImg;
      AppCompatImageView itemPartyVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyVoiceImg == null) {
        break missingId;
      }

      // Not looked up by id, since the root itself is this view, so no null check applies. The
      // cast throws ClassCastException if the inflated root is not a ConstraintLayout. Because it
      // runs after the lookups above, a missing earlier child is reported before a wrong root
      // type.
      ConstraintLayout itemTotalLay = (ConstraintLayout) rootView;

      id = R.id.joinedConstraint;
      ConstraintLayout joinedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (joinedConstraint == null) {
        break missingId;
      }

      id = R.id.onCallLinearLay;
      LinearLayoutCompat onCallLinearLay = ViewBindings.findChildViewById(rootView, id);
      if (onCallLinearLay == null) {
        break missingId;
      }

      id = R.id.seatImg;
      AppCompatImageView seatImg = ViewBindings.findChildViewById(rootView, id);
      if (seatImg == null) {
        break missingId;
      }

      id = R.id.svga_frameParty;
      SVGAImageView svgaFrameParty = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameParty == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Last required lookup; the binding is built only once this one succeeds.
      id = R.id.vCallProcess_iv;
      AppCompatTextView vCallProcessIv = ViewBindings.findChildViewById(rootView, id);
      if (vCallProcessIv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Argument order must match the constructor's
      // parameter order; many arguments share a type, so a swap would still compile but bind the
      // wrong views.
      return new ItemPartyLayoutBinding((ConstraintLayout) rootView, countlay, emptyConstraint,
          giftLay, binditemAudioPartyLay, itemPartyAudioIndicate, itemPartyEmoji,
          itemPartyEmojiGiftLay, itemPartyEmptySeatLockImg, itemPartyEmptySeatStatusImg,
          itemPartyGiftTxt, itemPartyModerateImg, itemPartyProfileBadgeImg,
          itemPartyProfileConstraint, itemPartySeatAdminImg, itemPartySeatHomeImg,
          itemPartySeatLockedImg, itemPartySeatNoTxt, itemPartyUserImg, itemPartyUserLevelTxt,
          itemPartyUserNameTxt, itemPartyVideoConstraint, itemPartyVideoFrameLayout,
          itemPartyVoiceImg, itemTotalLay, joinedConstraint, onCallLinearLay, seatImg,
          svgaFrameParty, topConstraint, vCallProcessIv);
    }
    // Turns the failing integer id into its full resource name. For example, if giftLay was
    // absent, id still equals R.id.giftLay and the message names com.mivario.chat:id/giftLay
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; nothing is returned on this path, so a layout missing any
    // required view cannot yield a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
