/*
 * Wraps the view tree of the fragment_messageemployee layout and exposes the same thirteen views,
 * under the same ids and types, as FragmentMessageBinding does for fragment_message, so this
 * layout must also keep all thirteen ids. inflate builds the tree and passes its root to bind.
 * bind finds each child by id and returns an instance with every field set, or throws naming the
 * first id it could not find. The root must be a FrameLayout, as bind casts it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentMessageemployeeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the tree root itself, not a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rrFriends;

  @NonNull
  public final RelativeLayout rrMessages;

  @NonNull
  public final RecyclerView rvChatlist;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvNochatmsg;

  @NonNull
  public final View vFriends;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMessages;

  /**
   * Only bind calls this private constructor, after every lookup has returned a non-null view.
   */
  private FragmentMessageemployeeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLoader, @NonNull LinearLayout llTop, @NonNull RelativeLayout rrFriends,
      @NonNull RelativeLayout rrMessages, @NonNull RecyclerView rvChatlist,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvChat,
      @NonNull TextView tvFriends, @NonNull TextView tvMessages, @NonNull TextView tvNochatmsg,
      @NonNull View vFriends, @NonNull View vLine, @NonNull View vMessages) {
    this.rootView = rootView;
    this.imgLoader = imgLoader;
    this.llTop = llTop;
    this.rrFriends = rrFriends;
    this.rrMessages = rrMessages;
    this.rvChatlist = rvChatlist;
    this.swipeToRefresh = swipeToRefresh;
    this.tvChat = tvChat;
    this.tvFriends = tvFriends;
    this.tvMessages = tvMessages;
    this.tvNochatmsg = tvNochatmsg;
    this.vFriends = vFriends;
    this.vLine = vLine;
    this.vMessages = vMessages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageemployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the new root instead of the parent; when
    // attachToParent is true the root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.fragment_messageemployee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageemployeeBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps out of this labeled block to the error path; id keeps the value
    // last assigned, so if rv_chatlist is absent the lookups stop there and the message names
    // rv_chatlist, even if later views are missing too.
    missingId: {
      id = R.id.img_loader;
      ImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rr_friends;
      RelativeLayout rrFriends = ViewBindings.findChildViewById(rootView, id);
      if (rrFriends == null) {
        break missingId;
      }

      id = R.id.rr_messages;
      RelativeLayout rrMessages = ViewBindings.findChildViewById(rootView, id);
      if (rrMessages == null) {
        break missingId;
      }

      id = R.id.rv_chatlist;
      RecyclerView rvChatlist = ViewBindings.findChildViewById(rootView, id);
      if (rvChatlist == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_nochatmsg;
      TextView tvNochatmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNochatmsg == null) {
        break missingId;
      }

      id = R.id.v_friends;
      View vFriends = ViewBindings.findChildViewById(rootView, id);
      if (vFriends == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_messages;
      View vMessages = ViewBindings.findChildViewById(rootView, id);
      if (vMessages == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentMessageemployeeBinding((FrameLayout) rootView, imgLoader, llTop, rrFriends,
          rrMessages, rvChatlist, swipeToRefresh, tvChat, tvFriends, tvMessages, tvNochatmsg,
          vFriends, vLine, vMessages);
    }
    // getResourceName turns the failed id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
