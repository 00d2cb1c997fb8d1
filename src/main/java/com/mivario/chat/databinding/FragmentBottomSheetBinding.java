/*
 * Wraps one inflated fragment_bottom_sheet view tree and hands out its child views as typed,
 * non-null fields, two of which are nested bindings for included layouts. You get an instance from
 * one of the inflate overloads or from bind; both inflate overloads end in bind. bind looks up
 * sixteen ids one at a time, in a fixed order, under the given root. It builds the object only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first id it
 * could not find. Instances never change after construction, so the fields stay valid for as long
 * as the view tree lives.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.nGiftSec.helper.MyViewPager;

/**
 * The binding class for the {@code fragment_bottom_sheet} layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentBottomSheetBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView availableCoinTv;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView countDownTv;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView desc;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView diamondIv;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat diamondLayout;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside that include
   * are reached through this object's own fields.
   */
  @androidx.annotation.NonNull
  public final GiftGroupOfUserLayoutBinding giftGroupLayout;

  /**
   * Also a nested binding, created in bind by wrapping the view found under the giftPKLayout id.
   */
  @androidx.annotation.NonNull
  public final GiftPkUserListLayoutBinding giftPKLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout intoTabLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llView;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout mainRelative;

  @androidx.annotation.NonNull
  public final MyViewPager pager;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlCoins;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTotalCoins;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendLl;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView sendTv;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view; this is why every field can be marked non-null.
   */
  private FragmentBottomSheetBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView availableCoinTv,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView countDownTv,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView desc,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView diamondIv,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat diamondLayout,
      @androidx.annotation.NonNull GiftGroupOfUserLayoutBinding giftGroupLayout,
      @androidx.annotation.NonNull GiftPkUserListLayoutBinding giftPKLayout,
      @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout intoTabLayout,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llView,
      @androidx.annotation.NonNull android.widget.RelativeLayout mainRelative,
      @androidx.annotation.NonNull MyViewPager pager,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rlCoins,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvTotalCoins,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout sendLl,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView sendTv,
      @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout) {
    this.rootView = rootView;
    this.availableCoinTv = availableCoinTv;
    this.countDownTv = countDownTv;
    this.desc = desc;
    this.diamondIv = diamondIv;
    this.diamondLayout = diamondLayout;
    this.giftGroupLayout = giftGroupLayout;
    this.giftPKLayout = giftPKLayout;
    this.intoTabLayout = intoTabLayout;
    this.llView = llView;
    this.mainRelative = mainRelative;
    this.pager = pager;
    this.rlCoins = rlCoins;
    this.rvTotalCoins = rvTotalCoins;
    this.sendLl = sendLl;
    this.sendTv = sendTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but always with attachToRoot false, so parent only supplies the
   * LayoutParams for the root's layout_ attributes; attaching is done as a separate step below.
   */
  @androidx.annotation.NonNull
  public static FragmentBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentBottomSheetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still names the view that was
    // not found, which the error message after the block relies on.
    int id;
    // Labeled block: any failed lookup breaks out of it, skips the return at its end and falls
    // through to the throw.
    missingId: {
      id = R.id.availableCoinTv;
      // findChildViewById is generic and takes its return type from this variable, so a view of
      // some other class under this id fails here with a ClassCastException instead of the
      // missing-view message.
      androidx.appcompat.widget.AppCompatTextView availableCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCoinTv == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      androidx.appcompat.widget.AppCompatTextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.desc;
      androidx.appcompat.widget.AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.diamondIv;
      androidx.appcompat.widget.AppCompatImageView diamondIv = ViewBindings.findChildViewById(rootView, id);
      if (diamondIv == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      androidx.appcompat.widget.LinearLayoutCompat diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.giftGroupLayout;
      // An included layout is looked up as a plain View, because its binding type has no view
      // class of its own to match.
      View giftGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGroupLayout == null) {
        break missingId;
      }
      // The nested bind checks the ids inside the include; if one of them is missing, it throws
      // its own exception before any later id in this method is checked.
      GiftGroupOfUserLayoutBinding binding_giftGroupLayout = GiftGroupOfUserLayoutBinding.bind(giftGroupLayout);

      id = R.id.giftPKLayout;
      View giftPKLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftPKLayout == null) {
        break missingId;
      }
      GiftPkUserListLayoutBinding binding_giftPKLayout = GiftPkUserListLayoutBinding.bind(giftPKLayout);

      id = R.id.into_tab_layout;
      com.google.android.material.tabs.TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_view;
      androidx.appcompat.widget.LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.mainRelative;
      android.widget.RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.pager;
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rlCoins;
      androidx.appcompat.widget.LinearLayoutCompat rlCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlCoins == null) {
        break missingId;
      }

      id = R.id.rvTotalCoins;
      androidx.recyclerview.widget.RecyclerView rvTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalCoins == null) {
        break missingId;
      }

      id = R.id.sendLl;
      androidx.constraintlayout.widget.ConstraintLayout sendLl = ViewBindings.findChildViewById(rootView, id);
      if (sendLl == null) {
        break missingId;
      }

      id = R.id.sendTv;
      androidx.appcompat.widget.AppCompatTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBottomSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          availableCoinTv, countDownTv, desc, diamondIv, diamondLayout, binding_giftGroupLayout,
          binding_giftPKLayout, intoTabLayout, llView, mainRelative, pager, rlCoins, rvTotalCoins,
          sendLl, sendTv, tabLayout);
    }
    // getResourceName returns package:type/entry, so a missing desc gives "Missing required view
    // with ID: com.mivario.chat:id/desc".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if desc and sendTv are both absent,
    // the search stops at desc, third in order, and sendTv is never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
