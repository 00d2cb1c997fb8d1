/*
 * Holds the root of emoji_edittext_comment, a LinearLayout with no child views referenced by id,
 * built from a LayoutInflater or from an existing view. Both inflate overloads end in bind, which
 * only casts the root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivario.chat.R;

/**
 * Holds the views of the emoji_edittext_comment layout.
 */
public final class EmojiEdittextCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmojiEdittextCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiEdittextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiEdittextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params still come from parent when one is given, then attaches
    // it by hand below.
    View root = inflater.inflate(R.layout.emoji_edittext_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiEdittextCommentBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new EmojiEdittextCommentBinding((LinearLayout) rootView);
  }
}
