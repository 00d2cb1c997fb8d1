/*
 * Holds the views of the activity_web_view_payment layout, including a nested binding for an
 * included toolbar, and creates them from an inflated tree. inflate builds a detached tree, adds
 * it to the parent only on request, and passes it to bind. bind looks up seven children by id in a
 * fixed order. It turns the toolbar's view into a CustomToolbarBinding, then either constructs the
 * binding with the root cast to ConstraintLayout or throws for the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class ActivityWebViewPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLyt;

  @NonNull
  public final ConstraintLayout lytmain;

  @NonNull
  public final LottieAnimationView noNetworkImg;

  @NonNull
  public final ProgressBar prloading;

  @NonNull
  public final AppCompatButton refreshBtn;

  /**
   * Holds a binding object for the included toolbar rather than a raw view, so toolbar children
   * are reached through its fields.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webviewtxt;

  private ActivityWebViewPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLyt, @NonNull ConstraintLayout lytmain,
      @NonNull LottieAnimationView noNetworkImg, @NonNull ProgressBar prloading,
      @NonNull AppCompatButton refreshBtn, @NonNull CustomToolbarBinding toolbarLayout,
      @NonNull WebView webviewtxt) {
    this.rootView = rootView;
    this.emptyLyt = emptyLyt;
    this.lytmain = lytmain;
    this.noNetworkImg = noNetworkImg;
    this.prloading = prloading;
    this.refreshBtn = refreshBtn;
    this.toolbarLayout = toolbarLayout;
    this.webviewtxt = webviewtxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root the caller must add to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind runs on the whole tree before the optional
    // addView; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.emptyLyt;
      ConstraintLayout emptyLyt = ViewBindings.findChildViewById(rootView, id);
      if (emptyLyt == null) {
        break missingId;
      }

      id = R.id.lytmain;
      ConstraintLayout lytmain = ViewBindings.findChildViewById(rootView, id);
      if (lytmain == null) {
        break missingId;
      }

      id = R.id.noNetworkImg;
      LottieAnimationView noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.prloading;
      ProgressBar prloading = ViewBindings.findChildViewById(rootView, id);
      if (prloading == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      AppCompatButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because it is the root of an included layout; it is wrapped on the
      // next step.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // CustomToolbarBinding.bind resolves the toolbar's own children; the field stores its
      // result, not the found view.
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      id = R.id.webviewtxt;
      WebView webviewtxt = ViewBindings.findChildViewById(rootView, id);
      if (webviewtxt == null) {
        break missingId;
      }

      return new ActivityWebViewPaymentBinding((ConstraintLayout) rootView, emptyLyt, lytmain,
          noNetworkImg, prloading, refreshBtn, binding_toolbarLayout, webviewtxt);
    }
    // id is the one being searched when the block was left, e.g. R.id.webviewtxt if every earlier
    // view was found, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
