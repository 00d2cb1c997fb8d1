/*
 * Looks up a fixed set of views in the inflated mini_party_layout resource once and exposes them
 * as typed final fields, so callers read views directly instead of searching the hierarchy again.
 * The two inflate overloads inflate the layout and pass its root to bind. bind searches for each
 * required id in a fixed order, stops at the first one that is missing and throws, and only calls
 * the private constructor when every lookup has succeeded. As a result, a binding instance never
 * holds a null view. Its root must be a RelativeLayout, because bind casts it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so that getRoot returns the top of the hierarchy that all public fields
 * are found under. Instances come only from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class MiniPartyLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is the same object passed to bind, cast to
   * RelativeLayout, so its layout params and parent are whatever the caller or inflate gave it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBlank;

  @NonNull
  public final LottieAnimationView imgPkanibig;

  @NonNull
  public final ImageView imgReportCoHost;

  @NonNull
  public final ImageView imgReportHost;

  @NonNull
  public final LottieAnimationView ivPKDivideLottie;

  @NonNull
  public final AppCompatImageView ivPkLogo;

  @NonNull
  public final LottieAnimationView ivPkLogoAni;

  @NonNull
  public final AppCompatImageView ivPkResultHost;

  @NonNull
  public final AppCompatImageView ivPkResultRemoteHost;

  @NonNull
  public final AppCompatTextView leftBusyTextView;

  /**
   * An SVGA player view held like every other field, as a reference only. Nothing here loads or
   * starts an animation; that happens wherever callers use this reference.
   */
  @NonNull
  public final SVGAImageView leftIncreaseSvga;

  @NonNull
  public final LinearLayoutCompat llPkview;

  @NonNull
  public final AppCompatTextView ownStreakCount;

  @NonNull
  public final LinearLayoutCompat pk1;

  @NonNull
  public final LinearLayoutCompat pkLeftBusyLinear;

  /**
   * A custom view class. bind's lookup assigns the found view to a local of this exact type, so a
   * view with this id but another class fails with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  public final LivePkLeftPersonView pkLeftPersonView;

  @NonNull
  public final AppCompatImageView pkLeftUserProfile;

  @NonNull
  public final LinearLayoutCompat pkProgressGroup;

  @NonNull
  public final LinearLayoutCompat pkRightBusyLinear;

  @NonNull
  public final LivePkRightPersonView pkRightPersonView;

  @NonNull
  public final AppCompatImageView pkRightUserProfile;

  /**
   * A view type from the com.gusakov.library package. Like every field here, it is non-null once
   * construction finishes, because bind throws before constructing if the id is absent.
   */
  @NonNull
  public final PulseCountDown pulseCountDown;

  @NonNull
  public final AppCompatTextView remoteStreakCount;

  @NonNull
  public final AppCompatTextView rightBusyTextView;

  @NonNull
  public final SVGAImageView rightIncreaseSvga;

  @NonNull
  public final RelativeLayout rlTexPkRemote;

  @NonNull
  public final RelativeLayout rlTexSelfpk;

  /**
   * The RecyclerView fields are only located here. No adapter or layout manager is attached, so
   * each one shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvHostGiftDisplay;

  @NonNull
  public final RecyclerView rvHostGiftDisplayN;

  @NonNull
  public final RecyclerView rvRemoteHostGiftDisplay;

  @NonNull
  public final RecyclerView rvRemoteHostGiftDisplayN;

  @NonNull
  public final AppCompatImageView svLayout;

  @NonNull
  public final SVGAImageView svgPkStart;

  @NonNull
  public final SVGAImageView svgaGiftFire;

  @NonNull
  public final SVGAImageView svgaOverpower;

  @NonNull
  public final SVGAImageView svgaPkLeftResult;

  @NonNull
  public final SVGAImageView svgaPkResult;

  @NonNull
  public final SVGAImageView svgaPkRightResult;

  /**
   * TextureView only draws once its SurfaceTexture is available, which happens after the view is
   * attached to a window. Holding the reference here does not mean a surface exists yet.
   */
  @NonNull
  public final TextureView texRemotepk;

  @NonNull
  public final TextureView texSelfpk;

  @NonNull
  public final CardView timerCard;

  @NonNull
  public final AppCompatTextView tvHostCoins;

  @NonNull
  public final AppCompatTextView tvHostNamePK;

  @NonNull
  public final AppCompatTextView tvOneMoreRound;

  @NonNull
  public final AppCompatTextView tvRemoteHostCoins;

  @NonNull
  public final AppCompatTextView tvRemoteHostNamePK;

  @NonNull
  public final AppCompatTextView tvTimerPK;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View vHostProgress;

  @NonNull
  public final View vRemoteHostProgress;

  /**
   * Only bind calls this constructor, and it passes views that it has already null-checked. The
   * constructor copies each reference into its matching final field without validating anything
   * itself.
   */
  private MiniPartyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBlank, @NonNull LottieAnimationView imgPkanibig,
      @NonNull ImageView imgReportCoHost, @NonNull ImageView imgReportHost,
      @NonNull LottieAnimationView ivPKDivideLottie, @NonNull AppCompatImageView ivPkLogo,
      @NonNull LottieAnimationView ivPkLogoAni, @NonNull AppCompatImageView ivPkResultHost,
      @NonNull AppCompatImageView ivPkResultRemoteHost,
      @NonNull AppCompatTextView leftBusyTextView, @NonNull SVGAImageView leftIncreaseSvga,
      @NonNull LinearLayoutCompat llPkview, @NonNull AppCompatTextView ownStreakCount,
      @NonNull LinearLayoutCompat pk1, @NonNull LinearLayoutCompat pkLeftBusyLinear,
      @NonNull LivePkLeftPersonView pkLeftPersonView, @NonNull AppCompatImageView pkLeftUserProfile,
      @NonNull LinearLayoutCompat pkProgressGroup, @NonNull LinearLayoutCompat pkRightBusyLinear,
      @NonNull LivePkRightPersonView pkRightPersonView,
      @NonNull AppCompatImageView pkRightUserProfile, @NonNull PulseCountDown pulseCountDown,
      @NonNull AppCompatTextView remoteStreakCount, @NonNull AppCompatTextView rightBusyTextView,
      @NonNull SVGAImageView rightIncreaseSvga, @NonNull RelativeLayout rlTexPkRemote,
      @NonNull RelativeLayout rlTexSelfpk, @NonNull RecyclerView rvHostGiftDisplay,
      @NonNull RecyclerView rvHostGiftDisplayN, @NonNull RecyclerView rvRemoteHostGiftDisplay,
      @NonNull RecyclerView rvRemoteHostGiftDisplayN, @NonNull AppCompatImageView svLayout,
      @NonNull SVGAImageView svgPkStart, @NonNull SVGAImageView svgaGiftFire,
      @NonNull SVGAImageView svgaOverpower, @NonNull SVGAImageView svgaPkLeftResult,
      @NonNull SVGAImageView svgaPkResult, @NonNull SVGAImageView svgaPkRightResult,
      @NonNull TextureView texRemotepk, @NonNull TextureView texSelfpk,
      @NonNull CardView timerCard, @NonNull AppCompatTextView tvHostCoins,
      @NonNull AppCompatTextView tvHostNamePK, @NonNull AppCompatTextView tvOneMoreRound,
      @NonNull AppCompatTextView tvRemoteHostCoins, @NonNull AppCompatTextView tvRemoteHostNamePK,
      @NonNull AppCompatTextView tvTimerPK, @NonNull View vHostProgress,
      @NonNull View vRemoteHostProgress) {
    // Assignment order is irrelevant; each parameter maps one-to-one to the field of the same
    // name.
    this.rootView = rootView;
    this.imgBlank = imgBlank;
    this.imgPkanibig = imgPkanibig;
    this.imgReportCoHost = imgReportCoHost;
    this.imgReportHost = imgReportHost;
    this.ivPKDivideLottie = ivPKDivideLottie;
    this.ivPkLogo = ivPkLogo;
    this.ivPkLogoAni = ivPkLogoAni;
    this.ivPkResultHost = ivPkResultHost;
    this.ivPkResultRemoteHost = ivPkResultRemoteHost;
    this.leftBusyTextView = leftBusyTextView;
    this.leftIncreaseSvga = leftIncreaseSvga;
    this.llPkview = llPkview;
    this.ownStreakCount = ownStreakCount;
    this.pk1 = pk1;
    this.pkLeftBusyLinear = pkLeftBusyLinear;
    this.pkLeftPersonView = pkLeftPersonView;
    this.pkLeftUserProfile = pkLeftUserProfile;
    this.pkProgressGroup = pkProgressGroup;
    this.pkRightBusyLinear = pkRightBusyLinear;
    this.pkRightPersonView = pkRightPersonView;
    this.pkRightUserProfile = pkRightUserProfile;
    this.pulseCountDown = pulseCountDown;
    this.remoteStreakCount = remoteStreakCount;
    this.rightBusyTextView = rightBusyTextView;
    this.rightIncreaseSvga = rightIncreaseSvga;
    this.rlTexPkRemote = rlTexPkRemote;
    this.rlTexSelfpk = rlTexSelfpk;
    this.rvHostGiftDisplay = rvHostGiftDisplay;
    this.rvHostGiftDisplayN = rvHostGiftDisplayN;
    this.rvRemoteHostGiftDisplay = rvRemoteHostGiftDisplay;
    this.rvRemoteHostGiftDisplayN = rvRemoteHostGiftDisplayN;
    this.svLayout = svLayout;
    this.svgPkStart = svgPkStart;
    this.svgaGiftFire = svgaGiftFire;
    this.svgaOverpower = svgaOverpower;
    this.svgaPkLeftResult = svgaPkLeftResult;
    this.svgaPkResult = svgaPkResult;
    this.svgaPkRightResult = svgaPkRightResult;
    this.texRemotepk = texRemotepk;
    this.texSelfpk = texSelfpk;
    this.timerCard = timerCard;
    this.tvHostCoins = tvHostCoins;
    this.tvHostNamePK = tvHostNamePK;
    this.tvOneMoreRound = tvOneMoreRound;
    this.tvRemoteHostCoins = tvRemoteHostCoins;
    this.tvRemoteHostNamePK = tvRemoteHostNamePK;
    this.tvTimerPK = tvTimerPK;
    this.vHostProgress = vHostProgress;
    this.vRemoteHostProgress = vRemoteHostProgress;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. As a result, the layout_ attributes on the XML root element cannot be
   * resolved into LayoutParams and are dropped, and the root stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static MiniPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. It is used both to build
   * LayoutParams for the root and, optionally, as the container to attach to.
   */
  @NonNull
  public static MiniPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value as the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong hierarchy
    // and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.mini_party_layout, parent, false);
    // Attaching is done manually after inflation, so the root still joins the parent when asked.
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so the missing-id check and its exception also
    // apply to freshly inflated layouts.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. Every required id must exist among its
   * descendants, and the root itself must be a RelativeLayout, or this method throws.
   */
  @NonNull
  public static MiniPartyLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the error message below needs.
    int id;
    // Each break leaves this block at once and skips all later lookups and the constructor call.
    // Only the return inside the block produces a binding.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself. If several descendants share an id, the first match in child order wins.
      id = R.id.img_blank;
      AppCompatImageView imgBlank = ViewBindings.findChildViewById(rootView, id);
      if (imgBlank == null) {
        break missingId;
      }

      // The same pattern repeats for every field: record the id, look it up, and break on null.
      // Reordering lookups only changes which id is reported when more than one is missing.
      id = R.id.img_pkanibig;
      LottieAnimationView imgPkanibig = ViewBindings.findChildViewById(rootView, id);
      if (imgPkanibig == null) {
        break missingId;
      }

      id = R.id.img_reportCoHost;
      ImageView imgReportCoHost = ViewBindings.findChildViewById(rootView, id);
      if (imgReportCoHost == null) {
        break missingId;
      }

      id = R.id.img_reportHost;
      ImageView imgReportHost = ViewBindings.findChildViewById(rootView, id);
      if (imgReportHost == null) {
        break missingId;
      }

      id = R.id.ivPKDivideLottie;
      LottieAnimationView ivPKDivideLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivPKDivideLottie == null) {
        break missingId;
      }

      id = R.id.iv_pk_logo;
      AppCompatImageView ivPkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLogo == null) {
        break missingId;
      }

      id = R.id.iv_pk_logo_ani;
      LottieAnimationView ivPkLogoAni = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLogoAni == null) {
        break missingId;
      }

      id = R.id.iv_PkResultHost;
      AppCompatImageView ivPkResultHost = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResultHost == null) {
        break missingId;
      }

      id = R.id.iv_Pk_ResultRemoteHost;
      AppCompatImageView ivPkResultRemoteHost = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResultRemoteHost == null) {
        break missingId;
      }

      id = R.id.leftBusyTextView;
      AppCompatTextView leftBusyTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftBusyTextView == null) {
        break missingId;
      }

      id = R.id.left_increase_svga;
      SVGAImageView leftIncreaseSvga = ViewBindings.findChildViewById(rootView, id);
      if (leftIncreaseSvga == null) {
        break missingId;
      }

      id = R.id.ll_pkview;
      LinearLayoutCompat llPkview = ViewBindings.findChildViewById(rootView, id);
      if (llPkview == null) {
        break missingId;
      }

      id = R.id.ownStreakCount;
      AppCompatTextView ownStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (ownStreakCount == null) {
        break missingId;
      }

      id = R.id.pk_1;
      LinearLayoutCompat pk1 = ViewBindings.findChildViewById(rootView, id);
      if (pk1 == null) {
        break missingId;
      }

      id = R.id.pkLeftBusyLinear;
      LinearLayoutCompat pkLeftBusyLinear = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftBusyLinear == null) {
        break missingId;
      }

      // The lookup's return type is generic, so the cast to LivePkLeftPersonView happens when
      // assigning this local. A mismatched class throws ClassCastException, not the missing-id
      // exception.
      id = R.id.pk_left_person_view;
      LivePkLeftPersonView pkLeftPersonView = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftPersonView == null) {
        break missingId;
      }

      id = R.id.pkLeftUserProfile;
      AppCompatImageView pkLeftUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftUserProfile == null) {
        break missingId;
      }

      id = R.id.pk_progress_group;
      LinearLayoutCompat pkProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressGroup == null) {
        break missingId;
      }

      id = R.id.pkRightBusyLinear;
      LinearLayoutCompat pkRightBusyLinear = ViewBindings.findChildViewById(rootView, id);
      if (pkRightBusyLinear == null) {
        break missingId;
      }

      id = R.id.pk_right_person_view;
      LivePkRightPersonView pkRightPersonView = ViewBindings.findChildViewById(rootView, id);
      if (pkRightPersonView == null) {
        break missingId;
      }

      id = R.id.pkRightUserProfile;
      AppCompatImageView pkRightUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (pkRightUserProfile == null) {
        break missingId;
      }

      // A missing id here is reported the same way as the built-in views, by breaking out with id
      // set to R.id.pulseCountDown.
      id = R.id.pulseCountDown;
      PulseCountDown pulseCountDown = ViewBindings.findChildViewById(rootView, id);
      if (pulseCountDown == null) {
        break missingId;
      }

      id = R.id.remoteStreakCount;
      AppCompatTextView remoteStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (remoteStreakCount == null) {
        break missingId;
      }

      id = R.id.rightBusyTextView;
      AppCompatTextView rightBusyTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightBusyTextView == null) {
        break missingId;
      }

      id = R.id.right_increase_svga;
      SVGAImageView rightIncreaseSvga = ViewBindings.findChildViewById(rootView, id);
      if (rightIncreaseSvga == null) {
        break missingId;
      }

      id = R.id.rl_tex_pkRemote;
      RelativeLayout rlTexPkRemote = ViewBindings.findChildViewById(rootView, id);
      if (rlTexPkRemote == null) {
        break missingId;
      }

      id = R.id.rl_tex_selfpk;
      RelativeLayout rlTexSelfpk = ViewBindings.findChildViewById(rootView, id);
      if (rlTexSelfpk == null) {
        break missingId;
      }

      // Four RecyclerViews are looked up separately. Each needs its own id in the layout, because
      // a shared id would make findChildViewById return the same first match for several fields.
      id = R.id.rv_hostGiftDisplay;
      RecyclerView rvHostGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rvHostGiftDisplay == null) {
        break missingId;
      }

      id = R.id.rv_hostGiftDisplayN;
      RecyclerView rvHostGiftDisplayN = ViewBindings.findChildViewById(rootView, id);
      if (rvHostGiftDisplayN == null) {
        break missingId;
      }

      id = R.id.rv_remoteHostGiftDisplay;
      RecyclerView rvRemoteHostGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rvRemoteHostGiftDisplay == null) {
        break missingId;
      }

      id = R.id.rv_remoteHostGiftDisplayN;
      RecyclerView rvRemoteHostGiftDisplayN = ViewBindings.findChildViewById(rootView, id);
      if (rvRemoteHostGiftDisplayN == null) {
        break missingId;
      }

      id = R.id.sv_layout;
      AppCompatImageView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      id = R.id.svg_pk_start;
      SVGAImageView svgPkStart = ViewBindings.findChildViewById(rootView, id);
      if (svgPkStart == null) {
        break missingId;
      }

      id = R.id.svgaGiftFire;
      SVGAImageView svgaGiftFire = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftFire == null) {
        break missingId;
      }

      id = R.id.svgaOverpower;
      SVGAImageView svgaOverpower = ViewBindings.findChildViewById(rootView, id);
      if (svgaOverpower == null) {
        break missingId;
      }

      id = R.id.svgaPkLeftResult;
      SVGAImageView svgaPkLeftResult = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkLeftResult == null) {
        break missingId;
      }

      id = R.id.svga_pk_result;
      SVGAImageView svgaPkResult = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkResult == null) {
        break missingId;
      }

      id = R.id.svgaPkRightResult;
      SVGAImageView svgaPkRightResult = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkRightResult == null) {
        break missingId;
      }

      // TextureView lookups behave like any other. Whether a surface is ready is not checked here.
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

      id = R.id.timerCard;
      CardView timerCard = ViewBindings.findChildViewById(rootView, id);
      if (timerCard == null) {
        break missingId;
      }

      id = R.id.tv_hostCoins;
      AppCompatTextView tvHostCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvHostCoins == null) {
        break missingId;
      }

      id = R.id.tv_hostNamePK;
      AppCompatTextView tvHostNamePK = ViewBindings.findChildViewById(rootView, id);
      if (tvHostNamePK == null) {
        break missingId;
      }

      id = R.id.tv_oneMoreRound;
      AppCompatTextView tvOneMoreRound = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreRound == null) {
        break missingId;
      }

      id = R.id.tv_remoteHostCoins;
      AppCompatTextView tvRemoteHostCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteHostCoins == null) {
        break missingId;
      }

      id = R.id.tv_remoteHostNamePK;
      AppCompatTextView tvRemoteHostNamePK = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteHostNamePK == null) {
        break missingId;
      }

      id = R.id.tv_timerPK;
      AppCompatTextView tvTimerPK = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerPK == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, so it can fail only when the id is absent.
      id = R.id.v_hostProgress;
      View vHostProgress = ViewBindings.findChildViewById(rootView, id);
      if (vHostProgress == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, all earlier ones did too, and the constructor
      // receives no null arguments.
      id = R.id.v_remoteHostProgress;
      View vRemoteHostProgress = ViewBindings.findChildViewById(rootView, id);
      if (vRemoteHostProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds. For example, a root that is
      // a FrameLayout with all ids present passes the lookups and then throws ClassCastException
      // here.
      return new MiniPartyLayoutBinding((RelativeLayout) rootView, imgBlank, imgPkanibig,
          imgReportCoHost, imgReportHost, ivPKDivideLottie, ivPkLogo, ivPkLogoAni, ivPkResultHost,
          ivPkResultRemoteHost, leftBusyTextView, leftIncreaseSvga, llPkview, ownStreakCount, pk1,
          pkLeftBusyLinear, pkLeftPersonView, pkLeftUserProfile, pkProgressGroup, pkRightBusyLinear,
          pkRightPersonView, pkRightUserProfile, pulseCountDown, remoteStreakCount, rightBusyTextView,
          rightIncreaseSvga, rlTexPkRemote, rlTexSelfpk, rvHostGiftDisplay, rvHostGiftDisplayN,
          rvRemoteHostGiftDisplay, rvRemoteHostGiftDisplayN, svLayout, svgPkStart, svgaGiftFire,
          svgaOverpower, svgaPkLeftResult, svgaPkResult, svgaPkRightResult, texRemotepk, texSelfpk,
          timerCard, tvHostCoins, tvHostNamePK, tvOneMoreRound, tvRemoteHostCoins, tvRemoteHostNamePK,
          tvTimerPK, vHostProgress, vRemoteHostProgress);
    }
    // Reached only through a break. getResourceName returns a full name of the form
    // package:type/entry, so a missing tv_timerPK is reported as the app package followed by
    // ":id/tv_timerPK".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract. The message names
    // the first missing id in lookup order, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
