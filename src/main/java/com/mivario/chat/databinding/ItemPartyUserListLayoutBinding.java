/*
 * Holds typed references to the views of the item_party_user_list_layout layout, whose root is a
 * CardView. inflate produces the view tree and hands its root to bind. bind finds each required
 * child by id in a fixed order, stops at the first that is absent and throws a
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * class sets nothing on any view; it only stores references, including the root a second time as
 * the public field cardView.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance, and every field
 * is fixed once it returns.
 */
public final class ItemPartyUserListLayoutBinding implements ViewBinding {
  /**
   * Same object as the public cardView field; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout badgeConstraint;

  @NonNull
  public final CircleImageView badgeImg;

  @NonNull
  public final ConstraintLayout bottomLayPartyList;

  @NonNull
  public final LinearLayoutCompat bottomLinear;

  /**
   * Not looked up by id: bind assigns the root itself, so changes made through cardView change the
   * item's top view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView itemPartyCountTxt;

  @NonNull
  public final AppCompatImageView itemPartyImg;

  @NonNull
  public final AppCompatTextView itemPartyLevel;

  @NonNull
  public final AppCompatTextView itemPartyName;

  @NonNull
  public final AppCompatImageView ivlogoGame;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final AppCompatImageView profileUserBadgeImg;

  /**
   * Looked up by R.id.svga_frameUserDialog. The field name drops the underscore, so search for the
   * id spelling when tracing layout changes.
   */
  @NonNull
  public final SVGAImageView svgaFrameUserDialog;

  @NonNull
  public final ConstraintLayout testConstraint;

  /**
   * The parameter order must mirror the argument list in bind. Three ConstraintLayout, three
   * AppCompatImageView and three AppCompatTextView parameters share types, so a swap would still
   * compile and silently bind the wrong views.
   */
  private ItemPartyUserListLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout badgeConstraint, @NonNull CircleImageView badgeImg,
      @NonNull ConstraintLayout bottomLayPartyList, @NonNull LinearLayoutCompat bottomLinear,
      @NonNull CardView cardView, @NonNull AppCompatTextView itemPartyCountTxt,
      @NonNull AppCompatImageView itemPartyImg, @NonNull AppCompatTextView itemPartyLevel,
      @NonNull AppCompatTextView itemPartyName, @NonNull AppCompatImageView ivlogoGame,
      @NonNull RecyclerView memberRecycler, @NonNull AppCompatImageView profileUserBadgeImg,
      @NonNull SVGAImageView svgaFrameUserDialog, @NonNull ConstraintLayout testConstraint) {
    this.rootView = rootView;
    this.badgeConstraint = badgeConstraint;
    this.badgeImg = badgeImg;
    this.bottomLayPartyList = bottomLayPartyList;
    this.bottomLinear = bottomLinear;
    this.cardView = cardView;
    this.itemPartyCountTxt = itemPartyCountTxt;
    this.itemPartyImg = itemPartyImg;
    this.itemPartyLevel = itemPartyLevel;
    this.itemPartyName = itemPartyName;
    this.ivlogoGame = ivlogoGame;
    this.memberRecycler = memberRecycler;
    this.profileUserBadgeImg = profileUserBadgeImg;
    this.svgaFrameUserDialog = svgaFrameUserDialog;
    this.testConstraint = testConstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Passing false makes inflate return the CardView root
    // rather than parent, and addView attaches it afterwards, throwing if parent is null.
    View root = inflater.inflate(R.layout.item_party_user_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyUserListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // Lookups run in the order listed, so when several views are absent the message names the
    // earliest. For example, with badgeImg and testConstraint both missing, it names badgeImg.
    missingId: {
      id = R.id.badgeConstraint;
      // Returns null when no descendant has the id. A view with the id but of another class fails
      // the implicit generic cast with ClassCastException, which escapes the block without the
      // id-based message.
      ConstraintLayout badgeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (badgeConstraint == null) {
        break missingId;
      }

      id = R.id.badgeImg;
      CircleImageView badgeImg = ViewBindings.findChildViewById(rootView, id);
      if (badgeImg == null) {
        break missingId;
      }

      id = R.id.bottomLayPartyList;
      ConstraintLayout bottomLayPartyList = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayPartyList == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayoutCompat bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      // Cast rather than found: a root that is not a CardView throws ClassCastException here, and
      // only after the four lookups above have already succeeded.
      CardView cardView = (CardView) rootView;

      id = R.id.itemPartyCountTxt;
      AppCompatTextView itemPartyCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyCountTxt == null) {
        break missingId;
      }

      id = R.id.itemPartyImg;
      AppCompatImageView itemPartyImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyImg == null) {
        break missingId;
      }

      id = R.id.itemPartyLevel;
      AppCompatTextView itemPartyLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyLevel == null) {
        break missingId;
      }

      id = R.id.itemPartyName;
      AppCompatTextView itemPartyName = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyName == null) {
        break missingId;
      }

      id = R.id.ivlogoGame;
      AppCompatImageView ivlogoGame = ViewBindings.findChildViewById(rootView, id);
      if (ivlogoGame == null) {
        break missingId;
      }

      id = R.id.memberRecycler;
      RecyclerView memberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.profileUserBadgeImg;
      AppCompatImageView profileUserBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (profileUserBadgeImg == null) {
        break missingId;
      }

      id = R.id.svga_frameUserDialog;
      SVGAImageView svgaFrameUserDialog = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameUserDialog == null) {
        break missingId;
      }

      id = R.id.testConstraint;
      ConstraintLayout testConstraint = ViewBindings.findChildViewById(rootView, id);
      if (testConstraint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed. The root is cast a second time for
      // rootView, so rootView and cardView are the same object.
      return new ItemPartyUserListLayoutBinding((CardView) rootView, badgeConstraint, badgeImg,
          bottomLayPartyList, bottomLinear, cardView, itemPartyCountTxt, itemPartyImg,
          itemPartyLevel, itemPartyName, ivlogoGame, memberRecycler, profileUserBadgeImg,
          svgaFrameUserDialog, testConstraint);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
