/*
 * Binds the complete_profile_dialog layout, a RelativeLayout root with nine required children: a
 * Button, an EditText, a CircleImageView, an ImageView, two LinearLayouts and three text views. A
 * caller obtains the binding by inflating the layout or by passing an existing root to bind.
 * Either way, bind searches the nine ids in a fixed order and calls the private constructor only
 * when all are present. The fields tvHeader and tvHearder come from distinct ids, tv_header and
 * tv_hearder, and both must exist.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class CompleteProfileDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final ImageView imgBackCompleteProfile;

  @NonNull
  public final LinearLayout linearHeader1;

  @NonNull
  public final LinearLayout setProfileImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHearder;

  @NonNull
  public final TextView tvSkip;

  private CompleteProfileDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText etUserName, @NonNull CircleImageView imageUser,
      @NonNull ImageView imgBackCompleteProfile, @NonNull LinearLayout linearHeader1,
      @NonNull LinearLayout setProfileImage, @NonNull TextView tvHeader, @NonNull TextView tvHearder,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etUserName = etUserName;
    this.imageUser = imageUser;
    this.imgBackCompleteProfile = imgBackCompleteProfile;
    this.linearHeader1 = linearHeader1;
    this.setProfileImage = setProfileImage;
    this.tvHeader = tvHeader;
    this.tvHearder = tvHearder;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller decides where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. The add below is the sole attach; it runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the first view not found. For
    // instance, with set_profile_image missing, the first five lookups succeed, the sixth breaks,
    // and tv_header, tv_hearder and tv_skip are never checked.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.img_back_complete_profile;
      ImageView imgBackCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCompleteProfile == null) {
        break missingId;
      }

      id = R.id.linear_header1;
      LinearLayout linearHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader1 == null) {
        break missingId;
      }

      id = R.id.set_profile_image;
      LinearLayout setProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (setProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_hearder;
      TextView tvHearder = ViewBindings.findChildViewById(rootView, id);
      if (tvHearder == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CompleteProfileDialogBinding((RelativeLayout) rootView, btnComplete, etUserName,
          imageUser, imgBackCompleteProfile, linearHeader1, setProfileImage, tvHeader, tvHearder,
          tvSkip);
    }
    // Failure reports the resource name of the first absent id as a NullPointerException rather
    // than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
