/*
 * Binds the adapter_view_ticket layout, whose root is a CardView, to typed fields for the date,
 * issue heading and status text views. inflate creates the root detached, adds it to parent only
 * when asked, then passes it to bind. bind looks up the three children in order and fails fast on
 * the first one missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterViewTicketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView under the root's id name; both fields point to the same CardView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView issueHeading;

  @NonNull
  public final TextView status;

  private AdapterViewTicketBinding(@NonNull CardView rootView, @NonNull CardView container,
                                   @NonNull TextView date, @NonNull TextView issueHeading, @NonNull TextView status) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.issueHeading = issueHeading;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the returned view even when a parent is given; attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_view_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return and falls through to the error path, with id set to
    // the view that was missing.
    missingId: {
      // The root cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any child is checked.
      CardView container = (CardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.issue_heading;
      TextView issueHeading = ViewBindings.findChildViewById(rootView, id);
      if (issueHeading == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new AdapterViewTicketBinding((CardView) rootView, container, date, issueHeading,
          status);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; for
    // example, a missing status view reports the status id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
