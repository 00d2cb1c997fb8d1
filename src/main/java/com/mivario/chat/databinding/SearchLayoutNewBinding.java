/*
 * Gives typed access to the views of the search_layout_new resource, whose root is a
 * RelativeLayout with twelve bound children: images, several layouts and text views. Both inflate
 * overloads build the tree and pass its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the twelve ids in a fixed order, and each failure jumps out of the
 * labeled block, so only a full set reaches the constructor. The first absent id becomes a
 * NullPointerException carrying its resource name, so later missing views stay unreported until it
 * is present.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** {@link ViewBinding} for {@code search_layout_new.xml}. */
public final class SearchLayoutNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the passed root cast to RelativeLayout, not with a
   * child lookup like the twelve public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dpLay;

  @NonNull
  public final RelativeLayout innerContainer;

  @NonNull
  public final TextView isOnline;

  /**
   * A CircleImageView from the hdodenhof library, unlike userImage, which is a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final RelativeLayout levelBg;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RelativeLayout mfAgeBg;

  @NonNull
  public final TextView tvProfileId;

  @NonNull
  public final LinearLayout upLay;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private SearchLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dpLay,
      @NonNull RelativeLayout innerContainer, @NonNull TextView isOnline,
      @NonNull CircleImageView ivOnlineStatus, @NonNull RelativeLayout levelBg,
      @NonNull TextView levelText, @NonNull RelativeLayout mfAgeBg, @NonNull TextView tvProfileId,
      @NonNull LinearLayout upLay, @NonNull TextView userAge, @NonNull ImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.dpLay = dpLay;
    this.innerContainer = innerContainer;
    this.isOnline = isOnline;
    this.ivOnlineStatus = ivOnlineStatus;
    this.levelBg = levelBg;
    this.levelText = levelText;
    this.mfAgeBg = mfAgeBg;
    this.tvProfileId = tvProfileId;
    this.upLay = upLay;
    this.userAge = userAge;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only shapes the root's layout params, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dp_lay;
      RelativeLayout dpLay = ViewBindings.findChildViewById(rootView, id);
      if (dpLay == null) {
        break missingId;
      }

      id = R.id.inner_container;
      RelativeLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.is_online;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      // The generic lookup casts at this assignment, so a view of a different class under this id
      // throws ClassCastException instead of reaching the null check.
      CircleImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.level_bg;
      RelativeLayout levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.mf_age_bg;
      RelativeLayout mfAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (mfAgeBg == null) {
        break missingId;
      }

      id = R.id.tv_profile_id;
      TextView tvProfileId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileId == null) {
        break missingId;
      }

      id = R.id.up_lay;
      LinearLayout upLay = ViewBindings.findChildViewById(rootView, id);
      if (upLay == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of another type fails
      // here with a ClassCastException.
      return new SearchLayoutNewBinding((RelativeLayout) rootView, dpLay, innerContainer, isOnline,
          ivOnlineStatus, levelBg, levelText, mfAgeBg, tvProfileId, upLay, userAge, userImage,
          userName);
    }
    // id holds the lookup that broke out. If the first six views resolve but mf_age_bg does not,
    // the message names R.id.mf_age_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
