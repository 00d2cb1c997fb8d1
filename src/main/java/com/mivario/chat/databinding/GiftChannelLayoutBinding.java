/*
 * Holds typed references to twenty-two views of the gift_channel_layout layout. The views cover
 * sender details, gift image and count, target text, lucky-win text, a premium badge and an SVGA
 * animation view. Unlike the other bindings, inflate requires a parent and lets the inflater add
 * the layout's views straight into it. The parent then becomes the root passed to bind. bind
 * resolves every child ID in a fixed order and builds the instance only if all twenty-two are
 * present, so the binding is either complete or never created.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.nGiftSec.ui.CircleImagesView;
import com.mivario.chat.nGiftSec.ui.PhotoView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

public final class GiftChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clFromName;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftCountX;

  @NonNull
  public final CircleImagesView head;

  @NonNull
  public final PhotoView ivGift;

  @NonNull
  public final LinearLayout llGiftCount;

  @NonNull
  public final RelativeLayout llHeadPortraitPicture;

  @NonNull
  public final ConstraintLayout luckyNumWinView;

  @NonNull
  public final AppCompatImageView premiumBadge;

  @NonNull
  public final TextView premiumUserListLevelTxt;

  @NonNull
  public final ConstraintLayout rlGiftInfo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout sendToNew;

  @NonNull
  public final LinearLayout senderNameLl;

  @NonNull
  public final TextView senderNameTxt;

  @NonNull
  public final SVGAImageView svgaFrameGift;

  @NonNull
  public final TextView toYou;

  @NonNull
  public final LinearLayout topwin;

  @NonNull
  public final TextView tvGiftTargetTo;

  @NonNull
  public final TextView tvLuckyWinBottom;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final View viewItemBg;

  /**
   * The arguments are positional, and several share a type, such as the many TextView and
   * LinearLayout parameters. The order in the call in bind must match this list exactly, or views
   * are stored in the wrong fields with no compile error.
   */
  private GiftChannelLayoutBinding(@NonNull View rootView, @NonNull LinearLayout clFromName,
      @NonNull TextView giftCount, @NonNull TextView giftCountX, @NonNull CircleImagesView head,
      @NonNull PhotoView ivGift, @NonNull LinearLayout llGiftCount,
      @NonNull RelativeLayout llHeadPortraitPicture, @NonNull ConstraintLayout luckyNumWinView,
      @NonNull AppCompatImageView premiumBadge, @NonNull TextView premiumUserListLevelTxt,
      @NonNull ConstraintLayout rlGiftInfo, @NonNull RelativeLayout rlHead,
      @NonNull LinearLayout sendToNew, @NonNull LinearLayout senderNameLl,
      @NonNull TextView senderNameTxt, @NonNull SVGAImageView svgaFrameGift, @NonNull TextView toYou,
      @NonNull LinearLayout topwin, @NonNull TextView tvGiftTargetTo,
      @NonNull TextView tvLuckyWinBottom, @NonNull TextView tvWin, @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.clFromName = clFromName;
    this.giftCount = giftCount;
    this.giftCountX = giftCountX;
    this.head = head;
    this.ivGift = ivGift;
    this.llGiftCount = llGiftCount;
    this.llHeadPortraitPicture = llHeadPortraitPicture;
    this.luckyNumWinView = luckyNumWinView;
    this.premiumBadge = premiumBadge;
    this.premiumUserListLevelTxt = premiumUserListLevelTxt;
    this.rlGiftInfo = rlGiftInfo;
    this.rlHead = rlHead;
    this.sendToNew = sendToNew;
    this.senderNameLl = senderNameLl;
    this.senderNameTxt = senderNameTxt;
    this.svgaFrameGift = svgaFrameGift;
    this.toYou = toYou;
    this.topwin = topwin;
    this.tvGiftTargetTo = tvGiftTargetTo;
    this.tvLuckyWinBottom = tvLuckyWinBottom;
    this.tvWin = tvWin;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For an instance made by inflate, this is the parent that was passed in, not a view created
    // from the layout.
    return rootView;
  }

  @NonNull
  public static GiftChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout into parent and
    // returns parent, so the result is not used and parent is bound instead.
    inflater.inflate(R.layout.gift_channel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GiftChannelLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from cl_from_name through view_item_bg, and the first absent ID ends the block.
    // For example, if only rl_head is absent, id holds R.id.rl_head at the throw, and the seven
    // later IDs are never searched.
    missingId: {
      id = R.id.cl_from_name;
      LinearLayout clFromName = ViewBindings.findChildViewById(rootView, id);
      if (clFromName == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_count_x;
      TextView giftCountX = ViewBindings.findChildViewById(rootView, id);
      if (giftCountX == null) {
        break missingId;
      }

      id = R.id.head;
      // CircleImagesView and PhotoView are app classes, so the view declared with each ID must be
      // of that class for the typed assignment to hold.
      CircleImagesView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      PhotoView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_count;
      LinearLayout llGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCount == null) {
        break missingId;
      }

      id = R.id.ll_head_portrait_picture;
      RelativeLayout llHeadPortraitPicture = ViewBindings.findChildViewById(rootView, id);
      if (llHeadPortraitPicture == null) {
        break missingId;
      }

      id = R.id.luckyNumWinView;
      ConstraintLayout luckyNumWinView = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumWinView == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      AppCompatImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.premiumUserListLevelTxt;
      TextView premiumUserListLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserListLevelTxt == null) {
        break missingId;
      }

      id = R.id.rlGiftInfo;
      ConstraintLayout rlGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftInfo == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.send_to_new;
      LinearLayout sendToNew = ViewBindings.findChildViewById(rootView, id);
      if (sendToNew == null) {
        break missingId;
      }

      id = R.id.sender_name_ll;
      LinearLayout senderNameLl = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLl == null) {
        break missingId;
      }

      id = R.id.sender_name_txt;
      TextView senderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTxt == null) {
        break missingId;
      }

      id = R.id.svga_frameGift;
      // The animation view is only looked up here; nothing in this class starts or stops any
      // animation.
      SVGAImageView svgaFrameGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameGift == null) {
        break missingId;
      }

      id = R.id.to_you;
      TextView toYou = ViewBindings.findChildViewById(rootView, id);
      if (toYou == null) {
        break missingId;
      }

      id = R.id.topwin;
      LinearLayout topwin = ViewBindings.findChildViewById(rootView, id);
      if (topwin == null) {
        break missingId;
      }

      id = R.id.tv_gift_target_to;
      TextView tvGiftTargetTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTargetTo == null) {
        break missingId;
      }

      id = R.id.tv_lucky_win_bottom;
      TextView tvLuckyWinBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyWinBottom == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.view_item_bg;
      // Typed as a plain View, so any view class declared with this ID satisfies the lookup.
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as root, including the parent
      // given to inflate.
      return new GiftChannelLayoutBinding(rootView, clFromName, giftCount, giftCountX, head, ivGift,
          llGiftCount, llHeadPortraitPicture, luckyNumWinView, premiumBadge, premiumUserListLevelTxt,
          rlGiftInfo, rlHead, sendToNew, senderNameLl, senderNameTxt, svgaFrameGift, toYou,
          topwin, tvGiftTargetTo, tvLuckyWinBottom, tvWin, viewItemBg);
    }
    // Converts the numeric ID of the first absent view into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
