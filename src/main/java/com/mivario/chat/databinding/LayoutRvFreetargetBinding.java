/*
 * Binds the layout_rv_freetarget layout to typed view references. The inflate methods build the
 * view tree and hand its root to bind. bind looks up eighteen child views by id and passes them,
 * with the root, to the private constructor. A binding can only be obtained through bind, and it
 * exists only when every required view was found; otherwise bind throws before any object is made.
 * The fields are final and set once, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Holds fifteen ImageView and three TextView references, all non-null once built, plus the
 * RelativeLayout root, which is kept private and exposed through getRoot.
 */
public final class LayoutRvFreetargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBeansv;

  @NonNull
  public final ImageView imgFridayrv;

  @NonNull
  public final ImageView imgMondayrv;

  @NonNull
  public final ImageView imgSaturdayrv;

  @NonNull
  public final ImageView imgStarfridayrv;

  @NonNull
  public final ImageView imgStarmondayrv;

  @NonNull
  public final ImageView imgStarsaturdayrv;

  @NonNull
  public final ImageView imgStarsundayrv;

  @NonNull
  public final ImageView imgStarthursdayrv;

  @NonNull
  public final ImageView imgStartuesdayrv;

  @NonNull
  public final ImageView imgStarwednesdayrv;

  @NonNull
  public final ImageView imgSundayrv;

  @NonNull
  public final ImageView imgThursdayrv;

  @NonNull
  public final ImageView imgTuesdayrv;

  @NonNull
  public final ImageView imgWednesdayrv;

  @NonNull
  public final TextView tvCurrentweekrv;

  @NonNull
  public final TextView tvDaysleftrv;

  @NonNull
  public final TextView tvEarningsv;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * checks nothing, because bind has already rejected missing views.
   */
  private LayoutRvFreetargetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBeansv,
      @NonNull ImageView imgFridayrv, @NonNull ImageView imgMondayrv,
      @NonNull ImageView imgSaturdayrv, @NonNull ImageView imgStarfridayrv,
      @NonNull ImageView imgStarmondayrv, @NonNull ImageView imgStarsaturdayrv,
      @NonNull ImageView imgStarsundayrv, @NonNull ImageView imgStarthursdayrv,
      @NonNull ImageView imgStartuesdayrv, @NonNull ImageView imgStarwednesdayrv,
      @NonNull ImageView imgSundayrv, @NonNull ImageView imgThursdayrv,
      @NonNull ImageView imgTuesdayrv, @NonNull ImageView imgWednesdayrv,
      @NonNull TextView tvCurrentweekrv, @NonNull TextView tvDaysleftrv,
      @NonNull TextView tvEarningsv) {
    this.rootView = rootView;
    this.imgBeansv = imgBeansv;
    this.imgFridayrv = imgFridayrv;
    this.imgMondayrv = imgMondayrv;
    this.imgSaturdayrv = imgSaturdayrv;
    this.imgStarfridayrv = imgStarfridayrv;
    this.imgStarmondayrv = imgStarmondayrv;
    this.imgStarsaturdayrv = imgStarsaturdayrv;
    this.imgStarsundayrv = imgStarsundayrv;
    this.imgStarthursdayrv = imgStarthursdayrv;
    this.imgStartuesdayrv = imgStartuesdayrv;
    this.imgStarwednesdayrv = imgStarwednesdayrv;
    this.imgSundayrv = imgSundayrv;
    this.imgThursdayrv = imgThursdayrv;
    this.imgTuesdayrv = imgTuesdayrv;
    this.imgWednesdayrv = imgWednesdayrv;
    this.tvCurrentweekrv = tvCurrentweekrv;
    this.tvDaysleftrv = tvDaysleftrv;
    this.tvEarningsv = tvEarningsv;
  }

  /**
   * Returns the same RelativeLayout object that bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use when there is no container yet: with a null parent, the inflater has no parent to build
   * layout parameters from.
   */
  @NonNull
  public static LayoutRvFreetargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvFreetargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to parent
    // without adding the view. Attaching is done separately below, so the returned root is always
    // the inflated layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_rv_freetarget, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvFreetargetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, and the lookups run in this fixed order. The first
      // null stops the search, so only the first missing view is reported even if several are
      // absent. For example, if img_beansv is found but img_fridayrv is not, the break leaves id
      // equal to R.id.img_fridayrv.
      id = R.id.img_beansv;
      // The result type is inferred from the variable, so a view with this id that is not an
      // ImageView fails with a ClassCastException here rather than returning null.
      ImageView imgBeansv = ViewBindings.findChildViewById(rootView, id);
      if (imgBeansv == null) {
        break missingId;
      }

      id = R.id.img_fridayrv;
      ImageView imgFridayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgFridayrv == null) {
        break missingId;
      }

      id = R.id.img_mondayrv;
      ImageView imgMondayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgMondayrv == null) {
        break missingId;
      }

      id = R.id.img_saturdayrv;
      ImageView imgSaturdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturdayrv == null) {
        break missingId;
      }

      id = R.id.img_starfridayrv;
      ImageView imgStarfridayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStarfridayrv == null) {
        break missingId;
      }

      id = R.id.img_starmondayrv;
      ImageView imgStarmondayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStarmondayrv == null) {
        break missingId;
      }

      id = R.id.img_starsaturdayrv;
      ImageView imgStarsaturdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStarsaturdayrv == null) {
        break missingId;
      }

      id = R.id.img_starsundayrv;
      ImageView imgStarsundayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStarsundayrv == null) {
        break missingId;
      }

      id = R.id.img_starthursdayrv;
      ImageView imgStarthursdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStarthursdayrv == null) {
        break missingId;
      }

      id = R.id.img_startuesdayrv;
      ImageView imgStartuesdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStartuesdayrv == null) {
        break missingId;
      }

      id = R.id.img_starwednesdayrv;
      ImageView imgStarwednesdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgStarwednesdayrv == null) {
        break missingId;
      }

      id = R.id.img_sundayrv;
      ImageView imgSundayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgSundayrv == null) {
        break missingId;
      }

      id = R.id.img_thursdayrv;
      ImageView imgThursdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgThursdayrv == null) {
        break missingId;
      }

      id = R.id.img_tuesdayrv;
      ImageView imgTuesdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgTuesdayrv == null) {
        break missingId;
      }

      id = R.id.img_wednesdayrv;
      ImageView imgWednesdayrv = ViewBindings.findChildViewById(rootView, id);
      if (imgWednesdayrv == null) {
        break missingId;
      }

      id = R.id.tv_currentweekrv;
      TextView tvCurrentweekrv = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentweekrv == null) {
        break missingId;
      }

      id = R.id.tv_daysleftrv;
      TextView tvDaysleftrv = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysleftrv == null) {
        break missingId;
      }

      id = R.id.tv_earningsv;
      TextView tvEarningsv = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eighteen lookups succeed, so a missing
      // id is reported before a wrong root type could raise ClassCastException.
      return new LayoutRvFreetargetBinding((RelativeLayout) rootView, imgBeansv, imgFridayrv,
          imgMondayrv, imgSaturdayrv, imgStarfridayrv, imgStarmondayrv, imgStarsaturdayrv,
          imgStarsundayrv, imgStarthursdayrv, imgStartuesdayrv, imgStarwednesdayrv, imgSundayrv,
          imgThursdayrv, imgTuesdayrv, imgWednesdayrv, tvCurrentweekrv, tvDaysleftrv, tvEarningsv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so in the case above the message ends with the name of img_fridayrv.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; every missing view surfaces as this same
    // NullPointerException type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
