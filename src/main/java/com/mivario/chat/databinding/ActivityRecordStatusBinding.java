/*
 * Holds typed references to the views of the status recording screen, rooted at a RelativeLayout,
 * including a TextureView preview, a CircularProgressBar and a FullScreenVideo. inflate always
 * hands the new root to bind, which checks twenty required children in a fixed order. bind stops
 * at the first absent child and throws a NullPointerException naming it. activityMain is not
 * searched for but is the root itself, so activityMain and getRoot return the same object. Every
 * field is final and set once in the private constructor, so a binding never changes which views
 * it points to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.status_videos.FullScreenVideo;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityRecordStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; activityMain refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root in bind rather than found by id, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivProgressBtn;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView onoff;

  /**
   * Found under R.id.preview1 as a TextureView. A view of another class under that id makes bind
   * fail with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TextureView preview1;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlImgPreview;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlVideoPreview;

  @NonNull
  public final RelativeLayout rlbtn;

  @NonNull
  public final RelativeLayout rlbutn;

  @NonNull
  public final RelativeLayout rlbuttn;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCalltext;

  /**
   * The last view bind looks up, so it is reported missing only when all nineteen earlier lookups
   * succeeded.
   */
  @NonNull
  public final FullScreenVideo videoView;

  /**
   * The parameter order must match the argument order in bind's constructor call, because many
   * neighbours share the RelativeLayout type and a swap would still compile.
   */
  private ActivityRecordStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView imgView,
      @NonNull ImageView ivProgressBtn, @NonNull LinearLayout llMessage, @NonNull TextView onoff,
      @NonNull TextureView preview1, @NonNull CircularProgressBar progressBar,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlImgPreview,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlRetry,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlVideoPreview,
      @NonNull RelativeLayout rlbtn, @NonNull RelativeLayout rlbutn,
      @NonNull RelativeLayout rlbuttn, @NonNull LinearLayout topLayout,
      @NonNull TextView tvCalltext, @NonNull FullScreenVideo videoView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imgView = imgView;
    this.ivProgressBtn = ivProgressBtn;
    this.llMessage = llMessage;
    this.onoff = onoff;
    this.preview1 = preview1;
    this.progressBar = progressBar;
    this.rlCircle = rlCircle;
    this.rlClose = rlClose;
    this.rlDelete = rlDelete;
    this.rlImgPreview = rlImgPreview;
    this.rlPreview = rlPreview;
    this.rlRetry = rlRetry;
    this.rlSend = rlSend;
    this.rlVideoPreview = rlVideoPreview;
    this.rlbtn = rlbtn;
    this.rlbutn = rlbutn;
    this.rlbuttn = rlbuttn;
    this.topLayout = topLayout;
    this.tvCalltext = tvCalltext;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent afterwards when asked. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_record_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so this step sets no id and cannot take the missing
      // path. A root of another type fails here with a ClassCastException.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Lookups run in this fixed order. If both rlSend and videoView are absent, only rlSend is
      // reported, since the first break ends the block.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ivProgressBtn;
      ImageView ivProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBtn == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.onoff;
      TextView onoff = ViewBindings.findChildViewById(rootView, id);
      if (onoff == null) {
        break missingId;
      }

      id = R.id.preview1;
      TextureView preview1 = ViewBindings.findChildViewById(rootView, id);
      if (preview1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // The resource entry is rl_close, so a missing view here is reported as
      // com.mivario.chat:id/rl_close even though the field is named rlClose.
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlImgPreview;
      RelativeLayout rlImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlImgPreview == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlRetry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlVideoPreview;
      RelativeLayout rlVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPreview == null) {
        break missingId;
      }

      id = R.id.rlbtn;
      RelativeLayout rlbtn = ViewBindings.findChildViewById(rootView, id);
      if (rlbtn == null) {
        break missingId;
      }

      id = R.id.rlbutn;
      RelativeLayout rlbutn = ViewBindings.findChildViewById(rootView, id);
      if (rlbutn == null) {
        break missingId;
      }

      id = R.id.rlbuttn;
      RelativeLayout rlbuttn = ViewBindings.findChildViewById(rootView, id);
      if (rlbuttn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_calltext;
      TextView tvCalltext = ViewBindings.findChildViewById(rootView, id);
      if (tvCalltext == null) {
        break missingId;
      }

      id = R.id.videoView;
      FullScreenVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityMain.
      return new ActivityRecordStatusBinding((RelativeLayout) rootView, activityMain, imgView,
          ivProgressBtn, llMessage, onoff, preview1, progressBar, rlCircle, rlClose, rlDelete,
          rlImgPreview, rlPreview, rlRetry, rlSend, rlVideoPreview, rlbtn, rlbutn, rlbuttn,
          topLayout, tvCalltext, videoView);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
