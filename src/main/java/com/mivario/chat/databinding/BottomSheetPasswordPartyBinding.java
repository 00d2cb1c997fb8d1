/*
 * Binds the views of the bottom_sheet_password_party layout to typed, non-null fields: four edit
 * texts, three buttons, five linear layouts, a close image and a title. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up all fourteen
 * children by id in a fixed order and creates the binding only if each one is found. The first
 * missing view aborts with a NullPointerException naming its resource entry. The root must be a
 * LinearLayout and is reachable only through getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class BottomSheetPasswordPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnLockRoom;

  @NonNull
  public final AppCompatButton btnPasswordCheck;

  @NonNull
  public final AppCompatButton btnUnlockRoom;

  /**
   * The four edit texts are declared and looked up alphabetically by name (Four, One, Three, Two),
   * so this order says nothing about their order on screen.
   */
  @NonNull
  public final AppCompatEditText etFour;

  @NonNull
  public final AppCompatEditText etOne;

  @NonNull
  public final AppCompatEditText etThree;

  @NonNull
  public final AppCompatEditText etTwo;

  @NonNull
  public final LinearLayout llEnterPassword;

  @NonNull
  public final LinearLayout llLockbtn;

  @NonNull
  public final LinearLayout llPasswordCheck;

  @NonNull
  public final LinearLayout llShowPassword;

  @NonNull
  public final LinearLayout llUnlockRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private BottomSheetPasswordPartyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnLockRoom,
      @NonNull AppCompatButton btnPasswordCheck, @NonNull AppCompatButton btnUnlockRoom,
      @NonNull AppCompatEditText etFour, @NonNull AppCompatEditText etOne,
      @NonNull AppCompatEditText etThree, @NonNull AppCompatEditText etTwo,
      @NonNull LinearLayout llEnterPassword, @NonNull LinearLayout llLockbtn,
      @NonNull LinearLayout llPasswordCheck, @NonNull LinearLayout llShowPassword,
      @NonNull LinearLayout llUnlockRoom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLockRoom = btnLockRoom;
    this.btnPasswordCheck = btnPasswordCheck;
    this.btnUnlockRoom = btnUnlockRoom;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.llEnterPassword = llEnterPassword;
    this.llLockbtn = llLockbtn;
    this.llPasswordCheck = llPasswordCheck;
    this.llShowPassword = llShowPassword;
    this.llUnlockRoom = llUnlockRoom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPasswordPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPasswordPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout itself rather than the
    // parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_password_party, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPasswordPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the error names the missing view.
    int id;
    // Only the first missing view is reported: if etOne and etTwo are both absent, the message
    // names etOne because it is checked first.
    missingId: {
      // Field names drop the underscores of their ids and capitalize the next letter, so id
      // btn_close gives field btnClose and ll_lockbtn gives llLockbtn, while ids such as
      // btnLockRoom keep their form.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLockRoom;
      AppCompatButton btnLockRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnLockRoom == null) {
        break missingId;
      }

      id = R.id.btnPasswordCheck;
      AppCompatButton btnPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordCheck == null) {
        break missingId;
      }

      id = R.id.btnUnlockRoom;
      AppCompatButton btnUnlockRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockRoom == null) {
        break missingId;
      }

      id = R.id.etFour;
      // A view found under this id that is not an AppCompatEditText fails this assignment with a
      // ClassCastException instead of taking the break.
      AppCompatEditText etFour = ViewBindings.findChildViewById(rootView, id);
      if (etFour == null) {
        break missingId;
      }

      id = R.id.etOne;
      AppCompatEditText etOne = ViewBindings.findChildViewById(rootView, id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.etThree;
      AppCompatEditText etThree = ViewBindings.findChildViewById(rootView, id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.etTwo;
      AppCompatEditText etTwo = ViewBindings.findChildViewById(rootView, id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.llEnterPassword;
      LinearLayout llEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEnterPassword == null) {
        break missingId;
      }

      id = R.id.ll_lockbtn;
      LinearLayout llLockbtn = ViewBindings.findChildViewById(rootView, id);
      if (llLockbtn == null) {
        break missingId;
      }

      id = R.id.ll_passwordCheck;
      LinearLayout llPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordCheck == null) {
        break missingId;
      }

      id = R.id.llShowPassword;
      LinearLayout llShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (llShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_unlockRoom;
      LinearLayout llUnlockRoom = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockRoom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. Unlike rlParent in the
      // freetarget binding, the root is not also stored as a child field.
      return new BottomSheetPasswordPartyBinding((LinearLayout) rootView, btnClose, btnLockRoom,
          btnPasswordCheck, btnUnlockRoom, etFour, etOne, etThree, etTwo, llEnterPassword,
          llLockbtn, llPasswordCheck, llShowPassword, llUnlockRoom, tvTitle);
    }
    // Reached only through a break. The name reads like com.mivario.chat:id/etTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
