/*
 * Binding base for activity_income_report2 with one public final reference per listed view. It
 * covers TextViews, EditTexts, Buttons, CardViews, ImageViews, RelativeLayout and LinearLayout
 * containers, a ProgressBar, a RecyclerView, a Toolbar, a FloatingActionButton and three plain
 * Views. The constructor takes them all by position, in the same order as the field declarations,
 * and stores each one unchanged. One bindable slot holds an IncomeReportActivity.EventHandler; the
 * abstract setClickListener sets it and getClickListener reads it. The static inflate and bind
 * factories pass the activity_income_report2 layout id to ViewDataBinding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivario.chat.R;
import com.mivario.chat.activity.IncomeReportActivity;
import com.mivario.chat.utils.CustomButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract data-binding base for activity_income_report2.
 */
public abstract class ActivityIncomeReport2Binding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and is final. Switching
   * to a different view tree therefore needs a new binding, not a reassignment.
   */
  @NonNull
  public final TextView availableCoins;

  /**
   * Change the picture with setImageResource or setImageDrawable; the reference itself cannot be
   * swapped.
   */
  @NonNull
  public final ImageView backArrow;

  /**
   * banktype, epaytype and upitype are separate RelativeLayout fields; toggling one has no effect
   * on the other two.
   */
  @NonNull
  public final RelativeLayout banktype;

  @NonNull
  public final ImageView bean;

  /**
   * A plain android.widget.Button, unlike btnSaveDetails, which is the app's CustomButton type.
   */
  @NonNull
  public final Button btnLastweek;

  /**
   * CustomButton comes from com.mivario.chat.utils, so any behaviour beyond the Button-like API is
   * defined in that class, not here.
   */
  @NonNull
  public final CustomButton btnSaveDetails;

  @NonNull
  public final Button btnThisweek;

  /**
   * To show a number here, pass String.valueOf(n). setText(250) would instead look up string
   * resource id 250 and throw Resources.NotFoundException.
   */
  @NonNull
  public final TextView currentBal;

  /**
   * cvPm1, cvPm1otp, cvPm2otp and cvPm3otp are androidx CardViews. Use setCardBackgroundColor to
   * recolour one, because setBackgroundColor replaces the card background and loses its rounded
   * corners.
   */
  @NonNull
  public final CardView cvPm1;

  @NonNull
  public final CardView cvPm1otp;

  @NonNull
  public final CardView cvPm2otp;

  @NonNull
  public final CardView cvPm3otp;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout epaytype;

  /**
   * For every EditText field here, getText().toString() returns an empty string, not null, when
   * the field is blank. Apply trim() before emptiness checks if whitespace-only input should count
   * as empty.
   */
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etEmailId;

  /**
   * etEnterUpi and etEnterConfirmUpi are independent fields; nothing in this binding compares
   * their contents.
   */
  @NonNull
  public final EditText etEnterConfirmUpi;

  @NonNull
  public final EditText etEnterUpi;

  @NonNull
  public final EditText etEpayemailId;

  @NonNull
  public final EditText etEpayphoneNumber;

  @NonNull
  public final EditText etEpayuserName;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUpiEmailId;

  @NonNull
  public final EditText etUpiPhoneNumber;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserUpiName;

  /**
   * The Material FloatingActionButton animates its show() and hide() calls; setVisibility switches
   * at once, without the animation.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * A RelativeLayout container. With setVisibility(View.GONE) its children stop taking space,
   * while View.INVISIBLE hides them but keeps the space.
   */
  @NonNull
  public final RelativeLayout headerLayoutSetting;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBean;

  @NonNull
  public final ImageView imgBind;

  /**
   * CircleImageView from the de.hdodenhof library accepts only ScaleType.CENTER_CROP and rejects
   * adjustViewBounds, so setting either throws IllegalArgumentException.
   */
  @NonNull
  public final CircleImageView imgBindflag;

  /**
   * Plain ImageView; only image and visibility changes apply, and any tap handling has to be
   * attached by the caller.
   */
  @NonNull
  public final ImageView imgCloseMAIN;

  @NonNull
  public final ImageView imgHint;

  /**
   * imgPm1, imgPm2 and imgPm3 are separate ImageView fields that pair by name with tvPm1, tvPm2
   * and tvPm3; nothing here links them, so update each one on its own.
   */
  @NonNull
  public final ImageView imgPm1;

  @NonNull
  public final ImageView imgPm2;

  @NonNull
  public final ImageView imgPm3;

  @NonNull
  public final TextView lastWeekReportHead;

  /**
   * layoutLastWeekreport, layoutToday and layoutWeekreport are distinct RelativeLayouts; hiding
   * one with GONE lets the others move into its space in their parent.
   */
  @NonNull
  public final RelativeLayout layoutLastWeekreport;

  @NonNull
  public final RelativeLayout layoutToday;

  @NonNull
  public final RelativeLayout layoutWeekreport;

  /**
   * LinearLayout containers arrange their children in one row or column, so hiding a child with
   * GONE shifts the later children into its place.
   */
  @NonNull
  public final LinearLayout linearAbout;

  @NonNull
  public final LinearLayout linearCardLastWeek;

  @NonNull
  public final LinearLayout linearCardNaturalToday;

  @NonNull
  public final LinearLayout linearCardNaturalWeek;

  /**
   * llBind and llBind2 are different views despite the shared stem; confusing them wires changes
   * to the wrong container.
   */
  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llBind2;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llPaymentmethod;

  @NonNull
  public final TextView naturalToday;

  @NonNull
  public final TextView naturalWeekHead;

  @NonNull
  public final TextView progressPercent;

  /**
   * Another plain android.widget.Button; its click behaviour comes only from a listener the caller
   * sets.
   */
  @NonNull
  public final Button redeemCoins;

  /**
   * The rl-prefixed RelativeLayout fields below are each tied to their own view; nothing here
   * groups them, so showing or hiding a set means touching each field.
   */
  @NonNull
  public final RelativeLayout rlAccountinfoMAIN;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBankAccount;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlBindlayout;

  @NonNull
  public final RelativeLayout rlConfirmUpi;

  @NonNull
  public final RelativeLayout rlCountryName;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEpayemail;

  @NonNull
  public final RelativeLayout rlEpayphone;

  @NonNull
  public final RelativeLayout rlEpayuserName;

  @NonNull
  public final RelativeLayout rlIfsc;

  @NonNull
  public final RelativeLayout rlInterUpi;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMenu1;

  @NonNull
  public final RelativeLayout rlMenu2;

  @NonNull
  public final RelativeLayout rlMenu3;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSelectcountry;

  @NonNull
  public final RelativeLayout rlUpiAddress;

  @NonNull
  public final RelativeLayout rlUpiEmail;

  @NonNull
  public final RelativeLayout rlUpiPhone;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * rowOneToday and rowTodayOne, like the other Today pairs, are separate fields bound to separate
   * views, so swapping the names in code silently changes the target.
   */
  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFourToday;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowOneToday;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowThreeToday;

  @NonNull
  public final LinearLayout rowTodayFour;

  @NonNull
  public final LinearLayout rowTodayOne;

  @NonNull
  public final LinearLayout rowTodayThree;

  @NonNull
  public final LinearLayout rowTodayTwo;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowTwoToday;

  /**
   * A ProgressBar clamps setProgress to its range: with max 100, setProgress(150) shows 100 and
   * setProgress(-5) shows 0.
   */
  @NonNull
  public final ProgressBar thresholdProgressbar;

  /**
   * The androidx.appcompat Toolbar, so setSupportActionBar must be called on an AppCompatActivity,
   * not the framework setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A RecyclerView draws no rows until both a LayoutManager and an Adapter are set. Replacing the
   * adapter rebinds every visible row.
   */
  @NonNull
  public final RecyclerView transactionList;

  /**
   * tv1 and tv2 are plain TextViews; their text comes only from setText calls made by callers.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccountinfotext;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgencyname;

  @NonNull
  public final TextView tvAudioCoin;

  @NonNull
  public final TextView tvAudioCoinLastWeek;

  @NonNull
  public final TextView tvAudioCoinToday;

  @NonNull
  public final TextView tvBalancemsg;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankCodeInput;

  @NonNull
  public final TextView tvBeandata;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindcountryname;

  @NonNull
  public final TextView tvBindnumberdisplay;

  @NonNull
  public final TextView tvConfirmUpi;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryNameInput;

  @NonNull
  public final TextView tvDollardata;

  @NonNull
  public final TextView tvDollardata1;

  @NonNull
  public final TextView tvEarningdata;

  @NonNull
  public final TextView tvEarningmsg;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEpay;

  @NonNull
  public final TextView tvEpayUserName;

  @NonNull
  public final TextView tvEpayemail;

  @NonNull
  public final TextView tvEpayphone;

  /**
   * tvError0 to tvError6 and tvErrorU0 to tvErrorU4 are twelve separate TextView fields. No array
   * groups them, so code that clears or fills them all must name each field.
   */
  @NonNull
  public final TextView tvError0;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvError3;

  @NonNull
  public final TextView tvError4;

  @NonNull
  public final TextView tvError5;

  @NonNull
  public final TextView tvError6;

  @NonNull
  public final TextView tvErrorCountry;

  @NonNull
  public final TextView tvErrorU0;

  @NonNull
  public final TextView tvErrorU1;

  @NonNull
  public final TextView tvErrorU2;

  @NonNull
  public final TextView tvErrorU3;

  @NonNull
  public final TextView tvErrorU4;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvGiftCoinLastWeek;

  @NonNull
  public final TextView tvGiftCoinToday;

  @NonNull
  public final TextView tvIfscCode;

  /**
   * The twelve tvInput fields follow a Coin type and period naming pattern, but each is an
   * independent TextView; to update them, write each field separately.
   */
  @NonNull
  public final TextView tvInputAudioCoinLastWeek;

  @NonNull
  public final TextView tvInputAudioCoinNaturalToday;

  @NonNull
  public final TextView tvInputAudioCoinNaturalWeek;

  @NonNull
  public final TextView tvInputGiftCoinLastWeek;

  @NonNull
  public final TextView tvInputGiftCoinNaturalToday;

  @NonNull
  public final TextView tvInputGiftCoinNaturalWeek;

  @NonNull
  public final TextView tvInputTotalCoinLastWeek;

  @NonNull
  public final TextView tvInputTotalCoinNaturalToday;

  @NonNull
  public final TextView tvInputTotalCoinNaturalWeek;

  @NonNull
  public final TextView tvInputVideoCoinLastWeek;

  @NonNull
  public final TextView tvInputVideoCoinNaturalToday;

  @NonNull
  public final TextView tvInputVideoCoinNaturalWeek;

  @NonNull
  public final TextView tvInterUpi;

  /**
   * tvLastweek and tvThisweek are TextViews, while btnLastweek and btnThisweek are Buttons; they
   * are different views even where the names match.
   */
  @NonNull
  public final TextView tvLastweek;

  @NonNull
  public final TextView tvLwtotalaudiocoin;

  @NonNull
  public final TextView tvLwtotalcoin;

  @NonNull
  public final TextView tvLwtotalvideocoin;

  /**
   * tvNxt and tvPre are plain TextViews, so any paging they drive depends on listeners set by the
   * caller.
   */
  @NonNull
  public final TextView tvNxt;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPm1;

  @NonNull
  public final TextView tvPm2;

  @NonNull
  public final TextView tvPm3;

  @NonNull
  public final TextView tvPn1;

  @NonNull
  public final TextView tvPn2;

  @NonNull
  public final TextView tvPn3;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvThisweek;

  @NonNull
  public final TextView tvTodayaudiocoin;

  @NonNull
  public final TextView tvTodaytotalcoin;

  @NonNull
  public final TextView tvTodayvideocoin;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoinLastWeek;

  @NonNull
  public final TextView tvTotalCoinToday;

  @NonNull
  public final TextView tvUpiEmail;

  @NonNull
  public final TextView tvUpiName;

  @NonNull
  public final TextView tvUpiPhone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoCoin;

  @NonNull
  public final TextView tvVideoCoinLastWeek;

  @NonNull
  public final TextView tvVideoCoinToday;

  @NonNull
  public final TextView tvrule;

  /**
   * Last of the three RelativeLayout fields ending in type, with banktype and epaytype.
   */
  @NonNull
  public final RelativeLayout upitype;

  /**
   * viewOne, viewOneToday and viewTwo are typed as plain View, so only base View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewOneToday;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected IncomeReportActivity.EventHandler mClickListener;

  /**
   * Parameters are matched by position, not by name. Many share a type, so swapping two TextView
   * arguments still compiles but wires each field to the other's view.
   */
  protected ActivityIncomeReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableCoins, ImageView backArrow, RelativeLayout banktype, ImageView bean,
      Button btnLastweek, CustomButton btnSaveDetails, Button btnThisweek, TextView currentBal,
      CardView cvPm1, CardView cvPm1otp, CardView cvPm2otp, CardView cvPm3otp, TextView details,
      RelativeLayout epaytype, EditText etAccountNumber, EditText etEmailId,
      EditText etEnterConfirmUpi, EditText etEnterUpi, EditText etEpayemailId,
      EditText etEpayphoneNumber, EditText etEpayuserName, EditText etIfscCode,
      EditText etPhoneNumber, EditText etUpiEmailId, EditText etUpiPhoneNumber,
      EditText etUserAddress, EditText etUserName, EditText etUserUpiName, FloatingActionButton fab,
      RelativeLayout headerLayoutSetting, TextView heading, ImageView imgArrow, ImageView imgBean,
      ImageView imgBind, CircleImageView imgBindflag, ImageView imgCloseMAIN, ImageView imgHint,
      ImageView imgPm1, ImageView imgPm2, ImageView imgPm3, TextView lastWeekReportHead,
      RelativeLayout layoutLastWeekreport, RelativeLayout layoutToday,
      RelativeLayout layoutWeekreport, LinearLayout linearAbout, LinearLayout linearCardLastWeek,
      LinearLayout linearCardNaturalToday, LinearLayout linearCardNaturalWeek, LinearLayout llBind,
      LinearLayout llBind2, LinearLayout llCash, LinearLayout llLevel, LinearLayout llOperate,
      LinearLayout llPaymentmethod, TextView naturalToday, TextView naturalWeekHead,
      TextView progressPercent, Button redeemCoins, RelativeLayout rlAccountinfoMAIN,
      RelativeLayout rlAddress, RelativeLayout rlBankAccount, RelativeLayout rlBankName,
      RelativeLayout rlBindlayout, RelativeLayout rlConfirmUpi, RelativeLayout rlCountryName,
      RelativeLayout rlEmail, RelativeLayout rlEpayemail, RelativeLayout rlEpayphone,
      RelativeLayout rlEpayuserName, RelativeLayout rlIfsc, RelativeLayout rlInterUpi,
      RelativeLayout rlMain, RelativeLayout rlMenu1, RelativeLayout rlMenu2, RelativeLayout rlMenu3,
      RelativeLayout rlPhone, RelativeLayout rlSelectcountry, RelativeLayout rlUpiAddress,
      RelativeLayout rlUpiEmail, RelativeLayout rlUpiPhone, RelativeLayout rlUserName,
      LinearLayout rowFour, LinearLayout rowFourToday, LinearLayout rowOne,
      LinearLayout rowOneToday, LinearLayout rowThree, LinearLayout rowThreeToday,
      LinearLayout rowTodayFour, LinearLayout rowTodayOne, LinearLayout rowTodayThree,
      LinearLayout rowTodayTwo, LinearLayout rowTwo, LinearLayout rowTwoToday,
      ProgressBar thresholdProgressbar, Toolbar toolbar, RecyclerView transactionList, TextView tv1,
      TextView tv2, TextView tvAccountinfotext, TextView tvAddress, TextView tvAgencyname,
      TextView tvAudioCoin, TextView tvAudioCoinLastWeek, TextView tvAudioCoinToday,
      TextView tvBalancemsg, TextView tvBankAccount, TextView tvBankCode, TextView tvBankCodeInput,
      TextView tvBeandata, TextView tvBind, TextView tvBindcountryname,
      TextView tvBindnumberdisplay, TextView tvConfirmUpi, TextView tvCountryName,
      TextView tvCountryNameInput, TextView tvDollardata, TextView tvDollardata1,
      TextView tvEarningdata, TextView tvEarningmsg, TextView tvEmail, TextView tvEpay,
      TextView tvEpayUserName, TextView tvEpayemail, TextView tvEpayphone, TextView tvError0,
      TextView tvError1, TextView tvError2, TextView tvError3, TextView tvError4, TextView tvError5,
      TextView tvError6, TextView tvErrorCountry, TextView tvErrorU0, TextView tvErrorU1,
      TextView tvErrorU2, TextView tvErrorU3, TextView tvErrorU4, TextView tvGiftCoin,
      TextView tvGiftCoinLastWeek, TextView tvGiftCoinToday, TextView tvIfscCode,
      TextView tvInputAudioCoinLastWeek, TextView tvInputAudioCoinNaturalToday,
      TextView tvInputAudioCoinNaturalWeek, TextView tvInputGiftCoinLastWeek,
      TextView tvInputGiftCoinNaturalToday, TextView tvInputGiftCoinNaturalWeek,
      TextView tvInputTotalCoinLastWeek, TextView tvInputTotalCoinNaturalToday,
      TextView tvInputTotalCoinNaturalWeek, TextView tvInputVideoCoinLastWeek,
      TextView tvInputVideoCoinNaturalToday, TextView tvInputVideoCoinNaturalWeek,
      TextView tvInterUpi, TextView tvLastweek, TextView tvLwtotalaudiocoin, TextView tvLwtotalcoin,
      TextView tvLwtotalvideocoin, TextView tvNxt, TextView tvPhone, TextView tvPm1, TextView tvPm2,
      TextView tvPm3, TextView tvPn1, TextView tvPn2, TextView tvPn3, TextView tvPre,
      TextView tvThisweek, TextView tvTodayaudiocoin, TextView tvTodaytotalcoin,
      TextView tvTodayvideocoin, TextView tvTotalCoin, TextView tvTotalCoinLastWeek,
      TextView tvTotalCoinToday, TextView tvUpiEmail, TextView tvUpiName, TextView tvUpiPhone,
      TextView tvUserName, TextView tvVideoCoin, TextView tvVideoCoinLastWeek,
      TextView tvVideoCoinToday, TextView tvrule, RelativeLayout upitype, View viewOne,
      View viewOneToday, View viewTwo) {
    // localFieldCount lets ViewDataBinding size its tracking of observed fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCoins = availableCoins;
    this.backArrow = backArrow;
    this.banktype = banktype;
    this.bean = bean;
    this.btnLastweek = btnLastweek;
    this.btnSaveDetails = btnSaveDetails;
    this.btnThisweek = btnThisweek;
    this.currentBal = currentBal;
    this.cvPm1 = cvPm1;
    this.cvPm1otp = cvPm1otp;
    this.cvPm2otp = cvPm2otp;
    this.cvPm3otp = cvPm3otp;
    this.details = details;
    this.epaytype = epaytype;
    this.etAccountNumber = etAccountNumber;
    this.etEmailId = etEmailId;
    this.etEnterConfirmUpi = etEnterConfirmUpi;
    this.etEnterUpi = etEnterUpi;
    this.etEpayemailId = etEpayemailId;
    this.etEpayphoneNumber = etEpayphoneNumber;
    this.etEpayuserName = etEpayuserName;
    this.etIfscCode = etIfscCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etUpiEmailId = etUpiEmailId;
    this.etUpiPhoneNumber = etUpiPhoneNumber;
    this.etUserAddress = etUserAddress;
    this.etUserName = etUserName;
    this.etUserUpiName = etUserUpiName;
    this.fab = fab;
    this.headerLayoutSetting = headerLayoutSetting;
    this.heading = heading;
    this.imgArrow = imgArrow;
    this.imgBean = imgBean;
    this.imgBind = imgBind;
    this.imgBindflag = imgBindflag;
    this.imgCloseMAIN = imgCloseMAIN;
    this.imgHint = imgHint;
    this.imgPm1 = imgPm1;
    this.imgPm2 = imgPm2;
    this.imgPm3 = imgPm3;
    this.lastWeekReportHead = lastWeekReportHead;
    this.layoutLastWeekreport = layoutLastWeekreport;
    this.layoutToday = layoutToday;
    this.layoutWeekreport = layoutWeekreport;
    this.linearAbout = linearAbout;
    this.linearCardLastWeek = linearCardLastWeek;
    this.linearCardNaturalToday = linearCardNaturalToday;
    this.linearCardNaturalWeek = linearCardNaturalWeek;
    this.llBind = llBind;
    this.llBind2 = llBind2;
    this.llCash = llCash;
    this.llLevel = llLevel;
    this.llOperate = llOperate;
    this.llPaymentmethod = llPaymentmethod;
    this.naturalToday = naturalToday;
    this.naturalWeekHead = naturalWeekHead;
    this.progressPercent = progressPercent;
    this.redeemCoins = redeemCoins;
    this.rlAccountinfoMAIN = rlAccountinfoMAIN;
    this.rlAddress = rlAddress;
    this.rlBankAccount = rlBankAccount;
    this.rlBankName = rlBankName;
    this.rlBindlayout = rlBindlayout;
    this.rlConfirmUpi = rlConfirmUpi;
    this.rlCountryName = rlCountryName;
    this.rlEmail = rlEmail;
    this.rlEpayemail = rlEpayemail;
    this.rlEpayphone = rlEpayphone;
    this.rlEpayuserName = rlEpayuserName;
    this.rlIfsc = rlIfsc;
    this.rlInterUpi = rlInterUpi;
    this.rlMain = rlMain;
    this.rlMenu1 = rlMenu1;
    this.rlMenu2 = rlMenu2;
    this.rlMenu3 = rlMenu3;
    this.rlPhone = rlPhone;
    this.rlSelectcountry = rlSelectcountry;
    this.rlUpiAddress = rlUpiAddress;
    this.rlUpiEmail = rlUpiEmail;
    this.rlUpiPhone = rlUpiPhone;
    this.rlUserName = rlUserName;
    this.rowFour = rowFour;
    this.rowFourToday = rowFourToday;
    this.rowOne = rowOne;
    this.rowOneToday = rowOneToday;
    this.rowThree = rowThree;
    this.rowThreeToday = rowThreeToday;
    this.rowTodayFour = rowTodayFour;
    this.rowTodayOne = rowTodayOne;
    this.rowTodayThree = rowTodayThree;
    this.rowTodayTwo = rowTodayTwo;
    this.rowTwo = rowTwo;
    this.rowTwoToday = rowTwoToday;
    this.thresholdProgressbar = thresholdProgressbar;
    this.toolbar = toolbar;
    this.transactionList = transactionList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccountinfotext = tvAccountinfotext;
    this.tvAddress = tvAddress;
    this.tvAgencyname = tvAgencyname;
    this.tvAudioCoin = tvAudioCoin;
    this.tvAudioCoinLastWeek = tvAudioCoinLastWeek;
    this.tvAudioCoinToday = tvAudioCoinToday;
    this.tvBalancemsg = tvBalancemsg;
    this.tvBankAccount = tvBankAccount;
    this.tvBankCode = tvBankCode;
    this.tvBankCodeInput = tvBankCodeInput;
    this.tvBeandata = tvBeandata;
    this.tvBind = tvBind;
    this.tvBindcountryname = tvBindcountryname;
    this.tvBindnumberdisplay = tvBindnumberdisplay;
    this.tvConfirmUpi = tvConfirmUpi;
    this.tvCountryName = tvCountryName;
    this.tvCountryNameInput = tvCountryNameInput;
    this.tvDollardata = tvDollardata;
    this.tvDollardata1 = tvDollardata1;
    this.tvEarningdata = tvEarningdata;
    this.tvEarningmsg = tvEarningmsg;
    this.tvEmail = tvEmail;
    this.tvEpay = tvEpay;
    this.tvEpayUserName = tvEpayUserName;
    this.tvEpayemail = tvEpayemail;
    this.tvEpayphone = tvEpayphone;
    this.tvError0 = tvError0;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvError4 = tvError4;
    this.tvError5 = tvError5;
    this.tvError6 = tvError6;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorU0 = tvErrorU0;
    this.tvErrorU1 = tvErrorU1;
    this.tvErrorU2 = tvErrorU2;
    this.tvErrorU3 = tvErrorU3;
    this.tvErrorU4 = tvErrorU4;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftCoinLastWeek = tvGiftCoinLastWeek;
    this.tvGiftCoinToday = tvGiftCoinToday;
    this.tvIfscCode = tvIfscCode;
    this.tvInputAudioCoinLastWeek = tvInputAudioCoinLastWeek;
    this.tvInputAudioCoinNaturalToday = tvInputAudioCoinNaturalToday;
    this.tvInputAudioCoinNaturalWeek = tvInputAudioCoinNaturalWeek;
    this.tvInputGiftCoinLastWeek = tvInputGiftCoinLastWeek;
    this.tvInputGiftCoinNaturalToday = tvInputGiftCoinNaturalToday;
    this.tvInputGiftCoinNaturalWeek = tvInputGiftCoinNaturalWeek;
    this.tvInputTotalCoinLastWeek = tvInputTotalCoinLastWeek;
    this.tvInputTotalCoinNaturalToday = tvInputTotalCoinNaturalToday;
    this.tvInputTotalCoinNaturalWeek = tvInputTotalCoinNaturalWeek;
    this.tvInputVideoCoinLastWeek = tvInputVideoCoinLastWeek;
    this.tvInputVideoCoinNaturalToday = tvInputVideoCoinNaturalToday;
    this.tvInputVideoCoinNaturalWeek = tvInputVideoCoinNaturalWeek;
    this.tvInterUpi = tvInterUpi;
    this.tvLastweek = tvLastweek;
    this.tvLwtotalaudiocoin = tvLwtotalaudiocoin;
    this.tvLwtotalcoin = tvLwtotalcoin;
    this.tvLwtotalvideocoin = tvLwtotalvideocoin;
    this.tvNxt = tvNxt;
    this.tvPhone = tvPhone;
    this.tvPm1 = tvPm1;
    this.tvPm2 = tvPm2;
    this.tvPm3 = tvPm3;
    this.tvPn1 = tvPn1;
    this.tvPn2 = tvPn2;
    this.tvPn3 = tvPn3;
    this.tvPre = tvPre;
    this.tvThisweek = tvThisweek;
    this.tvTodayaudiocoin = tvTodayaudiocoin;
    this.tvTodaytotalcoin = tvTodaytotalcoin;
    this.tvTodayvideocoin = tvTodayvideocoin;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinLastWeek = tvTotalCoinLastWeek;
    this.tvTotalCoinToday = tvTotalCoinToday;
    this.tvUpiEmail = tvUpiEmail;
    this.tvUpiName = tvUpiName;
    this.tvUpiPhone = tvUpiPhone;
    this.tvUserName = tvUserName;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVideoCoinLastWeek = tvVideoCoinLastWeek;
    this.tvVideoCoinToday = tvVideoCoinToday;
    this.tvrule = tvrule;
    this.upitype = upitype;
    this.viewOne = viewOne;
    this.viewOneToday = viewOneToday;
    this.viewTwo = viewTwo;
  }

  public abstract void setClickListener(@Nullable IncomeReportActivity.EventHandler clickListener);

  @Nullable
  public IncomeReportActivity.EventHandler getClickListener() {
    // Returns the last stored handler, or null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityIncomeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the root to root only when attachToRoot is true; a non-null root with false still
    // supplies layout params.
    return ViewDataBinding.<ActivityIncomeReport2Binding>inflateInternal(inflater, R.layout.activity_income_report2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so getRoot() is detached until the caller adds it to a container.
    return ViewDataBinding.<ActivityIncomeReport2Binding>inflateInternal(inflater, R.layout.activity_income_report2, null, false, component);
  }

  public static ActivityIncomeReport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeReport2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the activity_income_report2 layout id and fails at
    // runtime if it is not that layout's root.
    return (ActivityIncomeReport2Binding)bind(component, view, R.layout.activity_income_report2);
  }
}
