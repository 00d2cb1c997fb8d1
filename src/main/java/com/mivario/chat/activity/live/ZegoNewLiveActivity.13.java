package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.BroadcastAudiPrfileListAdapter;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Live room screen: polls the IM group for its audience, handles co-host invites and opens the
 * room's dialogs.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener,
        LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener,
        MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    private static final String TAG = "ZegoNewLiveActivity";
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected InputMethodManager inputMethodManager;
    protected AppCompatEditText liveMessageEditText;
    ImageView img_addinbroad;
    ExpressObject expressObject;
    DialogContribute dialogContribute;
    LiveUserModel model;
    private RecyclerView rv_callrequest, rv_viewerProfile, rv_showall;
    private RelativeLayout btn_seatApply, btn_muteControl;
    private ViewFlipper viewFlipper;
    private TextView textViewTitle;
    private ConstraintLayout dailyPointsLay;
    private String currentRoomID = null;
    private String hostName, hostImage, hostId, level, hostPID, gender;
    private LinearLayoutCompat coHostInviteBtn;
    private AppCompatImageView btn_muteControl_iv, pkRightUserProfile;

    /**
     * At most 3 entries are allowed; onCoHostInvite refuses a fourth.
     */
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private LinearLayoutManager linearLayoutManager;
    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    private boolean isUserMute = false;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private ScheduledExecutorService schedulerLive;
    private RecyclerView msgRecyclerView;
    private TopUserAdapter topUserAdapter;
    private List<TopUserModel> topUserList;
    private RelativeLayout liveEndLayout;
    public UserDialogFragment userDialogFragment;
    private List<String> blockedUserModelList;
    private Utils utils;
    private String groupIdSet;
    /**
     * 0 means idle, 1 means a member fetch is in flight; volatile because the scheduler thread and
     * the IM callbacks both read and write it.
     */
    private volatile int audiListFetch;
    /**
     * Holds the group ID whose poller is running; "00" lets the first call to backgroundLiveList
     * start one.
     */
    private String tempGroupIdCheck;
    Activity activity;
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;
    private List<TopUserModel> ListofAudienceLive;
    private TopUserDialogFragment topUserDialogFragment;

    private Handler giftRequestDismissHandler;


    @Override
    public void onCoHostInvite() {
        try {
            // The mic icon and mute flag are reset to unmuted before any check, even when the
            // invite is then refused.
            btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
            isUserMute = false;
            // An empty host level falls through silently with no toast; a non-numeric level throws
            // in parseInt and is caught below.
            if (!(new SessionManager(this).getHostLevel().isEmpty() || new SessionManager(this).getHostLevel().equals(""))) {
                // Co-hosting needs host level 5 or higher.
                if (Integer.parseInt(new SessionManager(this).getHostLevel()) >= Integer.parseInt("5")) {
                    if (mainCoHostList.size() >= 3) {
                        Toast.makeText(this, "No more room available!", Toast.LENGTH_SHORT).show();

                    } else {
                        // The audio device mode is switched before the permission request, while
                        // the seat and mute buttons are hidden.
                        expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
                        coHostInviteBtn.setVisibility(View.GONE);
                        btn_seatApply.setVisibility(View.GONE);
                        btn_muteControl.setVisibility(View.GONE);
                        // The permission result comes back to this activity as its
                        // PermissionListener.
                        utils.getPermission(this, this);
                    }
                } else {
                    Toast.makeText(this, "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideKeybaord() {
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
    }


    private void endLive() {
        liveEndLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onOpenContributeDialog() {
        // Dialogs must be shown on the main thread, and this callback may arrive from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogContribute.show();
            }
        });
    }

    @Override
    public void onOpenDailyRank() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the index of the flipper child currently shown.
                DailyWeeklyBottomSheet.newInstance(viewFlipper.getDisplayedChild(), ZegoNewLiveActivity.this).show(getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
                // Disabled for 1000 ms so repeated taps cannot open a second sheet while the first
                // is appearing.
                dailyPointsLay.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dailyPointsLay.setEnabled(true);
                    }
                }, 1000);
            }
        });

    }

    @Override
    public void onGoToProfile() {
        RealtimeChatModel model = new RealtimeChatModel();
        model.user_id = hostId;
        model.user_name = hostName;
        model.user_image = hostImage;
        model.level = level;
        model.gender = "";
        // The isAdded check keeps the same fragment instance from being shown twice.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(model, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
            userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
        }
    }

    @Override
    public void onUserFollow() {
        try {
            // hostPID must be a non-empty numeric string; a parse failure is recorded to
            // Crashlytics.
            if (hostPID != null && !hostPID.isEmpty()) {
                ApiManager apiManager = new ApiManager(this, this);
                apiManager.getFollow(Integer.parseInt(hostPID));
                // The follow button is hidden as soon as the request is sent, without waiting for
                // the API reply.
                img_addinbroad.setVisibility(View.GONE);
                updatemodel(hostId);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    // Polls the group member list every 3 seconds until the activity finishes.
    private void backgroundLiveList() {
        Log.e("CheckSchedularShutdown", "ENTER " + tempGroupIdCheck + " " + groupIdSet);
        Log.e("CheckSchedularCalls", "0");
        // A poller is started only on the first call (the sentinel "00") or when groupIdSet has
        // changed to a non-null value, so repeated calls for the same group do not stack
        // schedulers.
        if (tempGroupIdCheck.equals("00") || (!tempGroupIdCheck.equals(groupIdSet) && groupIdSet != null)) {
            Log.e("CheckSchedularCalls", "1");
            schedulerLive = Executors.newSingleThreadScheduledExecutor();
            tempGroupIdCheck = groupIdSet;
            schedulerLive.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.e("CheckSchedularCalls", "2");
                    // shutdown only stops later runs; this pass still goes on to the fetch below.
                    if (activity.isFinishing()) {
                        Log.e("CheckSchedularCalls", "3");
                        if (schedulerLive != null) {
                            schedulerLive.shutdown();
                        }
                        Log.e("CheckSchedularShutdown", "SHUTDOWN");
                    } else {
                        Log.e("CheckSchedularCalls", "4");
                        Log.e("CheckSchedularShutdown", "OPEN");
                    }
                    try {
                        Log.e("CheckSchedularCalls", "5");
                        // audiListFetch acts as a busy flag: the 3-second tick skips fetching
                        // while a previous request is still waiting for its callbacks, so slow
                        // replies never overlap.
                        if (audiListFetch == 0) {
                            audiListFetch = 1;
                            getGroupMemberList();
                        }
                    } catch (Exception e) {
                        Log.e("CheckSchedularCalls", "6");
                    }
                }
            }, 0, 3, TimeUnit.SECONDS);
        }
    }

    private synchronized void getGroupMemberList() {
        Log.e("groupidCurrent", "Yes" + groupIdSet);
        // Cleared on every poll so the list is rebuilt from scratch, not appended to.
        ListofAudienceLive.clear();
        // Sequence 0 asks for the first page of members; only that page is read here.
        V2TIMManager.getGroupManager().getGroupMemberList(groupIdSet, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                Log.e("MessageTencentCheck", "GroupMemberInfo " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());

                v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                List<String> memberListIs = new ArrayList<>();
                // An empty group leaves the audience list and counter as they were and only frees
                // the busy flag.
                if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 0) {
                    audiListFetch = 0;
                } else {
                    for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                        Log.e("MessageTencentCheck", "GroupMemberInfo " + new Gson().toJson(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                        memberListIs.add(v2TIMGroupMemberFullInfoList.get(i).getUserID());
                        Log.e("MessageTencentCheck", "GroupMemberInfo1 " + i + " " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                        // User details are requested once per poll, after the loop has collected
                        // the last member ID.
                        if (i + 1 == v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                            Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(memberListIs));
                            V2TIMManager.getInstance().getUsersInfo(memberListIs, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                @Override
                                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                    Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(v2TIMUserFullInfos));
                                    for (int k = 0; k < v2TIMUserFullInfos.size(); k++) {
                                        TopUserModel topUserModel = new TopUserModel();
                                        // Gender 1 maps to male; every other value, including
                                        // unset, maps to female.
                                        if (v2TIMUserFullInfos.get(k).getGender() == 1) {
                                            topUserModel.gender = "male";
                                        } else {
                                            topUserModel.gender = "female";
                                        }
                                        topUserModel.level = String.valueOf(v2TIMUserFullInfos.get(k).getLevel());
                                        topUserModel.user_id = v2TIMUserFullInfos.get(k).getUserID();
                                        topUserModel.user_name = v2TIMUserFullInfos.get(k).getNickName();
                                        // Appends an image-processing query asking the server for
                                        // a copy fitted within 200 wide by 500 high at quality
                                        // 100.
                                        topUserModel.user_image = v2TIMUserFullInfos.get(k).getFaceUrl() + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100";
                                        // Users without a nickname are left out, so the count
                                        // shown can be lower than the member count.
                                        if (topUserModel.user_name != null)
                                            ListofAudienceLive.add(topUserModel);
                                        // Work on the last entry publishes the rebuilt list: it
                                        // replaces topUserList, updates an open dialog, the
                                        // counter and the adapter.
                                        if (k + 1 == v2TIMUserFullInfos.size()) {
                                            topUserList.clear();
                                            if (topUserDialogFragment == null) {
                                                topUserDialogFragment = new TopUserDialogFragment();
                                            }
                                            if (topUserDialogFragment.isAdded()) {
                                                Log.e("memberListIs", "" + ListofAudienceLive.get(0).user_image);
                                                topUserDialogFragment.setAudienceListLive(ListofAudienceLive);
                                            }
                                            // On the success path the busy flag is cleared only
                                            // here; both onError handlers clear it as well.
                                            audiListFetch = 0;
                                            topUserList.addAll(ListofAudienceLive);
                                            textViewTitle.setText(ListofAudienceLive.size() + "");
                                            topUserAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    Log.e("ListoFAudienceParty1", "Err" + s);
                                    audiListFetch = 0;
                                }
                            });

                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("MessageTencentCheck", "GroupMemberInfoFailed " + s);
                audiListFetch = 0;
            }
        });

    }

    @Override
    public void onOpenPeopleList() {
        // Nothing opens until the first successful poll has created topUserDialogFragment.
        if (topUserDialogFragment != null) {
            if (!topUserDialogFragment.isAdded()) {
                topUserDialogFragment.setTopUserData(hostId);
                topUserDialogFragment.setListener(topUserList, this, blockedUserModelList, null, false, Constant.IS_MODERATE, groupIdSet);
                topUserDialogFragment.show(getSupportFragmentManager(), TopUserDialogFragment.TAG);
            }
        }
    }

    LuckyNumberDialog luckyNumberDialog;

    @Override
    public void openLuckyGame() {
        try {
            activity.runOnUiThread(() -> {
                if (luckyNumberDialog != null && !luckyNumberDialog.isAdded()) {
                    luckyNumberDialog = new LuckyNumberDialog();
                    luckyNumberDialog.newInstance(currentRoomID, ZegoNewLiveActivity.this, new SessionManager(this), ZegoNewLiveActivity.this);
                    luckyNumberDialog.show(getSupportFragmentManager(), "game");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void showKeyboard() {
        Log.e(TAG, "show keyboard====>");
        if (null != liveMessageEditLayout) {
            Log.e(TAG, "show keyboard===1=>");
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            // The edit text must hold focus before showSoftInput, or the keyboard request is
            // ignored.
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    private void custControl() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setReverseLayout(false);
        // Stacking from the end keeps chat messages anchored at the bottom of the list.
        mLinearLayoutManager.setStackFromEnd(true);
        msgRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        broadcastCallRequestListAdapter = new BroadcastCallRequestListAdapter(this, broadcastCallRequestTempDataArrayList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);

        //Viewer profile adapter
        broadcastAudiPrfileListAdapter = new BroadcastAudiPrfileListAdapter(this, broadCastAudienceDataArrayList);
        // Reversed horizontal layout places the first viewer at the right end.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv_viewerProfile.setAdapter(broadcastAudiPrfileListAdapter);

        //Show all list
        broadcastShowAllAdapter = new BroadcastShowAllAdapter(this, broadCastAudienceDataArrayList);
        rv_showall.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_showall.setAdapter(broadcastShowAllAdapter);

        //Gift Layout Handler
        giftRequestDismissHandler = new Handler();

        //Blurred placeholder for the right-side PK profile
        Glide.with(getApplicationContext())
                .load(R.drawable.female_placeholder)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.fake_user_icon)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(pkRightUserProfile);
    }

}
