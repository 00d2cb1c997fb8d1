package com.mivario.chat.activity.live;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.PromoteModerateDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.dialog.SubscriptionDialogFragment;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.google.firebase.database.ChildEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Arrays;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener,
        View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener,
        MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog,
        LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    SVGAImageView animationView;
    private RelativeLayout btn_muteControl;
    private AppCompatImageView btn_muteControl_iv;
    private AppCompatImageView btn_muteSpeaker_iv;
    private RelativeLayout btn_seatApply;
    private boolean canChat;
    public ChildEventListener chatChildEventListener;
    private ConstraintLayout chatRecyclerConstraint;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private LinearLayoutCompat coHostInviteBtn;
    private CoHostUserDialogFragment coHostUserDialogFragment;
    private RecyclerView coHostUserRecycler;
    private LottieAnimationView contributionAni;
    private ConstraintLayout dailyPointsLay;
    DialogContribute dialogContribute;
    private RelativeLayout entryAnimation;
    private FrameLayout frm_gift;
    private boolean gameDialogOpened;
    private String gender;
    private GiftControlLayout giftControlLayout;
    private RelativeLayout giftRelative;
    private ChildEventListener giftedUserChildEventListener;
    private FrameLayout globalWinLayoutRoot;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private GlobalWinLayout globalwinlayout;
    private String hostId;
    private CircleImageView imgDpImage;
    private AppCompatImageView imgFullImage;
    ImageView img_addinbroad;
    private AppCompatImageView img_blank1;
    private LottieAnimationView img_callani;
    AppCompatImageView img_frameLive;
    private ImageView img_gifsendpic;
    private LottieAnimationView img_giftdisp;
    private ImageView img_hostimage;
    private LottieAnimationView img_pkanibig;
    private AppCompatImageView img_pkanibig1;
    ImageView img_reportCoHost;
    ImageView img_reportHost;
    private boolean isActive;
    private boolean isArrowVisble;
    private boolean isJoinAnimPlaying;
    private boolean isScrollIDLE;
    private AppCompatTextView itemMsgLJoining;
    private AppCompatImageView ivBlurImg;
    private LottieAnimationView ivPKDivideLottie;
    private LottieAnimationView ivPkLogoAni;
    private AppCompatImageView iv_PkResultHost1;
    private AppCompatImageView iv_Pk_ResultRemoteHost1;
    String joinUserId;
    private AppCompatTextView leftBusyTextView;
    private SVGAImageView left_increase_svga;
    private String level;
    private ConstraintLayout liveBusyConstraint;
    SVGAImageView liveBusySVG;
    private RelativeLayout liveEndLayout;
    private AppCompatTextView liveEndName;
    private CircleImageView liveEndUserImg;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    protected AppCompatImageView liveSendBtn;
    private AppCompatImageView liveUserProfile;
    private LottieAnimationView liveswipeUpLottie;
    int mScreenWidth;
    private View miniPartyLayout;
    private ImageView movingImageView;
    private RecyclerView msgRecyclerView;
    private NewMessageLayout newMessageLayout;
    private LottieAnimationView onGoingGiftLottie;
    private SVGAImageView onGoingGiftsvga;
    private SVGAImageView onLoadingLottie;
    private AppCompatTextView ownStreakCount;
    private RelativeLayout.LayoutParams paramsGift;
    private LinearLayoutCompat pkLeftBusyLinear;
    private AppCompatImageView pkLeftUserProfile;
    private LinearLayoutCompat pkRightBusyLinear;
    private AppCompatImageView pkRightUserProfile;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private PromoteModerateDialogFragment promoteModerateDialogFragment;
    private PulseCountDown pulseCountDown;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private AppCompatTextView remoteStreakCount;
    private AppCompatTextView rightBusyTextView;
    private SVGAImageView right_increase_svga;
    private RelativeLayout rlJoining;
    private RelativeLayout rl_bottom_layout;
    private RelativeLayout rl_broadchat;
    private RelativeLayout rl_broadprofile;
    private RelativeLayout rl_gift;
    private RelativeLayout rl_giftin;
    private RelativeLayout rl_hostprofile;
    private RelativeLayout rl_luckygame;
    private RelativeLayout rl_newgiftui;
    private RelativeLayout rl_showall;
    private RelativeLayout rl_starLayout;
    private RelativeLayout rl_tex_pkRemote;
    private RelativeLayout rl_tex_selfpk;
    private ClearScreenLayout rootView;
    private RecyclerView rv_callrequest;
    private RecyclerView rv_hostGiftDisplay;
    private RecyclerView rv_hostGiftDisplay1;
    private RecyclerView rv_remoteHostGiftDisplay;
    private RecyclerView rv_remoteHostGiftDisplay1;
    private RecyclerView rv_showall;
    private RecyclerView rv_viewerProfile;

    /**
     * Resets the room state and binds the views of the live room shown at the given page position,
     * starts loading and animations, and sets up the click listeners.
     */
    public void load(int position) {
        try {
            Log.e("Check_load", "Possion===>" + position);
            // These lines reset per-room flags and counters, so PK, mute, chat and gift state from
            // the previously shown room do not carry over after a swipe.
            isAnimationPlaying = false;
            isJoinAnimPlaying = false;
            isActive = true;
            inPK = false;
            gameDialogOpened = false;
            canChat = true;
            isChatFirstTime = true;
            isArrowVisble = false;
            isScrollIDLE = false;

            // Both room ids start empty for the new page.
            oldRoomId = "";
            currentRoomId = "";

            // This only drops the timer references. Nothing here stops a timer that is still
            // counting.
            pkEndTimer = null;
            pkPunishmentTimer = null;
            wallBalance = 0;
            weeklyPoints = 0;
            isHostMute = false;
            isUserMute = false;
            isMasterGame = "";
            url = "";
            newMessageCount = 0;

            isUserCount = false;
            isliveavailable = false;
            isBusyReceived = false;
            isOffline = false;
            // Restored to 20 for each room, and coHostTimer starts again from 0.
            CALL_CUT_TIMING = 20;
            coHostTimer = 0;
            isToastShown = true;
            isSwitchRoom = false;
            isLuckyFirstTime = false;
            // isUserEnter starts false for every room load.
            isUserEnter = false;
            // The state above is reset before this check, so an out-of-range position still clears
            // the previous room's flags. With an empty liveUserList, size() - 1 is -1, so every
            // position returns here.
            if (position < 0 || position > liveUserList.size() - 1) {
                Log.e("ZegoNewLiveActivity", "load==" + position + "==return==");
                return;
            }

            // ViewPager2 keeps its pages in an internal RecyclerView as its first child. That
            // RecyclerView is needed here to reach the ViewHolder of a page.
            RecyclerView viewPager = (RecyclerView) viewPager2.getChildAt(0);
            // This returns null when the page at this position is not laid out yet. In that case
            // nothing below is bound and only the reset flags take effect, so load has to be
            // called again once the page exists.
            RecyclerView.ViewHolder viewHolder = viewPager.findViewHolderForAdapterPosition(position);
            // The data item is read before the ViewHolder check, but it is used only when the page
            // is bound.
            LiveHostBroadData.Data data = liveUserList.get(position);
            if (viewHolder != null) {
                rootView = viewHolder.itemView.findViewById(R.id.rootView);
                btn_muteControl_iv = viewHolder.itemView.findViewById(R.id.btn_muteControl_iv);
                btn_muteSpeaker_iv = viewHolder.itemView.findViewById(R.id.btn_muteSpeaker_iv);
                topRelative = viewHolder.itemView.findViewById(R.id.topRelative);
                rl_luckygame = viewHolder.itemView.findViewById(R.id.rl_luckygame);
                textureView = viewHolder.itemView.findViewById(R.id.texture_view);
                textViewTitle = viewHolder.itemView.findViewById(R.id.message_title);
                img_callani = viewHolder.itemView.findViewById(R.id.img_callani);
                onGoingGiftLottie = viewHolder.itemView.findViewById(R.id.onGoingGiftLottie);
                onGoingGiftsvga = viewHolder.itemView.findViewById(R.id.onGoingGiftsvga);

                rv_callrequest = viewHolder.itemView.findViewById(R.id.rv_callrequest);
                msgRecyclerView = viewHolder.itemView.findViewById(R.id.message_list);
                tv_showallAudiCont = viewHolder.itemView.findViewById(R.id.tv_showallAudiCont);
                rv_viewerProfile = viewHolder.itemView.findViewById(R.id.rv_viewerProfile);
                rv_showall = viewHolder.itemView.findViewById(R.id.rv_showall);
                rl_newgiftui = viewHolder.itemView.findViewById(R.id.rl_newgiftui);
                tv_giftsendname = viewHolder.itemView.findViewById(R.id.tv_giftsendname);
                tv_giftToHostName = viewHolder.itemView.findViewById(R.id.tv_giftToHostName);
                img_gifsendpic = viewHolder.itemView.findViewById(R.id.img_gifsendpic);
                tv_hostCoins1 = viewHolder.itemView.findViewById(R.id.tv_hostCoins);
                tv_remoteHostCoins1 = viewHolder.itemView.findViewById(R.id.tv_remoteHostCoins);
                giftControlLayout = viewHolder.itemView.findViewById(R.id.giftControlLayoutPagerVideo);
                svgaAnimationPlayer = viewHolder.itemView.findViewById(R.id.svga_player);
                imgDpImage = viewHolder.itemView.findViewById(R.id.img_dpImage);
                imgFullImage = viewHolder.itemView.findViewById(R.id.img_fullImage);
                liveEndLayout = viewHolder.itemView.findViewById(R.id.liveEndRelative);
                itemMsgLJoining = viewHolder.itemView.findViewById(R.id.item_msg_l_joining);
                liveUserProfile = viewHolder.itemView.findViewById(R.id.liveUserProfile);
                liveBusyConstraint = viewHolder.itemView.findViewById(R.id.liveBusyConstraint);
                userEntryLay = viewHolder.itemView.findViewById(R.id.userentry);
                entryAnimation = viewHolder.itemView.findViewById(R.id.entryAnimation);
                giftRelative = viewHolder.itemView.findViewById(R.id.giftRelative);
                videoGiftView = viewHolder.itemView.findViewById(R.id.video_gift_view);
                rl_bottom_layout = viewHolder.itemView.findViewById(R.id.rl_bottom_layout);
                rl_broadchat = viewHolder.itemView.findViewById(R.id.rl_broadchat);
                rl_giftin = viewHolder.itemView.findViewById(R.id.rl_giftin);
                liveMessageEditLayout = viewHolder.itemView.findViewById(R.id.rl_broadchatcontrol);
                // fixed child ids of LiveMessageEditLayout
                liveMessageEditText = liveMessageEditLayout.findViewById(16);
                liveSendBtn = liveMessageEditLayout.findViewById(32);
                movingImageView = viewHolder.itemView.findViewById(R.id.movingImageView);
                rl_tex_pkRemote = viewHolder.itemView.findViewById(R.id.rl_tex_pkRemote);
                rl_tex_selfpk = viewHolder.itemView.findViewById(R.id.rl_tex_selfpk);
                globalWinLayoutRoot = viewHolder.itemView.findViewById(R.id.globalWinLayoutRoot);
                globalwinlayout = (GlobalWinLayout) viewHolder.itemView.findViewById(R.id.global_win_layout);
                rl_showall = viewHolder.itemView.findViewById(R.id.rl_showall);
                rl_broadprofile = viewHolder.itemView.findViewById(R.id.rl_broadprofile);
                rl_gift = viewHolder.itemView.findViewById(R.id.rl_gift);
                rl_hostprofile = viewHolder.itemView.findViewById(R.id.rl_hostprofile);
                frm_gift = viewHolder.itemView.findViewById(R.id.frm_gift);
                img_pkanibig = viewHolder.itemView.findViewById(R.id.img_pkanibig);
                swipeUpHandLottie = viewHolder.itemView.findViewById(R.id.swipeUpHandLottie);
                liveswipeUpLottie = viewHolder.itemView.findViewById(R.id.liveswipeUpLottie);
                ivPkLogoAni = viewHolder.itemView.findViewById(R.id.iv_pk_logo_ani);
                ivPKDivideLottie = viewHolder.itemView.findViewById(R.id.ivPKDivideLottie);
                img_giftdisp = viewHolder.itemView.findViewById(R.id.img_giftdisp);
                contributionAni = viewHolder.itemView.findViewById(R.id.contributeAni);
                tv_hostname = viewHolder.itemView.findViewById(R.id.tv_hostname);

                weeklyPointsTxt = viewHolder.itemView.findViewById(R.id.weeklyPoints);
                weeklyPointsLay = viewHolder.itemView.findViewById(R.id.weeklyPointsLay);
                liveEndName = viewHolder.itemView.findViewById(R.id.liveEndName);
                liveEndUserImg = viewHolder.itemView.findViewById(R.id.liveEndUserImg);
                img_hostimage = viewHolder.itemView.findViewById(R.id.img_hostimage);
                tvDaily = viewHolder.itemView.findViewById(R.id.tvDaily);
                tvWeekly = viewHolder.itemView.findViewById(R.id.tvWeekly);
                viewFlipper = viewHolder.itemView.findViewById(R.id.viewFlipper);
                dailyPointsLay = viewHolder.itemView.findViewById(R.id.dailyPointsLay);
                rlJoining = viewHolder.itemView.findViewById(R.id.rl_joining);
                rl_starLayout = viewHolder.itemView.findViewById(R.id.rl_starLayout);
                img_addinbroad = viewHolder.itemView.findViewById(R.id.img_addinbroad);
                img_frameLive = viewHolder.itemView.findViewById(R.id.img_frameLive);
                svga_frameLive = viewHolder.itemView.findViewById(R.id.svga_frameLive);
                liveBusySVG = viewHolder.itemView.findViewById(R.id.liveBusySVG);
                animationView = viewHolder.itemView.findViewById(R.id.viewAniFrame);
                ivBlurImg = viewHolder.itemView.findViewById(R.id.ivBlurImg);
                onLoadingLottie = viewHolder.itemView.findViewById(R.id.onLoadingLottie);
                chatRecyclerConstraint = viewHolder.itemView.findViewById(R.id.chatRecyclerConstraint);
                chatRecyclerView = (FadingEdgeTopRecyclerView) viewHolder.itemView.findViewById(R.id.chatRecyclerView);
                newMessageLayout = (NewMessageLayout) viewHolder.itemView.findViewById(R.id.newMessageLayout);
                // The cast requires giftControlLayout's parent to be a RelativeLayout. With any
                // other parent a ClassCastException jumps to the outer catch, and every view and
                // listener after this line stays unbound for this page.
                paramsGift = (RelativeLayout.LayoutParams) giftControlLayout.getLayoutParams();
                miniPartyLayout = viewHolder.itemView.findViewById(R.id.miniPartyLayout);
                coHostUserRecycler = viewHolder.itemView.findViewById(R.id.coHostUserRecycler);
                coHostInviteBtn = (LinearLayoutCompat) viewHolder.itemView.findViewById(R.id.coHostInviteBtn);
                btn_seatApply = viewHolder.itemView.findViewById(R.id.btn_seatApply);
                btn_muteControl = viewHolder.itemView.findViewById(R.id.btn_muteControl);
                /*
                   bind MiniPKLayout views
                 */
                tv_timerPK1 = (AppCompatTextView) miniPartyLayout.findViewById(R.id.tv_timerPK);
                rv_hostGiftDisplay = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
                rv_remoteHostGiftDisplay = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
                rv_hostGiftDisplay1 = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_hostGiftDisplay);
                rv_remoteHostGiftDisplay1 = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplay);
                img_blank1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.img_blank);
                img_pkanibig1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.img_pkanibig);
                iv_PkResultHost1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.iv_PkResultHost);
                iv_Pk_ResultRemoteHost1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.iv_Pk_ResultRemoteHost);
                tex_selfpk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_selfpk);
                tex_remotepk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_remotepk);
                left_increase_svga = (SVGAImageView) miniPartyLayout.findViewById(R.id.left_increase_svga);
                right_increase_svga = (SVGAImageView) miniPartyLayout.findViewById(R.id.right_increase_svga);
                svg_pk_start = (SVGAImageView) miniPartyLayout.findViewById(R.id.svg_pk_start);
                svgaGiftFire = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaGiftFire);
                svgaOverpower = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaOverpower);
                ownStreakCount = (AppCompatTextView) miniPartyLayout.findViewById(R.id.ownStreakCount);
                remoteStreakCount = (AppCompatTextView) miniPartyLayout.findViewById(R.id.remoteStreakCount);
                svgaPkResult = (SVGAImageView) miniPartyLayout.findViewById(R.id.svga_pk_result);
                svgaPkLeftResult = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaPkLeftResult);
                svgaPkRightResult = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaPkRightResult);
                pkLeftBusyLinear = (LinearLayoutCompat) miniPartyLayout.findViewById(R.id.pkLeftBusyLinear);
                pkRightBusyLinear = (LinearLayoutCompat) miniPartyLayout.findViewById(R.id.pkRightBusyLinear);
                pkLeftUserProfile = (AppCompatImageView) miniPartyLayout.findViewById(R.id.pkLeftUserProfile);
                pkRightUserProfile = (AppCompatImageView) miniPartyLayout.findViewById(R.id.pkRightUserProfile);
                rightBusyTextView = (AppCompatTextView) miniPartyLayout.findViewById(R.id.rightBusyTextView);
                leftBusyTextView = (AppCompatTextView) miniPartyLayout.findViewById(R.id.leftBusyTextView);
                v_hostProgress1 = miniPartyLayout.findViewById(R.id.v_hostProgress);
                v_remoteHostProgress1 = miniPartyLayout.findViewById(R.id.v_remoteHostProgress);
                pk_right_person_view = miniPartyLayout.findViewById(R.id.pk_right_person_view);
                pk_left_person_view = miniPartyLayout.findViewById(R.id.pk_left_person_view);

                tv_hostNamePK1 = (AppCompatTextView) miniPartyLayout.findViewById(R.id.tv_hostNamePK);
                tv_remoteHostNamePK1 = (AppCompatTextView) miniPartyLayout.findViewById(R.id.tv_remoteHostNamePK);
                img_reportHost = (ImageView) miniPartyLayout.findViewById(R.id.img_reportHost);
                img_reportCoHost = (ImageView) miniPartyLayout.findViewById(R.id.img_reportCoHost);
                pulseCountDown = (PulseCountDown) miniPartyLayout.findViewById(R.id.pulseCountDown);
                /*
                binding pk view done
                 */
                blurImage(data.getProfile_image());
                // The check skips a restart when the loader is already playing, so reloading the
                // same page does not jump the animation back to its start.
                if (!onLoadingLottie.isAnimating()) {
                    onLoadingLottie.startAnimation();
                }
                onLoadingLottie.setVisibility(View.VISIBLE);
                rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

                // Appending "" turns the profile id into a String, including the text "null" if
                // the id is a null object.
                tempHostId = data.getProfile_id() + "";
                getFireStatus(data.getProfile_id() + "");

                // The search word list is rebuilt from the string array on every load.
                searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
                startTimeStamp = String.valueOf(System.currentTimeMillis());
                // This replaces the handler on every load. Runnables already posted to the
                // previous handler still run on the main thread.
                handler = new Handler(Looper.getMainLooper());
                // This runs on every successful load. Each registration needs a matching
                // unregisterReceiver when the room is left or the activity ends.
                registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"));
                // This registers the activity's onGlobalLayout on the giftControlLayout of the
                // page just bound. It runs once per load, so each page's view gets its own
                // registration.
                giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                custControl();
                setCoHostUserRecycler();
                // Profile picture, host level and gender are read from the session on every load.
                userImage = new SessionManager(this).getUserProfilepic();
                level = new SessionManager(this).getHostLevel();
                gender = new SessionManager(this).getGender();
                // The same two views are removed and then added again, so repeated loads do not
                // register them twice with the clear-screen layout. Arrays.copyOf passes a copy,
                // so rootView never holds the local arrays.
                View[] clearViews = {chatRecyclerConstraint, topRelative};
                View[] customViews = {coHostUserRecycler};
                // clearViews holds the chat area and the top bar, while customViews adds only the
                // co-host list.
                rootView.removeClearViews(Arrays.copyOf(clearViews, clearViews.length));
                rootView.addClearViews(Arrays.copyOf(clearViews, clearViews.length));
                rootView.addClearViews(Arrays.copyOf(customViews, customViews.length));
                // Clear state 0 and translation 0 undo any clear-screen swipe left over from an
                // earlier visit to this page. Without them, the chat and top bar could open hidden
                // or shifted.
                rootView.setClearState(0);
                rootView.setTranslationX(0);
                setUpChatRecycler();
                messageListener();
                topUserRecycler();
                setLeftHostPKCoHostRecycler();
                setRightHostPKCoHostRecycler();
                checkBlockUserData();
                getModerateData();
                // Each Firebase listener is set up only while its field is still null. This keeps
                // chat, initial messages and gifted-user listeners from being attached again on
                // every page load.
                if (chatChildEventListener == null) {
                    Log.e("ZegoNewLiveActivity", "chatChildEventListener=====>");
                    realtimeChat();
                    initialMessage();
                }
                if (giftedUserChildEventListener == null) {
                    checkGiftedUserListener();
                }
                if (remoteGiftedUserChildEventListener == null) {
                    checkRemoteGiftedUserListener();
                }
                // Global win notices are shown in the layout of the page just bound, replacing any
                // earlier page's layout.
                globalWinNotifyManager.attachLayout(globalwinlayout);
                url = "https://fanstream.example/top-fans-ranking?userid=" + hostId;
                // New dialog fragments are created for each load, so no fragment from the previous
                // room is reused.
                subscriptionDialogFragment = new SubscriptionDialogFragment();
                userDialogFragment = new UserDialogFragment();
                coHostUserDialogFragment = new CoHostUserDialogFragment();
                topUserDialogFragment = new TopUserDialogFragment();
                promoteModerateDialogFragment = new PromoteModerateDialogFragment();
                // The contribution dialog is built with the url set above, and so with the hostId
                // value held at this moment.
                dialogContribute = new DialogContribute(this, url, true);
                // The window is transparent, sits at the bottom of the screen and spans
                // mScreenWidth pixels, with its height following the content.
                dialogContribute.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogContribute.getWindow().setGravity(Gravity.BOTTOM);
                dialogContribute.getWindow().setLayout(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                // The daily and weekly requests use the same profile id as getFireStatus above.
                getDailyFireStatus(data.getProfile_id() + "");
                getWeeklyFireStatus(data.getProfile_id() + "");

                // isMasterGame was cleared to "" above and is read back from the session only when
                // a page is bound.
                isMasterGame = new SessionManager(this).getMasterGame();
                // runOnUiThread runs the Runnable at once when called on the main thread, and
                // otherwise posts it there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rl_luckygame.setVisibility(View.GONE);
                    }
                });
                // A tap does nothing while joinUserId is null.
                rlJoining.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (joinUserId != null) {
                            try {
                                // The view is disabled for 1000 ms so a double tap cannot open two
                                // profile sheets. It is re-enabled through a Handler on the looper
                                // of the click thread.
                                v.setEnabled(false);
                                new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(ZegoNewLiveActivity.this, R.style.DialogSlideAnim),
                                        joinUserId, 5, "newActivity", ZegoNewLiveActivity.this, false).show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.setEnabled(true);
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                tv_remoteHostNamePK1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty remotePKHostUId means no remote PK host, and the tap is
                        // ignored.
                        if (!remotePKHostUId.equals("")) {
                            Intent intent = new Intent(ZegoNewLiveActivity.this, ViewProfile.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("id", remotePKHostUId);
                            bundle.putSerializable("profileId", remotePKHostProfileId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Opening the remote host's profile also leaves the channel, so the
                            // viewer exits this room.
                            leaveChannel(true);
                        }
                    }
                });
                img_reportHost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the host whose id is in hostId at the moment of the tap, not at
                        // bind time.
                        new ReportDialog(ZegoNewLiveActivity.this, String.valueOf(hostId));
                    }
                });

                img_reportCoHost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the remote PK host, whose profile id is read at tap time.
                        new ReportDialog(ZegoNewLiveActivity.this, String.valueOf(remotePKHostProfileId));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("load", "Exception===>" + e.getMessage());
        }
    }
}
