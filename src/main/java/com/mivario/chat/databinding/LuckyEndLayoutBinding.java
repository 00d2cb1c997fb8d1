/*
 * Binds the lucky_end_layout layout, rooted in a ConstraintLayout, to thirteen child views of
 * mixed types: five text views, four linear layouts, an image view, a FontIconView, an
 * SVGAImageView and one view typed only as View. inflate builds the tree and passes it to bind,
 * which finds the children one by one in a fixed order and constructs the binding only after all
 * are found. If a layout change drops or renames any of these IDs, bind throws at runtime and
 * names the first ID it could not find. The binding keeps no state beyond these references.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.utils.FontIconView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LuckyEndLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView arrow;

  @NonNull
  public final TextView endPrompt;

  /**
   * Typed only as View, so callers must cast it before using anything specific to its actual
   * widget class.
   */
  @NonNull
  public final View imageStatuss;

  @NonNull
  public final ImageView imgGiftLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final TextView people;

  @NonNull
  public final LinearLayout promptRestart;

  @NonNull
  public final TextView rewardRechargeEnergy;

  /**
   * This widget class comes from the com.opensource.svgaplayer library imported above, not from
   * the Android framework.
   */
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView totalBet;

  @NonNull
  public final TextView tvSendGift;

  /**
   * The parameter order must match the order in which bind passes the found views. All fourteen
   * references are stored exactly as given.
   */
  private LuckyEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView arrow, @NonNull TextView endPrompt, @NonNull View imageStatuss,
      @NonNull ImageView imgGiftLogo, @NonNull LinearLayout layout, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llSendGift, @NonNull TextView people,
      @NonNull LinearLayout promptRestart, @NonNull TextView rewardRechargeEnergy,
      @NonNull SVGAImageView svga, @NonNull TextView totalBet, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.endPrompt = endPrompt;
    this.imageStatuss = imageStatuss;
    this.imgGiftLogo = imgGiftLogo;
    this.layout = layout;
    this.ll1 = ll1;
    this.llSendGift = llSendGift;
    this.people = people;
    this.promptRestart = promptRestart;
    this.rewardRechargeEnergy = rewardRechargeEnergy;
    this.svga = svga;
    this.totalBet = totalBet;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, so the view given to bind is its own root. If attachToParent
   * is true, the view is then added to a parent that must not be null.
   */
  @NonNull
  public static LuckyEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyEndLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so the failure path after the block always knows
    // which lookup broke out. Of the thirteen checks, only the first absent view is reported.
    missingId: {
      id = R.id.arrow;
      FontIconView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.endPrompt;
      TextView endPrompt = ViewBindings.findChildViewById(rootView, id);
      if (endPrompt == null) {
        break missingId;
      }

      id = R.id.imageStatuss;
      // Assigned to a plain View, so this lookup checks only that the view is present and imposes
      // no widget type.
      View imageStatuss = ViewBindings.findChildViewById(rootView, id);
      if (imageStatuss == null) {
        break missingId;
      }

      id = R.id.img_gift_logo;
      ImageView imgGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_send_gift;
      LinearLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.prompt_restart;
      LinearLayout promptRestart = ViewBindings.findChildViewById(rootView, id);
      if (promptRestart == null) {
        break missingId;
      }

      id = R.id.rewardRechargeEnergy;
      TextView rewardRechargeEnergy = ViewBindings.findChildViewById(rootView, id);
      if (rewardRechargeEnergy == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.totalBet;
      TextView totalBet = ViewBindings.findChildViewById(rootView, id);
      if (totalBet == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Any other root type throws ClassCastException
      // here, even though every lookup above passed.
      return new LuckyEndLayoutBinding((ConstraintLayout) rootView, arrow, endPrompt, imageStatuss,
          imgGiftLogo, layout, ll1, llSendGift, people, promptRestart, rewardRechargeEnergy, svga,
          totalBet, tvSendGift);
    }
    // Runs only after a break, turning the stored ID into a resource name. For example, if svga is
    // absent, the name ends with id/svga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
