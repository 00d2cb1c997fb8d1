/*
 * Holds typed references to the views of the activity_video_filter_main layout, so callers can
 * reach them without looking each one up by id. A concrete subclass supplies the views through the
 * protected constructor, which stores each one in a public final field. The static inflate and
 * bind factories all route through ViewDataBinding: they either inflate the layout with
 * inflateInternal or attach to a view that was already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract because it only fixes the field set and the factories, while a subclass supplies the
 * views.
 */
public abstract class ActivityVideoFilterMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView authpack;

  @NonNull
  public final RadioGroup captureBufferType;

  @NonNull
  public final RadioButton captureMem;

  @NonNull
  public final RadioGroup captureOrProcess;

  @NonNull
  public final RadioButton captureSurfaceTexture;

  @NonNull
  public final EditText edRoomId;

  @NonNull
  public final TextView faceunitySdkVersion;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginRoom;

  @NonNull
  public final RadioGroup processBufferType;

  @NonNull
  public final RadioButton processSurfaceTexture;

  @NonNull
  public final RadioButton processTexture2D;

  @NonNull
  public final ImageView videoBufferTypeDescribe;

  @NonNull
  public final RadioButton videoCapture;

  @NonNull
  public final RadioButton videoProcess;

  @NonNull
  public final ImageView videofilterTypeDescribe;

  @NonNull
  public final LinearLayout zegoCustomCapture;

  @NonNull
  public final LinearLayout zegoProcess;

  @NonNull
  public final TextView zegoSdkVersion;

  /**
   * Views arrive by position in this fixed order and are copied into the fields of the same name.
   * Several share a type (six RadioButtons, four TextViews, three RadioGroups), so passing two of
   * them in swapped order would still compile but bind the wrong widgets.
   */
  protected ActivityVideoFilterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authpack, RadioGroup captureBufferType, RadioButton captureMem,
      RadioGroup captureOrProcess, RadioButton captureSurfaceTexture, EditText edRoomId,
      TextView faceunitySdkVersion, Button loginBtn, TextView loginRoom,
      RadioGroup processBufferType, RadioButton processSurfaceTexture, RadioButton processTexture2D,
      ImageView videoBufferTypeDescribe, RadioButton videoCapture, RadioButton videoProcess,
      ImageView videofilterTypeDescribe, LinearLayout zegoCustomCapture, LinearLayout zegoProcess,
      TextView zegoSdkVersion) {
    // The base constructor must run first, and _localFieldCount sizes the set of observed local
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.authpack = authpack;
    this.captureBufferType = captureBufferType;
    this.captureMem = captureMem;
    this.captureOrProcess = captureOrProcess;
    this.captureSurfaceTexture = captureSurfaceTexture;
    this.edRoomId = edRoomId;
    this.faceunitySdkVersion = faceunitySdkVersion;
    this.loginBtn = loginBtn;
    this.loginRoom = loginRoom;
    this.processBufferType = processBufferType;
    this.processSurfaceTexture = processSurfaceTexture;
    this.processTexture2D = processTexture2D;
    this.videoBufferTypeDescribe = videoBufferTypeDescribe;
    this.videoCapture = videoCapture;
    this.videoProcess = videoProcess;
    this.videofilterTypeDescribe = videofilterTypeDescribe;
    this.zegoCustomCapture = zegoCustomCapture;
    this.zegoProcess = zegoProcess;
    this.zegoSdkVersion = zegoSdkVersion;
  }

  @NonNull
  public static ActivityVideoFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged and supplies the default binding component, which is null if
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding built for it;
    // component is passed through as given, null included.
    return ViewDataBinding.<ActivityVideoFilterMainBinding>inflateInternal(inflater, R.layout.activity_video_filter_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree, whose root the caller must
    // add somewhere itself.
    return ViewDataBinding.<ActivityVideoFilterMainBinding>inflateInternal(inflater, R.layout.activity_video_filter_main, null, false, component);
  }

  public static ActivityVideoFilterMainBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is asked for exactly this layout id and its result is cast down, so the view
    // must come from activity_video_filter_main.
    return (ActivityVideoFilterMainBinding)bind(component, view, R.layout.activity_video_filter_main);
  }
}
