package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

/**
 * Data binding base for bottom_sheet_comment. Every field is public and final and is set once, by
 * the subclass constructor.
 */
public abstract class BottomSheetCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final Button callBtn;

  /**
   * An included layout, held as its own binding rather than as a view. Its children are reached
   * through this object.
   */
  @NonNull
  public final EmojiEdittextCommentBinding comment;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final ConstraintLayout commentScrollView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsHot;

  @NonNull
  public final TextView commentsNew;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final AppCompatTextView loading;

  @NonNull
  public final LinearLayoutCompat loadingLay;

  protected BottomSheetCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLay, Button callBtn, EmojiEdittextCommentBinding comment,
      RecyclerView commentRv, ConstraintLayout commentScrollView, TextView comments,
      TextView commentsHot, TextView commentsNew, View dividerComment, View lineDivider,
      AppCompatTextView loading, LinearLayoutCompat loadingLay) {
    // _localFieldCount is the number of observed local fields; BottomSheetCommentBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.callBtn = callBtn;
    this.comment = comment;
    this.commentRv = commentRv;
    this.commentScrollView = commentScrollView;
    this.comments = comments;
    this.commentsHot = commentsHot;
    this.commentsNew = commentsNew;
    this.dividerComment = dividerComment;
    this.lineDivider = lineDivider;
    this.loading = loading;
    this.loadingLay = loadingLay;
  }

  @NonNull
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   *  The recommended {@link DataBindingComponent} is as follow. Create a new instance of
   * {@link DataBindingComponent} and pass it to this method. <pre>
   * <code>public class DefaultComponent implements DataBindingComponent {
   *    public ListenerAdapters listenerAdapters() {
   *        return listenerAdapters;
   *    }
   *    public ListenerAdapters listenerAdapters = new ListenerAdapters();
   * }
   * </code>
   * </pre>
   * @param inflater The LayoutInflater instance.
   * @param root The parent view that is used to generate layout params for the view.
   * @param attachToRoot True if inflated view should be attached to the root view.
   * @return The Inflated binding with full DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean
   * attachToRoot)} DataBindingComponent comes from {@link
   * androidx.databinding.DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds. It attaches the view to root only when attachToRoot
    // is true, so root may be null otherwise.
    return ViewDataBinding.<BottomSheetCommentBinding>inflateInternal(inflater, R.layout.bottom_sheet_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout_ attributes are dropped until the caller
    // adds the view with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   *   The recommended {@link DataBindingComponent} is as follow. Create a new instance of
   * {@link DataBindingComponent} and pass it to this method. <pre>
   * <code>public class DefaultComponent implements DataBindingComponent {
   *    public ListenerAdapters listenerAdapters() {
   *        return listenerAdapters;
   *    }
   *    public ListenerAdapters listenerAdapters = new ListenerAdapters();
   * }
   * </code>
   * </pre>
   * @param inflater The LayoutInflater instance.
   * @return The Inflated binding with full DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater inflater)}. DataBindingComponent comes
   * from {@link androidx.databinding.DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, and passes null as the parent for layout params.
    return ViewDataBinding.<BottomSheetCommentBinding>inflateInternal(inflater, R.layout.bottom_sheet_comment, null, false, component);
  }

  @NonNull
  public static BottomSheetCommentBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   *  The recommended {@link DataBindingComponent} is as follow. Create a new instance of
   * {@link DataBindingComponent} and pass it to this method. <pre>
   * <code>public class DefaultComponent implements DataBindingComponent {
   *    public ListenerAdapters listenerAdapters() {
   *        return listenerAdapters;
   *    }
   *    public ListenerAdapters listenerAdapters = new ListenerAdapters();
   * }
   * </code>
   * </pre>
   * @param view The view.
   * @return The binding with full DataBindingComponent.
   * @deprecated use {@link #bind(View view)}. DataBindingComponent comes
   * from {@link androidx.databinding.DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static BottomSheetCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view. The result is
    // cast to this base type.
    return (BottomSheetCommentBinding)bind(component, view, R.layout.bottom_sheet_comment);
  }
}
