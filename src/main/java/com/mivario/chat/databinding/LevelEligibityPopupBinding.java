/*
 * Binds the level_eligibity_popup layout, whose LinearLayout root is exposed both privately
 * through getRoot and publicly as customToastLayout. inflate creates the tree and calls bind. bind
 * requires custom_toast_image and custom_toast_message to exist beneath the root and, if either is
 * absent, throws naming the first one missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LevelEligibityPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customToastImage;

  /**
   * The root view itself rather than a found child; it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final TextView customToastMessage;

  private LevelEligibityPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customToastImage, @NonNull LinearLayout customToastLayout,
      @NonNull TextView customToastMessage) {
    this.rootView = rootView;
    this.customToastImage = customToastImage;
    this.customToastLayout = customToastLayout;
    this.customToastMessage = customToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelEligibityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelEligibityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done by the following addView, so calling with attachToParent true
    // and a null parent fails there.
    View root = inflater.inflate(R.layout.level_eligibity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelEligibityPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toast_image;
      ImageView customToastImage = ViewBindings.findChildViewById(rootView, id);
      if (customToastImage == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException only after custom_toast_image was found, and custom_toast_message is
      // then never checked.
      LinearLayout customToastLayout = (LinearLayout) rootView;

      id = R.id.custom_toast_message;
      TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      return new LevelEligibityPopupBinding((LinearLayout) rootView, customToastImage,
          customToastLayout, customToastMessage);
    }
    // id holds whichever of the two ids was being looked up when the block broke, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
