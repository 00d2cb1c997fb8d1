/*
 * Binds the web-view history layout to final fields: a ConstraintLayout root holding two WebViews,
 * a progress bar, a card, an empty-state container, a Lottie animation and a refresh button. The
 * inflate overloads route through bind. bind resolves all seven children by ID in declaration
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null view.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class FragmentWebviewHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the inflated root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLyt;

  @NonNull
  public final LottieAnimationView noNetworkImg;

  @NonNull
  public final ProgressBar preloading;

  @NonNull
  public final CardView rankCardView;

  @NonNull
  public final AppCompatButton refreshBtn;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewRank;

  private FragmentWebviewHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLyt, @NonNull LottieAnimationView noNetworkImg,
      @NonNull ProgressBar preloading, @NonNull CardView rankCardView,
      @NonNull AppCompatButton refreshBtn, @NonNull WebView webView,
      @NonNull WebView webViewRank) {
    this.rootView = rootView;
    this.emptyLyt = emptyLyt;
    this.noNetworkImg = noNetworkImg;
    this.preloading = preloading;
    this.rankCardView = rankCardView;
    this.refreshBtn = refreshBtn;
    this.webView = webView;
    this.webViewRank = webViewRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still uses parent for layout parameters but returns
    // the layout's own root, which bind needs. Attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLyt;
      ConstraintLayout emptyLyt = ViewBindings.findChildViewById(rootView, id);
      if (emptyLyt == null) {
        break missingId;
      }

      id = R.id.noNetworkImg;
      LottieAnimationView noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.preloading;
      ProgressBar preloading = ViewBindings.findChildViewById(rootView, id);
      if (preloading == null) {
        break missingId;
      }

      id = R.id.rankCardView;
      CardView rankCardView = ViewBindings.findChildViewById(rootView, id);
      if (rankCardView == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      AppCompatButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      // The two WebViews are separate lookups under distinct IDs, and each must be present for
      // bind to succeed.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewRank;
      WebView webViewRank = ViewBindings.findChildViewById(rootView, id);
      if (webViewRank == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentWebviewHistoryBinding((ConstraintLayout) rootView, emptyLyt, noNetworkImg,
          preloading, rankCardView, refreshBtn, webView, webViewRank);
    }
    // Converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
