/*
 * Holds the six views of the incoming call screen, found by ID under a RelativeLayout root, with
 * no variables or rebinding. inflate creates the hierarchy and hands it to bind. bind looks up
 * each child in turn and either builds the holder or throws an exception naming the first ID it
 * could not find.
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

import com.mivario.chat.R;

public final class ActivityIncomingCallScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acceptCall;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView callTxt;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final ImageView callerPic;

  @NonNull
  public final ImageView declineCall;

  /**
   * The constructor is private, so the only way to build one is through bind, which first checks
   * that every view is present.
   */
  private ActivityIncomingCallScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acceptCall, @NonNull ImageView background, @NonNull TextView callTxt,
      @NonNull TextView callerName, @NonNull ImageView callerPic, @NonNull ImageView declineCall) {
    this.rootView = rootView;
    this.acceptCall = acceptCall;
    this.background = background;
    this.callTxt = callTxt;
    this.callerName = callerName;
    this.callerPic = callerPic;
    this.declineCall = declineCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params still come from parent, and the
    // attach is done separately. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_incoming_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for, so the message below names that view. When several views are missing, the lookup order
    // decides which one is reported.
    missingId: {
      id = R.id.accept_call;
      ImageView acceptCall = ViewBindings.findChildViewById(rootView, id);
      if (acceptCall == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.call_txt;
      TextView callTxt = ViewBindings.findChildViewById(rootView, id);
      if (callTxt == null) {
        break missingId;
      }

      id = R.id.caller_name;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.caller_pic;
      ImageView callerPic = ViewBindings.findChildViewById(rootView, id);
      if (callerPic == null) {
        break missingId;
      }

      id = R.id.decline_call;
      ImageView declineCall = ViewBindings.findChildViewById(rootView, id);
      if (declineCall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityIncomingCallScreenBinding((RelativeLayout) rootView, acceptCall,
          background, callTxt, callerName, callerPic, declineCall);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
