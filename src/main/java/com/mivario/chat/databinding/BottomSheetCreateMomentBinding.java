/*
 * Gives typed access to a bottom-sheet layout with three image-and-label pairs. inflate builds the
 * tree from the layout resource and hands the root to bind. bind finds the six children by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first one
 * that is absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class BottomSheetCreateMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumImg;

  @NonNull
  public final TextView albumImgTxt;

  @NonNull
  public final ImageView albumVid;

  @NonNull
  public final TextView albumVidTxt;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView cameraTxt;

  private BottomSheetCreateMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumImg, @NonNull TextView albumImgTxt, @NonNull ImageView albumVid,
      @NonNull TextView albumVidTxt, @NonNull ImageView cameraImg, @NonNull TextView cameraTxt) {
    this.rootView = rootView;
    this.albumImg = albumImg;
    this.albumImgTxt = albumImgTxt;
    this.albumVid = albumVid;
    this.albumVidTxt = albumVidTxt;
    this.cameraImg = cameraImg;
    this.cameraTxt = cameraTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself rather than
    // the parent; the explicit addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_create_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if album_vid is absent, albumImg and albumImgTxt
    // are found, the third lookup breaks out with id set to R.id.album_vid, and the thrown message
    // ends with that id's full resource name.
    missingId: {
      id = R.id.album_img;
      ImageView albumImg = ViewBindings.findChildViewById(rootView, id);
      if (albumImg == null) {
        break missingId;
      }

      id = R.id.album_img_txt;
      TextView albumImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (albumImgTxt == null) {
        break missingId;
      }

      id = R.id.album_vid;
      ImageView albumVid = ViewBindings.findChildViewById(rootView, id);
      if (albumVid == null) {
        break missingId;
      }

      id = R.id.album_vid_txt;
      TextView albumVidTxt = ViewBindings.findChildViewById(rootView, id);
      if (albumVidTxt == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.camera_txt;
      TextView cameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (cameraTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new BottomSheetCreateMomentBinding((ConstraintLayout) rootView, albumImg, albumImgTxt,
          albumVid, albumVidTxt, cameraImg, cameraTxt);
    }
    // Reached only through a break; getResourceName itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
