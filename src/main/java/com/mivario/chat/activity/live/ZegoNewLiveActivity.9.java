package com.mivario.chat.activity.live;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import java.util.List;

/**
 * Viewer screen for one host's live stream. Views and the SDK join follow the host's status node
 * in Firebase.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements
        ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener
        , GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener,
        View.OnTouchListener, LiveUserChatListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener,
        TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener,
        ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    /**
     * One-shot gate: the first Live, PK or inBackGround callback that sees it true clears it.
     */
    private boolean checkLiveStatus;
    ValueEventListener valueEventListener;
    private RelativeLayout liveEndLayout;
    private AppCompatTextView weeklyPointsTxt;
    SVGAImageView svga_frameLive;
    AppCompatImageView img_frameLive;
    ExpressObject expressObject;
    private AppCompatImageView ivBlurImg, liveUserProfile;
    private SVGAImageView onLoadingLottie;
    private TextureView textureView;
    private String token = "", channelName = "",
    fLiveStatus = "", remotePKHostChannel = "";
    String channelMessageZ,channelNameZ;
    private boolean stateSingleMode = true,
            inPK = false;
    private int weeklyPoints = 0;
    DatabaseReference userDBRef;
    private View miniPartyLayout;
    private String tempChannel;
    private List<MessageBean> messageBeanList;
    public boolean ISPKVIEWING;
    private ConstraintLayout liveBusyConstraint,weeklyPointsLay;
    /**
     * While true, a PK host's co-host status is looked up.
     */
    private boolean coHostEmpty;
    private String groupIdSet;
    private boolean isLiveWatch;
    public CommonMethods commonMethods;
    Activity activity;
    String status;
    /**
     * Host id that callbacks must match before they change anything.
     */
    private String tempHostId;

    private void kickOutAll(boolean finishScreen) {
        try {
            // The stream stop and room logout run only when a channel was set and the engine
            // exists. The message cleanup below runs either way.
            if (channelNameZ != null && ZegoExpressEngine.getEngine() != null) {
                expressObject.stopPlayingStream(channelNameZ);
                expressObject.logoutAllRooms();
            }

            // In single mode the messages are stored under channelName, not channelNameZ, before
            // the list is cleaned.
            if (stateSingleMode) {
                com.mivario.chat.broadchat.utils.Constant.addMessageListBeanList(new MessageListBean(channelName, messageBeanList));
            }
            com.mivario.chat.broadchat.utils.Constant.cleanMessageListBeanList();

            if (finishScreen && !isFinishing()) {
                finish();
            }
        } catch (NullPointerException e) {
            if (finishScreen) {
                finish();
            }
            e.printStackTrace();
        }
    }


    private void updateFstatus(String fireStatus) {
        Log.e("updateFstatus===>", fireStatus);
        // The instance is not kept. A new SessionManager is built for each argument. The viewer's
        // own state is always "WatchingBroad", and fireStatus and groupIdSet are passed alongside
        // it.
        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage(
                ZegoNewLiveActivity.this,
                new SessionManager(ZegoNewLiveActivity.this).getUserId(),
                new SessionManager(ZegoNewLiveActivity.this).getUserName(),
                new SessionManager(ZegoNewLiveActivity.this).getFcmToken(),
                new SessionManager(ZegoNewLiveActivity.this).getGender(),
                "WatchingBroad",
                new SessionManager(ZegoNewLiveActivity.this).getUserUid(),
                new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(),
                new SessionManager(ZegoNewLiveActivity.this).getCallRate(),
                new SessionManager(ZegoNewLiveActivity.this).getHostLevel(),
                fireStatus,
                groupIdSet,
                new SessionManager(ZegoNewLiveActivity.this).getNewCallRate());
    }


    private void getFireStatus(String hostID) {
        try {
            // Only one listener is kept at a time. The old one is detached before the reference is
            // replaced, so callbacks for a previous host stop arriving.
            if (userDBRef != null) {
                userDBRef.removeEventListener(valueEventListener);
                valueEventListener = null;
                userDBRef = null;
            }
            // The database instance comes from the fbdb string resource. Each host's status lives
            // at UserStatus/<hostID>.
            userDBRef = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).
                    getReference("UserStatus/" + hostID);
            Log.e("fireLogNew12344", "hostID ===> " + hostID);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseUserModel firebaseHostStatus = snapshot.getValue(FirebaseUserModel.class);
                            String status = firebaseHostStatus.getStatus();
                            Log.e("firebaseHostStatus", "hostID " + hostID + " status:" + firebaseHostStatus.getStatus() +
                                    " tempHostId:" + tempHostId + " name:" + firebaseHostStatus.getName());
                            // The whole status chain sits inside this check, so a callback for a
                            // host other than tempHostId changes nothing. A null tempHostId throws
                            // here and the outer catch drops the update.
                            if (tempHostId.equals(hostID)) {
                                try {
                                    Log.e("firebaseHostStatus==1==", "hostID " + hostID + " status:" + firebaseHostStatus.getStatus() +
                                            " tempHostId:" + tempHostId + " name:" + firebaseHostStatus.getName());
                                    // Any gender other than "0" gets the male frame. A bad level
                                    // or null gender fails only inside this try, so the status
                                    // handling below still runs.
                                    if (!firebaseHostStatus.getGender().equals("0")) {
                                        commonMethods.setupFrameWithGender(Integer.parseInt(firebaseHostStatus.getLevel()), "male",
                                                svga_frameLive,img_frameLive);
                                    } else {
                                        commonMethods.setupFrameWithGender(Integer.parseInt(firebaseHostStatus.getLevel()), "female",
                                                svga_frameLive,img_frameLive);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The layout is shown in every case, but the text changes only for
                                // a positive count. Zero or missing points leave the previous
                                // text. A non-numeric value throws to the outer catch and skips
                                // the status handling below.
                                if (firebaseHostStatus.getWeeklyPoints() != null &&
                                        !firebaseHostStatus.getWeeklyPoints().isEmpty()) {
                                    weeklyPoints = Integer.parseInt(firebaseHostStatus.getWeeklyPoints());
                                    if (weeklyPoints > 0) {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                    } else {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    weeklyPointsLay.setVisibility(View.VISIBLE);
                                }
                            // Status names are matched case-insensitively. Every non-Live, non-PK
                            // state sets isLiveWatch, which arms the Live join below.
                            if (status != null && status.equalsIgnoreCase("Online")) {
                                fLiveStatus = "Online";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());



                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("WatchingBroad")) {
                                fLiveStatus = "WatchingBroad";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ, firebaseHostStatus.getUid(),
                                        firebaseHostStatus.getName(), firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("Party")) {
                                fLiveStatus = "Party";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("Live")) {
                                Log.e("joinGroup1Val", "2 " + groupIdSet);
                                fLiveStatus = "Live";
                                liveEndLayout.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                textureView.setVisibility(View.VISIBLE);
                                miniPartyLayout.setVisibility(View.GONE);
                                // Returning to Live resets PK mode and shows the video surface
                                // again.
                                inPK = false;
                                new SessionManager(ZegoNewLiveActivity.this).setUserBroadid(firebaseHostStatus.getBroadId());
                                channelMessageZ = firebaseHostStatus.getChannaleName();
                                tempChannel=firebaseHostStatus.getChannaleName();

                                // The token is fetched only when none is held yet. Its reply
                                // arrives through ApiResponseInterface.
                                if (token == null || token.equals("")) {
                                    Log.e("ZegoNewLiveActivity", "calling get token Webservice in Live==");
                                    new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getZToken();
                                }


                                // This is a one-shot join. Both flags are cleared, so later Live
                                // callbacks (one comes on every change to the node) only refresh
                                // views and never log in again. Live alone does not set
                                // isLiveWatch, so the join needs an earlier state or other code to
                                // have set it.
                                if (checkLiveStatus && isLiveWatch) {
                                    checkLiveStatus = false;
                                    isLiveWatch = false;
                                    setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                            firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                            firebaseHostStatus.getProfilePic(),
                                            firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                    // The IM group join is skipped once the screen is finishing.
                                    // The SDK login below still runs.
                                    if (!activity.isFinishing()) {
                                        joinIMgroup(groupIdSet);
                                    }
                                    updateFstatus(firebaseHostStatus.getPid());
                                    Log.e("FirebaseRealTimeDB", "status=" + status + " channelname => " + firebaseHostStatus.getChannaleName());
                                    // Both paths log in. The only difference is that the timer
                                    // flag is reset to "false" first.
                                    if (new SessionManager(ZegoNewLiveActivity.this).getOnbroadTimer().equals("true")) {
                                        new SessionManager(ZegoNewLiveActivity.this).setOnbroadTimer("false");
                                        loginZEGOSDK();
                                    } else {
                                        loginZEGOSDK();
                                    }
                                }
                            } else if (status != null && status.equalsIgnoreCase("Busy")) {
                                fLiveStatus = "Busy";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("PK")) {

                                Log.e("joinGroup1Val", "3 " + groupIdSet);

                                isLiveWatch = true;
                                fLiveStatus = "PK";
                                liveEndLayout.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                Log.e("fireLogNew", "in hide layout section");
                                new SessionManager(ZegoNewLiveActivity.this).setUserBroadid(firebaseHostStatus.getBroadId());
                                channelMessageZ = firebaseHostStatus.getChannaleName();
                                tempChannel=firebaseHostStatus.getChannaleName();

                                Log.e("Check_load", "getFireStatus NewVersion : " + firebaseHostStatus.isNewVersionPK());
                                // The remote PK channel is taken from the host node only for PK
                                // sessions not marked new version. Otherwise it keeps its last
                                // value.
                                if (!firebaseHostStatus.isNewVersionPK()) {

                                    remotePKHostChannel = firebaseHostStatus.getCoHostChannelName();
                                }

                                if (token == null || token.equals("")) {
                                    Log.e("ZegoNewLiveActivity", "calling get token Webservice in PK==");
                                    new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getZToken();
                                }

                                Log.e("fireLogNewS", "outside checkLiveStatus");
                                // Unlike Live, this runs on every PK callback, not just the first.
                                // The host's pid is passed as the viewer's status.
                                updateFstatus(firebaseHostStatus.getPid());
                                // This is a one-shot join for PK, skipped while ISPKVIEWING is
                                // set. Unlike the Live branch, isLiveWatch is not required.
                                if (checkLiveStatus && !ISPKVIEWING) {
                                    Log.e("fireLogNewS", "inside checkLiveStatus");

                                    checkLiveStatus = false;
                                    setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                            firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                            firebaseHostStatus.getProfilePic(),
                                            firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                    if (!activity.isFinishing()) {
                                        joinIMgroup(groupIdSet);
                                    }

                                    if (new SessionManager(ZegoNewLiveActivity.this).getOnbroadTimer().equals("true")) {
                                        new SessionManager(ZegoNewLiveActivity.this).setOnbroadTimer("false");
                                    }
                                    loginZEGOSDK();
                                }

                                if (firebaseHostStatus.getCoHostChannelName() != null && coHostEmpty) {
                                    // This strips every "Zeeplive" from the channel name to get
                                    // the co-host id, e.g. "Zeeplive123" becomes "123". It runs
                                    // only while coHostEmpty is set.
                                    String coHostChannelId = firebaseHostStatus.getCoHostChannelName().replace("Zeeplive", "");
                                    getFireStatusCoHost(coHostChannelId);
                                }
                            } else if (status != null && status.equalsIgnoreCase("inBackGround")) {
                                // A backgrounded host still counts as Live. The blur and loading
                                // overlay are shown instead of the end or busy screen, and no join
                                // happens here.
                                fLiveStatus = "Live";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.VISIBLE);
                                onLoadingLottie.setVisibility(View.VISIBLE);
                                // Clearing checkLiveStatus here also stops a later Live or PK
                                // callback from joining, since both joins require it.
                                if (checkLiveStatus) {
                                    checkLiveStatus = false;
                                    updateFstatus(firebaseHostStatus.getPid());
                                }
                            } else {
                                // Any other status, including null, is treated as Offline and
                                // shown with the busy/ended layout.
                                fLiveStatus = "Offline";
                                Log.e("Firebase status==", "in else case===>");
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                        } else {
                            // A missing host node only clears the loaders. fLiveStatus and the
                            // other views keep their last values.
                            onLoadingLottie.setVisibility(View.GONE);
                            ivBlurImg.setVisibility(View.GONE);
                            Log.e("Firebase status==", "does not exist===>");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Cancellation is ignored, so the screen keeps whatever state the last snapshot
                // produced.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
