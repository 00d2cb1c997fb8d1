/*
 * Binds the fragment_delete_account layout to typed fields. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind looks up 37 child views by id in a fixed order and
 * passes them, with the root, to the private constructor. The first absent id stops the lookup and
 * ends in a NullPointerException naming that id, so a binding object exists only when every view
 * was found. The root must be a FrameLayout and each found view must match its declared field
 * type; callers then read the public final fields and getRoot directly.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only: after construction nothing here creates, changes or re-looks-up a view,
 * so every field stays tied to the one view tree that bind received.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final, assigned once in the constructor, and never null, because
   * bind builds no binding when any lookup returns null.
   */
  @NonNull
  public final Button btnDeleteaccount;

  @NonNull
  public final ConstraintLayout clImgLay;

  @NonNull
  public final ConstraintLayout clMyAvatar;

  @NonNull
  public final ConstraintLayout clMyBal;

  @NonNull
  public final ConstraintLayout clMyEarning;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout headerLayoutSetting;

  @NonNull
  public final TextView imgDetails;

  @NonNull
  public final LinearLayoutCompat imgllLay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGems;

  @NonNull
  public final AppCompatImageView ivImg1;

  @NonNull
  public final AppCompatImageView ivImg2;

  @NonNull
  public final AppCompatImageView ivImg3;

  @NonNull
  public final AppCompatImageView ivImg4;

  @NonNull
  public final AppCompatImageView ivdiamond;

  @NonNull
  public final TextView myearningDetailstv;

  @NonNull
  public final TextView phonenumberdetails;

  @NonNull
  public final AppCompatImageView profileAgeImg;

  @NonNull
  public final LinearLayoutCompat profileAgeLinear;

  @NonNull
  public final AppCompatTextView profileAgeTxt;

  @NonNull
  public final AppCompatImageView profileLocationImg;

  @NonNull
  public final LinearLayoutCompat profileLocationLinear;

  @NonNull
  public final AppCompatTextView profileLocationTxt;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final RelativeLayout settingLay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvGemBalance;

  @NonNull
  public final TextView tvMyAvatar;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched purely by
   * position, and many share a type (five ConstraintLayout, ten TextView), so a reordered call
   * would still compile while wiring the wrong view to a field.
   */
  private FragmentDeleteAccountBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDeleteaccount, @NonNull ConstraintLayout clImgLay,
      @NonNull ConstraintLayout clMyAvatar, @NonNull ConstraintLayout clMyBal,
      @NonNull ConstraintLayout clMyEarning, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull EditText etReason, @NonNull LinearLayout headerLayoutSetting,
      @NonNull TextView imgDetails, @NonNull LinearLayoutCompat imgllLay,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivGems,
      @NonNull AppCompatImageView ivImg1, @NonNull AppCompatImageView ivImg2,
      @NonNull AppCompatImageView ivImg3, @NonNull AppCompatImageView ivImg4,
      @NonNull AppCompatImageView ivdiamond, @NonNull TextView myearningDetailstv,
      @NonNull TextView phonenumberdetails, @NonNull AppCompatImageView profileAgeImg,
      @NonNull LinearLayoutCompat profileAgeLinear, @NonNull AppCompatTextView profileAgeTxt,
      @NonNull AppCompatImageView profileLocationImg,
      @NonNull LinearLayoutCompat profileLocationLinear,
      @NonNull AppCompatTextView profileLocationTxt, @NonNull ImageView settingBack,
      @NonNull RelativeLayout settingLay, @NonNull TextView tvBalance, @NonNull TextView tvEarnings,
      @NonNull TextView tvGemBalance, @NonNull TextView tvMyAvatar,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneTitle, @NonNull TextView tvSetting,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.btnDeleteaccount = btnDeleteaccount;
    this.clImgLay = clImgLay;
    this.clMyAvatar = clMyAvatar;
    this.clMyBal = clMyBal;
    this.clMyEarning = clMyEarning;
    this.clPhoneNumber = clPhoneNumber;
    this.etReason = etReason;
    this.headerLayoutSetting = headerLayoutSetting;
    this.imgDetails = imgDetails;
    this.imgllLay = imgllLay;
    this.ivAvatar = ivAvatar;
    this.ivGems = ivGems;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivdiamond = ivdiamond;
    this.myearningDetailstv = myearningDetailstv;
    this.phonenumberdetails = phonenumberdetails;
    this.profileAgeImg = profileAgeImg;
    this.profileAgeLinear = profileAgeLinear;
    this.profileAgeTxt = profileAgeTxt;
    this.profileLocationImg = profileLocationImg;
    this.profileLocationLinear = profileLocationLinear;
    this.profileLocationTxt = profileLocationTxt;
    this.settingBack = settingBack;
    this.settingLay = settingLay;
    this.tvBalance = tvBalance;
    this.tvEarnings = tvEarnings;
    this.tvGemBalance = tvGemBalance;
    this.tvMyAvatar = tvMyAvatar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSetting = tvSetting;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Returns the same FrameLayout that bind received; when built through inflate, that is the top
   * of the freshly inflated tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater applies no container
   * LayoutParams to the root, and nothing is attached anywhere.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself rather than the
    // parent. parent still shapes the root's LayoutParams, and attaching is done by hand below, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is attached before bind runs, so a missing id throws after the view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns id before searching for exactly that reason.
    int id;
    // A break out of this block skips the return and falls through to the exception below. The
    // block ends in a return, so the exception code runs only after a break.
    missingId: {
      // Lookups run in this order. For example, if both et_reason and v3 are absent, the et_reason
      // check breaks first, v3 is never searched, and et_reason is the id reported.
      id = R.id.btn_deleteaccount;
      // The generic lookup takes its result type from this variable. If the layout puts a
      // different widget class under this id, this assignment throws ClassCastException instead of
      // taking the null path.
      Button btnDeleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteaccount == null) {
        break missingId;
      }

      id = R.id.clImgLay;
      ConstraintLayout clImgLay = ViewBindings.findChildViewById(rootView, id);
      if (clImgLay == null) {
        break missingId;
      }

      id = R.id.clMyAvatar;
      ConstraintLayout clMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clMyAvatar == null) {
        break missingId;
      }

      id = R.id.clMyBal;
      ConstraintLayout clMyBal = ViewBindings.findChildViewById(rootView, id);
      if (clMyBal == null) {
        break missingId;
      }

      id = R.id.clMyEarning;
      ConstraintLayout clMyEarning = ViewBindings.findChildViewById(rootView, id);
      if (clMyEarning == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.header_layout_setting;
      LinearLayout headerLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutSetting == null) {
        break missingId;
      }

      id = R.id.imgDetails;
      TextView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.imgllLay;
      LinearLayoutCompat imgllLay = ViewBindings.findChildViewById(rootView, id);
      if (imgllLay == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The one non-androidx widget type here; the same type rule applies, so the layout must
      // declare this id with a CircleImageView or a subclass.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGems;
      AppCompatImageView ivGems = ViewBindings.findChildViewById(rootView, id);
      if (ivGems == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      AppCompatImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      AppCompatImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      AppCompatImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ivImg4;
      AppCompatImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.ivdiamond;
      AppCompatImageView ivdiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivdiamond == null) {
        break missingId;
      }

      id = R.id.myearningDetailstv;
      TextView myearningDetailstv = ViewBindings.findChildViewById(rootView, id);
      if (myearningDetailstv == null) {
        break missingId;
      }

      id = R.id.phonenumberdetails;
      TextView phonenumberdetails = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberdetails == null) {
        break missingId;
      }

      id = R.id.profileAgeImg;
      AppCompatImageView profileAgeImg = ViewBindings.findChildViewById(rootView, id);
      if (profileAgeImg == null) {
        break missingId;
      }

      id = R.id.profileAgeLinear;
      LinearLayoutCompat profileAgeLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileAgeLinear == null) {
        break missingId;
      }

      id = R.id.profileAgeTxt;
      AppCompatTextView profileAgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileAgeTxt == null) {
        break missingId;
      }

      id = R.id.profileLocationImg;
      AppCompatImageView profileLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationImg == null) {
        break missingId;
      }

      id = R.id.profileLocationLinear;
      LinearLayoutCompat profileLocationLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationLinear == null) {
        break missingId;
      }

      id = R.id.profileLocationTxt;
      AppCompatTextView profileLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationTxt == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.settingLay;
      RelativeLayout settingLay = ViewBindings.findChildViewById(rootView, id);
      if (settingLay == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvGemBalance;
      TextView tvGemBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGemBalance == null) {
        break missingId;
      }

      id = R.id.tvMyAvatar;
      TextView tvMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatar == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // v1, v2 and v3 are typed as plain View, so any widget class under these ids is accepted
      // without a cast failure.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeeded. The cast then requires the root to be a
      // FrameLayout, and throws ClassCastException here for any other root class.
      return new FragmentDeleteAccountBinding((FrameLayout) rootView, btnDeleteaccount, clImgLay,
          clMyAvatar, clMyBal, clMyEarning, clPhoneNumber, etReason, headerLayoutSetting, imgDetails,
          imgllLay, ivAvatar, ivGems, ivImg1, ivImg2, ivImg3, ivImg4, ivdiamond, myearningDetailstv,
          phonenumberdetails, profileAgeImg, profileAgeLinear, profileAgeTxt, profileLocationImg,
          profileLocationLinear, profileLocationTxt, settingBack, settingLay, tvBalance, tvEarnings,
          tvGemBalance, tvMyAvatar, tvPhoneNumber, tvPhoneTitle, tvSetting, v1, v2, v3);
    }
    // Only the first missing id in lookup order is reported; once that view is present, the next
    // absent one would surface. getResourceName yields the full name, e.g.
    // "com.mivario.chat:id/et_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
