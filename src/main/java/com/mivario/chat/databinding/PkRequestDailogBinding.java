/*
 * Holds typed references to the pk_request_dailog layout: a CardView root plus eight descendants
 * found by id. Both inflate overloads end in bind, which searches the inflated tree, stops at the
 * first absent id and throws, or else hands every view to the private constructor. All fields are
 * final and set once, so a binding always describes the one view tree it was built from.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class PkRequestDailogBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(), which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPktitle;

  @NonNull
  public final RelativeLayout rlPkFriends;

  @NonNull
  public final RelativeLayout rlPkListSection;

  @NonNull
  public final RelativeLayout rlPkRandom;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvPklistRequest;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; several
   * parameters share a type, so a swapped argument in bind would still compile.
   */
  private PkRequestDailogBinding(@NonNull CardView rootView, @NonNull ImageView imgPktitle,
      @NonNull RelativeLayout rlPkFriends, @NonNull RelativeLayout rlPkListSection,
      @NonNull RelativeLayout rlPkRandom, @NonNull RelativeLayout rlTopLayout,
      @NonNull RecyclerView rvPklistRequest, @NonNull TextView tvInviteFriends,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imgPktitle = imgPktitle;
    this.rlPkFriends = rlPkFriends;
    this.rlPkListSection = rlPkListSection;
    this.rlPkRandom = rlPkRandom;
    this.rlTopLayout = rlTopLayout;
    this.rvPklistRequest = rvPklistRequest;
    this.tvInviteFriends = tvInviteFriends;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRequestDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRequestDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; attaching
    // happens on the next lines, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pk_request_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRequestDailogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id just tried. If img_pktitle and view1 were both absent, only img_pktitle would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.img_pktitle;
      ImageView imgPktitle = ViewBindings.findChildViewById(rootView, id);
      if (imgPktitle == null) {
        break missingId;
      }

      id = R.id.rl_pkFriends;
      RelativeLayout rlPkFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlPkFriends == null) {
        break missingId;
      }

      id = R.id.rl_pkListSection;
      RelativeLayout rlPkListSection = ViewBindings.findChildViewById(rootView, id);
      if (rlPkListSection == null) {
        break missingId;
      }

      id = R.id.rl_pkRandom;
      RelativeLayout rlPkRandom = ViewBindings.findChildViewById(rootView, id);
      if (rlPkRandom == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_pklistRequest;
      RecyclerView rvPklistRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvPklistRequest == null) {
        break missingId;
      }

      id = R.id.tv_inviteFriends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast is unchecked, so bind must be given the CardView root of this layout.
      return new PkRequestDailogBinding((CardView) rootView, imgPktitle, rlPkFriends,
          rlPkListSection, rlPkRandom, rlTopLayout, rvPklistRequest, tvInviteFriends, view1);
    }
    // getResourceName gives a package:type/entry string such as package:id/rl_pkRandom, so the
    // message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
