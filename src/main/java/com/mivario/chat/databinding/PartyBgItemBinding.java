/*
 * A view binding for one party_bg_item cell: a CardView root holding the background image, the
 * selection border, the level-lock container and its text. Both inflate overloads end in bind,
 * which looks up the four children by id and builds the instance through the private constructor.
 * If any child is missing, bind throws a NullPointerException naming that child's resource id
 * instead of returning a partly filled binding. No rebind state is kept; after construction the
 * binding only holds the references.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Implements plain ViewBinding rather than ViewDataBinding, so there is no dirty flag and no
 * pending-binding check.
 */
public final class PartyBgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPartyBg;

  @NonNull
  public final ImageView ivSelectionBorder;

  @NonNull
  public final LinearLayoutCompat levelLockLay;

  @NonNull
  public final AppCompatTextView tvLevelLock;

  /**
   * Private so that instances come only from bind, which has already checked each child for null.
   */
  private PartyBgItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPartyBg,
      @NonNull ImageView ivSelectionBorder, @NonNull LinearLayoutCompat levelLockLay,
      @NonNull AppCompatTextView tvLevelLock) {
    this.rootView = rootView;
    this.ivPartyBg = ivPartyBg;
    this.ivSelectionBorder = ivSelectionBorder;
    this.levelLockLay = levelLockLay;
    this.tvLevelLock = tvLevelLock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets default layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.party_bg_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks whether the tree was attached or not.
    return bind(root);
  }

  @NonNull
  public static PartyBgItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup jump to the shared error path below, skipping the
    // return.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the id of the view that
      // was not found.
      id = R.id.iv_partyBg;
      ImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }

      id = R.id.iv_selection_border;
      ImageView ivSelectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionBorder == null) {
        break missingId;
      }

      id = R.id.levelLockLay;
      LinearLayoutCompat levelLockLay = ViewBindings.findChildViewById(rootView, id);
      if (levelLockLay == null) {
        break missingId;
      }

      id = R.id.tv_levelLock;
      AppCompatTextView tvLevelLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLock == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a CardView,
      // or it throws ClassCastException.
      return new PartyBgItemBinding((CardView) rootView, ivPartyBg, ivSelectionBorder,
          levelLockLay, tvLevelLock);
    }
    // Converts the failing id into its resource name; for example, a missing tv_levelLock gives a
    // message ending in its full name, such as com.mivario.chat:id/tv_levelLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
