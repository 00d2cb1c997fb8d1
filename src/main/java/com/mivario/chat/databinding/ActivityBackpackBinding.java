/*
 * Binds the views of the activity_backpack layout, whose root is a RelativeLayout, to typed final
 * fields so callers can reach them without their own lookups. Both inflate overloads end in bind,
 * and bind can also be called on a view already inflated from this layout. bind looks up all
 * seventeen child views by id and calls the private constructor only when every one is found; the
 * constructor just stores them. The fields never change after that, so one instance stays tied to
 * one view tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityBackpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final AppCompatButton btnEquip;

  @NonNull
  public final LinearLayout btnEquipLay;

  @NonNull
  public final AppCompatButton cancelEffectAni;

  @NonNull
  public final RecyclerView equippedRv;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final SVGAImageView viewAni;

  private ActivityBackpackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull AppCompatButton btnEquip, @NonNull LinearLayout btnEquipLay,
      @NonNull AppCompatButton cancelEffectAni, @NonNull RecyclerView equippedRv,
      @NonNull TextView heading, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4,
      @NonNull Toolbar toolbar, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull SVGAImageView viewAni) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnEquip = btnEquip;
    this.btnEquipLay = btnEquipLay;
    this.cancelEffectAni = cancelEffectAni;
    this.equippedRv = equippedRv;
    this.heading = heading;
    this.progressBar = progressBar;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.viewAni = viewAni;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies LayoutParams.
    // Attaching is then done by hand, which lets bind receive the bare root instead of the parent.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails and breaks out, it still holds
      // the id of the view that was missing.
      id = R.id.back_arrow;
      // findChildViewById returns null when no view below rootView has this id, and a null here is
      // the only way to leave the block early.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_equip;
      AppCompatButton btnEquip = ViewBindings.findChildViewById(rootView, id);
      if (btnEquip == null) {
        break missingId;
      }

      id = R.id.btn_equipLay;
      LinearLayout btnEquipLay = ViewBindings.findChildViewById(rootView, id);
      if (btnEquipLay == null) {
        break missingId;
      }

      id = R.id.cancel_effectAni;
      AppCompatButton cancelEffectAni = ViewBindings.findChildViewById(rootView, id);
      if (cancelEffectAni == null) {
        break missingId;
      }

      id = R.id.equipped_rv;
      RecyclerView equippedRv = ViewBindings.findChildViewById(rootView, id);
      if (equippedRv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.viewAni;
      SVGAImageView viewAni = ViewBindings.findChildViewById(rootView, id);
      if (viewAni == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The views are passed in the
      // constructor's parameter order, which is also the order of the lookups above.
      return new ActivityBackpackBinding((RelativeLayout) rootView, backArrow, btnEquip,
          btnEquipLay, cancelEffectAni, equippedRv, heading, progressBar, rv1, rv2, rv3, rv4,
          toolbar, txt1, txt2, txt3, txt4, viewAni);
    }
    // Runs only after a break. For example, if the layout lacked rv3, the lookups from back_arrow
    // to rv2 pass and rv3 yields null. id still holds R.id.rv3, and getResourceName turns it into
    // a name of the form package:id/rv3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
