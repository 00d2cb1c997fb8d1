/*
 * Binds the views of the bottom_sheet_freetarget layout to typed, non-null fields. inflate turns
 * the layout resource into a view tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by id and builds the binding only when all of them
 * exist. The root must be a RelativeLayout and is exposed twice, through getRoot and as rlParent.
 * A missing child ends in a NullPointerException that names the resource entry of the first id not
 * found.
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
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetFreetargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgHostImage;

  @NonNull
  public final ImageView imgTop;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEarningPerWeek;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvTalent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private BottomSheetFreetargetBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHostImage, @NonNull ImageView imgTop,
      @NonNull RelativeLayout rlParent, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEarningPerWeek, @NonNull TextView tvEarnings,
      @NonNull TextView tvHostName, @NonNull TextView tvTalent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgHostImage = imgHostImage;
    this.imgTop = imgTop;
    this.rlParent = rlParent;
    this.tabLayout = tabLayout;
    this.tvEarningPerWeek = tvEarningPerWeek;
    this.tvEarnings = tvEarnings;
    this.tvHostName = tvHostName;
    this.tvTalent = tvTalent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFreetargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFreetargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated layout rather than the
    // parent, and a given parent only supplies layout parameters; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_freetarget, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView; the one-argument
    // overload passes null and false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFreetargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the error names the missing view.
    int id;
    missingId: {
      id = R.id.img_hostImage;
      // findChildViewById returns null when no descendant has the id, which takes the break. A
      // view of another class under this id instead fails the assignment with a
      // ClassCastException, which bypasses the missing-id message.
      CircleImageView imgHostImage = ViewBindings.findChildViewById(rootView, id);
      if (imgHostImage == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // No lookup and no id update here: a root of another type throws ClassCastException at this
      // cast, not the missing-view error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_earningPerWeek;
      TextView tvEarningPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningPerWeek == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_hostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_talent;
      TextView tvTalent = ViewBindings.findChildViewById(rootView, id);
      if (tvTalent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BottomSheetFreetargetBinding((RelativeLayout) rootView, imgHostImage, imgTop,
          rlParent, tabLayout, tvEarningPerWeek, tvEarnings, tvHostName, tvTalent, viewPager);
    }
    // Reached only through a break. The name has the form "package:id/entry", for example
    // com.mivario.chat:id/tv_talent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only that view is reported; with both tv_hostName and
    // tv_talent absent, the message names tv_hostName because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
