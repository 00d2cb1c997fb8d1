/*
 * Gathers the twenty-three views of an inflated fragment_current_week_free_target tree into final
 * typed fields. These are a ProgressBar, four numbered ImageViews, an ImageView per weekday,
 * another per weekday with a Star prefix, a separate star ImageView and three TextViews. Both
 * inflate overloads end in bind, which checks each id in sequence and either builds the holder
 * with all of them or throws on the first one absent. The root must be a LinearLayout, and nothing
 * here sets content on the views, so callers fill them after binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Holds the views of the fragment_current_week_free_target layout.
 */
public final class FragmentCurrentWeekFreeTargetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public view fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id determinateBar; it is the only ProgressBar bound here.
   */
  @NonNull
  public final ProgressBar determinateBar;

  /**
   * img0 to img3 are four numbered ImageViews, each looked up under an id of the same name.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgFriday;

  @NonNull
  public final ImageView imgMonday;

  @NonNull
  public final ImageView imgSaturday;

  @NonNull
  public final ImageView imgStar;

  /**
   * The seven imgStar day fields are views distinct from the seven plain day fields, each with its
   * own id.
   */
  @NonNull
  public final ImageView imgStarfriday;

  @NonNull
  public final ImageView imgStarmonday;

  @NonNull
  public final ImageView imgStarsaturday;

  @NonNull
  public final ImageView imgStarsunday;

  @NonNull
  public final ImageView imgStarthursday;

  @NonNull
  public final ImageView imgStartuesday;

  @NonNull
  public final ImageView imgStarwednesday;

  @NonNull
  public final ImageView imgSunday;

  @NonNull
  public final ImageView imgThursday;

  @NonNull
  public final ImageView imgTuesday;

  @NonNull
  public final ImageView imgWednesday;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDaysleft;

  @NonNull
  public final TextView tvRemaining;

  /**
   * All twenty-four parameters are positional and nineteen of them are ImageViews, so the compiler
   * cannot catch two swapped day arguments. Keep this order identical to the call at the end of
   * bind.
   */
  private FragmentCurrentWeekFreeTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar determinateBar, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgFriday,
      @NonNull ImageView imgMonday, @NonNull ImageView imgSaturday, @NonNull ImageView imgStar,
      @NonNull ImageView imgStarfriday, @NonNull ImageView imgStarmonday,
      @NonNull ImageView imgStarsaturday, @NonNull ImageView imgStarsunday,
      @NonNull ImageView imgStarthursday, @NonNull ImageView imgStartuesday,
      @NonNull ImageView imgStarwednesday, @NonNull ImageView imgSunday,
      @NonNull ImageView imgThursday, @NonNull ImageView imgTuesday,
      @NonNull ImageView imgWednesday, @NonNull TextView tvCompleted, @NonNull TextView tvDaysleft,
      @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.determinateBar = determinateBar;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgFriday = imgFriday;
    this.imgMonday = imgMonday;
    this.imgSaturday = imgSaturday;
    this.imgStar = imgStar;
    this.imgStarfriday = imgStarfriday;
    this.imgStarmonday = imgStarmonday;
    this.imgStarsaturday = imgStarsaturday;
    this.imgStarsunday = imgStarsunday;
    this.imgStarthursday = imgStarthursday;
    this.imgStartuesday = imgStartuesday;
    this.imgStarwednesday = imgStarwednesday;
    this.imgSunday = imgSunday;
    this.imgThursday = imgThursday;
    this.imgTuesday = imgTuesday;
    this.imgWednesday = imgWednesday;
    this.tvCompleted = tvCompleted;
    this.tvDaysleft = tvDaysleft;
    this.tvRemaining = tvRemaining;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored; it is non-null once construction
   * succeeds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentWeekFreeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentWeekFreeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout params and
    // leaves attachment to the addView call. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_current_week_free_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentWeekFreeTargetBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, whichever one fails, it still names that view
    // when control leaves the block.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // sequence is reported. For example, a tree missing both img2 and tvRemaining fails on img2.
      id = R.id.determinateBar;
      ProgressBar determinateBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgFriday;
      ImageView imgFriday = ViewBindings.findChildViewById(rootView, id);
      if (imgFriday == null) {
        break missingId;
      }

      id = R.id.imgMonday;
      ImageView imgMonday = ViewBindings.findChildViewById(rootView, id);
      if (imgMonday == null) {
        break missingId;
      }

      id = R.id.imgSaturday;
      ImageView imgSaturday = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturday == null) {
        break missingId;
      }

      // This id is img_star while the field is imgStar; every other field in this class uses an id
      // spelled exactly like the field, so renaming either side means changing both the layout and
      // this line.
      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgStarfriday;
      ImageView imgStarfriday = ViewBindings.findChildViewById(rootView, id);
      if (imgStarfriday == null) {
        break missingId;
      }

      id = R.id.imgStarmonday;
      ImageView imgStarmonday = ViewBindings.findChildViewById(rootView, id);
      if (imgStarmonday == null) {
        break missingId;
      }

      id = R.id.imgStarsaturday;
      ImageView imgStarsaturday = ViewBindings.findChildViewById(rootView, id);
      if (imgStarsaturday == null) {
        break missingId;
      }

      id = R.id.imgStarsunday;
      ImageView imgStarsunday = ViewBindings.findChildViewById(rootView, id);
      if (imgStarsunday == null) {
        break missingId;
      }

      id = R.id.imgStarthursday;
      ImageView imgStarthursday = ViewBindings.findChildViewById(rootView, id);
      if (imgStarthursday == null) {
        break missingId;
      }

      id = R.id.imgStartuesday;
      ImageView imgStartuesday = ViewBindings.findChildViewById(rootView, id);
      if (imgStartuesday == null) {
        break missingId;
      }

      id = R.id.imgStarwednesday;
      ImageView imgStarwednesday = ViewBindings.findChildViewById(rootView, id);
      if (imgStarwednesday == null) {
        break missingId;
      }

      id = R.id.imgSunday;
      ImageView imgSunday = ViewBindings.findChildViewById(rootView, id);
      if (imgSunday == null) {
        break missingId;
      }

      id = R.id.imgThursday;
      ImageView imgThursday = ViewBindings.findChildViewById(rootView, id);
      if (imgThursday == null) {
        break missingId;
      }

      id = R.id.imgTuesday;
      ImageView imgTuesday = ViewBindings.findChildViewById(rootView, id);
      if (imgTuesday == null) {
        break missingId;
      }

      id = R.id.imgWednesday;
      ImageView imgWednesday = ViewBindings.findChildViewById(rootView, id);
      if (imgWednesday == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvDaysleft;
      TextView tvDaysleft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysleft == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast of rootView to LinearLayout
      // throws ClassCastException if the tree's root has another type.
      return new FragmentCurrentWeekFreeTargetBinding((LinearLayout) rootView, determinateBar, img0,
          img1, img2, img3, imgFriday, imgMonday, imgSaturday, imgStar, imgStarfriday,
          imgStarmonday, imgStarsaturday, imgStarsunday, imgStarthursday, imgStartuesday,
          imgStarwednesday, imgSunday, imgThursday, imgTuesday, imgWednesday, tvCompleted,
          tvDaysleft, tvRemaining);
    }
    // The failure is reported as a NullPointerException whose message carries the id's
    // package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
