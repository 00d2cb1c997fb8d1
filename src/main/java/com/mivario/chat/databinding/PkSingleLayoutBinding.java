/*
 * Binds the pk_single_layout tree: a RelativeLayout root and twenty-two descendants, among them
 * two TextureViews, a LottieAnimationView, two RecyclerViews and many TextViews. Callers get the
 * binding from either inflate overload or from bind on an already inflated view. bind resolves the
 * ids in a fixed sequence and either fails on the first missing one or builds the binding in one
 * constructor call. No field is reassigned after construction, so the binding holds no state
 * beyond these view references.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class PkSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBlank;

  /**
   * Uses the Lottie library type, so the element with id img_pkanibig must be a
   * LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView imgPkanibig;

  @NonNull
  public final ImageView ivPkLogo;

  @NonNull
  public final ImageView ivPkResultHost;

  @NonNull
  public final ImageView ivPkResultRemoteHost;

  @NonNull
  public final LinearLayout llPkview;

  @NonNull
  public final LinearLayout pk1;

  @NonNull
  public final LinearLayout pkProgressGroup;

  @NonNull
  public final RecyclerView rvHostGiftDisplay;

  @NonNull
  public final RecyclerView rvRemoteHostGiftDisplay;

  /**
   * Declared as ImageView, so whatever carries the id sv_layout must be an ImageView.
   */
  @NonNull
  public final ImageView svLayout;

  /**
   * The two TextureViews are only held here; this class sets no surface listener on either of
   * them.
   */
  @NonNull
  public final TextureView texRemotepk;

  @NonNull
  public final TextureView texSelfpk;

  @NonNull
  public final TextView tvHostCoins;

  @NonNull
  public final TextView tvHostNamePK;

  @NonNull
  public final TextView tvLbbsPK;

  @NonNull
  public final TextView tvLbbsPKRemote;

  @NonNull
  public final TextView tvRemoteHostCoins;

  @NonNull
  public final TextView tvRemoteHostNamePK;

  @NonNull
  public final TextView tvTimerPK;

  @NonNull
  public final View vHostProgress;

  @NonNull
  public final View vRemoteHostProgress;

  /**
   * Twenty-three parameters, mostly of repeated types; the argument order in bind must match this
   * list exactly, because a swap between two TextViews or two RecyclerViews compiles and only
   * shows up as the wrong view on screen.
   */
  private PkSingleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBlank,
      @NonNull LottieAnimationView imgPkanibig, @NonNull ImageView ivPkLogo,
      @NonNull ImageView ivPkResultHost, @NonNull ImageView ivPkResultRemoteHost,
      @NonNull LinearLayout llPkview, @NonNull LinearLayout pk1,
      @NonNull LinearLayout pkProgressGroup, @NonNull RecyclerView rvHostGiftDisplay,
      @NonNull RecyclerView rvRemoteHostGiftDisplay, @NonNull ImageView svLayout,
      @NonNull TextureView texRemotepk, @NonNull TextureView texSelfpk,
      @NonNull TextView tvHostCoins, @NonNull TextView tvHostNamePK, @NonNull TextView tvLbbsPK,
      @NonNull TextView tvLbbsPKRemote, @NonNull TextView tvRemoteHostCoins,
      @NonNull TextView tvRemoteHostNamePK, @NonNull TextView tvTimerPK, @NonNull View vHostProgress,
      @NonNull View vRemoteHostProgress) {
    this.rootView = rootView;
    this.imgBlank = imgBlank;
    this.imgPkanibig = imgPkanibig;
    this.ivPkLogo = ivPkLogo;
    this.ivPkResultHost = ivPkResultHost;
    this.ivPkResultRemoteHost = ivPkResultRemoteHost;
    this.llPkview = llPkview;
    this.pk1 = pk1;
    this.pkProgressGroup = pkProgressGroup;
    this.rvHostGiftDisplay = rvHostGiftDisplay;
    this.rvRemoteHostGiftDisplay = rvRemoteHostGiftDisplay;
    this.svLayout = svLayout;
    this.texRemotepk = texRemotepk;
    this.texSelfpk = texSelfpk;
    this.tvHostCoins = tvHostCoins;
    this.tvHostNamePK = tvHostNamePK;
    this.tvLbbsPK = tvLbbsPK;
    this.tvLbbsPKRemote = tvLbbsPKRemote;
    this.tvRemoteHostCoins = tvRemoteHostCoins;
    this.tvRemoteHostNamePK = tvRemoteHostNamePK;
    this.tvTimerPK = tvTimerPK;
    this.vHostProgress = vHostProgress;
    this.vRemoteHostProgress = vRemoteHostProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload with no parent, so the root gets no layout params
    // from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params here, which
    // lets the manual addView below be the single place where the view joins the tree.
    View root = inflater.inflate(R.layout.pk_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also reached from here, so a layout edit that drops any of the twenty-two ids fails
    // at inflation time instead of later.
    return bind(root);
  }

  @NonNull
  public static PkSingleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // findChildViewById returns a generic type, so each assignment below inserts a cast; a view
    // that exists under the right id but has a different class causes a ClassCastException instead
    // of the missing-view error. Lookups search the subtrees of the root's children, so ids nested
    // inside ll_pkview or pk_1 are found.
    missingId: {
      id = R.id.img_blank;
      ImageView imgBlank = ViewBindings.findChildViewById(rootView, id);
      if (imgBlank == null) {
        break missingId;
      }

      // The same lookup works for the Lottie view because findChildViewById accepts any View
      // subclass.
      id = R.id.img_pkanibig;
      LottieAnimationView imgPkanibig = ViewBindings.findChildViewById(rootView, id);
      if (imgPkanibig == null) {
        break missingId;
      }

      id = R.id.iv_pk_logo;
      ImageView ivPkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLogo == null) {
        break missingId;
      }

      id = R.id.iv_PkResultHost;
      ImageView ivPkResultHost = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResultHost == null) {
        break missingId;
      }

      id = R.id.iv_Pk_ResultRemoteHost;
      ImageView ivPkResultRemoteHost = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResultRemoteHost == null) {
        break missingId;
      }

      id = R.id.ll_pkview;
      LinearLayout llPkview = ViewBindings.findChildViewById(rootView, id);
      if (llPkview == null) {
        break missingId;
      }

      id = R.id.pk_1;
      LinearLayout pk1 = ViewBindings.findChildViewById(rootView, id);
      if (pk1 == null) {
        break missingId;
      }

      id = R.id.pk_progress_group;
      LinearLayout pkProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressGroup == null) {
        break missingId;
      }

      id = R.id.rv_hostGiftDisplay;
      RecyclerView rvHostGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rvHostGiftDisplay == null) {
        break missingId;
      }

      id = R.id.rv_remoteHostGiftDisplay;
      RecyclerView rvRemoteHostGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rvRemoteHostGiftDisplay == null) {
        break missingId;
      }

      id = R.id.sv_layout;
      ImageView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      // Both TextureViews are required like every other view; if tex_remotepk is missing,
      // tex_selfpk is never looked up.
      id = R.id.tex_remotepk;
      TextureView texRemotepk = ViewBindings.findChildViewById(rootView, id);
      if (texRemotepk == null) {
        break missingId;
      }

      id = R.id.tex_selfpk;
      TextureView texSelfpk = ViewBindings.findChildViewById(rootView, id);
      if (texSelfpk == null) {
        break missingId;
      }

      id = R.id.tv_hostCoins;
      TextView tvHostCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvHostCoins == null) {
        break missingId;
      }

      id = R.id.tv_hostNamePK;
      TextView tvHostNamePK = ViewBindings.findChildViewById(rootView, id);
      if (tvHostNamePK == null) {
        break missingId;
      }

      id = R.id.tv_lbbsPK;
      TextView tvLbbsPK = ViewBindings.findChildViewById(rootView, id);
      if (tvLbbsPK == null) {
        break missingId;
      }

      id = R.id.tv_lbbsPKRemote;
      TextView tvLbbsPKRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvLbbsPKRemote == null) {
        break missingId;
      }

      id = R.id.tv_remoteHostCoins;
      TextView tvRemoteHostCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteHostCoins == null) {
        break missingId;
      }

      id = R.id.tv_remoteHostNamePK;
      TextView tvRemoteHostNamePK = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteHostNamePK == null) {
        break missingId;
      }

      id = R.id.tv_timerPK;
      TextView tvTimerPK = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerPK == null) {
        break missingId;
      }

      id = R.id.v_hostProgress;
      View vHostProgress = ViewBindings.findChildViewById(rootView, id);
      if (vHostProgress == null) {
        break missingId;
      }

      id = R.id.v_remoteHostProgress;
      View vRemoteHostProgress = ViewBindings.findChildViewById(rootView, id);
      if (vRemoteHostProgress == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast is unchecked, so
      // the view passed to bind must be the RelativeLayout root of this layout.
      return new PkSingleLayoutBinding((RelativeLayout) rootView, imgBlank, imgPkanibig, ivPkLogo,
          ivPkResultHost, ivPkResultRemoteHost, llPkview, pk1, pkProgressGroup, rvHostGiftDisplay,
          rvRemoteHostGiftDisplay, svLayout, texRemotepk, texSelfpk, tvHostCoins, tvHostNamePK,
          tvLbbsPK, tvLbbsPKRemote, tvRemoteHostCoins, tvRemoteHostNamePK, tvTimerPK, vHostProgress,
          vRemoteHostProgress);
    }
    // id still holds the failed lookup; for example, a missing v_remoteHostProgress gives a
    // message ending in id/v_remoteHostProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
