/*
 * Holds typed references to every view in the item_party_layout_pip layout, so callers reach them
 * without their own findViewById calls. Callers get an instance only through inflate or bind.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind looks up
 * each required child by id, stops at the first one that is absent and throws, and otherwise
 * passes every view to the private constructor. All references are final and fixed at
 * construction, so a binding stays tied to the one tree it was built from.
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
 * Implements ViewBinding so shared code can ask any binding for its root through getRoot. The
 * class is final and its constructor private, so bind is the only way to build one.
 */
public final class ItemPartyLayoutPipBinding implements ViewBinding {
  /**
   * The top of the inflated tree. itemTotalLay refers to this same object, because bind takes both
   * from the root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind refuses to construct the
   * binding while any lookup has come back null.
   */
  @NonNull
  public final LinearLayoutCompat countlay;

  @NonNull
  public final ConstraintLayout emptyConstraint;

  @NonNull
  public final LinearLayoutCompat giftLay;

  @NonNull
  public final LottieAnimationView itemPartyAudioIndicate;

  @NonNull
  public final LottieAnimationView itemPartyEmoji;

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
   * Not found by id like the other fields: bind takes it from the root itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemTotalLay;

  @NonNull
  public final ConstraintLayout joinedConstraint;

  @NonNull
  public final AppCompatImageView seatImg;

  /**
   * Looked up by R.id.svga_frameParty. The field name has no underscore, so search for the id
   * spelling when tracing it in the layout.
   */
  @NonNull
  public final SVGAImageView svgaFrameParty;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's constructor call; many parameters
   * share a type, so a swap would still compile and silently bind the wrong views.
   */
  private ItemPartyLayoutPipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat countlay, @NonNull ConstraintLayout emptyConstraint,
      @NonNull LinearLayoutCompat giftLay, @NonNull LottieAnimationView itemPartyAudioIndicate,
      @NonNull LottieAnimationView itemPartyEmoji,
      @NonNull AppCompatImageView itemPartyEmptySeatLockImg,
      @NonNull AppCompatImageView itemPartyEmptySeatStatusImg,
      @NonNull AppCompatTextView itemPartyGiftTxt,
      @NonNull AppCompatImageView itemPartyModerateImg,
      @NonNull AppCompatImageView itemPartyProfileBadgeImg,
      @NonNull ConstraintLayout itemPartyProfileConstraint,
      @NonNull AppCompatImageView itemPartySeatHomeImg,
      @NonNull AppCompatImageView itemPartySeatLockedImg,
      @NonNull AppCompatTextView itemPartySeatNoTxt, @NonNull CircleImageView itemPartyUserImg,
      @NonNull AppCompatTextView itemPartyUserLevelTxt,
      @NonNull AppCompatTextView itemPartyUserNameTxt,
      @NonNull ConstraintLayout itemPartyVideoConstraint,
      @NonNull TextureView itemPartyVideoFrameLayout,
      @NonNull AppCompatImageView itemPartyVoiceImg, @NonNull ConstraintLayout itemTotalLay,
      @NonNull ConstraintLayout joinedConstraint, @NonNull AppCompatImageView seatImg,
      @NonNull SVGAImageView svgaFrameParty, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.countlay = countlay;
    this.emptyConstraint = emptyConstraint;
    this.giftLay = giftLay;
    this.itemPartyAudioIndicate = itemPartyAudioIndicate;
    this.itemPartyEmoji = itemPartyEmoji;
    this.itemPartyEmptySeatLockImg = itemPartyEmptySeatLockImg;
    this.itemPartyEmptySeatStatusImg = itemPartyEmptySeatStatusImg;
    this.itemPartyGiftTxt = itemPartyGiftTxt;
    this.itemPartyModerateImg = itemPartyModerateImg;
    this.itemPartyProfileBadgeImg = itemPartyProfileBadgeImg;
    this.itemPartyProfileConstraint = itemPartyProfileConstraint;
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
    this.seatImg = seatImg;
    this.svgaFrameParty = svgaFrameParty;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // until the caller adds it somewhere. Use the three-argument form when the target parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attaching is always
    // false here so that inflate returns the layout root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_party_layout_pip, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemPartyLayoutPipBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // Labelled block. Each lookup writes its id before searching, and ids are checked in this
    // fixed order, so when several views are absent only the earliest is reported. For example,
    // with both giftLay and seatImg missing, the message names giftLay.
    missingId: {
      id = R.id.countlay;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The generic result is cast to the declared type on assignment, so a
      // view of another class with this id throws ClassCastException instead of taking the break.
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

      // The root is cast directly instead of searched for by id. A top view that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout itemTotalLay = (ConstraintLayout) rootView;

      id = R.id.joinedConstraint;
      ConstraintLayout joinedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (joinedConstraint == null) {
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

      // Reached only when every lookup succeeded, so each argument is non-null. The root is cast
      // again for rootView, giving the same object as itemTotalLay.
      return new ItemPartyLayoutPipBinding((ConstraintLayout) rootView, countlay, emptyConstraint,
          giftLay, itemPartyAudioIndicate, itemPartyEmoji, itemPartyEmptySeatLockImg,
          itemPartyEmptySeatStatusImg, itemPartyGiftTxt, itemPartyModerateImg,
          itemPartyProfileBadgeImg, itemPartyProfileConstraint, itemPartySeatHomeImg,
          itemPartySeatLockedImg, itemPartySeatNoTxt, itemPartyUserImg, itemPartyUserLevelTxt,
          itemPartyUserNameTxt, itemPartyVideoConstraint, itemPartyVideoFrameLayout,
          itemPartyVoiceImg, itemTotalLay, joinedConstraint, seatImg, svgaFrameParty, topConstraint);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // returns the full "package:type/name" form, for example "com.mivario.chat:id/giftLay".
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception propagates to whoever called bind or inflate. With
    // inflate(inflater, parent, true), the root has already been added to parent by the time it is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
