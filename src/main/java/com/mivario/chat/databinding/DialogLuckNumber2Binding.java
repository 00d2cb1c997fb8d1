/*
 * Wraps the views of the dialog_luck_number2 layout in one object: the root ConstraintLayout, many
 * typed child views found by id, and a nested DialogLuckNumbercOnfirmBinding built over the
 * confirm_layout view. Both inflate overloads end in bind, which is the only path to the private
 * constructor. bind checks the children one at a time in a fixed sequence and bails out at the
 * first one that is absent, reporting its resource name in a NullPointerException. It binds the
 * confirm_layout subtree in the middle of that sequence. Each reference is final and set once, so
 * a caller gets either a complete binding or an exception, never a partly filled object.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.luckynumber.ui.LuckyEndView;
import com.mivario.chat.luckynumber.ui.LuckyParentView;
import com.mivario.chat.luckynumber.ui.wheel.WheelPicker;
import com.mivario.chat.utils.FontIconView;

public final class DialogLuckNumber2Binding implements ViewBinding {
  /**
   * The same root that bind received, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView named as its id b; e, o and s are bound the same way.
   */
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout bet;

  @NonNull
  public final LinearLayout betButLayout;

  @NonNull
  public final LinearLayout bsoeLayout;

  /**
   * Held only as a plain View, so callers get no subclass API; luckyNumberRule and rank are typed
   * the same way.
   */
  @NonNull
  public final View bsoeLayoutBg;

  @NonNull
  public final ConstraintLayout clLuckyGame;

  /**
   * A nested binding rather than a view; it covers the subtree under confirm_layout, and its
   * children are reached through its own fields.
   */
  @NonNull
  public final DialogLuckNumbercOnfirmBinding confirmLayout;

  @NonNull
  public final TextView e;

  /**
   * A Guideline only positions sibling views, yet it is bound like the rest and must also exist or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconDiamond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView ivFreeAdvertising;

  @NonNull
  public final LinearLayout llNumberView;

  @NonNull
  public final FontIconView lower;

  @NonNull
  public final LuckyEndView luckyEndViews;

  /**
   * Three separate fields bound from lucky_num_image_0, lucky_num_image_1 and lucky_num_image_2;
   * they are not an array, so code that picks one by position needs its own mapping.
   */
  @NonNull
  public final ImageView luckyNumImage0;

  @NonNull
  public final ImageView luckyNumImage1;

  @NonNull
  public final ImageView luckyNumImage2;

  @NonNull
  public final ImageView luckyNumberHistory;

  @NonNull
  public final View luckyNumberRule;

  @NonNull
  public final LuckyParentView luckyParentView;

  @NonNull
  public final ConstraintLayout numbersLayout;

  @NonNull
  public final TextView o;

  @NonNull
  public final FontIconView plus;

  @NonNull
  public final AppCompatTextView prompts;

  @NonNull
  public final View rank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView s;

  @NonNull
  public final ConstraintLayout statistics;

  @NonNull
  public final TextView textDiamond;

  @NonNull
  public final TextView tvBetStatistics;

  /**
   * Six pickers bound from ids wheelPicker0, wheelPicker0_0, wheelPicker1, wheelPicker1_1,
   * wheelPicker2 and wheelPicker2_2; each field name is its id with the underscore dropped, so
   * wheelPicker00 is the view with id wheelPicker0_0.
   */
  @NonNull
  public final WheelPicker wheelPicker0;

  @NonNull
  public final WheelPicker wheelPicker00;

  @NonNull
  public final WheelPicker wheelPicker1;

  @NonNull
  public final WheelPicker wheelPicker11;

  @NonNull
  public final WheelPicker wheelPicker2;

  @NonNull
  public final WheelPicker wheelPicker22;

  /**
   * Private, so instances come only from bind, which supplies every argument only after its null
   * check. The argument order must match the single call in bind: many parameters share a type,
   * and a swap would still compile.
   */
  private DialogLuckNumber2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView b,
      @NonNull TextView balance, @NonNull LinearLayout bet, @NonNull LinearLayout betButLayout,
      @NonNull LinearLayout bsoeLayout, @NonNull View bsoeLayoutBg,
      @NonNull ConstraintLayout clLuckyGame, @NonNull DialogLuckNumbercOnfirmBinding confirmLayout,
      @NonNull TextView e, @NonNull Guideline guideline2, @NonNull ImageView iconDiamond,
      @NonNull ImageView imageView, @NonNull ImageView imgPic,
      @NonNull ImageView ivFreeAdvertising, @NonNull LinearLayout llNumberView,
      @NonNull FontIconView lower, @NonNull LuckyEndView luckyEndViews,
      @NonNull ImageView luckyNumImage0, @NonNull ImageView luckyNumImage1,
      @NonNull ImageView luckyNumImage2, @NonNull ImageView luckyNumberHistory,
      @NonNull View luckyNumberRule, @NonNull LuckyParentView luckyParentView,
      @NonNull ConstraintLayout numbersLayout, @NonNull TextView o, @NonNull FontIconView plus,
      @NonNull AppCompatTextView prompts, @NonNull View rank, @NonNull RecyclerView recyclerView,
      @NonNull TextView s, @NonNull ConstraintLayout statistics, @NonNull TextView textDiamond,
      @NonNull TextView tvBetStatistics, @NonNull WheelPicker wheelPicker0,
      @NonNull WheelPicker wheelPicker00, @NonNull WheelPicker wheelPicker1,
      @NonNull WheelPicker wheelPicker11, @NonNull WheelPicker wheelPicker2,
      @NonNull WheelPicker wheelPicker22) {
    // Plain assignments; no view is read or changed, so the binding holds exactly the references
    // bind found.
    this.rootView = rootView;
    this.b = b;
    this.balance = balance;
    this.bet = bet;
    this.betButLayout = betButLayout;
    this.bsoeLayout = bsoeLayout;
    this.bsoeLayoutBg = bsoeLayoutBg;
    this.clLuckyGame = clLuckyGame;
    this.confirmLayout = confirmLayout;
    this.e = e;
    this.guideline2 = guideline2;
    this.iconDiamond = iconDiamond;
    this.imageView = imageView;
    this.imgPic = imgPic;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.llNumberView = llNumberView;
    this.lower = lower;
    this.luckyEndViews = luckyEndViews;
    this.luckyNumImage0 = luckyNumImage0;
    this.luckyNumImage1 = luckyNumImage1;
    this.luckyNumImage2 = luckyNumImage2;
    this.luckyNumberHistory = luckyNumberHistory;
    this.luckyNumberRule = luckyNumberRule;
    this.luckyParentView = luckyParentView;
    this.numbersLayout = numbersLayout;
    this.o = o;
    this.plus = plus;
    this.prompts = prompts;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.s = s;
    this.statistics = statistics;
    this.textDiamond = textDiamond;
    this.tvBetStatistics = tvBetStatistics;
    this.wheelPicker0 = wheelPicker0;
    this.wheelPicker00 = wheelPicker00;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker11 = wheelPicker11;
    this.wheelPicker2 = wheelPicker2;
    this.wheelPicker22 = wheelPicker22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckNumber2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater produces no layout params for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckNumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching is done below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_luck_number2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckNumber2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id, looks up the view and breaks out on null. A break skips the return and
    // leaves id at the failing lookup, so only the first absent view in this sequence is reported;
    // if both bet and rank were missing, only bet's name would appear.
    missingId: {
      id = R.id.b;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of the
      // missing-view error.
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bet;
      LinearLayout bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.betButLayout;
      LinearLayout betButLayout = ViewBindings.findChildViewById(rootView, id);
      if (betButLayout == null) {
        break missingId;
      }

      id = R.id.bsoeLayout;
      LinearLayout bsoeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bsoeLayout == null) {
        break missingId;
      }

      id = R.id.bsoeLayoutBg;
      View bsoeLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (bsoeLayoutBg == null) {
        break missingId;
      }

      id = R.id.cl_lucky_game;
      ConstraintLayout clLuckyGame = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyGame == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      // Looked up as a plain View because it only serves as the root passed to the nested binding
      // below.
      View confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception it throws is not caught by
      // this block, so it leaves this method directly rather than through the missing-id message
      // below.
      DialogLuckNumbercOnfirmBinding binding_confirmLayout = DialogLuckNumbercOnfirmBinding.bind(confirmLayout);

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon_diamond;
      ImageView iconDiamond = ViewBindings.findChildViewById(rootView, id);
      if (iconDiamond == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.iv_free_advertising;
      ImageView ivFreeAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeAdvertising == null) {
        break missingId;
      }

      id = R.id.ll_number_view;
      LinearLayout llNumberView = ViewBindings.findChildViewById(rootView, id);
      if (llNumberView == null) {
        break missingId;
      }

      id = R.id.lower;
      FontIconView lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }

      id = R.id.luckyEndViews;
      // Custom view types such as LuckyEndView, LuckyParentView, FontIconView and WheelPicker are
      // checked the same way: the view found under the id must be an instance of the declared
      // class.
      LuckyEndView luckyEndViews = ViewBindings.findChildViewById(rootView, id);
      if (luckyEndViews == null) {
        break missingId;
      }

      id = R.id.lucky_num_image_0;
      ImageView luckyNumImage0 = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumImage0 == null) {
        break missingId;
      }

      id = R.id.lucky_num_image_1;
      ImageView luckyNumImage1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumImage1 == null) {
        break missingId;
      }

      id = R.id.lucky_num_image_2;
      ImageView luckyNumImage2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumImage2 == null) {
        break missingId;
      }

      id = R.id.luckyNumberHistory;
      ImageView luckyNumberHistory = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberHistory == null) {
        break missingId;
      }

      id = R.id.luckyNumberRule;
      View luckyNumberRule = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberRule == null) {
        break missingId;
      }

      id = R.id.luckyParentView;
      LuckyParentView luckyParentView = ViewBindings.findChildViewById(rootView, id);
      if (luckyParentView == null) {
        break missingId;
      }

      id = R.id.numbersLayout;
      ConstraintLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.plus;
      FontIconView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.prompts;
      AppCompatTextView prompts = ViewBindings.findChildViewById(rootView, id);
      if (prompts == null) {
        break missingId;
      }

      id = R.id.rank;
      View rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.statistics;
      ConstraintLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.text_diamond;
      TextView textDiamond = ViewBindings.findChildViewById(rootView, id);
      if (textDiamond == null) {
        break missingId;
      }

      id = R.id.tv_bet_statistics;
      TextView tvBetStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvBetStatistics == null) {
        break missingId;
      }

      id = R.id.wheelPicker0;
      WheelPicker wheelPicker0 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker0 == null) {
        break missingId;
      }

      id = R.id.wheelPicker0_0;
      WheelPicker wheelPicker00 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker00 == null) {
        break missingId;
      }

      id = R.id.wheelPicker1;
      WheelPicker wheelPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker1 == null) {
        break missingId;
      }

      id = R.id.wheelPicker1_1;
      WheelPicker wheelPicker11 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker11 == null) {
        break missingId;
      }

      id = R.id.wheelPicker2;
      WheelPicker wheelPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker2 == null) {
        break missingId;
      }

      id = R.id.wheelPicker2_2;
      WheelPicker wheelPicker22 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker22 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout's top element
      // to be a ConstraintLayout, and the nested binding, not its raw view, goes into the
      // confirmLayout slot.
      return new DialogLuckNumber2Binding((ConstraintLayout) rootView, b, balance, bet,
          betButLayout, bsoeLayout, bsoeLayoutBg, clLuckyGame, binding_confirmLayout, e,
          guideline2, iconDiamond, imageView, imgPic, ivFreeAdvertising, llNumberView, lower,
          luckyEndViews, luckyNumImage0, luckyNumImage1, luckyNumImage2, luckyNumberHistory,
          luckyNumberRule, luckyParentView, numbersLayout, o, plus, prompts, rank, recyclerView, s,
          statistics, textDiamond, tvBetStatistics, wheelPicker0, wheelPicker00, wheelPicker1,
          wheelPicker11, wheelPicker2, wheelPicker22);
    }
    // Turns the failing id into its full package:type/entry resource name, so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any missing required view, so a caller either gets a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
