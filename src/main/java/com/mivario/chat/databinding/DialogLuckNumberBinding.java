/*
 * Ties each view of R.layout.dialog_luck_number to a typed final field so callers can use the
 * views without calling findViewById. Both inflate overloads build the view tree, optionally add
 * it to a parent, and pass its root to bind. bind looks up every required child by id in a fixed
 * order. It hands the confirm_layout child to DialogLuckNumbercOnfirmBinding.bind, and only then
 * calls the private constructor. The first missing view stops binding with a NullPointerException
 * that names its id, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, and it serves as both getRoot() and mainLayLucky.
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

/**
 * Only bind can create instances, because the constructor is private. Every field is assigned once
 * there and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class DialogLuckNumberBinding implements ViewBinding {
  /**
   * This is the root view given to bind. bind casts it to ConstraintLayout, so a root of another
   * type fails with ClassCastException rather than being stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View bsoeLayoutBg;

  @NonNull
  public final ConstraintLayout clLuckyGame;

  /**
   * This field holds a nested binding, not a View. The included view is reached through
   * confirmLayout.getRoot(), and its children through the nested binding's own fields.
   */
  @NonNull
  public final DialogLuckNumbercOnfirmBinding confirmLayout;

  @NonNull
  public final TextView e;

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

  /**
   * This is the same object as rootView and getRoot(), not a separate child view; bind takes it
   * from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mainLayLucky;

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
   * The six pickers come in pairs whose ids contain an underscore that the field names drop.
   * R.id.wheelPicker0_0 binds to wheelPicker00, R.id.wheelPicker1_1 to wheelPicker11, and
   * R.id.wheelPicker2_2 to wheelPicker22.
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
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * arguments follow field order and are stored without further checks.
   */
  private DialogLuckNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView b,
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
      @NonNull ConstraintLayout mainLayLucky, @NonNull ConstraintLayout numbersLayout,
      @NonNull TextView o, @NonNull FontIconView plus, @NonNull AppCompatTextView prompts,
      @NonNull View rank, @NonNull RecyclerView recyclerView, @NonNull TextView s,
      @NonNull ConstraintLayout statistics, @NonNull TextView textDiamond,
      @NonNull TextView tvBetStatistics, @NonNull WheelPicker wheelPicker0,
      @NonNull WheelPicker wheelPicker00, @NonNull WheelPicker wheelPicker1,
      @NonNull WheelPicker wheelPicker11, @NonNull WheelPicker wheelPicker2,
      @NonNull WheelPicker wheelPicker22) {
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
    this.mainLayLucky = mainLayLucky;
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

  /**
   * Returns the root passed to bind. After inflate, this view sits inside the parent only if
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not applied and
   * the view is not attached. The caller must add getRoot() to a container or window itself.
   */
  @NonNull
  public static DialogLuckNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static DialogLuckNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. That way inflate returns the layout's own root,
    // with layout params resolved against parent, rather than parent itself, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.dialog_luck_number, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and reports only the first one missing. For example, if both
   * R.id.lower and R.id.rank are absent, the message names lower, because lower is checked first.
   */
  @NonNull
  public static DialogLuckNumberBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // The normal path leaves this block only through the return at its end; every failed lookup
    // falls through to the throw below it.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the subtree below rootView, not rootView itself. It returns
      // null when the id is absent or when the root is not a ViewGroup.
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
      // This is looked up as a plain View because its children are bound by the nested binding,
      // not here.
      View confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }
      // The nested bind runs before R.id.e is checked, and it throws its own NullPointerException
      // naming the missing child of the included layout. A gap inside confirm_layout is therefore
      // reported ahead of any gap in the ids checked after it here.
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

      // The root is not looked up, because findChildViewById never matches the root itself, so it
      // is cast directly. A non-ConstraintLayout root throws ClassCastException at this point, and
      // only once every lookup above has passed.
      ConstraintLayout mainLayLucky = (ConstraintLayout) rootView;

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

      // rootView is cast a second time for the root field; this yields the same object already
      // stored as mainLayLucky.
      return new DialogLuckNumberBinding((ConstraintLayout) rootView, b, balance, bet, betButLayout,
          bsoeLayout, bsoeLayoutBg, clLuckyGame, binding_confirmLayout, e, guideline2, iconDiamond,
          imageView, imgPic, ivFreeAdvertising, llNumberView, lower, luckyEndViews, luckyNumImage0,
          luckyNumImage1, luckyNumImage2, luckyNumberHistory, luckyNumberRule, luckyParentView,
          mainLayLucky, numbersLayout, o, plus, prompts, rank, recyclerView, s, statistics,
          textDiamond, tvBetStatistics, wheelPicker0, wheelPicker00, wheelPicker1, wheelPicker11,
          wheelPicker2, wheelPicker22);
    }
    // getResourceName turns the int id into a name of the form package:id/balance, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view in this binding and a missing view inside the nested confirm binding both
    // surface as the same exception type with the same message form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
