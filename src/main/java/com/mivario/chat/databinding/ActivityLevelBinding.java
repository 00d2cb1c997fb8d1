/*
 * Holds typed references to every view of the level screen that has an id, so callers need no
 * repeated lookups. Both inflate overloads lead to bind. bind resolves each required view under
 * the root in a fixed order and passes them to the private constructor only when all thirty-five
 * are found; the first absent one stops the search and is reported by resource name in a
 * NullPointerException. Callers get the outer LinearLayout from getRoot and use the public fields
 * directly, and an instance holds no state beyond those final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityLevelBinding implements ViewBinding {
  /**
   * The layout's outer view, cast from the view that bind received; it is kept private and handed
   * out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null because bind builds an instance only after all
   * lookups succeed, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clBeansValPin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView ivBeansCurrent;

  @NonNull
  public final ImageView ivBeansLast;

  /**
   * Separate from userImage: ivUser is looked up by R.id.ivUser and userImage by R.id.user_image,
   * so they are two different views.
   */
  @NonNull
  public final ImageView ivUser;

  /**
   * This and progressLevel resolve from distinct ids, so the two progress widgets are not
   * interchangeable.
   */
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout llEarninfo;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final RelativeLayout rlEndlevel;

  @NonNull
  public final RelativeLayout rlProfilelevel;

  @NonNull
  public final RelativeLayout rlStartlevel;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager have to be set by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView rvLeveldata;

  @NonNull
  public final TextView tvEarninfo;

  /**
   * Differs from tvEndlevel only in letter case: this field maps R.id.tvEndLevel while tvEndlevel
   * maps R.id.tv_endlevel, so a rename in code must keep each field pointing at its own id.
   */
  @NonNull
  public final TextView tvEndLevel;

  @NonNull
  public final TextView tvEndlevel;

  @NonNull
  public final TextView tvLastweek;

  @NonNull
  public final TextView tvLastweekearning;

  @NonNull
  public final TextView tvLastweekleveldata;

  @NonNull
  public final TextView tvLvl;

  @NonNull
  public final TextView tvLvlCurrentWeek;

  @NonNull
  public final TextView tvLvlLastWeek;

  @NonNull
  public final TextView tvLvlValueCurrent;

  @NonNull
  public final TextView tvLvlValueLast;

  @NonNull
  public final TextView tvPinPoint;

  @NonNull
  public final TextView tvPointsToReachLvl;

  @NonNull
  public final TextView tvProfilelevel;

  /**
   * Same pairing as the end-level fields: R.id.tvStartLevel here, and R.id.tv_startlevel for
   * tvStartlevel.
   */
  @NonNull
  public final TextView tvStartLevel;

  @NonNull
  public final TextView tvStartlevel;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisweekearning;

  @NonNull
  public final TextView tvThisweekleveldata;

  @NonNull
  public final ImageView userImage;

  /**
   * Private so that the only way in is through bind, which makes sure every argument was found;
   * the body just stores each reference.
   */
  private ActivityLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBeansValPin, @NonNull ImageView imgBack,
      @NonNull ImageView imgStar, @NonNull ImageView imgStar1, @NonNull ImageView imgStar2,
      @NonNull ImageView ivBeansCurrent, @NonNull ImageView ivBeansLast, @NonNull ImageView ivUser,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull LinearLayout llEarninfo,
      @NonNull ProgressBar progressLevel, @NonNull RelativeLayout rlEndlevel,
      @NonNull RelativeLayout rlProfilelevel, @NonNull RelativeLayout rlStartlevel,
      @NonNull RecyclerView rvLeveldata, @NonNull TextView tvEarninfo, @NonNull TextView tvEndLevel,
      @NonNull TextView tvEndlevel, @NonNull TextView tvLastweek,
      @NonNull TextView tvLastweekearning, @NonNull TextView tvLastweekleveldata,
      @NonNull TextView tvLvl, @NonNull TextView tvLvlCurrentWeek,
      @NonNull TextView tvLvlLastWeek, @NonNull TextView tvLvlValueCurrent,
      @NonNull TextView tvLvlValueLast, @NonNull TextView tvPinPoint,
      @NonNull TextView tvPointsToReachLvl, @NonNull TextView tvProfilelevel,
      @NonNull TextView tvStartLevel, @NonNull TextView tvStartlevel,
      @NonNull TextView tvThisWeek, @NonNull TextView tvThisweekearning,
      @NonNull TextView tvThisweekleveldata, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.clBeansValPin = clBeansValPin;
    this.imgBack = imgBack;
    this.imgStar = imgStar;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.ivBeansCurrent = ivBeansCurrent;
    this.ivBeansLast = ivBeansLast;
    this.ivUser = ivUser;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llEarninfo = llEarninfo;
    this.progressLevel = progressLevel;
    this.rlEndlevel = rlEndlevel;
    this.rlProfilelevel = rlProfilelevel;
    this.rlStartlevel = rlStartlevel;
    this.rvLeveldata = rvLeveldata;
    this.tvEarninfo = tvEarninfo;
    this.tvEndLevel = tvEndLevel;
    this.tvEndlevel = tvEndlevel;
    this.tvLastweek = tvLastweek;
    this.tvLastweekearning = tvLastweekearning;
    this.tvLastweekleveldata = tvLastweekleveldata;
    this.tvLvl = tvLvl;
    this.tvLvlCurrentWeek = tvLvlCurrentWeek;
    this.tvLvlLastWeek = tvLvlLastWeek;
    this.tvLvlValueCurrent = tvLvlValueCurrent;
    this.tvLvlValueLast = tvLvlValueLast;
    this.tvPinPoint = tvPinPoint;
    this.tvPointsToReachLvl = tvPointsToReachLvl;
    this.tvProfilelevel = tvProfilelevel;
    this.tvStartLevel = tvStartLevel;
    this.tvStartlevel = tvStartlevel;
    this.tvThisWeek = tvThisWeek;
    this.tvThisweekearning = tvThisweekearning;
    this.tvThisweekleveldata = tvThisweekleveldata;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Layout parameters are still built for parent, yet
    // inflate returns the layout's own root rather than parent, and that root is what bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing from the layout, this throws instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still set to the view being sought; reaching the return inside the block means every view
    // was found.
    missingId: {
      // Each step assigns id before the lookup, which is what lets the code after the block name
      // the failing view.
      id = R.id.clBeansValPin;
      // Searches the root's descendants; a view of another class under this id fails at this
      // assignment with a ClassCastException instead of reaching the null check.
      ConstraintLayout clBeansValPin = ViewBindings.findChildViewById(rootView, id);
      if (clBeansValPin == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_star1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.ivBeansCurrent;
      ImageView ivBeansCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivBeansCurrent == null) {
        break missingId;
      }

      id = R.id.ivBeansLast;
      ImageView ivBeansLast = ViewBindings.findChildViewById(rootView, id);
      if (ivBeansLast == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ll_earninfo;
      LinearLayout llEarninfo = ViewBindings.findChildViewById(rootView, id);
      if (llEarninfo == null) {
        break missingId;
      }

      id = R.id.progressLevel;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.rl_endlevel;
      RelativeLayout rlEndlevel = ViewBindings.findChildViewById(rootView, id);
      if (rlEndlevel == null) {
        break missingId;
      }

      id = R.id.rl_profilelevel;
      RelativeLayout rlProfilelevel = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilelevel == null) {
        break missingId;
      }

      id = R.id.rl_startlevel;
      RelativeLayout rlStartlevel = ViewBindings.findChildViewById(rootView, id);
      if (rlStartlevel == null) {
        break missingId;
      }

      id = R.id.rv_leveldata;
      RecyclerView rvLeveldata = ViewBindings.findChildViewById(rootView, id);
      if (rvLeveldata == null) {
        break missingId;
      }

      id = R.id.tv_earninfo;
      TextView tvEarninfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEarninfo == null) {
        break missingId;
      }

      id = R.id.tvEndLevel;
      TextView tvEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.id.tv_endlevel;
      TextView tvEndlevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndlevel == null) {
        break missingId;
      }

      id = R.id.tv_lastweek;
      TextView tvLastweek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastweek == null) {
        break missingId;
      }

      id = R.id.tv_lastweekearning;
      TextView tvLastweekearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLastweekearning == null) {
        break missingId;
      }

      id = R.id.tv_lastweekleveldata;
      TextView tvLastweekleveldata = ViewBindings.findChildViewById(rootView, id);
      if (tvLastweekleveldata == null) {
        break missingId;
      }

      id = R.id.tvLvl;
      TextView tvLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvLvl == null) {
        break missingId;
      }

      id = R.id.tvLvlCurrentWeek;
      TextView tvLvlCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLvlCurrentWeek == null) {
        break missingId;
      }

      id = R.id.tvLvlLastWeek;
      TextView tvLvlLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLvlLastWeek == null) {
        break missingId;
      }

      id = R.id.tvLvlValueCurrent;
      TextView tvLvlValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLvlValueCurrent == null) {
        break missingId;
      }

      id = R.id.tvLvlValueLast;
      TextView tvLvlValueLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLvlValueLast == null) {
        break missingId;
      }

      id = R.id.tvPinPoint;
      TextView tvPinPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPinPoint == null) {
        break missingId;
      }

      id = R.id.tvPointsToReachLvl;
      TextView tvPointsToReachLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsToReachLvl == null) {
        break missingId;
      }

      id = R.id.tv_profilelevel;
      TextView tvProfilelevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilelevel == null) {
        break missingId;
      }

      id = R.id.tvStartLevel;
      TextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tv_startlevel;
      TextView tvStartlevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartlevel == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_thisweekearning;
      TextView tvThisweekearning = ViewBindings.findChildViewById(rootView, id);
      if (tvThisweekearning == null) {
        break missingId;
      }

      id = R.id.tv_thisweekleveldata;
      TextView tvThisweekleveldata = ViewBindings.findChildViewById(rootView, id);
      if (tvThisweekleveldata == null) {
        break missingId;
      }

      // Last of the lookups. The order only decides which check runs first, so when several views
      // are missing, the one earliest in this sequence is reported.
      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer element is a LinearLayout; any other view type
      // throws a ClassCastException here.
      return new ActivityLevelBinding((LinearLayout) rootView, clBeansValPin, imgBack, imgStar,
          imgStar1, imgStar2, ivBeansCurrent, ivBeansLast, ivUser, linearProgressIndicator,
          llEarninfo, progressLevel, rlEndlevel, rlProfilelevel, rlStartlevel, rvLeveldata,
          tvEarninfo, tvEndLevel, tvEndlevel, tvLastweek, tvLastweekearning, tvLastweekleveldata,
          tvLvl, tvLvlCurrentWeek, tvLvlLastWeek, tvLvlValueCurrent, tvLvlValueLast, tvPinPoint,
          tvPointsToReachLvl, tvProfilelevel, tvStartLevel, tvStartlevel, tvThisWeek,
          tvThisweekearning, tvThisweekleveldata, userImage);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into a full name such as package:id/img_back when the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name, so the failing view can be found
    // from the exception text alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
