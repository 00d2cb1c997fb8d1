/*
 * View binding for the self-introduction layout, whose only exposed view is its root
 * RelativeLayout, so rootView and clActivitySelfIntro hold the same object. Both inflate overloads
 * end in bind, which rejects null and casts the root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivario.chat.R;

public final class ActivitySelfIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clActivitySelfIntro;

  private ActivitySelfIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clActivitySelfIntro) {
    this.rootView = rootView;
    this.clActivitySelfIntro = clActivitySelfIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root stays the inflated
    // layout rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_self_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfIntroductionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check is what makes a null view fail, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout, for example a view from
    // another layout.
    RelativeLayout clActivitySelfIntro = (RelativeLayout) rootView;

    return new ActivitySelfIntroductionBinding((RelativeLayout) rootView, clActivitySelfIntro);
  }
}
