/*
 * Maps layout resource ids to binding objects for the data-binding runtime, and also maps tag
 * strings and property ids back to resource ids and names. A layout resource id first goes through
 * a static sparse table that turns it into a dense local number from 1 to 116. getDataBinder then
 * switches on that number, checks the root view's tag against the one tag string expected for that
 * layout, and builds the matching binding class. Numbers 1–67 are handled inline, 68–100 by the
 * first helper and 101–116 by the second, so the numbering and the two helper ranges must stay in
 * step. The reverse tables live in two nested holder classes, and collectDependencies lists two
 * more mappers for the runtime.
 */
package com.mivario.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.databinding.ActivityAddAccountBindingImpl;
import com.mivario.chat.databinding.ActivityAddBankBindingImpl;
import com.mivario.chat.databinding.ActivityAllGamesBindingImpl;
import com.mivario.chat.databinding.ActivityBankEapyAcListBindingImpl;
import com.mivario.chat.databinding.ActivityBasicInformationBindingImpl;
import com.mivario.chat.databinding.ActivityCardBindingImpl;
import com.mivario.chat.databinding.ActivityCombineBindingImpl;
import com.mivario.chat.databinding.ActivityContributorBindingImpl;
import com.mivario.chat.databinding.ActivityEditProfileBindingImpl;
import com.mivario.chat.databinding.ActivityExchangeBeansBindingImpl;
import com.mivario.chat.databinding.ActivityExchangeBeansNewBindingImpl;
import com.mivario.chat.databinding.ActivityFemaleSubscriptionListBindingImpl;
import com.mivario.chat.databinding.ActivityFuBaseBindingImpl;
import com.mivario.chat.databinding.ActivityGiftWallBindingImpl;
import com.mivario.chat.databinding.ActivityHostIncomeReportBindingImpl;
import com.mivario.chat.databinding.ActivityIncomeDetailBindingImpl;
import com.mivario.chat.databinding.ActivityIncomeReport2BindingImpl;
import com.mivario.chat.databinding.ActivityIncomeReportBindingImpl;
import com.mivario.chat.databinding.ActivityInsufficientCoinsBindingImpl;
import com.mivario.chat.databinding.ActivityInvitationRewardsBindingImpl;
import com.mivario.chat.databinding.ActivityLastLoginBindingImpl;
import com.mivario.chat.databinding.ActivityLevelUpBindingImpl;
import com.mivario.chat.databinding.ActivityLuckyNumberBindingImpl;
import com.mivario.chat.databinding.ActivityMaleWalletBindingImpl;
import com.mivario.chat.databinding.ActivityMomentCommentBindingImpl;
import com.mivario.chat.databinding.ActivityMomentsPlayerBindingImpl;
import com.mivario.chat.databinding.ActivityMyChatPriceBindingImpl;
import com.mivario.chat.databinding.ActivityMyProfileBindingImpl;
import com.mivario.chat.databinding.ActivityOnCamFriendsBindingImpl;
import com.mivario.chat.databinding.ActivityPaymentWaitingBindingImpl;
import com.mivario.chat.databinding.ActivityRateDialogBindingImpl;
import com.mivario.chat.databinding.ActivitySearchUserBindingImpl;
import com.mivario.chat.databinding.ActivitySelectPaymentMethodBindingImpl;
import com.mivario.chat.databinding.ActivitySelectPaymentMethodNewBindingImpl;
import com.mivario.chat.databinding.ActivitySettingBindingImpl;
import com.mivario.chat.databinding.ActivityStoreBindingImpl;
import com.mivario.chat.databinding.ActivityTestLiveBindingImpl;
import com.mivario.chat.databinding.ActivityTradeAccountBindingImpl;
import com.mivario.chat.databinding.ActivityTradeAccountHistoryBindingImpl;
import com.mivario.chat.databinding.ActivityVideoFilterMainBindingImpl;
import com.mivario.chat.databinding.ActivityViewProfileBindingImpl;
import com.mivario.chat.databinding.ActivityViewProfileEmployeeBindingImpl;
import com.mivario.chat.databinding.ActivityViewTicketBindingImpl;
import com.mivario.chat.databinding.ActivityWalletBindingImpl;
import com.mivario.chat.databinding.ActivityWinnerBindingImpl;
import com.mivario.chat.databinding.ActivityWithactivityBindingImpl;
import com.mivario.chat.databinding.ActivityZeepLiveRaceBindingImpl;
import com.mivario.chat.databinding.BankDialogBindingImpl;
import com.mivario.chat.databinding.BankNameListDialogBindingImpl;
import com.mivario.chat.databinding.BottomSheetChametRaceBindingImpl;
import com.mivario.chat.databinding.BottomSheetCommentBindingImpl;
import com.mivario.chat.databinding.BottomSheetDeleteMomentBindingImpl;
import com.mivario.chat.databinding.BottomSheetExchangeBeansBindingImpl;
import com.mivario.chat.databinding.BottomSheetExchangeBeansSuccessBindingImpl;
import com.mivario.chat.databinding.BottomSheetGameBindingImpl;
import com.mivario.chat.databinding.BottomSheetReportBindingImpl;
import com.mivario.chat.databinding.BottomSheetReportParentBindingImpl;
import com.mivario.chat.databinding.CountryDialogBindingImpl;
import com.mivario.chat.databinding.CountryNameListDialogBindingImpl;
import com.mivario.chat.databinding.DailogWaitingToConnectBindingImpl;
import com.mivario.chat.databinding.DialogAccountInfoBindingImpl;
import com.mivario.chat.databinding.DialogChangeOnlineStatusBindingImpl;
import com.mivario.chat.databinding.DialogChangePasswordBindingImpl;
import com.mivario.chat.databinding.DialogComplaintBindingImpl;
import com.mivario.chat.databinding.DialogInviteBindingImpl;
import com.mivario.chat.databinding.DialogInviteMonthlyRankBindingImpl;
import com.mivario.chat.databinding.DialogReportBindingImpl;
import com.mivario.chat.databinding.DialogSetMobilePassOtpBindingImpl;
import com.mivario.chat.databinding.DialogUserporfileBindingImpl;
import com.mivario.chat.databinding.DialogWinBindingImpl;
import com.mivario.chat.databinding.FragmentBaseMomentFeedBindingImpl;
import com.mivario.chat.databinding.FragmentBindMobileBindingImpl;
import com.mivario.chat.databinding.FragmentCashOutBindingImpl;
import com.mivario.chat.databinding.FragmentEditProfileBindingImpl;
import com.mivario.chat.databinding.FragmentEmployeeViewProfileBindingImpl;
import com.mivario.chat.databinding.FragmentExchangeBindingImpl;
import com.mivario.chat.databinding.FragmentFemaleHomeBindingImpl;
import com.mivario.chat.databinding.FragmentIncomeReportBindingImpl;
import com.mivario.chat.databinding.FragmentMineStoreBindingImpl;
import com.mivario.chat.databinding.FragmentMomentBindingImpl;
import com.mivario.chat.databinding.FragmentMomentTimelineBindingImpl;
import com.mivario.chat.databinding.FragmentMomentViewProfileBindingImpl;
import com.mivario.chat.databinding.FragmentMyAccountBindingImpl;
import com.mivario.chat.databinding.FragmentOncamBindingImpl;
import com.mivario.chat.databinding.FragmentProfieInfoBindingImpl;
import com.mivario.chat.databinding.FragmentRecentRechargesBindingImpl;
import com.mivario.chat.databinding.FragmentSearchBindingImpl;
import com.mivario.chat.databinding.FragmentSelfIntroductionBindingImpl;
import com.mivario.chat.databinding.FragmentSettingBindingImpl;
import com.mivario.chat.databinding.FragmentStoreBindingImpl;
import com.mivario.chat.databinding.FragmentStoreCategoryBindingImpl;
import com.mivario.chat.databinding.FragmentSubscriptionListBindingImpl;
import com.mivario.chat.databinding.InvitationRewardRulesBindingImpl;
import com.mivario.chat.databinding.ItemExchangeBeansBindingImpl;
import com.mivario.chat.databinding.ItemGalleryBindingImpl;
import com.mivario.chat.databinding.ItemGalleryVideoBindingImpl;
import com.mivario.chat.databinding.ItemMomentBindingImpl;
import com.mivario.chat.databinding.ItemMomentCommentBindingImpl;
import com.mivario.chat.databinding.ItemMomentImgBindingImpl;
import com.mivario.chat.databinding.ItemMomentShimmerBindingImpl;
import com.mivario.chat.databinding.ItemMomentVideoBindingImpl;
import com.mivario.chat.databinding.ItemMomentViewPagerBindingImpl;
import com.mivario.chat.databinding.OncamConnectedBindingImpl;
import com.mivario.chat.databinding.OncamConnectingLayoutBindingImpl;
import com.mivario.chat.databinding.OncamInstructionsLayoutBindingImpl;
import com.mivario.chat.databinding.PartyBgBottomsheetBindingImpl;
import com.mivario.chat.databinding.PaymentMethodDialogBindingImpl;
import com.mivario.chat.databinding.PaymentRequestDialogBindingImpl;
import com.mivario.chat.databinding.StoreCatagoryListItemBindingImpl;
import com.mivario.chat.databinding.StoreCatagoryThemeListItemBindingImpl;
import com.mivario.chat.databinding.StoreItemPurchaseDialogBindingImpl;
import com.mivario.chat.databinding.SuccessDialogBindingImpl;
import com.mivario.chat.databinding.TradingTransferDialogBindingImpl;
import com.mivario.chat.databinding.UpdateChatPriceDialogBindingImpl;
import com.mivario.chat.databinding.UpgradedlevelDialogBindingImpl;
import com.mivario.chat.databinding.UseRemoveItemDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every method reads only the static tables and any two instances
 * answer alike. Unknown input yields null or 0 rather than an exception. A known layout whose view
 * has a missing or wrong tag throws, so a caller can tell "not one of these layouts" apart from
 * "one of these layouts, but the view does not match".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 upward without gaps, in alphabetical order of the layout file names.
   * Zero is never assigned, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id it
   * does not hold, and getDataBinder treats anything not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDBANK = 2;

  private static final int LAYOUT_ACTIVITYALLGAMES = 3;

  private static final int LAYOUT_ACTIVITYBANKEAPYACLIST = 4;

  private static final int LAYOUT_ACTIVITYBASICINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYCARD = 6;

  private static final int LAYOUT_ACTIVITYCOMBINE = 7;

  private static final int LAYOUT_ACTIVITYCONTRIBUTOR = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYEXCHANGEBEANS = 10;

  private static final int LAYOUT_ACTIVITYEXCHANGEBEANSNEW = 11;

  private static final int LAYOUT_ACTIVITYFEMALESUBSCRIPTIONLIST = 12;

  private static final int LAYOUT_ACTIVITYFUBASE = 13;

  private static final int LAYOUT_ACTIVITYGIFTWALL = 14;

  private static final int LAYOUT_ACTIVITYHOSTINCOMEREPORT = 15;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 16;

  /**
   * activity_income_report and activity_income_report2 get separate numbers (17 and 18), each with
   * its own case and its own tag literal, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYINCOMEREPORT = 17;

  private static final int LAYOUT_ACTIVITYINCOMEREPORT2 = 18;

  private static final int LAYOUT_ACTIVITYINSUFFICIENTCOINS = 19;

  private static final int LAYOUT_ACTIVITYINVITATIONREWARDS = 20;

  private static final int LAYOUT_ACTIVITYLASTLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLEVELUP = 22;

  private static final int LAYOUT_ACTIVITYLUCKYNUMBER = 23;

  private static final int LAYOUT_ACTIVITYMALEWALLET = 24;

  private static final int LAYOUT_ACTIVITYMOMENTCOMMENT = 25;

  private static final int LAYOUT_ACTIVITYMOMENTSPLAYER = 26;

  private static final int LAYOUT_ACTIVITYMYCHATPRICE = 27;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 28;

  private static final int LAYOUT_ACTIVITYONCAMFRIENDS = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTWAITING = 30;

  private static final int LAYOUT_ACTIVITYRATEDIALOG = 31;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 32;

  private static final int LAYOUT_ACTIVITYSELECTPAYMENTMETHOD = 33;

  private static final int LAYOUT_ACTIVITYSELECTPAYMENTMETHODNEW = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSTORE = 36;

  private static final int LAYOUT_ACTIVITYTESTLIVE = 37;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNT = 38;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTHISTORY = 39;

  private static final int LAYOUT_ACTIVITYVIDEOFILTERMAIN = 40;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 41;

  private static final int LAYOUT_ACTIVITYVIEWPROFILEEMPLOYEE = 42;

  private static final int LAYOUT_ACTIVITYVIEWTICKET = 43;

  private static final int LAYOUT_ACTIVITYWALLET = 44;

  private static final int LAYOUT_ACTIVITYWINNER = 45;

  private static final int LAYOUT_ACTIVITYWITHACTIVITY = 46;

  private static final int LAYOUT_ACTIVITYZEEPLIVERACE = 47;

  private static final int LAYOUT_BANKDIALOG = 48;

  private static final int LAYOUT_BANKNAMELISTDIALOG = 49;

  private static final int LAYOUT_BOTTOMSHEETCHAMETRACE = 50;

  private static final int LAYOUT_BOTTOMSHEETCOMMENT = 51;

  private static final int LAYOUT_BOTTOMSHEETDELETEMOMENT = 52;

  private static final int LAYOUT_BOTTOMSHEETEXCHANGEBEANS = 53;

  private static final int LAYOUT_BOTTOMSHEETEXCHANGEBEANSSUCCESS = 54;

  private static final int LAYOUT_BOTTOMSHEETGAME = 55;

  private static final int LAYOUT_BOTTOMSHEETREPORT = 56;

  private static final int LAYOUT_BOTTOMSHEETREPORTPARENT = 57;

  private static final int LAYOUT_COUNTRYDIALOG = 58;

  private static final int LAYOUT_COUNTRYNAMELISTDIALOG = 59;

  private static final int LAYOUT_DAILOGWAITINGTOCONNECT = 60;

  private static final int LAYOUT_DIALOGACCOUNTINFO = 61;

  private static final int LAYOUT_DIALOGCHANGEONLINESTATUS = 62;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 63;

  private static final int LAYOUT_DIALOGCOMPLAINT = 64;

  private static final int LAYOUT_DIALOGINVITE = 65;

  private static final int LAYOUT_DIALOGINVITEMONTHLYRANK = 66;

  /**
   * Last number with a case inside getDataBinder's own switch. The range check after that switch
   * sends every number above this one to a helper, so a new layout numbered at or below 67 needs
   * its case in that inline switch.
   */
  private static final int LAYOUT_DIALOGREPORT = 67;

  /**
   * First number of the range handled by internalGetViewDataBinding0, which covers 68 to 100.
   */
  private static final int LAYOUT_DIALOGSETMOBILEPASSOTP = 68;

  private static final int LAYOUT_DIALOGUSERPORFILE = 69;

  private static final int LAYOUT_DIALOGWIN = 70;

  private static final int LAYOUT_FRAGMENTBASEMOMENTFEED = 71;

  private static final int LAYOUT_FRAGMENTBINDMOBILE = 72;

  private static final int LAYOUT_FRAGMENTCASHOUT = 73;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 74;

  private static final int LAYOUT_FRAGMENTEMPLOYEEVIEWPROFILE = 75;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 76;

  private static final int LAYOUT_FRAGMENTFEMALEHOME = 77;

  private static final int LAYOUT_FRAGMENTINCOMEREPORT = 78;

  private static final int LAYOUT_FRAGMENTMINESTORE = 79;

  private static final int LAYOUT_FRAGMENTMOMENT = 80;

  private static final int LAYOUT_FRAGMENTMOMENTTIMELINE = 81;

  private static final int LAYOUT_FRAGMENTMOMENTVIEWPROFILE = 82;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 83;

  private static final int LAYOUT_FRAGMENTONCAM = 84;

  private static final int LAYOUT_FRAGMENTPROFIEINFO = 85;

  private static final int LAYOUT_FRAGMENTRECENTRECHARGES = 86;

  private static final int LAYOUT_FRAGMENTSEARCH = 87;

  private static final int LAYOUT_FRAGMENTSELFINTRODUCTION = 88;

  private static final int LAYOUT_FRAGMENTSETTING = 89;

  private static final int LAYOUT_FRAGMENTSTORE = 90;

  private static final int LAYOUT_FRAGMENTSTORECATEGORY = 91;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONLIST = 92;

  private static final int LAYOUT_INVITATIONREWARDRULES = 93;

  private static final int LAYOUT_ITEMEXCHANGEBEANS = 94;

  private static final int LAYOUT_ITEMGALLERY = 95;

  private static final int LAYOUT_ITEMGALLERYVIDEO = 96;

  private static final int LAYOUT_ITEMMOMENT = 97;

  private static final int LAYOUT_ITEMMOMENTCOMMENT = 98;

  private static final int LAYOUT_ITEMMOMENTIMG = 99;

  /**
   * Boundary of the first helper's range, because getDataBinder compares against this constant by
   * name. Renumbering the constants moves the split as well, so the cases in the two helpers must
   * move with it.
   */
  private static final int LAYOUT_ITEMMOMENTSHIMMER = 100;

  /**
   * First number of the range handled by internalGetViewDataBinding1, which covers 101 to 116.
   */
  private static final int LAYOUT_ITEMMOMENTVIDEO = 101;

  private static final int LAYOUT_ITEMMOMENTVIEWPAGER = 102;

  private static final int LAYOUT_ONCAMCONNECTED = 103;

  private static final int LAYOUT_ONCAMCONNECTINGLAYOUT = 104;

  private static final int LAYOUT_ONCAMINSTRUCTIONSLAYOUT = 105;

  private static final int LAYOUT_PARTYBGBOTTOMSHEET = 106;

  private static final int LAYOUT_PAYMENTMETHODDIALOG = 107;

  private static final int LAYOUT_PAYMENTREQUESTDIALOG = 108;

  private static final int LAYOUT_STORECATAGORYLISTITEM = 109;

  private static final int LAYOUT_STORECATAGORYTHEMELISTITEM = 110;

  private static final int LAYOUT_STOREITEMPURCHASEDIALOG = 111;

  private static final int LAYOUT_SUCCESSDIALOG = 112;

  private static final int LAYOUT_TRADINGTRANSFERDIALOG = 113;

  private static final int LAYOUT_UPDATECHATPRICEDIALOG = 114;

  private static final int LAYOUT_UPGRADEDLEVELDIALOG = 115;

  /**
   * Highest local number. The initial capacity 116 used for both lookup tables equals this count
   * of layouts.
   */
  private static final int LAYOUT_USEREMOVEITEMDIALOG = 116;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity
   * equals the 116 entries put in the static block, so the backing arrays hold every entry from
   * the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Runs once when the class is initialized. The field above is assigned first because it is
    // declared earlier in the source. Each put pairs one layout's resource id with its local
    // number. A layout left out here is never bound by getDataBinder, which returns null for it,
    // even if a constant and a switch case exist. Distinct layouts have distinct resource ids, so
    // no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_all_games, LAYOUT_ACTIVITYALLGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_bank_eapy_ac_list, LAYOUT_ACTIVITYBANKEAPYACLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_basic_information, LAYOUT_ACTIVITYBASICINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_card, LAYOUT_ACTIVITYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_combine, LAYOUT_ACTIVITYCOMBINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_contributor, LAYOUT_ACTIVITYCONTRIBUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_exchange_beans, LAYOUT_ACTIVITYEXCHANGEBEANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_exchange_beans_new, LAYOUT_ACTIVITYEXCHANGEBEANSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_female_subscription_list, LAYOUT_ACTIVITYFEMALESUBSCRIPTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_fu_base, LAYOUT_ACTIVITYFUBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_gift_wall, LAYOUT_ACTIVITYGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_host_income_report, LAYOUT_ACTIVITYHOSTINCOMEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_income_report, LAYOUT_ACTIVITYINCOMEREPORT);
        // The ...report2 resource id maps to 18, not 17. getDataBinder relies on this pairing to
        // choose the ActivityIncomeReport2BindingImpl branch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_income_report2, LAYOUT_ACTIVITYINCOMEREPORT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_insufficient_coins, LAYOUT_ACTIVITYINSUFFICIENTCOINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_invitation_rewards, LAYOUT_ACTIVITYINVITATIONREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_last_login, LAYOUT_ACTIVITYLASTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_level_up, LAYOUT_ACTIVITYLEVELUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_lucky_number, LAYOUT_ACTIVITYLUCKYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_male_wallet, LAYOUT_ACTIVITYMALEWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_moment_comment, LAYOUT_ACTIVITYMOMENTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_moments_player, LAYOUT_ACTIVITYMOMENTSPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_my_chat_price, LAYOUT_ACTIVITYMYCHATPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_on_cam_friends, LAYOUT_ACTIVITYONCAMFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_payment_waiting, LAYOUT_ACTIVITYPAYMENTWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_rate_dialog, LAYOUT_ACTIVITYRATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_select_payment_method, LAYOUT_ACTIVITYSELECTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_select_payment_method_new, LAYOUT_ACTIVITYSELECTPAYMENTMETHODNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_test_live, LAYOUT_ACTIVITYTESTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_trade_account, LAYOUT_ACTIVITYTRADEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_trade_account_history, LAYOUT_ACTIVITYTRADEACCOUNTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_video_filter_main, LAYOUT_ACTIVITYVIDEOFILTERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_view_profile_employee, LAYOUT_ACTIVITYVIEWPROFILEEMPLOYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_view_ticket, LAYOUT_ACTIVITYVIEWTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_winner, LAYOUT_ACTIVITYWINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_withactivity, LAYOUT_ACTIVITYWITHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.activity_zeep_live_race, LAYOUT_ACTIVITYZEEPLIVERACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bank_dialog, LAYOUT_BANKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bank_name_list_dialog, LAYOUT_BANKNAMELISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_chamet_race, LAYOUT_BOTTOMSHEETCHAMETRACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_comment, LAYOUT_BOTTOMSHEETCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_delete_moment, LAYOUT_BOTTOMSHEETDELETEMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_exchange_beans, LAYOUT_BOTTOMSHEETEXCHANGEBEANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_exchange_beans_success, LAYOUT_BOTTOMSHEETEXCHANGEBEANSSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_game, LAYOUT_BOTTOMSHEETGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_report, LAYOUT_BOTTOMSHEETREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.bottom_sheet_report_parent, LAYOUT_BOTTOMSHEETREPORTPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.country_dialog, LAYOUT_COUNTRYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.country_name_list_dialog, LAYOUT_COUNTRYNAMELISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dailog_waiting_to_connect, LAYOUT_DAILOGWAITINGTOCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_change_online_status, LAYOUT_DIALOGCHANGEONLINESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_complaint, LAYOUT_DIALOGCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_invite_monthly_rank, LAYOUT_DIALOGINVITEMONTHLYRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_set_mobile_pass_otp, LAYOUT_DIALOGSETMOBILEPASSOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_userporfile, LAYOUT_DIALOGUSERPORFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.dialog_win, LAYOUT_DIALOGWIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_base_moment_feed, LAYOUT_FRAGMENTBASEMOMENTFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_bind_mobile, LAYOUT_FRAGMENTBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_cash_out, LAYOUT_FRAGMENTCASHOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_employee_view_profile, LAYOUT_FRAGMENTEMPLOYEEVIEWPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_female_home, LAYOUT_FRAGMENTFEMALEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_income_report, LAYOUT_FRAGMENTINCOMEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_mine_store, LAYOUT_FRAGMENTMINESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_moment_timeline, LAYOUT_FRAGMENTMOMENTTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_moment_view_profile, LAYOUT_FRAGMENTMOMENTVIEWPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_oncam, LAYOUT_FRAGMENTONCAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_profie_info, LAYOUT_FRAGMENTPROFIEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_recent_recharges, LAYOUT_FRAGMENTRECENTRECHARGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_self_introduction, LAYOUT_FRAGMENTSELFINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_store_category, LAYOUT_FRAGMENTSTORECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.fragment_subscription_list, LAYOUT_FRAGMENTSUBSCRIPTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.invitation_reward_rules, LAYOUT_INVITATIONREWARDRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_exchange_beans, LAYOUT_ITEMEXCHANGEBEANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_gallery_video, LAYOUT_ITEMGALLERYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_moment, LAYOUT_ITEMMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_moment_comment, LAYOUT_ITEMMOMENTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_moment_img, LAYOUT_ITEMMOMENTIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_moment_shimmer, LAYOUT_ITEMMOMENTSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_moment_video, LAYOUT_ITEMMOMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.item_moment_view_pager, LAYOUT_ITEMMOMENTVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.oncam_connected, LAYOUT_ONCAMCONNECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.oncam_connecting_layout, LAYOUT_ONCAMCONNECTINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.oncam_instructions_layout, LAYOUT_ONCAMINSTRUCTIONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.party_bg_bottomsheet, LAYOUT_PARTYBGBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.payment_method_dialog, LAYOUT_PAYMENTMETHODDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.payment_request_dialog, LAYOUT_PAYMENTREQUESTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.store_catagory_list_item, LAYOUT_STORECATAGORYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.store_catagory_theme_list_item, LAYOUT_STORECATAGORYTHEMELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.store_item_purchase_dialog, LAYOUT_STOREITEMPURCHASEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.success_dialog, LAYOUT_SUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.trading_transfer_dialog, LAYOUT_TRADINGTRANSFERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.update_chat_price_dialog, LAYOUT_UPDATECHATPRICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.upgradedlevel_dialog, LAYOUT_UPGRADEDLEVELDIALOG);
        // Last of 116 entries. Every LAYOUT_ constant has exactly one put here; a constant without
        // one can never be reached through getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivario.chat.R.layout.use_remove_item_dialog, LAYOUT_USEREMOVEITEMDIALOG);
  }

  /**
   * Binds a single root view that was inflated from layoutId. There are three outcomes: null when
   * layoutId is not in the table, an exception when it is but the view's tag is missing or not the
   * expected string, and otherwise a new binding built from component and view. A new instance is
   * created on every successful call; nothing is cached. Example: activity_wallet gives 44, the
   * tag "layout/activity_wallet_0" matches, and ActivityWalletBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key that is absent. Any resource id not put in the static
    // block therefore produces 0 here rather than an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is not touched before this test. A null view passed with an unknown layout id
    // therefore returns null rather than throwing NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the helpers, so every comparison
      // below sees one value. A null view that reaches this point throws NullPointerException
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a miss, because every branch below
        // needs the tag both to confirm the layout and to build its binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns or throws. Control leaves the switch normally
      // only for numbers with no case here, which with the current numbering are 68 through 116.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          // The literal sits on the left of equals, so the tag may be any type. A non-String tag,
          // or a String that differs in any character, fails the test and reaches the throw. Each
          // expected tag is "layout/" plus the layout file name plus "_0".
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          // The tag is already known to be non-null, so concatenation shows its toString value. A
          // tag that is the wrong type or has the wrong text is then visible in the message.
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANK: {
          if ("layout/activity_add_bank_0".equals(tag)) {
            return new ActivityAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLGAMES: {
          if ("layout/activity_all_games_0".equals(tag)) {
            return new ActivityAllGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKEAPYACLIST: {
          if ("layout/activity_bank_eapy_ac_list_0".equals(tag)) {
            return new ActivityBankEapyAcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_eapy_ac_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICINFORMATION: {
          if ("layout/activity_basic_information_0".equals(tag)) {
            return new ActivityBasicInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMBINE: {
          if ("layout/activity_combine_0".equals(tag)) {
            return new ActivityCombineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_combine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRIBUTOR: {
          if ("layout/activity_contributor_0".equals(tag)) {
            return new ActivityContributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contributor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEBEANS: {
          if ("layout/activity_exchange_beans_0".equals(tag)) {
            return new ActivityExchangeBeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_beans is invalid. Received: " + tag);
        }
        // The comparison is exact, so a view tagged "layout/activity_exchange_beans_0" fails here
        // even though the names share a prefix. Each local number accepts exactly one tag.
        case  LAYOUT_ACTIVITYEXCHANGEBEANSNEW: {
          if ("layout/activity_exchange_beans_new_0".equals(tag)) {
            return new ActivityExchangeBeansNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_beans_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEMALESUBSCRIPTIONLIST: {
          if ("layout/activity_female_subscription_list_0".equals(tag)) {
            return new ActivityFemaleSubscriptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_female_subscription_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUBASE: {
          if ("layout/activity_fu_base_0".equals(tag)) {
            return new ActivityFuBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fu_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTWALL: {
          if ("layout/activity_gift_wall_0".equals(tag)) {
            return new ActivityGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTINCOMEREPORT: {
          if ("layout/activity_host_income_report_0".equals(tag)) {
            return new ActivityHostIncomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_host_income_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEREPORT: {
          if ("layout/activity_income_report_0".equals(tag)) {
            return new ActivityIncomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_report is invalid. Received: " + tag);
        }
        // Trace: a view from activity_income_report2 gets 18 from the table, its tag
        // "layout/activity_income_report2_0" matches, and ActivityIncomeReport2BindingImpl is
        // returned. If the same view came with the resource id of activity_income_report, the
        // number would be 17, the tag comparison there would fail, and an IllegalArgumentException
        // would follow.
        case  LAYOUT_ACTIVITYINCOMEREPORT2: {
          if ("layout/activity_income_report2_0".equals(tag)) {
            return new ActivityIncomeReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_report2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSUFFICIENTCOINS: {
          if ("layout/activity_insufficient_coins_0".equals(tag)) {
            return new ActivityInsufficientCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insufficient_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONREWARDS: {
          if ("layout/activity_invitation_rewards_0".equals(tag)) {
            return new ActivityInvitationRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLASTLOGIN: {
          if ("layout/activity_last_login_0".equals(tag)) {
            return new ActivityLastLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELUP: {
          if ("layout/activity_level_up_0".equals(tag)) {
            return new ActivityLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYNUMBER: {
          if ("layout/activity_lucky_number_0".equals(tag)) {
            return new ActivityLuckyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALEWALLET: {
          if ("layout/activity_male_wallet_0".equals(tag)) {
            return new ActivityMaleWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_male_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTCOMMENT: {
          if ("layout/activity_moment_comment_0".equals(tag)) {
            return new ActivityMomentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTSPLAYER: {
          if ("layout/activity_moments_player_0".equals(tag)) {
            return new ActivityMomentsPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moments_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCHATPRICE: {
          if ("layout/activity_my_chat_price_0".equals(tag)) {
            return new ActivityMyChatPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_chat_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONCAMFRIENDS: {
          if ("layout/activity_on_cam_friends_0".equals(tag)) {
            return new ActivityOnCamFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_cam_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWAITING: {
          if ("layout/activity_payment_waiting_0".equals(tag)) {
            return new ActivityPaymentWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEDIALOG: {
          if ("layout/activity_rate_dialog_0".equals(tag)) {
            return new ActivityRateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPAYMENTMETHOD: {
          if ("layout/activity_select_payment_method_0".equals(tag)) {
            return new ActivitySelectPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_payment_method is invalid. Received: " + tag);
        }
        // This layout and activity_select_payment_method (33) are separate entries with separate
        // binding classes. Passing one layout's id with the other's view reaches the throw below.
        case  LAYOUT_ACTIVITYSELECTPAYMENTMETHODNEW: {
          if ("layout/activity_select_payment_method_new_0".equals(tag)) {
            return new ActivitySelectPaymentMethodNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_payment_method_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLIVE: {
          if ("layout/activity_test_live_0".equals(tag)) {
            return new ActivityTestLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEACCOUNT: {
          if ("layout/activity_trade_account_0".equals(tag)) {
            return new ActivityTradeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEACCOUNTHISTORY: {
          if ("layout/activity_trade_account_history_0".equals(tag)) {
            return new ActivityTradeAccountHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_account_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFILTERMAIN: {
          if ("layout/activity_video_filter_main_0".equals(tag)) {
            return new ActivityVideoFilterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_filter_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if ("layout/activity_view_profile_0".equals(tag)) {
            return new ActivityViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        // The "_employee" layout has its own number, 42, and tag. A view tagged for
        // activity_view_profile fails this comparison even though that tag is a prefix of this
        // one.
        case  LAYOUT_ACTIVITYVIEWPROFILEEMPLOYEE: {
          if ("layout/activity_view_profile_employee_0".equals(tag)) {
            return new ActivityViewProfileEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWTICKET: {
          if ("layout/activity_view_ticket_0".equals(tag)) {
            return new ActivityViewTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINNER: {
          if ("layout/activity_winner_0".equals(tag)) {
            return new ActivityWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHACTIVITY: {
          if ("layout/activity_withactivity_0".equals(tag)) {
            return new ActivityWithactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZEEPLIVERACE: {
          if ("layout/activity_zeep_live_race_0".equals(tag)) {
            return new ActivityZeepLiveRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zeep_live_race is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKDIALOG: {
          if ("layout/bank_dialog_0".equals(tag)) {
            return new BankDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKNAMELISTDIALOG: {
          if ("layout/bank_name_list_dialog_0".equals(tag)) {
            return new BankNameListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_name_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHAMETRACE: {
          if ("layout/bottom_sheet_chamet_race_0".equals(tag)) {
            return new BottomSheetChametRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chamet_race is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMENT: {
          if ("layout/bottom_sheet_comment_0".equals(tag)) {
            return new BottomSheetCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELETEMOMENT: {
          if ("layout/bottom_sheet_delete_moment_0".equals(tag)) {
            return new BottomSheetDeleteMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXCHANGEBEANS: {
          if ("layout/bottom_sheet_exchange_beans_0".equals(tag)) {
            return new BottomSheetExchangeBeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exchange_beans is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXCHANGEBEANSSUCCESS: {
          if ("layout/bottom_sheet_exchange_beans_success_0".equals(tag)) {
            return new BottomSheetExchangeBeansSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exchange_beans_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGAME: {
          if ("layout/bottom_sheet_game_0".equals(tag)) {
            return new BottomSheetGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_game is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPORT: {
          if ("layout/bottom_sheet_report_0".equals(tag)) {
            return new BottomSheetReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_report is invalid. Received: " + tag);
        }
        // bottom_sheet_report (56) and this layout (57) differ only by a suffix. Exact equality
        // keeps a view from one of them from being bound with the other's class.
        case  LAYOUT_BOTTOMSHEETREPORTPARENT: {
          if ("layout/bottom_sheet_report_parent_0".equals(tag)) {
            return new BottomSheetReportParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_report_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYDIALOG: {
          if ("layout/country_dialog_0".equals(tag)) {
            return new CountryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_dialog is invalid. Received: " + tag);
        }
        // Same pattern as country_dialog above: a separate number, a separate tag and a separate
        // binding class.
        case  LAYOUT_COUNTRYNAMELISTDIALOG: {
          if ("layout/country_name_list_dialog_0".equals(tag)) {
            return new CountryNameListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_name_list_dialog is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout file name exactly, spelling included, as "dailog".
        // InnerLayoutIdLookup holds the same string, so the two stay consistent.
        case  LAYOUT_DAILOGWAITINGTOCONNECT: {
          if ("layout/dailog_waiting_to_connect_0".equals(tag)) {
            return new DailogWaitingToConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_waiting_to_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTINFO: {
          if ("layout/dialog_account_info_0".equals(tag)) {
            return new DialogAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEONLINESTATUS: {
          if ("layout/dialog_change_online_status_0".equals(tag)) {
            return new DialogChangeOnlineStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_online_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLAINT: {
          if ("layout/dialog_complaint_0".equals(tag)) {
            return new DialogComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITE: {
          if ("layout/dialog_invite_0".equals(tag)) {
            return new DialogInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEMONTHLYRANK: {
          if ("layout/dialog_invite_monthly_rank_0".equals(tag)) {
            return new DialogInviteMonthlyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_monthly_rank is invalid. Received: " + tag);
        }
        // Last inline case, number 67. A layout added with a number at or below 67 needs its case
        // in this switch, because the range check below sends any number it does not match to
        // internalGetViewDataBinding0, which has no case for it and returns null.
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are handled by the helper methods below
      if (localizedLayoutId <= LAYOUT_ITEMMOMENTSHIMMER) {
        // Trace: dialog_win maps to 70. No case above matches, and 70 is not above 100, so the
        // first helper receives it, matches "layout/dialog_win_0" and returns
        // DialogWinBindingImpl.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Numbers above 100 go here. For example, use_remove_item_dialog maps to 116 and reaches the
      // second helper. A number with no case in the helper it is sent to makes that helper return
      // null, so the caller sees "no binding" rather than an error.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the table held no entry for layoutId. The view and its tag are never read
    // on this path.
    return null;
  }

  /**
   * Second stage for local numbers 68–100. It keeps the same rule as the inline cases: a new
   * binding when the tag matches, IllegalArgumentException otherwise. getDataBinder has already
   * ensured the tag is non-null and that the number was not handled inline.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // The cases cover every number from 68 to 100, 33 in all, which is exactly the range
    // getDataBinder sends here.
    switch(localizedLayoutId) {
      // Number 68, the lower end of this helper's range.
      case  LAYOUT_DIALOGSETMOBILEPASSOTP: {
        if ("layout/dialog_set_mobile_pass_otp_0".equals(tag)) {
          return new DialogSetMobilePassOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_mobile_pass_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERPORFILE: {
        if ("layout/dialog_userporfile_0".equals(tag)) {
          return new DialogUserporfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_userporfile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIN: {
        if ("layout/dialog_win_0".equals(tag)) {
          return new DialogWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEMOMENTFEED: {
        if ("layout/fragment_base_moment_feed_0".equals(tag)) {
          return new FragmentBaseMomentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_moment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDMOBILE: {
        if ("layout/fragment_bind_mobile_0".equals(tag)) {
          return new FragmentBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUT: {
        if ("layout/fragment_cash_out_0".equals(tag)) {
          return new FragmentCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEVIEWPROFILE: {
        if ("layout/fragment_employee_view_profile_0".equals(tag)) {
          return new FragmentEmployeeViewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_view_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGE: {
        if ("layout/fragment_exchange_0".equals(tag)) {
          return new FragmentExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEMALEHOME: {
        if ("layout/fragment_female_home_0".equals(tag)) {
          return new FragmentFemaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_female_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOMEREPORT: {
        if ("layout/fragment_income_report_0".equals(tag)) {
          return new FragmentIncomeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESTORE: {
        if ("layout/fragment_mine_store_0".equals(tag)) {
          return new FragmentMineStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENT: {
        if ("layout/fragment_moment_0".equals(tag)) {
          return new FragmentMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTTIMELINE: {
        if ("layout/fragment_moment_timeline_0".equals(tag)) {
          return new FragmentMomentTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTVIEWPROFILE: {
        if ("layout/fragment_moment_view_profile_0".equals(tag)) {
          return new FragmentMomentViewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_view_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONCAM: {
        if ("layout/fragment_oncam_0".equals(tag)) {
          return new FragmentOncamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oncam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFIEINFO: {
        // "profie" appears as in the layout file name. The tag literal must match that name
        // character for character.
        if ("layout/fragment_profie_info_0".equals(tag)) {
          return new FragmentProfieInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profie_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTRECHARGES: {
        if ("layout/fragment_recent_recharges_0".equals(tag)) {
          return new FragmentRecentRechargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_recharges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFINTRODUCTION: {
        if ("layout/fragment_self_introduction_0".equals(tag)) {
          return new FragmentSelfIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECATEGORY: {
        if ("layout/fragment_store_category_0".equals(tag)) {
          return new FragmentStoreCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONLIST: {
        if ("layout/fragment_subscription_list_0".equals(tag)) {
          return new FragmentSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONREWARDRULES: {
        if ("layout/invitation_reward_rules_0".equals(tag)) {
          return new InvitationRewardRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_reward_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEBEANS: {
        if ("layout/item_exchange_beans_0".equals(tag)) {
          return new ItemExchangeBeansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_beans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYVIDEO: {
        if ("layout/item_gallery_video_0".equals(tag)) {
          return new ItemGalleryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_video is invalid. Received: " + tag);
      }
      // item_moment, item_moment_comment, item_moment_img and the other item_moment layouts each
      // compare against their own full tag. A view from one of them does not satisfy another's
      // case.
      case  LAYOUT_ITEMMOMENT: {
        if ("layout/item_moment_0".equals(tag)) {
          return new ItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTCOMMENT: {
        if ("layout/item_moment_comment_0".equals(tag)) {
          return new ItemMomentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTIMG: {
        if ("layout/item_moment_img_0".equals(tag)) {
          return new ItemMomentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_img is invalid. Received: " + tag);
      }
      // Number 100, which is LAYOUT_ITEMMOMENTSHIMMER, the constant getDataBinder uses to split
      // the two helper ranges. This is the last case this helper can receive.
      case  LAYOUT_ITEMMOMENTSHIMMER: {
        if ("layout/item_moment_shimmer_0".equals(tag)) {
          return new ItemMomentShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_shimmer is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 68 to 100 that has no case above. The caller then receives
    // null, the same answer as for an unknown layout.
    return null;
  }

  /**
   * Third stage for local numbers 101–116, 16 cases. getDataBinder sends every number above 100
   * here and passes the tag already checked for null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the first number above the boundary constant.
      case  LAYOUT_ITEMMOMENTVIDEO: {
        if ("layout/item_moment_video_0".equals(tag)) {
          return new ItemMomentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTVIEWPAGER: {
        if ("layout/item_moment_view_pager_0".equals(tag)) {
          return new ItemMomentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ONCAMCONNECTED: {
        if ("layout/oncam_connected_0".equals(tag)) {
          return new OncamConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oncam_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_ONCAMCONNECTINGLAYOUT: {
        if ("layout/oncam_connecting_layout_0".equals(tag)) {
          return new OncamConnectingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oncam_connecting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ONCAMINSTRUCTIONSLAYOUT: {
        if ("layout/oncam_instructions_layout_0".equals(tag)) {
          return new OncamInstructionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oncam_instructions_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYBGBOTTOMSHEET: {
        if ("layout/party_bg_bottomsheet_0".equals(tag)) {
          return new PartyBgBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_bg_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODDIALOG: {
        if ("layout/payment_method_dialog_0".equals(tag)) {
          return new PaymentMethodDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTREQUESTDIALOG: {
        if ("layout/payment_request_dialog_0".equals(tag)) {
          return new PaymentRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_request_dialog is invalid. Received: " + tag);
      }
      // "catagory" appears as in the layout file name, and the tag literal repeats it exactly.
      case  LAYOUT_STORECATAGORYLISTITEM: {
        if ("layout/store_catagory_list_item_0".equals(tag)) {
          return new StoreCatagoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_catagory_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECATAGORYTHEMELISTITEM: {
        if ("layout/store_catagory_theme_list_item_0".equals(tag)) {
          return new StoreCatagoryThemeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_catagory_theme_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREITEMPURCHASEDIALOG: {
        if ("layout/store_item_purchase_dialog_0".equals(tag)) {
          return new StoreItemPurchaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_item_purchase_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSDIALOG: {
        if ("layout/success_dialog_0".equals(tag)) {
          return new SuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADINGTRANSFERDIALOG: {
        if ("layout/trading_transfer_dialog_0".equals(tag)) {
          return new TradingTransferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trading_transfer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATECHATPRICEDIALOG: {
        if ("layout/update_chat_price_dialog_0".equals(tag)) {
          return new UpdateChatPriceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_chat_price_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADEDLEVELDIALOG: {
        if ("layout/upgradedlevel_dialog_0".equals(tag)) {
          return new UpgradedlevelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgradedlevel_dialog is invalid. Received: " + tag);
      }
      // Number 116, the highest assigned. A layout numbered above this with no case here makes the
      // method return null.
      case  LAYOUT_USEREMOVEITEMDIALOG: {
        if ("layout/use_remove_item_dialog_0".equals(tag)) {
          return new UseRemoveItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for use_remove_item_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for any number above 116, or for a number in range without a case. In both
    // situations the caller receives null.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It checks the array, looks
   * the layout up and requires a tag on the first view. After those checks it returns null for
   * every input, so this mapper produces bindings only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. A null first element throws
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a known layout whose first root has no tag is
        // treated as an error.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike, so
    // either way the caller receives null from this mapper.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a view tag string into the R.layout resource id it was
   * compiled from. It returns 0 for a null tag or a tag it does not know. 0 is never a valid
   * resource id, so callers can use it as "none".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched. A null tag therefore never causes that holder
    // class, and its 116-entry map, to be initialized.
    if (tag == null) {
      return 0;
    }
    // First access to sKeys initializes the nested class and fills its map, so the cost is paid
    // only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing value. Trace: "layout/dialog_win_0" gives
    // R.layout.dialog_win, while "layout/dialog_win_1" gives 0, because only keys ending in "_0"
    // are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name. Ids 0 to 4 are known; anything else gives
   * null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 4 gives "viewModel" and 5 or -1
    // give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, so a null from an unknown id reaches the caller as is.
    return tmpVal;
  }

  /**
   * Lists further mappers for the runtime to use alongside this one. Each call builds a new list
   * and new mapper instances, so callers do not share state through the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data-binding base adapters package, listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the appinvoke package of the second library, listed second. The runtime receives
    // them in this order.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    // A mutable ArrayList is returned. Nothing here keeps a reference to it, so changes made by
    // the caller affect only the caller's copy.
    return result;
  }

  /**
   * Holds the id-to-name table used only by convertBrIdToString. Being a separate nested class, it
   * is initialized on the first read of sKeys rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids put below, numbered 0 through 4 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The remaining ids follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "response");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used only by getLayoutId. It is loaded lazily for the same
   * reason as InnerBrLookup: nothing is built until a non-null tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and valued by the R.layout resource id. Its 116 entries mirror
     * INTERNAL_LAYOUT_ID_LOOKUP one for one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key must equal, character for character, the literal compared in the matching switch
      // case. If the two differed, getLayoutId would return a resource id whose binding attempt
      // then throws IllegalArgumentException for that same tag.
      sKeys.put("layout/activity_add_account_0", com.mivario.chat.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_bank_0", com.mivario.chat.R.layout.activity_add_bank);
      sKeys.put("layout/activity_all_games_0", com.mivario.chat.R.layout.activity_all_games);
      sKeys.put("layout/activity_bank_eapy_ac_list_0", com.mivario.chat.R.layout.activity_bank_eapy_ac_list);
      sKeys.put("layout/activity_basic_information_0", com.mivario.chat.R.layout.activity_basic_information);
      sKeys.put("layout/activity_card_0", com.mivario.chat.R.layout.activity_card);
      sKeys.put("layout/activity_combine_0", com.mivario.chat.R.layout.activity_combine);
      sKeys.put("layout/activity_contributor_0", com.mivario.chat.R.layout.activity_contributor);
      sKeys.put("layout/activity_edit_profile_0", com.mivario.chat.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_exchange_beans_0", com.mivario.chat.R.layout.activity_exchange_beans);
      sKeys.put("layout/activity_exchange_beans_new_0", com.mivario.chat.R.layout.activity_exchange_beans_new);
      sKeys.put("layout/activity_female_subscription_list_0", com.mivario.chat.R.layout.activity_female_subscription_list);
      sKeys.put("layout/activity_fu_base_0", com.mivario.chat.R.layout.activity_fu_base);
      sKeys.put("layout/activity_gift_wall_0", com.mivario.chat.R.layout.activity_gift_wall);
      sKeys.put("layout/activity_host_income_report_0", com.mivario.chat.R.layout.activity_host_income_report);
      sKeys.put("layout/activity_income_detail_0", com.mivario.chat.R.layout.activity_income_detail);
      sKeys.put("layout/activity_income_report_0", com.mivario.chat.R.layout.activity_income_report);
      sKeys.put("layout/activity_income_report2_0", com.mivario.chat.R.layout.activity_income_report2);
      sKeys.put("layout/activity_insufficient_coins_0", com.mivario.chat.R.layout.activity_insufficient_coins);
      sKeys.put("layout/activity_invitation_rewards_0", com.mivario.chat.R.layout.activity_invitation_rewards);
      sKeys.put("layout/activity_last_login_0", com.mivario.chat.R.layout.activity_last_login);
      sKeys.put("layout/activity_level_up_0", com.mivario.chat.R.layout.activity_level_up);
      sKeys.put("layout/activity_lucky_number_0", com.mivario.chat.R.layout.activity_lucky_number);
      sKeys.put("layout/activity_male_wallet_0", com.mivario.chat.R.layout.activity_male_wallet);
      sKeys.put("layout/activity_moment_comment_0", com.mivario.chat.R.layout.activity_moment_comment);
      sKeys.put("layout/activity_moments_player_0", com.mivario.chat.R.layout.activity_moments_player);
      sKeys.put("layout/activity_my_chat_price_0", com.mivario.chat.R.layout.activity_my_chat_price);
      sKeys.put("layout/activity_my_profile_0", com.mivario.chat.R.layout.activity_my_profile);
      sKeys.put("layout/activity_on_cam_friends_0", com.mivario.chat.R.layout.activity_on_cam_friends);
      sKeys.put("layout/activity_payment_waiting_0", com.mivario.chat.R.layout.activity_payment_waiting);
      sKeys.put("layout/activity_rate_dialog_0", com.mivario.chat.R.layout.activity_rate_dialog);
      sKeys.put("layout/activity_search_user_0", com.mivario.chat.R.layout.activity_search_user);
      sKeys.put("layout/activity_select_payment_method_0", com.mivario.chat.R.layout.activity_select_payment_method);
      sKeys.put("layout/activity_select_payment_method_new_0", com.mivario.chat.R.layout.activity_select_payment_method_new);
      sKeys.put("layout/activity_setting_0", com.mivario.chat.R.layout.activity_setting);
      sKeys.put("layout/activity_store_0", com.mivario.chat.R.layout.activity_store);
      sKeys.put("layout/activity_test_live_0", com.mivario.chat.R.layout.activity_test_live);
      sKeys.put("layout/activity_trade_account_0", com.mivario.chat.R.layout.activity_trade_account);
      sKeys.put("layout/activity_trade_account_history_0", com.mivario.chat.R.layout.activity_trade_account_history);
      sKeys.put("layout/activity_video_filter_main_0", com.mivario.chat.R.layout.activity_video_filter_main);
      sKeys.put("layout/activity_view_profile_0", com.mivario.chat.R.layout.activity_view_profile);
      sKeys.put("layout/activity_view_profile_employee_0", com.mivario.chat.R.layout.activity_view_profile_employee);
      sKeys.put("layout/activity_view_ticket_0", com.mivario.chat.R.layout.activity_view_ticket);
      sKeys.put("layout/activity_wallet_0", com.mivario.chat.R.layout.activity_wallet);
      sKeys.put("layout/activity_winner_0", com.mivario.chat.R.layout.activity_winner);
      sKeys.put("layout/activity_withactivity_0", com.mivario.chat.R.layout.activity_withactivity);
      sKeys.put("layout/activity_zeep_live_race_0", com.mivario.chat.R.layout.activity_zeep_live_race);
      sKeys.put("layout/bank_dialog_0", com.mivario.chat.R.layout.bank_dialog);
      sKeys.put("layout/bank_name_list_dialog_0", com.mivario.chat.R.layout.bank_name_list_dialog);
      sKeys.put("layout/bottom_sheet_chamet_race_0", com.mivario.chat.R.layout.bottom_sheet_chamet_race);
      sKeys.put("layout/bottom_sheet_comment_0", com.mivario.chat.R.layout.bottom_sheet_comment);
      sKeys.put("layout/bottom_sheet_delete_moment_0", com.mivario.chat.R.layout.bottom_sheet_delete_moment);
      sKeys.put("layout/bottom_sheet_exchange_beans_0", com.mivario.chat.R.layout.bottom_sheet_exchange_beans);
      sKeys.put("layout/bottom_sheet_exchange_beans_success_0", com.mivario.chat.R.layout.bottom_sheet_exchange_beans_success);
      sKeys.put("layout/bottom_sheet_game_0", com.mivario.chat.R.layout.bottom_sheet_game);
      sKeys.put("layout/bottom_sheet_report_0", com.mivario.chat.R.layout.bottom_sheet_report);
      sKeys.put("layout/bottom_sheet_report_parent_0", com.mivario.chat.R.layout.bottom_sheet_report_parent);
      sKeys.put("layout/country_dialog_0", com.mivario.chat.R.layout.country_dialog);
      sKeys.put("layout/country_name_list_dialog_0", com.mivario.chat.R.layout.country_name_list_dialog);
      sKeys.put("layout/dailog_waiting_to_connect_0", com.mivario.chat.R.layout.dailog_waiting_to_connect);
      sKeys.put("layout/dialog_account_info_0", com.mivario.chat.R.layout.dialog_account_info);
      sKeys.put("layout/dialog_change_online_status_0", com.mivario.chat.R.layout.dialog_change_online_status);
      sKeys.put("layout/dialog_change_password_0", com.mivario.chat.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_complaint_0", com.mivario.chat.R.layout.dialog_complaint);
      sKeys.put("layout/dialog_invite_0", com.mivario.chat.R.layout.dialog_invite);
      sKeys.put("layout/dialog_invite_monthly_rank_0", com.mivario.chat.R.layout.dialog_invite_monthly_rank);
      sKeys.put("layout/dialog_report_0", com.mivario.chat.R.layout.dialog_report);
      sKeys.put("layout/dialog_set_mobile_pass_otp_0", com.mivario.chat.R.layout.dialog_set_mobile_pass_otp);
      sKeys.put("layout/dialog_userporfile_0", com.mivario.chat.R.layout.dialog_userporfile);
      sKeys.put("layout/dialog_win_0", com.mivario.chat.R.layout.dialog_win);
      sKeys.put("layout/fragment_base_moment_feed_0", com.mivario.chat.R.layout.fragment_base_moment_feed);
      sKeys.put("layout/fragment_bind_mobile_0", com.mivario.chat.R.layout.fragment_bind_mobile);
      sKeys.put("layout/fragment_cash_out_0", com.mivario.chat.R.layout.fragment_cash_out);
      sKeys.put("layout/fragment_edit_profile_0", com.mivario.chat.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_employee_view_profile_0", com.mivario.chat.R.layout.fragment_employee_view_profile);
      sKeys.put("layout/fragment_exchange_0", com.mivario.chat.R.layout.fragment_exchange);
      sKeys.put("layout/fragment_female_home_0", com.mivario.chat.R.layout.fragment_female_home);
      sKeys.put("layout/fragment_income_report_0", com.mivario.chat.R.layout.fragment_income_report);
      sKeys.put("layout/fragment_mine_store_0", com.mivario.chat.R.layout.fragment_mine_store);
      sKeys.put("layout/fragment_moment_0", com.mivario.chat.R.layout.fragment_moment);
      sKeys.put("layout/fragment_moment_timeline_0", com.mivario.chat.R.layout.fragment_moment_timeline);
      sKeys.put("layout/fragment_moment_view_profile_0", com.mivario.chat.R.layout.fragment_moment_view_profile);
      sKeys.put("layout/fragment_my_account_0", com.mivario.chat.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_oncam_0", com.mivario.chat.R.layout.fragment_oncam);
      sKeys.put("layout/fragment_profie_info_0", com.mivario.chat.R.layout.fragment_profie_info);
      sKeys.put("layout/fragment_recent_recharges_0", com.mivario.chat.R.layout.fragment_recent_recharges);
      sKeys.put("layout/fragment_search_0", com.mivario.chat.R.layout.fragment_search);
      sKeys.put("layout/fragment_self_introduction_0", com.mivario.chat.R.layout.fragment_self_introduction);
      sKeys.put("layout/fragment_setting_0", com.mivario.chat.R.layout.fragment_setting);
      sKeys.put("layout/fragment_store_0", com.mivario.chat.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_category_0", com.mivario.chat.R.layout.fragment_store_category);
      sKeys.put("layout/fragment_subscription_list_0", com.mivario.chat.R.layout.fragment_subscription_list);
      sKeys.put("layout/invitation_reward_rules_0", com.mivario.chat.R.layout.invitation_reward_rules);
      sKeys.put("layout/item_exchange_beans_0", com.mivario.chat.R.layout.item_exchange_beans);
      sKeys.put("layout/item_gallery_0", com.mivario.chat.R.layout.item_gallery);
      sKeys.put("layout/item_gallery_video_0", com.mivario.chat.R.layout.item_gallery_video);
      sKeys.put("layout/item_moment_0", com.mivario.chat.R.layout.item_moment);
      sKeys.put("layout/item_moment_comment_0", com.mivario.chat.R.layout.item_moment_comment);
      sKeys.put("layout/item_moment_img_0", com.mivario.chat.R.layout.item_moment_img);
      sKeys.put("layout/item_moment_shimmer_0", com.mivario.chat.R.layout.item_moment_shimmer);
      sKeys.put("layout/item_moment_video_0", com.mivario.chat.R.layout.item_moment_video);
      sKeys.put("layout/item_moment_view_pager_0", com.mivario.chat.R.layout.item_moment_view_pager);
      sKeys.put("layout/oncam_connected_0", com.mivario.chat.R.layout.oncam_connected);
      sKeys.put("layout/oncam_connecting_layout_0", com.mivario.chat.R.layout.oncam_connecting_layout);
      sKeys.put("layout/oncam_instructions_layout_0", com.mivario.chat.R.layout.oncam_instructions_layout);
      sKeys.put("layout/party_bg_bottomsheet_0", com.mivario.chat.R.layout.party_bg_bottomsheet);
      sKeys.put("layout/payment_method_dialog_0", com.mivario.chat.R.layout.payment_method_dialog);
      sKeys.put("layout/payment_request_dialog_0", com.mivario.chat.R.layout.payment_request_dialog);
      sKeys.put("layout/store_catagory_list_item_0", com.mivario.chat.R.layout.store_catagory_list_item);
      sKeys.put("layout/store_catagory_theme_list_item_0", com.mivario.chat.R.layout.store_catagory_theme_list_item);
      sKeys.put("layout/store_item_purchase_dialog_0", com.mivario.chat.R.layout.store_item_purchase_dialog);
      sKeys.put("layout/success_dialog_0", com.mivario.chat.R.layout.success_dialog);
      sKeys.put("layout/trading_transfer_dialog_0", com.mivario.chat.R.layout.trading_transfer_dialog);
      sKeys.put("layout/update_chat_price_dialog_0", com.mivario.chat.R.layout.update_chat_price_dialog);
      sKeys.put("layout/upgradedlevel_dialog_0", com.mivario.chat.R.layout.upgradedlevel_dialog);
      // Last of 116 entries, matching the highest local number. A new layout needs a line here as
      // well as a constant, a table put and a case, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/use_remove_item_dialog_0", com.mivario.chat.R.layout.use_remove_item_dialog);
    }
  }
}
