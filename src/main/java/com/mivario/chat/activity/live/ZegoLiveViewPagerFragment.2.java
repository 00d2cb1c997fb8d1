package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.DatabaseReference;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    private static final String TAG = "ZegoLiveViewPagerFragment";
    private RecyclerView coHostUserRecycler;

    private EntryAnimationViewModel viewModel;


    FrameLayout globalWinLayoutRoot;
    public GlobalWinNotifyManager globalWinNotifyManager;

    private String hostId;

    /*Day Point and  Week Point*/
    private ConstraintLayout weeklyPointsLay, dailyPointsLay;

    /*---------- Broadcastar -----------*/
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private TextView tv_showallAudiCont;

    private boolean inCallProcess = false;
    private String channelName = "";
    private boolean joined = false;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    /**
     * Decides whether PiP changes also rebind the PK stream pair.
     */
    public boolean inPK = false;
    private LinearLayoutCompat coHostInviteBtn;
    /**
     * Channel of the opposing PK host. Its video stream ID is this value plus "_stream".
     */
    private String remotePKHostChannel = "";
    HashMap<String, InviteCoHostModel> coHostUserModelList123 = new HashMap<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    private RecyclerView message_listRecyclerView;
    /**
     * Entry animations that arrive while another one is playing wait here in arrival order.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;

    private RelativeLayout rlJoining, rl_bottom_layout,rl_starLayout;
    private RelativeLayout topRelative;
    /**
     * Tracks whether the fragment is currently in picture-in-picture.
     */
    private boolean pictureInPictureMode = false;

    private View miniPartyLayout;
    private TextureView tex_remotepk1_pip;

    /*------------------- View And Layout -------------------*/


    private View view;
    public final int CALL_CUT_TIMING = 20;
    public int coHostTimer = 0;
    public boolean coHostInviteAccept = false;

    String channelMessageZ;
    private int channelUserCount;
    public CommonMethods commonMethods;
    ZegoExpressEngine expressEngine;
    String hostName;
    TextureView playViewtest;
    public DatabaseReference liveDatabaseReference;
    private DatabaseReference giftedUserDatabaseReference;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private DatabaseReference subInviteDatabaseReference;
    private DatabaseReference subInviteDetailDatabaseReference;
    private DatabaseReference topUserDatabaseReference;
    private int overPowerWidth = 0;
    private List<PKGiftedUserModel> pkGiftedHostList = new ArrayList<>();
    private List<PKGiftedUserModel> pkGiftRemoteList = new ArrayList<>();
    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();
    private List<TopUserModel> topUserList = new ArrayList<>();
    private HashMap<String, Object> pkGiftedUserModelList = new HashMap<>();
    private HashMap<String, Object> pkRemoteGiftedUserModelList = new HashMap<>();
    private boolean switchRoom = false;
    private String fLiveStatus = "";
    private boolean checkLiveStatus = true;
    private String tempChannel = "";
    private boolean coHostEmpty = true;
    private boolean isLoggedIn = false;
    private String remotePKHostProfileId = "";
    private String remotePKHostUId = "";
    String token = "";
    String apiToken = "";
    String apiID = "";
    String apiUID = "";
    String apiUNIQUEID = "";
    private int xy = 0;
    CountDownTimer cTimer = null;
    String resulthostCoins = "0";
    String resultremoteHostCoins = "0";
    private boolean inPunishmentTimer = false;
    int tryHostCallRate = 0;
    private List<Gift> giftList = new ArrayList<>();
    private List<PartyModel> selectedUserLists = new ArrayList<>();
    private String giftCount = "0";
    boolean isSame = false;
    long membercount = 0L;
    String status = "";
    public String previousLiveStatus = "";
    private long startCurrentTime = 0L;
    private long endCurrentTime = 0L;
    private long delayPKTime = 0L;
    boolean isBelow15 = false;
    private boolean isPKTimerStart = false;
  

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // commonMethods is assigned inside this expression and then reused for every other
        // database reference. It has to be created before those calls.
        liveDatabaseReference = (commonMethods = new CommonMethods()).firebaseDatabaseReference("https://lucky-coin-details.example/", "lucky-details");
        subInviteDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-list");
        subInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details");
        globalWinNotifyManager=new GlobalWinNotifyManager();
        // 150 dp converted to pixels for the current screen density. At a density of 2.0 this is
        // 300 px.
        overPowerWidth = Utils.dp2px(150.0F, activity);
        giftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        // The gifted-user, remote-gifted-user and top-user references all point at the same
        // database and path, but are kept in separate fields.
        remoteGiftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_zego_live_view_pager, container, false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Log.e(TAG, "===onCreateView====>");
        // Scoped to this fragment, so the entry-animation ViewModel lives as long as the fragment
        // does.
        viewModel = new ViewModelProvider(this).get(EntryAnimationViewModel.class);
        init();
        setListener();
        blurImage();
        setCoHostUserRecycler();
        setLeftHostPKCoHostRecycler();
        setRightHostPKCoHostRecycler();
        return view;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Picture-in-picture leaves room only for video, so every overlay (controls, points, chat,
        // co-host list, joining banner, win notices) is hidden.
        if (isInPictureInPictureMode) {
            pictureInPictureMode = true;
            rl_bottom_layout.setVisibility(View.GONE);
            topRelative.setVisibility(View.GONE);
            weeklyPointsLay.setVisibility(View.GONE);
            dailyPointsLay.setVisibility(View.GONE);
            coHostInviteBtn.setVisibility(View.GONE);
            coHostUserRecycler.setVisibility(View.GONE);
            message_listRecyclerView.setVisibility(View.GONE);
            rlJoining.setVisibility(View.GONE);
            rl_starLayout.setVisibility(View.GONE);
            globalWinLayoutRoot.setVisibility(View.GONE);
            // During PK both hosts' videos are kept. The local host plays on playViewtest and the
            // remote PK host on the small tex_remotepk1_pip view.
            if (inPK) {
                playViewtest.setVisibility(View.VISIBLE);
                miniPartyLayout.setVisibility(View.GONE);
                tex_remotepk1_pip.setVisibility(View.VISIBLE);
                // The remote PK stream is stopped first so it can be started again on the PiP
                // texture view. Its stream ID is the remote channel name plus "_stream".
                expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                ZegoCanvas canvas = new ZegoCanvas(playViewtest);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                setStartPlayerStream(channelMessageZ, canvas);
                ZegoCanvas canvas1 = new ZegoCanvas(tex_remotepk1_pip);
                canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
                setStartPlayerStream(remotePKHostChannel, canvas1);
                // Each co-host of the right-hand PK host is cleared against this channel, so none
                // is left attached while only two PiP videos are shown.
                for (int i = 0; i < this.rightHostPKCoHostUserList.size(); i++) {
                    Log.e("Check_PKCoHostData123", "NewZBroadActivity onIMRecvCustomCommand Size : " + this.rightHostPKCoHostUserList.size() + " Array ID : " + this.rightHostPKCoHostUserList.get(i).coHostHostID + " User ID : " + this.coHostUserModelList123.get(this.rightHostPKCoHostUserList.get(i).userID));
                    clearCoHost(this.rightHostPKCoHostUserList.get(i), this.rightHostPKCoHostUserList.get(i).userID, this.channelName);
                }
                // The PK end and punishment timers are cancelled on entering PiP. They are not
                // restarted when PiP ends.
                cancelPKEndTimer();
                cancelPKPunishmentTimer();
            }
        } else {
            pictureInPictureMode = false;
            // The remote PiP view is hidden again before the full layout returns.
            tex_remotepk1_pip.setVisibility(View.GONE);
            rl_bottom_layout.setVisibility(View.VISIBLE);
            topRelative.setVisibility(View.VISIBLE);
            weeklyPointsLay.setVisibility(View.VISIBLE);
            dailyPointsLay.setVisibility(View.VISIBLE);
            coHostInviteBtn.setVisibility(View.VISIBLE);
            coHostUserRecycler.setVisibility(View.VISIBLE);
            message_listRecyclerView.setVisibility(View.VISIBLE);
            rlJoining.setVisibility(View.VISIBLE);
            rl_starLayout.setVisibility(View.VISIBLE);
            globalWinLayoutRoot.setVisibility(View.VISIBLE);
            // The streams were rebound to the PiP views on entry, so a PK session needs its Zego
            // streams set up again to get back the full-screen layout.
            if (inPK) {
                setUpZegoStream();
            }
        }
    }

    /**
     * Handles app broadcasts. The "username" extra selects the action and must be present, because
     * every branch calls equals on it.
     */
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String username = intent.getStringExtra("username");
            String senderid = intent.getStringExtra("senderid");
            if (username.equals("userSendGift")) {
                String giftId = intent.getStringExtra("giftId");
                String giftAmount = intent.getStringExtra("giftAmount");
                String giftUrl = intent.getStringExtra("giftUrl");
                String sendFromChannel = channelName;
                org.json.JSONObject js = new org.json.JSONObject();
                try {
                    js.put("sender_id", giftUrl);
                    js.put("action_type", "gift_send_from_user_from_app_new");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String message = js.toString();
                String pfID = hostName;
            }
            // The session's broadcast status is set to "logout" and the server message is shown
            // before the channel is left.
            if (username.equals("stopbroad")) {
                String information = intent.getStringExtra("message");
                new SessionManager(activity.getApplicationContext()).setBroadStatus("logout");
                Toast.makeText(activity.getApplicationContext(), information, Toast.LENGTH_SHORT).show();
                leavechannel(true);
            }

            // The "sender_id" extra must be a decimal integer; Integer.parseInt throws
            // NumberFormatException otherwise. The new viewer is appended to the audience list and
            // the adapter is refreshed.
            if (username.equals("newuserjoin")) {
                Log.e("username", username);
                Log.e("sender_id", intent.getStringExtra("sender_id"));
                Log.e("user_name", intent.getStringExtra("user_name"));
                Log.e("profile_image", intent.getStringExtra("profile_image"));
                BroadcastAudiResultData data = new BroadcastAudiResultData();
                data.setId(Integer.parseInt(intent.getStringExtra("sender_id")));
                BroadcastAudiResultUserID dd = new BroadcastAudiResultUserID();
                dd.setProfileId(Integer.parseInt(intent.getStringExtra("sender_id")));
                dd.setName(intent.getStringExtra("user_name"));
                ArrayList<BroadcastAudiResultProfileImages> arrayListImages = new ArrayList<>();
                BroadcastAudiResultProfileImages deta = new BroadcastAudiResultProfileImages();
                deta.setImageName(intent.getStringExtra("profile_image"));
                dd.setProfileImages(arrayListImages);
                arrayListImages.add(deta);
                data.setUserId(dd);
                broadCastAudienceDataArrayList.add(data);
                broadcastShowAllAdapter.notifyDataSetChanged();
                // The audience label changes only when the session user is not this stream's host.
                // It shows channelUserCount, which this branch does not change.
                if (!hostId.equals(new SessionManager(activity.getApplicationContext()).getUserId())) {
                    tv_showallAudiCont.setText("Audiences " + channelUserCount);
                }
                // Returning here skips the call-request branch below.
                return;
            }

            if (username.equals("00##00")) {

                String token = intent.getStringExtra("token");
                String uniqueid = intent.getStringExtra("UNIQUE_ID");
                String userId = intent.getStringExtra("userId");
                String caller_name = intent.getStringExtra("caller_name");
                String convId = intent.getStringExtra("convId");
                String caller_image = intent.getStringExtra("caller_image");

                // Shows the incoming call-request panel with the caller's name and image. Accept
                // resets joined and inCallProcess; decline only hides the panel.
                RelativeLayout rl_broad_call_request_area = view.findViewById(R.id.rl_broadCallRequestArea);
                rl_broad_call_request_area.setVisibility(View.VISIBLE);
                TextView tv_user_name = view.findViewById(R.id.tv_inbroadUserName);
                tv_user_name.setText(intent.getStringExtra("caller_name"));
                ImageView in_accept_call = view.findViewById(R.id.accept_call);
                in_accept_call.setOnClickListener(v -> {
                    joined = false;
                    inCallProcess = false;
                });
                ImageView in_decline_call = view.findViewById(R.id.decline_call);
                in_decline_call.setOnClickListener(v -> {
                    rl_broad_call_request_area.setVisibility(View.GONE);
                });
                ImageView imageView = view.findViewById(R.id.img_inbroadcallImage);
                // The caller image is loaded at 100x100 and cached on disk. If loading fails, the
                // default user icon is shown.
                Glide.with(activity.getApplicationContext()).load(intent.getStringExtra("caller_image")).error(R.drawable.fake_user_icon).override(100, 100).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                // The running countdown is cancelled before a new one starts, so a repeated
                // request restarts the countdown.
                cancelTimer();
                startTimer();
            }
        }
    };
    private IPlayerAction playerAction = new IPlayerAction() {

        @Override
        public void onVideoSizeChanged(final int videoWidth, final int videoHeight, ScaleType scaleType) {
            Log.i(TAG, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
        }

        @Override
        public void startAction() {
            Log.i(TAG, "call startAction()");
        }

        @Override
        public void endAction() {
            Log.i(TAG, "call endAction");
            // Runs when one entry animation finishes. It chains straight into the next queued
            // entry, so queued animations play one after another and never overlap.
            if (!storeAnimationList.isEmpty()) {
                isAnimationPlaying = true;
                playAnimationUserEntry(storeAnimationList.get(0));
                // The head of the queue is played before it is removed, so the list is a first-in,
                // first-out queue. isAnimationPlaying stays true until a finish arrives with
                // nothing left queued.
                storeAnimationList.remove(0);
            } else {
                isAnimationPlaying = false;
            }
        }
    };
    private IMonitor monitor = new IMonitor() {
        @Override
        public void monitor(boolean state, String url, int playType, int what, String errorInfo) {
            Log.i(TAG, "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");
        }
    };


}
