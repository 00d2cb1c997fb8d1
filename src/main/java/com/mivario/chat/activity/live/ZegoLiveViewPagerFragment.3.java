package com.mivario.chat.activity.live;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.PromoteModerateDialogFragment;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.dialog.FreeTarget.FreeTargetBottomSheet;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.google.firebase.database.DatabaseReference;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * A page of the live-room pager. It implements many callback interfaces so it can pass itself as
 * the listener, as it does for movingImageView, DailyWeeklyBottomSheet and
 * ProfileDetailBottomSheetDialog.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog
{
  private static final String TAG;
  SVGAImageView animationView;
  LottieAnimationView animation_loading;
  private ConstraintLayout chatRecyclerConstraint;
  private FadingEdgeTopRecyclerView chatRecyclerView;
  private LinearLayoutCompat coHostInviteBtn;
  private CoHostUserDialogFragment coHostUserDialogFragment;
  private RecyclerView coHostUserRecycler;
  LottieAnimationView contributionAni;
  private ConstraintLayout dailyPointsLay;
  private RelativeLayout entryAnimation;
  private GiftControlLayout giftControlLayout;
  RelativeLayout giftRelative;
  FrameLayout globalWinLayoutRoot;
  GlobalWinLayout globalwinlayout;
  /**
   * Created in init on the main looper. It is null before init runs.
   */
  protected Handler handler;
  String hostImage;
  String hostName;
  private String hostPID;
  private CircleImageView imgDpImage;
  private AppCompatImageView imgFullImage;
  ImageView img_addinbroad;
  private LottieAnimationView img_callani;
  AppCompatImageView img_frameLive;
  private ImageView img_gifsendpic;
  LottieAnimationView img_giftdisp;
  private CircleImageView img_hostimage;
  private AppCompatImageView img_peoplebroad;
  LottieAnimationView img_pkanibig;
  private LottieAnimationView img_pkanibig1;
  ImageView img_reportCoHost;
  ImageView img_reportHost;
  private AppCompatTextView itemMsgLJoining;
  private AppCompatImageView ivBlurImg;
  LottieAnimationView ivPKDivideLottie;
  LottieAnimationView ivPkLogoAni;
  ImageView iv_PkResultHost;
  private AppCompatImageView iv_PkResultHost1;
  ImageView iv_Pk_ResultRemoteHost;
  private AppCompatImageView iv_Pk_ResultRemoteHost1;
  String joinUserId;
  private AppCompatTextView leftBusyTextView;
  private SVGAImageView left_increase_svga;
  private ConstraintLayout liveBusyConstraint;
  private AppCompatImageView liveEndCloseImg;
  private RelativeLayout liveEndLayout;
  private AppCompatTextView liveEndName;
  private CircleImageView liveEndUserImg;
  private DatabaseReference liveRoomDatabaseReference;
  private AppCompatImageView liveUserProfile;
  LottieAnimationView liveswipeUpLottie;
  /**
   * Set in init: screen width in pixels less an 8dp margin.
   */
  int mScreenWidth;
  private View miniPartyLayout;
  private ImageView movingImageView;
  private NewMessageLayout newMessageLayout;
  LottieAnimationView onGoingGiftLottie;
  SVGAImageView onGoingGiftsvga;
  private SVGAImageView onLoadingLottie;
  private AppCompatTextView ownStreakCount;
  private RelativeLayout.LayoutParams paramsGift;
  private LinearLayoutCompat pkLeftBusyLinear;
  private AppCompatImageView pkLeftUserProfile;
  private LinearLayoutCompat pkRightBusyLinear;
  private AppCompatImageView pkRightUserProfile;
  private LivePkLeftPersonView pk_left_person_view;
  private LivePkRightPersonView pk_right_person_view;
  TextureView playViewtest;
  private PromoteModerateDialogFragment promoteModerateDialogFragment;
  private PulseCountDown pulseCountDown;
  private AppCompatTextView remoteStreakCount;
  private AppCompatTextView rightBusyTextView;
  private SVGAImageView right_increase_svga;
  private RelativeLayout rlJoining;
  private RelativeLayout rl_bottom_layout;
  RelativeLayout rl_broadchat;
  private RelativeLayout rl_close;
  private RelativeLayout rl_giftin;
  private RelativeLayout rl_luckygame;
  private RelativeLayout rl_newgiftui;
  private RelativeLayout rl_pk;
  private RelativeLayout rl_starLayout;
  private RelativeLayout rl_tex_pkRemote;
  private RelativeLayout rl_tex_selfpk;
  private ClearScreenLayout rootView;
  private RecyclerView rv_callrequest;
  RecyclerView rv_hostGiftDisplay;
  private RecyclerView rv_hostGiftDisplay1;
  RecyclerView rv_remoteHostGiftDisplay;
  private RecyclerView rv_remoteHostGiftDisplay1;
  private RecyclerView rv_showall;
  /**
   * Filled in init from the searchWordsArray resource as a mutable list.
   */
  private List<String> searchWordList;
  private SVGAImageView svg_pk_start;
  private SVGAImageView svgaAnimationPlayer;
  private SVGAImageView svgaGiftFire;
  private SVGAImageView svgaOverpower;
  private SVGAImageView svgaPkLeftResult;
  private SVGAImageView svgaPkResult;
  private SVGAImageView svgaPkRightResult;
  SVGAImageView svga_frameLive;
  LottieAnimationView swipeUpHandLottie;
  private TextureView tex_remotepk1;
  private TextureView tex_remotepk1_pip;
  private TextureView tex_selfpk1;
  private RelativeLayout topRelative;
  private TextView tvDaily;
  private TextView tvWeekly;
  private TextView tv_giftToHostName;
  private TextView tv_giftsendname;
  private TextView tv_hostCoins;

  /**
   * Looks up every view from the inflated view, creates the dialogs and helpers, and wires the
   * click listeners. It uses activity, getActivity() and getResources(), so it must only run while
   * the fragment is attached; getResources() throws IllegalStateException otherwise.
   */
  private void init()
  {
    try
    {
      // addAll appends to whatever giftResultArrayList already holds, so each run of init adds the
      // stored entries again. If reading them throws, init carries on with the list unchanged.
      giftResultArrayList.addAll(new SessionManager(activity.getApplicationContext()).getGiftUserData());
    }catch ( Exception e)
    {
    }

    // Usable width in pixels is the screen width minus an 8dp margin. For example, a 1080px screen
    // at density 3.0 gives 1080 - 24 = 1056.
    mScreenWidth = ScreenUtils.getScreenSize(activity.getApplicationContext())[0] - AutoSizeUtils.dp2px(activity.getApplicationContext(), 8);
    contributionAni = view.findViewById(R.id.contributeAni);
    giftRelative = view.findViewById(R.id.giftRelative);
    onGoingGiftLottie = view.findViewById(R.id.onGoingGiftLottie);
    onGoingGiftsvga = view.findViewById(R.id.onGoingGiftsvga);
    img_gifsendpic = view.findViewById(R.id.img_gifsendpic);
    tv_giftsendname = view.findViewById(R.id.tv_giftsendname);
    tv_giftToHostName = view.findViewById(R.id.tv_giftToHostName);
    rl_newgiftui = view.findViewById(R.id.rl_newgiftui);
    animationView = view.findViewById(R.id.viewAniFrame);
    v_hostProgress = view.findViewById(R.id.v_hostProgress);
    v_remoteHostProgress = view.findViewById(R.id.v_remoteHostProgress);
    tv_timerPK = view.findViewById(R.id.tv_timerPK);
    iv_PkResultHost = view.findViewById(R.id.iv_PkResultHost);
    iv_Pk_ResultRemoteHost = view.findViewById(R.id.iv_Pk_ResultRemoteHost);
    img_pkanibig = view.findViewById(R.id.img_pkanibig);
    img_addinbroad = view.findViewById(R.id.img_addinbroad);
    img_giftdisp = view.findViewById(R.id.img_giftdisp);
    rv_hostGiftDisplay = view.findViewById(R.id.rv_hostGiftDisplayN);
    rv_remoteHostGiftDisplay = view.findViewById(R.id.rv_remoteHostGiftDisplayN);
    liveMessageEditLayout = view.findViewById(R.id.rl_broadchatcontrol);
    rl_broadchat = view.findViewById(R.id.rl_broadchat);
    playViewtest = (TextureView) view.findViewById(R.id.playViewtest);
    /* Initialization of views */
    liveMessageEditText = (AppCompatEditText) liveMessageEditLayout.findViewById(16);
    liveSendBtn = (AppCompatImageView) liveMessageEditLayout.findViewById(32);
    rl_bottom_layout = view.findViewById(R.id.rl_bottom_layout);
    topRelative = view.findViewById(R.id.topRelative);
    img_callani = view.findViewById(R.id.img_callani);
    rv_callrequest = view.findViewById(R.id.rv_callrequest);
    tv_hostname = view.findViewById(R.id.tv_hostname);
    img_hostimage = view.findViewById(R.id.img_hostimage);
    rv_showall = view.findViewById(R.id.rv_showall);
    rl_close= view.findViewById(R.id.rl_close);
    itemMsgLJoining= view.findViewById(R.id.item_msg_l_joining);
    imgDpImage = view.findViewById(R.id.img_dpImage);
    imgFullImage = view.findViewById(R.id.img_fullImage);
    rl_giftin = view.findViewById(R.id.rl_giftin);
    img_peoplebroad = view.findViewById(R.id.img_peoplebroad);
    liveBusyConstraint = view.findViewById(R.id.liveBusyConstraint);
    rl_pk = view.findViewById(R.id.rl_pk);
    liveEndLayout = view.findViewById(R.id.liveEndRelative);
    liveEndUserImg = view.findViewById(R.id.liveEndUserImg);
    liveEndName = view.findViewById(R.id.liveEndName);
    liveEndCloseImg = view.findViewById(R.id.liveEndCloseImg);
    tv_lbbsPK = view.findViewById(R.id.tv_lbbsPK);
    tv_lbbsPKRemote = view.findViewById(R.id.tv_lbbsPKRemote);
    tv_hostNamePK = view.findViewById(R.id.tv_hostNamePK);
    tv_remoteHostNamePK = view.findViewById(R.id.tv_remoteHostNamePK);
    tv_hostCoins = view.findViewById(R.id.tv_hostCoins);
    tv_remoteHostCoins = view.findViewById(R.id.tv_remoteHostCoins);
    liveUserProfile = (AppCompatImageView) view.findViewById(R.id.liveUserProfile);
    ivBlurImg = (AppCompatImageView) view.findViewById(R.id.ivBlurImg);
    onLoadingLottie = (SVGAImageView) view.findViewById(R.id.onLoadingLottie);
    coHostUserRecycler = view.findViewById(R.id.coHostUserRecycler);
    coHostInviteBtn = view.findViewById(R.id.coHostInviteBtn);

    // All PK-related views below are searched within miniPartyLayout, so it must be found first.
    miniPartyLayout = view.findViewById(R.id.miniPartyLayout);
    // These repeat lookups made from the root view above, but search only inside miniPartyLayout.
    // The later assignment wins, so tv_lbbsPK and tv_lbbsPKRemote end up holding the copies inside
    // miniPartyLayout.
    tv_lbbsPK = miniPartyLayout.findViewById(R.id.tv_lbbsPK);
    tv_lbbsPKRemote = miniPartyLayout.findViewById(R.id.tv_lbbsPKRemote);
    tex_selfpk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_selfpk);
    rl_tex_selfpk = (RelativeLayout) miniPartyLayout.findViewById(R.id.rl_tex_selfpk);
    rl_tex_pkRemote = miniPartyLayout.findViewById(R.id.rl_tex_pkRemote);
    tex_remotepk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_remotepk);

    // Fields with the 1 suffix hold the miniPartyLayout copies of views whose unsuffixed fields
    // were looked up from the root view. Updates meant for both copies must touch both fields.
    img_pkanibig1 = miniPartyLayout.findViewById(R.id.img_pkanibig);
    iv_PkResultHost1 = miniPartyLayout.findViewById(R.id.iv_PkResultHost);
    iv_Pk_ResultRemoteHost1 = miniPartyLayout.findViewById(R.id.iv_Pk_ResultRemoteHost);
    tv_hostNamePK1 = miniPartyLayout.findViewById(R.id.tv_hostNamePK);
    tv_remoteHostNamePK1 = miniPartyLayout.findViewById(R.id.tv_remoteHostNamePK);
    tv_timerPK1 = miniPartyLayout.findViewById(R.id.tv_timerPK);
    tv_hostCoins1 = miniPartyLayout.findViewById(R.id.tv_hostCoins);
    tv_remoteHostCoins1 = miniPartyLayout.findViewById(R.id.tv_remoteHostCoins);
    rv_hostGiftDisplay1 = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplay);
    rv_remoteHostGiftDisplay1 = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplay);
    v_hostProgress1 = miniPartyLayout.findViewById(R.id.v_hostProgress);
    v_remoteHostProgress1 = miniPartyLayout.findViewById(R.id.v_remoteHostProgress);
    img_reportHost = miniPartyLayout.findViewById(R.id.img_reportHost);
    img_reportCoHost = miniPartyLayout.findViewById(R.id.img_reportCoHost);

    svgaAnimationPlayer = view.findViewById(R.id.svga_player);
    entryAnimation = view.findViewById(R.id.entryAnimation);

    pkLeftBusyLinear = miniPartyLayout.findViewById(R.id.pkLeftBusyLinear);
    pkRightBusyLinear = miniPartyLayout.findViewById(R.id.pkRightBusyLinear);
    pkLeftUserProfile = miniPartyLayout.findViewById(R.id.pkLeftUserProfile);
    pkRightUserProfile = miniPartyLayout.findViewById(R.id.pkRightUserProfile);
    leftBusyTextView = miniPartyLayout.findViewById(R.id.leftBusyTextView);
    rightBusyTextView = miniPartyLayout.findViewById(R.id.rightBusyTextView);
    svg_pk_start = miniPartyLayout.findViewById(R.id.svg_pk_start);
    left_increase_svga = miniPartyLayout.findViewById(R.id.left_increase_svga);
    right_increase_svga = miniPartyLayout.findViewById(R.id.right_increase_svga);
    svgaPkResult = miniPartyLayout.findViewById(R.id.svga_pk_result);
    svgaPkLeftResult = miniPartyLayout.findViewById(R.id.svgaPkLeftResult);
    svgaPkRightResult = miniPartyLayout.findViewById(R.id.svgaPkRightResult);
    pk_left_person_view = miniPartyLayout.findViewById(R.id.pk_left_person_view);
    pk_right_person_view = miniPartyLayout.findViewById(R.id.pk_right_person_view);
    svgaGiftFire = miniPartyLayout.findViewById(R.id.svgaGiftFire);
    svgaOverpower = miniPartyLayout.findViewById(R.id.svgaOverpower);
    pulseCountDown = miniPartyLayout.findViewById(R.id.pulseCountDown);
    ownStreakCount = miniPartyLayout.findViewById(R.id.ownStreakCount);
    remoteStreakCount = miniPartyLayout.findViewById(R.id.remoteStreakCount);
    rl_luckygame = view.findViewById(R.id.rl_luckygame);
    userEntryLay = view.findViewById(R.id.userentry);
    movingImageView = view.findViewById(R.id.movingImageView);
    chatRecyclerConstraint = view.findViewById(R.id.chatRecyclerConstraint);
    chatRecyclerView = view.findViewById(R.id.chatRecyclerView);
    newMessageLayout = view.findViewById(R.id.newMessageLayout);
    topRelative = view.findViewById(R.id.topRelative);
    rootView = view.findViewById(R.id.rootView);
    // movingImageView must be looked up before this line. Touches on it are routed to this
    // fragment's onTouch.
    movingImageView.setOnTouchListener(this);
    globalWinLayoutRoot = view.findViewById(R.id.globalWinLayoutRoot);
    globalwinlayout = view.findViewById(R.id.global_win_layout);
    videoGiftView = view.findViewById(R.id.video_gift_view);
    giftControlLayout = view.findViewById(R.id.giftControlLayout);
    // This cast only holds while giftControlLayout sits directly in a RelativeLayout; under any
    // other parent it throws ClassCastException. getLayoutParams returns the view's own params
    // object, not a copy.
    paramsGift = (RelativeLayout.LayoutParams) giftControlLayout.getLayoutParams();
    weeklyPointsTxt = view.findViewById(R.id.weeklyPoints);
    weeklyPointsLay = view.findViewById(R.id.weeklyPointsLay);
    dailyPointsLay = view.findViewById(R.id.dailyPointsLay);
    rl_starLayout = view.findViewById(R.id.rl_starLayout);
    viewFlipper = view.findViewById(R.id.viewFlipper);
    tvDaily = view.findViewById(R.id.tvDaily);
    tvWeekly = view.findViewById(R.id.tvWeekly);
    rlJoining = view.findViewById(R.id.rl_joining);
    ivPKDivideLottie = view.findViewById(R.id.ivPKDivideLottie);
    ivPkLogoAni = view.findViewById(R.id.iv_pk_logo_ani);
    swipeUpHandLottie= view.findViewById(R.id.swipeUpHandLottie);
    liveswipeUpLottie= view.findViewById(R.id.liveswipeUpLottie);
    animation_loading= view.findViewById(R.id.animation_loading);
    img_frameLive= view.findViewById(R.id.img_frameLive);
    svga_frameLive= view.findViewById(R.id.svga_frameLive);

    // Long-press and text selection are turned off, so the selection and paste actions never
    // appear on the chat input.
    liveMessageEditText.setLongClickable(false);
    liveMessageEditText.setTextIsSelectable(false);
    // Both dialog fragments are created once here and reused for the life of this fragment.
    coHostUserDialogFragment = new CoHostUserDialogFragment();
    tex_remotepk1_pip =  view.findViewById(R.id.tex_remotepk_pip);
    promoteModerateDialogFragment = new PromoteModerateDialogFragment();
    // Arrays.asList is fixed-size, so it is copied into an ArrayList to keep searchWordList open
    // to add and remove.
    searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
    // Wall-clock milliseconds at the moment init runs, stored as a decimal string.
    startTimeStamp = String.valueOf(System.currentTimeMillis());
    // Called only after every view lookup above, so any view field these methods read is already
    // assigned.
    custControl();
    topUserRecycler();
    // Bound to the main looper, so anything posted through this handler runs on the UI thread
    // whatever thread posts it.
    handler = new Handler(Looper.getMainLooper());
    // The flag is stored as the string "false", not as a boolean.
    new SessionManager(getActivity().getApplicationContext()).setOnbroadTimer("false");

    isMasterGame = new SessionManager(getActivity().getApplicationContext()).getMasterGame();

    // The loading animation is made visible from the start of init.
    onLoadingLottie.setVisibility(View.VISIBLE);
    // Registers this fragment's onGlobalLayout, which then fires after every layout pass of the
    // tree until it is removed.
    giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

    dailyPointsLay.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Click callbacks already arrive on the UI thread, so runOnUiThread runs this block
        // straight away instead of queueing it.
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The sheet gets the index of the child viewFlipper is showing at the moment of the
            // tap.
            DailyWeeklyBottomSheet
                    .newInstance(viewFlipper.getDisplayedChild(), ZegoLiveViewPagerFragment.this)
                    .show(getActivity().getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
            // Block repeated taps for one second
            dailyPointsLay.setEnabled(false);
            // The no-argument Handler binds to the current thread's looper. Here that is the main
            // thread, because this code runs inside runOnUiThread.
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                dailyPointsLay.setEnabled(true);
              }
            }, 1000);
          }
        });

      }
    });

    rlJoining.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(final View v)
      {

        // Taps do nothing until joinUserId has been set.
        if (joinUserId != null)
        {
          try
          {
            // The tapped view stays disabled for 1000 ms after the dialog is shown, so a double
            // tap opens only one profile sheet.
            v.setEnabled(false);
            // The dialog uses the DialogSlideAnim style through a ContextThemeWrapper around the
            // activity.
            new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(getActivity(), R.style.DialogSlideAnim), joinUserId, "", 5, getActivity(), ZegoLiveViewPagerFragment.this,"msgList").show();
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                v.setEnabled(true);
              }
            }, 1000);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
    });

    // Opens the free-target sheet for the current host, shown with the fragment manager of
    // zegoLiveViewPagerActivity rather than getActivity().
    rl_starLayout.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        FreeTargetBottomSheet freeTargetBottomSheet = FreeTargetBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        // The sheet receives the host's id, image and name under the keys userID, userImage and
        // userName.
        bundle.putString("userID", hostPID);
        bundle.putString("userImage", hostImage);
        bundle.putString("userName", hostName);
        freeTargetBottomSheet.setArguments(bundle);
        // A fragment has no tag until it is added, so getTag() here returns null and the sheet is
        // shown without a tag.
        freeTargetBottomSheet.show(zegoLiveViewPagerActivity.getSupportFragmentManager(), freeTargetBottomSheet.getTag());
      }
    });

    // These run after all click listeners are set and before the block-list database reference is
    // created.
    setUpChatRecycler();
    messageListener();
    playCallAni();
    // utils has to be assigned before the next line calls it. Keep these two lines in this order.
    utils = new Utils();
    liveRoomDatabaseReference = utils.firebaseDatabaseReference(Constant.LIVE_BLOCK_DB, Constant.LIVE_BLOCK_TABLE);
  }
  
}
