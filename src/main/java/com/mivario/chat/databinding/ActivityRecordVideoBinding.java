/*
 * Gives typed, non-null handles to the views of the activity_record_video layout, so callers do
 * not repeat findViewById lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every required child by ID and only then runs the private constructor, so any
 * instance that exists holds a reference to all of its views. A layout that lacks one of the
 * required IDs makes bind throw instead of returning a partial binding. The root also serves as
 * the activityMain field, so the layout's top element must be a LinearLayout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.status_videos.FullScreenVideo;
import com.mivario.chat.utils.CustomButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances are fixed once built: every field is final and assigned exactly once in the
 * constructor, so the references stay tied to the tree that was given to bind.
 */
public final class ActivityRecordVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how ViewBinding consumers reach the
   * top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final Spinner ccp;

  @NonNull
  public final LinearLayout countrySpinnerLay;

  @NonNull
  public final TextView countrycode;

  @NonNull
  public final EditText etExperience;

  @NonNull
  public final TextView getOtp;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final ImageView ivProgressBtn;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMobileNum;

  @NonNull
  public final LinearLayout llMobileOtp;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TextView onoff;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextureView preview1;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView resend;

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
  public final TextView timer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCalltext;

  @NonNull
  public final FullScreenVideo videoView;

  private ActivityRecordVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull CustomButton btnSubmit, @NonNull Spinner ccp,
      @NonNull LinearLayout countrySpinnerLay, @NonNull TextView countrycode,
      @NonNull EditText etExperience, @NonNull TextView getOtp, @NonNull ImageView imgView,
      @NonNull EditText inputNumber, @NonNull ImageView ivProgressBtn,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMobileNum,
      @NonNull LinearLayout llMobileOtp, @NonNull LinearLayout llTopLayout, @NonNull TextView onoff,
      @NonNull EditText otp, @NonNull TextureView preview1, @NonNull CircularProgressBar progressBar,
      @NonNull TextView resend, @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlImgPreview,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlRetry,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlVideoPreview,
      @NonNull RelativeLayout rlbtn, @NonNull RelativeLayout rlbutn, @NonNull RelativeLayout rlbuttn,
      @NonNull TextView timer, @NonNull LinearLayout topLayout, @NonNull TextView tvCalltext,
      @NonNull FullScreenVideo videoView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnSubmit = btnSubmit;
    this.ccp = ccp;
    this.countrySpinnerLay = countrySpinnerLay;
    this.countrycode = countrycode;
    this.etExperience = etExperience;
    this.getOtp = getOtp;
    this.imgView = imgView;
    this.inputNumber = inputNumber;
    this.ivProgressBtn = ivProgressBtn;
    this.llMessage = llMessage;
    this.llMobileNum = llMobileNum;
    this.llMobileOtp = llMobileOtp;
    this.llTopLayout = llTopLayout;
    this.onoff = onoff;
    this.otp = otp;
    this.preview1 = preview1;
    this.progressBar = progressBar;
    this.resend = resend;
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
    this.timer = timer;
    this.topLayout = topLayout;
    this.tvCalltext = tvCalltext;
    this.videoView = videoView;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the LinearLayout type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation with no parent: the root gets no layout params from a container and is
   * not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attaching separately below keeps root as the layout's own top view, whereas
    // inflate with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      // Attached only after inflation is complete; bind then runs on the attached root, so lookups
      // are unaffected by the parent's other children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated tree. It fails with ClassCastException at the first cast if the
   * root is not a LinearLayout, and with the exception at the end if any child ID is absent.
   */
  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one falls through to the exception below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was just
    // tried, so the code after the block knows which view was missing. The success path returns
    // from inside the block and never reaches the throw.
    missingId: {
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btnSubmit;
      // findChildViewById is generic, so the cast to CustomButton happens here at assignment. An
      // element with this ID but a different class throws ClassCastException rather than being
      // reported as missing.
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccp;
      Spinner ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.countrySpinnerLay;
      LinearLayout countrySpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerLay == null) {
        break missingId;
      }

      id = R.id.countrycode;
      TextView countrycode = ViewBindings.findChildViewById(rootView, id);
      if (countrycode == null) {
        break missingId;
      }

      id = R.id.etExperience;
      EditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      // The resource constant keeps the layout's spelling, get_otp, while the field uses the
      // camelCase form getOtp. The same applies to input_number, rl_close and tv_calltext.
      id = R.id.get_otp;
      TextView getOtp = ViewBindings.findChildViewById(rootView, id);
      if (getOtp == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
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

      id = R.id.llMobileNum;
      LinearLayout llMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNum == null) {
        break missingId;
      }

      id = R.id.llMobileOtp;
      LinearLayout llMobileOtp = ViewBindings.findChildViewById(rootView, id);
      if (llMobileOtp == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.onoff;
      TextView onoff = ViewBindings.findChildViewById(rootView, id);
      if (onoff == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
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

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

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

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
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
      // FullScreenVideo is an app class, so the element with this ID must be that class or a
      // subclass for the cast at assignment to pass.
      FullScreenVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is passed twice in effect: once
      // as rootView and once as activityMain.
      return new ActivityRecordVideoBinding((LinearLayout) rootView, activityMain, btnSubmit, ccp,
          countrySpinnerLay, countrycode, etExperience, getOtp, imgView, inputNumber, ivProgressBtn,
          llMessage, llMobileNum, llMobileOtp, llTopLayout, onoff, otp, preview1, progressBar,
          resend, rlCircle, rlClose, rlDelete, rlImgPreview, rlPreview, rlRetry, rlSend,
          rlVideoPreview, rlbtn, rlbutn, rlbuttn, timer, topLayout, tvCalltext, videoView);
    }
    // Turns the numeric ID into its full resource name. For example, if btnSubmit and ccp were
    // found but countrySpinnerLay was not, id is R.id.countrySpinnerLay and the name has the form
    // package:id/countrySpinnerLay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with missing views.
    // Only the first missing ID is reported, so adding one view back can reveal the next missing
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
