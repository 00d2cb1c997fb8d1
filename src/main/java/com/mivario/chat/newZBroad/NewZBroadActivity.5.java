package com.mivario.chat.newZBroad;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.InviteFriendsListFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePkMatchingFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkCloseFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.google.firebase.database.DatabaseReference;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * The activity implements these listener interfaces so it can pass itself as the callback to the
 * dialogs, adapters and bottom sheets it creates.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener , PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    private static final String TAG = "NewZBroadActivity";

    private static final String firebaseRTCPkReqDB = Constant.PK_REQ;
    private static final String firebaseRTCPkReqTable = "";

    /**
     * Both constants resolve to Constant.USER_STATUS, so the gifted and remote gifted references
     * built from them further down address the same node under Constant.LIVE_DETAIL.
     */
    private static final String firebaseRTCGiftUserTable =Constant.USER_STATUS;
    private static final String firebaseRTCGiftedUserTable =Constant.USER_STATUS;

    private static final String firebaseRTCTopUserDB = Constant.LIVE_DETAIL;
    private static final String firebaseRTCTopUserTable = Constant.USER_STATUS;

    /**
     * The invite list and invite details are separate tables inside the same PK invite database.
     * The sub co-host constants below follow the same pattern.
     */
    private static final String firebaseRTCPkInviteTable = "pk-invite-list";
    private static final String firebaseRTCPkInviteDetailTable = "pk-invite-details";
    private static final String firebaseRTCPkInviteDB = Constant.PK_INVITE_DB;
    private static final String firebaseRTCSubCoHostInviteDB = Constant.SUB_COHOST_INVITE_DB;
    private static final String firebaseRTCSubCoHostInviteTable = "sub-cohost-invite-list";
    private static final String firebaseRTCSubCoHostInviteDetailTable = "sub-cohost-invite-details";

    SVGAImageView animationView;
    private RelativeLayout broadMenuBtn;
    LinearLayoutCompat btn_Random_Match;
    private RelativeLayout btn_muteSpeaker;
    private AppCompatImageView btn_muteSpeaker_iv;
    private String channelName;
    public DatabaseReference chatDatabaseReference;
    private ConstraintLayout chatRecyclerConstraint;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private LinearLayoutCompat coHostLinear;
    private RecyclerView coHostRecycler;
    private CoHostUserDialogFragment coHostUserDialogFragment;
    private RecyclerView coHostUserRecycler;
    private CommonMethods commonMethods;
    LottieAnimationView connecting_random_people_anim;
    LottieAnimationView contributionAni;
    private DatabaseReference demoDetailDatabaseReference;
    private RelativeLayout entryAnimation;
    ExpressObject expressObject;
    private GameBottomSheet gameBottomSheet;
    private GiftControlLayout giftControlLayout;
    private DatabaseReference giftedUserDatabaseReference;
    private AppCompatImageView img_pkClose;
    private AppCompatImageView img_pkOperate;
    private LottieAnimationView img_pkanibig1;
    InputMethodManager inputMethodManager;
    private InviteFriendsListFragment inviteFriendsListFragment;
    private AppCompatImageView iv_PkResultHost1;
    private AppCompatImageView iv_Pk_ResultRemoteHost1;
    private AppCompatTextView leftBusyTextView;
    private SVGAImageView left_increase_svga;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    private DatabaseReference liveRoomDatabaseReference;
    protected AppCompatImageView liveSendBtn;
    private LiveSinglePKFragment liveSinglePKFragment;
    private LiveSinglePkMatchingFragment liveSinglePkMatchingFragment;
    TextureView localPreview;
    private BeautyControlView mBeautyControlView;
    int mScreenWidth;
    private View miniPartyLayout;
    private RecyclerView multiPKRecycler;
    private RelativeLayout nameRelative;
    private NewMessageLayout newMessageLayout;
    private AppCompatTextView ownStreakCount;
    private PkCloseFragment pkCloseFragment;
    private DatabaseReference pkInviteDatabaseReference;
    private DatabaseReference pkInviteDetailDatabaseReference;
    private PkInviteDialogFragment pkInviteDialogFragment;
    private PkInviteModel pkInviteModelonemore;
    private PkInviteOneMoreDialog pkInviteOneMoreDialog;
    private LinearLayoutCompat pkLeftBusyLinear;
    private AppCompatImageView pkLeftUserProfile;
    private DatabaseReference pkReqDatabaseReference;
    private ConstraintLayout pkRequestMainConstraint;
    private View pkRequestView;
    private LinearLayoutCompat pkRightBusyLinear;
    private AppCompatImageView pkRightUserProfile;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private PulseCountDown pulseCountDown;
    LinearLayoutCompat random_anim_rl;
    TextView random_call_cancel;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private AppCompatTextView remoteStreakCount;
    private AppCompatTextView rightBusyTextView;
    private SVGAImageView right_increase_svga;
    RelativeLayout rl_luckygame;
    private RelativeLayout rl_muteImg;
    private RelativeLayout rl_startPK;
    private RelativeLayout rl_tex_pkRemote;
    private RelativeLayout rl_tex_selfpk;
    private ClearScreenLayout rootView;
    RecyclerView rv_hostGiftDisplay;
    private RecyclerView rv_hostGiftDisplay1;
    RecyclerView rv_remoteHostGiftDisplay;
    private RecyclerView rv_remoteHostGiftDisplay1;
    private List<String> searchWordList;
    private AppCompatImageView selfMuteImg;
    private SessionManager sessionManager;
    private DatabaseReference subInviteDatabaseReference;
    private DatabaseReference subInviteDetailDatabaseReference;
    private DatabaseReference subStatusDetailDatabaseReference;
    private SVGAImageView svg_pk_start;
    private SVGAImageView svgaAnimationPlayer;
    private SVGAImageView svgaGiftFire;
    private SVGAImageView svgaOverpower;
    private SVGAImageView svgaPkLeftResult;
    private SVGAImageView svgaPkRightResult;
    private SVGAImageView svga_pk_result;
    TextureView tex_remotepk;
    private TextureView tex_remotepk1;
    TextureView tex_selfpk;
    private TextureView tex_selfpk1;
    private DatabaseReference topUserDatabaseReference;
    TextView tv_hostCoins;
    private AppCompatTextView tv_hostCoins1;
    TextView tv_hostNamePK;
    TextView tv_timerPK;

    // Binds the views of the host's live screen and wires up their listeners.
    private void init() {

        // A method reference can produce a new listener object each time it is evaluated. Removing
        // this listener later therefore needs the same instance, not a fresh
        // this::detectKeyboardLayout.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::detectKeyboardLayout);
        expressObject = new ExpressObject();
// Screen width less an 8 dp margin, in pixels. For example, a 1080 px wide screen at density 3
// gives 1080 - 24 = 1056. The contribution dialog below is sized from this, so it must be computed
// first.
mScreenWidth =  (int) ScreenUtils.getScreenSize(this)[0] - AutoSizeUtils.dp2px(this, 8);
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
        // adding and removing words.
        searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
        userDialogFragment = new UserDialogFragment();
        utils = new Utils();

        commonMethods = new CommonMethods();
        liveRoomDatabaseReference = utils.firebaseDatabaseReference(Constant.LIVE_BLOCK_DB,Constant.LIVE_BLOCK_TABLE);
        chatDatabaseReference = commonMethods.firebaseDatabaseReference("https://chat-database.example/","message");

        zegoSettingBottomSheet = new LiveMenuSettingsBtmSheet();
        sessionManager = new SessionManager(this);
        contributionAni = findViewById(R.id.contributeAni);
        localPreview = findViewById(R.id.local_video_view);

        tex_selfpk = findViewById(R.id.tex_selfpk);
        tex_remotepk = findViewById(R.id.tex_remotepk);

        tv_hostCoins = findViewById(R.id.tv_hostCoins);
        tv_remoteHostCoins = findViewById(R.id.tv_remoteHostCoins);


        v_hostProgress = findViewById(R.id.v_hostProgress);
        v_remoteHostProgress = findViewById(R.id.v_remoteHostProgress);

        tv_hostNamePK = findViewById(R.id.tv_hostNamePK);
        tv_remoteHostNamePK = findViewById(R.id.tv_remoteHostNamePK);

        tv_timerPK = findViewById(R.id.tv_timerPK);
        btn_Random_Match = findViewById(R.id.btn_Random_Match);
        random_anim_rl = findViewById(R.id.random_match_anim);
        random_call_cancel = findViewById(R.id.random_call_cancel);
        connecting_random_people_anim = findViewById(R.id.connecting_random_people_anim);
        liveMessageEditLayout = findViewById(R.id.rl_broadchatcontrolNew);
        // The text field and send button are looked up inside the edit layout, so they come from
        // that layout's subtree.
        liveMessageEditText =  liveMessageEditLayout.findViewById(R.id.liveMessageEditText);
        liveSendBtn =  liveMessageEditLayout.findViewById(R.id.liveSendBtn);

        inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        coHostLinear = findViewById(R.id.coHostLinear);
        coHostRecycler = findViewById(R.id.coHostRecycler);
        coHostUserRecycler = findViewById(R.id.coHostUserRecycler);

        animationView = findViewById(R.id.viewAniFrame);
        rl_muteImg = findViewById(R.id.rl_muteImg);
        broadMenuBtn = findViewById(R.id.broadMenuBtn);
        btn_muteSpeaker = findViewById(R.id.btn_muteSpeaker);
        btn_muteSpeaker_iv= findViewById(R.id.btn_muteSpeaker_iv);
        selfMuteImg = findViewById(R.id.selfMuteImg);
        nameRelative = findViewById(R.id.nameRelative);

        rootView = findViewById(R.id.rootView);


        miniPartyLayout = findViewById(R.id.miniPartyLayout);

        // These ids repeat ones looked up at the activity level above. Searching from
        // miniPartyLayout limits each match to its subtree, while the activity-level findViewById
        // takes the first match anywhere in the window's hierarchy.
        tex_selfpk1 = miniPartyLayout.findViewById(R.id.tex_selfpk);
        tex_remotepk1 = miniPartyLayout.findViewById(R.id.tex_remotepk);
        rl_tex_selfpk = miniPartyLayout.findViewById(R.id.rl_tex_selfpk);
        rl_tex_pkRemote = miniPartyLayout.findViewById(R.id.rl_tex_pkRemote);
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

        tv_lbbsPK = miniPartyLayout.findViewById(R.id.tv_lbbsPK);
        tv_lbbsPKRemote = miniPartyLayout.findViewById(R.id.tv_lbbsPKRemote);
        svg_pk_start = miniPartyLayout.findViewById(R.id.svg_pk_start);
        left_increase_svga = miniPartyLayout.findViewById(R.id.left_increase_svga);
        right_increase_svga = miniPartyLayout.findViewById(R.id.right_increase_svga);
        svga_pk_result = miniPartyLayout.findViewById(R.id.svga_pk_result);
        svgaPkLeftResult = miniPartyLayout.findViewById(R.id.svgaPkLeftResult);
        svgaPkRightResult = miniPartyLayout.findViewById(R.id.svgaPkRightResult);

        pk_left_person_view = miniPartyLayout.findViewById(R.id.pk_left_person_view);
        pk_right_person_view = miniPartyLayout.findViewById(R.id.pk_right_person_view);
        svgaGiftFire = miniPartyLayout.findViewById(R.id.svgaGiftFire);
        svgaOverpower = miniPartyLayout.findViewById(R.id.svgaOverpower);
        pulseCountDown = miniPartyLayout.findViewById(R.id.pulseCountDown);
        pkLeftBusyLinear = miniPartyLayout.findViewById(R.id.pkLeftBusyLinear);
        pkRightBusyLinear = miniPartyLayout.findViewById(R.id.pkRightBusyLinear);

        leftBusyTextView = miniPartyLayout.findViewById(R.id.leftBusyTextView);
        rightBusyTextView = miniPartyLayout.findViewById(R.id.rightBusyTextView);

        pkLeftUserProfile = miniPartyLayout.findViewById(R.id.pkLeftUserProfile);
        pkRightUserProfile = miniPartyLayout.findViewById(R.id.pkRightUserProfile);

        rl_startPK = findViewById(R.id.rl_startPK);
        img_pkOperate = findViewById(R.id.img_pkOperate);
        img_pkClose = findViewById(R.id.img_pkClose);

        pkRequestView = findViewById(R.id.pkRequestView);
        // Looked up inside pkRequestView so the match comes from that included layout's subtree.
        pkRequestMainConstraint = pkRequestView.findViewById(R.id.pkRequestMainConstraint);
        multiPKRecycler = pkRequestView.findViewById(R.id.multiPKRecycler);

        coHostUserDialogFragment = new CoHostUserDialogFragment();

        pkCloseFragment = new PkCloseFragment();
        pkInviteDialogFragment = new PkInviteDialogFragment();
        inviteFriendsListFragment = new InviteFriendsListFragment();
        pkInviteOneMoreDialog = new PkInviteOneMoreDialog();
        liveSinglePKFragment = new LiveSinglePKFragment();
        liveSinglePkMatchingFragment = new LiveSinglePkMatchingFragment();

        chatRecyclerConstraint = findViewById(R.id.chatRecyclerConstraint);

        chatRecyclerView = findViewById(R.id.chatRecyclerView);
        newMessageLayout = findViewById(R.id.newMessageLayout);

        ownStreakCount = miniPartyLayout.findViewById(R.id.ownStreakCount);
        remoteStreakCount = miniPartyLayout.findViewById(R.id.remoteStreakCount);
        tv_oneMoreRound = miniPartyLayout.findViewById(R.id.tv_oneMoreRound);

        AppCompatImageView iv_pk_logo = miniPartyLayout.findViewById(R.id.iv_pk_logo);
        LottieAnimationView iv_pk_logo_ani = miniPartyLayout.findViewById(R.id.iv_pk_logo_ani);

        svgaAnimationPlayer = findViewById(R.id.svga_player);
        entryAnimation = findViewById(R.id.entryAnimation);
        userEntryLay = findViewById(R.id.userentry);
        videoGiftView = findViewById(R.id.video_gift_view);
        giftControlLayout = findViewById(R.id.giftControlLayout);
        weeklyPointsTxt = findViewById(R.id.weeklyPoints);
        weeklyPointsLay = findViewById(R.id.weeklyPointsLay);
        rl_luckygame = findViewById(R.id.rl_luckygame);

        // The user id comes from the session, and it becomes the query parameter of the top fans
        // URL below.
        String userId =  new SessionManager(getApplicationContext()).getUserId();

        // Turning off long-click and selection keeps the selection and paste menu from opening on
        // the chat input.
        liveMessageEditText.setLongClickable(false);
        liveMessageEditText.setTextIsSelectable(false);

        pkReqDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkReqDB, firebaseRTCPkReqTable);
        pkInviteDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkInviteDB, firebaseRTCPkInviteTable);
        pkInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkInviteDB, firebaseRTCPkInviteDetailTable);
        demoDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkInviteDB, firebaseRTCPkInviteDetailTable);
        subInviteDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCSubCoHostInviteDB, firebaseRTCSubCoHostInviteTable);
        subInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCSubCoHostInviteDB, firebaseRTCSubCoHostInviteDetailTable);

        subStatusDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCSubCoHostInviteDB, firebaseRTCSubCoHostInviteDetailTable);
        giftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, firebaseRTCGiftedUserTable);
        remoteGiftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, firebaseRTCGiftUserTable);
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCTopUserDB, firebaseRTCTopUserTable);

        // The activity itself is the listener here, so its onGlobalLayout runs on every layout
        // pass of giftControlLayout. This is separate from the keyboard listener on the decor
        // view.
        giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

        String url = "https://fans.example/top-fans-ranking?userid="+userId;
        // The dialog is built once and reused on every tap. Its window is set to a transparent
        // background, bottom gravity and mScreenWidth before the first show, so those settings
        // apply each time it appears.
        final DialogContribute dialog = new DialogContribute(NewZBroadActivity.this,url,null,false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(mScreenWidth, WindowManager.LayoutParams.WRAP_CONTENT);


        rightToLeftSwipe();

        String getMyState = new SessionManager(NewZBroadActivity.this).getMatchingCallStatus();

        // getMatchingCallStatus must not return null, or equals throws NullPointerException. "0"
        // hides the random match button but keeps its space in the layout, because INVISIBLE is
        // used rather than GONE.
        if(getMyState.equals("0")) {
            btn_Random_Match.setVisibility(View.INVISIBLE);
        }else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
        contributionAni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();

            }
        });

        // Any gender value other than exactly "male" (case-sensitive) shows the static PK logo and
        // hides its animation. For "male" both keep their layout visibility. A null gender throws
        // NullPointerException.
        if(!new SessionManager(getApplicationContext()).getGender().equals("male")){
            iv_pk_logo.setVisibility(View.VISIBLE);
            iv_pk_logo_ani.setVisibility(View.GONE);
        }

        // "1".equals is null-safe, so a null master game value takes the else branch.
        if("1".equals(new SessionManager(NewZBroadActivity.this).getMasterGame())) {
            rl_luckygame.setVisibility(View.GONE);
        } else {
            rl_luckygame.setVisibility(View.GONE);
        }


        // channelName is read when the button is tapped, not when init runs, so the sheet gets
        // whatever value the field holds at that moment.
        rl_luckygame.setOnClickListener(v -> {
            gameBottomSheet = new GameBottomSheet(this, null, channelName, this, "host",null, this);
        });

        String weeklyPointsValue = new SessionManager(this).getWeeklyPoints();
        // Null and empty values hide the weekly points row. A non-empty value must be a plain
        // integer, because parseInt throws NumberFormatException on text such as "1.5" and nothing
        // here catches it. Zero or negative points also hide the row.
        if(weeklyPointsValue!=null&& !weeklyPointsValue.isEmpty()){
            weeklyPoints = Integer.parseInt(new SessionManager(this).getWeeklyPoints());
            if(weeklyPoints>0){
                weeklyPointsLay.setVisibility(View.VISIBLE);
                weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
            }else {
                weeklyPointsLay.setVisibility(View.GONE);
            }
        }else {
            weeklyPointsLay.setVisibility(View.GONE);
        }

        tv_oneMoreRound.setOnClickListener(v -> {
            // The button is disabled before the invite is sent, so repeated taps cannot send
            // duplicate invites. Nothing in this handler enables it again.
            tv_oneMoreRound.setEnabled(false);
            tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
            tv_oneMoreRound.setText("Inviting");
            onInviteClick(pkInviteModelonemore, true);
        });

        localPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeautyControlView.getVisibility() == View.VISIBLE) {
                    mBeautyControlView.setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_close)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_joining)).setVisibility(View.VISIBLE);
                    chatRecyclerConstraint.setVisibility(View.VISIBLE);
                    rl_luckygame.setVisibility(View.GONE);
                    rl_muteImg.setVisibility(View.VISIBLE);
                    rl_startPK.setVisibility(View.VISIBLE);
                    btn_muteSpeaker.setVisibility(View.VISIBLE);
                    broadMenuBtn.setVisibility(View.VISIBLE);
                } else if (((FrameLayout) findViewById(R.id.frm_gift)).getVisibility() == View.VISIBLE) {
                    ((FrameLayout) findViewById(R.id.frm_gift)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
                    chatRecyclerConstraint.setVisibility(View.VISIBLE);
                    rl_luckygame.setVisibility(View.GONE);
                    rl_muteImg.setVisibility(View.VISIBLE);
                    rl_startPK.setVisibility(View.VISIBLE);
                } else if (((RelativeLayout) findViewById(R.id.rl_gift)).getVisibility() == View.VISIBLE) {
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
                    chatRecyclerConstraint.setVisibility(View.VISIBLE);
                    rl_luckygame.setVisibility(View.GONE);
                    rl_muteImg.setVisibility(View.VISIBLE);
                    rl_startPK.setVisibility(View.VISIBLE);


                } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
                    liveMessageEditLayout.setVisibility(View.GONE);
                }
            }
        });

        img_pkClose.setOnClickListener(view -> {
            // isAdded stops the same DialogFragment instance from being shown twice, which would
            // throw IllegalStateException. The isDestroyed check keeps show() from running against
            // a fragment manager that is already torn down.
            if (!pkCloseFragment.isAdded()) {
                pkCloseFragment.setPKListener(this);
                if (!getSupportFragmentManager().isDestroyed()) {
                    if (!pkCloseFragment.isVisible()) {
                        pkCloseFragment.show(getSupportFragmentManager(), "zegohost");
                    }
                }
            }
        });


        // Starts in the selected (mic on) state, so the first tap on rl_muteImg turns the mic off.
        rl_muteImg.setSelected(true);

        // Selected means the mic is on. enableMic receives the inverse of the state before this
        // tap, and the selection is flipped only afterwards, so the icon, isMicModified and the
        // selection always end up in the new state. isMicModified is true exactly while the host
        // has muted themselves.
        rl_muteImg.setOnClickListener(v -> {
            enableMic(!v.isSelected());

            if(v.isSelected()) {
                isMicModified = true;
                selfMuteImg.setImageResource(R.drawable.mic_off_in_party);
                rl_muteImg.setSelected(false);
            } else {
                isMicModified = false;
                selfMuteImg.setImageResource(R.drawable.mic_on_in_party);
                rl_muteImg.setSelected(true);
            }


        });


        btn_muteSpeaker.setOnClickListener(v -> {
         // Taps made before the engine instance exists change nothing: the icon, isSpeakerOn and
         // the stream mute stay as they were. Otherwise the flag and the icon flip together with
         // muteAllPlayStreamAudio, so they cannot drift apart.
         if(expressObject.getEngineInstance()!=null){
             if (isSpeakerOn) {
                 btn_muteSpeaker_iv.setImageResource(R.drawable.sound_off_party);
                 isSpeakerOn = false;
                 expressObject.getEngineInstance().muteAllPlayStreamAudio(true);
             } else {
                 btn_muteSpeaker_iv.setImageResource(R.drawable.sound_on_party);
                 isSpeakerOn = true;
                 expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
             }}
        });

        broadMenuBtn.setOnClickListener(v -> {

            // channelName is likewise read at tap time. The same LiveMenuSettingsBtmSheet instance
            // is configured again and shown on each tap.
            zegoSettingBottomSheet.setOptionListenerAudience(false, this, this, channelName, this,  "host",null, this);
            zegoSettingBottomSheet.show(getSupportFragmentManager(), EmojiDialogFragment.TAG);
        });


        btn_Random_Match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRandomCallList();
            }
        });
    }

}
