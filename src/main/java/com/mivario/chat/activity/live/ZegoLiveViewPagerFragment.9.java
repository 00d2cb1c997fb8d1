package com.mivario.chat.activity.live;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {
    /**
     * This is shared by all instances and reset to 0 on every leave.
     */
    private static long previousPkEndTime;
    Gift gift;
    String streamId = "";
    /**
     * When false, a back press with no panel open does nothing.
     */
    private boolean canExitBroad = false;
    ZegoExpressEngine expressEngine;
    private ChildEventListener liveChildEventListener;
    private ClearScreenLayout rootView;
    private RelativeLayout rl_bottom_layout;
    DatabaseReference userDBRef;
    ValueEventListener valueEventListener;
    DatabaseReference userDBRefDaily;
    ValueEventListener valueEventListenerDaily;
    DatabaseReference userDBRefWeekly;
    ValueEventListener valueEventListenerWeekly;
    DatabaseReference userDBRefCoHost;
    String channelMessageZ;
    ValueEventListener valueEventListenerCoHost;
    private View view;
    private ArrayList<com.mivario.chat.response.gift.Gift> giftArrayList = new ArrayList();
    private LottieAnimationView img_callani;
    RelativeLayout rl_broadchat;
    private RelativeLayout rl_giftin;
    private GiftAdapter giftAdapter;
    private RecyclerView message_listRecyclerView;
    private List<MessageBean> messageBeanList;
    private View miniPartyLayout;
    public CommonMethods commonMethods;
    String userId;
    private boolean stateSingleMode = true;
    private String channelName = "";
    private String hostId, userID, userImage;
    private String level, gender;
    private String OwnCoHostStreamId = "";
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    private boolean isLuckyFirstTime = true;
    private SVGAImageView onLoadingLottie;
    private PKUserModel pkUserModel;
    private boolean isUserCount = false;
    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private String userName = "AB Test";
    public boolean ISPKVIEWING = false;
    public boolean ISZEGOPKVIEWING = false;
    private AppCompatImageView ivBlurImg;
    public DatabaseReference databaseReferenceMember;
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    public BroadcastReceiver myBroadCallRequestReceiver;
    private ChildEventListener subCoHostChildEventListener;
    private ChildEventListener checkLiveBlockUserChildEventListener;
    private ValueEventListener moderateValueEventListener;
    private ValueEventListener memberValueEventListener;

    /**
     * Each back press closes only the topmost open panel, checked in this order. The exit dialog
     * appears only when no panel is open and canExitBroad is true. Otherwise the press does
     * nothing.
     */
    public void onBackPressed() {
        if (((RelativeLayout) view.findViewById(R.id.rl_showall)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_showall)).setVisibility(View.GONE);
        } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            liveMessageEditLayout.setVisibility(View.GONE);
            img_callani.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
        } else if (((RelativeLayout) view.findViewById(R.id.rl_broadprofile)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_broadprofile)).setVisibility(View.GONE);
        } else if (((RelativeLayout) view.findViewById(R.id.rl_gift)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_gift)).setVisibility(View.GONE);
            // Closing the gift panel restores the bottom bar, the broadcast chat, the gift entry,
            // the call animation and the message list.
            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
            img_callani.setVisibility(View.VISIBLE);
            message_listRecyclerView.setVisibility(View.VISIBLE);
        } else if (((FrameLayout) view.findViewById(R.id.frm_gift)).getVisibility() == View.VISIBLE) {
            ((FrameLayout) view.findViewById(R.id.frm_gift)).setVisibility(View.GONE);
            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
            img_callani.setVisibility(View.VISIBLE);
            message_listRecyclerView.setVisibility(View.VISIBLE);
        } else if (((RelativeLayout) view.findViewById(R.id.rl_hostprofile)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
        } else if (canExitBroad) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
            // background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            TextView close_dialog = dialog.findViewById(R.id.close_dialog);
            TextView tv_msg = dialog.findViewById(R.id.tv_msg);
            TextView logout = dialog.findViewById(R.id.logout);
            tv_msg.setText("Do you want to exit broad?");

            close_dialog.setOnClickListener(v1 -> dialog.dismiss());
            logout.setText("OK");
            logout.setOnClickListener(v -> {
                // Passing true makes kickOutAll finish the activity after the room is left.
                leavechannel(true);
                dialog.dismiss();
            });
        }
    }

    public String previousLiveStatus;

    public void leavechannel(boolean isManual) {
        previousLiveStatus = "";
        Log.e("Check_leavechannel", "leavechannel isManual : " + isManual);
        try {
            // The exception is swallowed here so the rest of the teardown still runs.
            ivBlurImg.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This resets the clear-screen gesture state and offsets, so the next room opens with the
        // overlay unmoved.
        rootView.cancelAnimator();
        rootView.resetClearState();
        rootView.setTranslationX(0f);
        rootView.setTranslationY(0f);
        if (pkReqValueEventListener != null) {
            pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
        }
        if (ISPKVIEWING) {
            miniPartyLayout.setVisibility(View.GONE);
        }
        // Any exception inside this block skips every step after it in the block, such as the
        // listener removals and the isLuckyFirstTime reset. The code after the catch still runs,
        // so the leave message and the final kick-out always happen.
        try {
            // If OwnCoHostStreamId has no entry in the map, get returns null, and contains(null)
            // is true only when the list holds a null element.
            Log.e("Check_ABCoHostEmpty", "leavechannel OwnCoHostStreamId : " + OwnCoHostStreamId + " CASE : " + (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))));
            Log.e("Check_ABCoHostEmpty", "******************************************************************************");
            try {
                // This check reads the co-host lists, so it has to run before the lists are
                // cleared below.
                if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                    leaveLiveAsCoHost(userId, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ISPKVIEWING = false;
            ISZEGOPKVIEWING = false;
            // previousPkEndTime is static, so resetting it here affects every instance of this
            // fragment, not just this one.
            previousPkEndTime = 0L;
            stopPKServerTimer();
            try {
                if (mainCoHostList.size() > 0)
                    mainCoHostList.clear();
                if (coHostUserModelsList.size() > 0)
                    coHostUserModelsList.clear();
                if (coHostUserModelList.size() > 0)
                    coHostUserModelList.clear();
                if (rightHostPKCoHostUserList.size() > 0)
                    rightHostPKCoHostUserList.clear();
                if (leftHostPKCoHostUserList.size() > 0)
                    leftHostPKCoHostUserList.clear();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The engine is shut down in this order: stop the preview, detach the capture handler,
            // stop publishing, then log out of the room. The event handler is cleared last, so no
            // further engine callbacks reach this fragment once the room is left.
            expressEngine.stopPreview();
            expressEngine.setCustomVideoCaptureHandler(null);
            expressEngine.stopPublishingStream();
            expressEngine.logoutRoom(channelMessageZ);
            expressEngine.setEventHandler(null);
            // These three removals have no null guard. If any reference or listener is null, the
            // catch below is reached and the steps after it are skipped.
            userDBRef.removeEventListener(valueEventListener);
            userDBRefDaily.removeEventListener(valueEventListenerDaily);
            userDBRefWeekly.removeEventListener(valueEventListenerWeekly);
            if (valueEventListenerCoHost != null) {
                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
            }
            if (liveChildEventListener != null) {
                removeLiveChildListener(liveChildEventListener);
            }
            isLuckyFirstTime = true;
        } catch (Exception e) {
            Log.e("Check_leavechannel", "leavechannel CATCH : " + e.getMessage() + " HostID : " + hostId);
            Log.e("Check_PKCoHost", "leavechannel Catch : " + e.getMessage());
            e.printStackTrace();
        }
        pkUserModel = null;
        Log.e("Check_MemberCount", "leavechannel hostId : " + hostId);
        // The realtime member count is updated only when isUserCount is set.
        if (isUserCount) {
            updateRealtimeMemberFirebase(false);
        }
        // The END_USER_LEFT event is sent to the host's chat even if the teardown above threw.
        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, "", LiveChatEnum.END_USER_LEFT.getValue(), "0");
        onLoadingLottie.setVisibility(View.GONE);
        // Only the "audi" broad type calls the leave API. A host, or any other type, skips it.
        if (!new SessionManager(activity.getApplicationContext()).getUserBroadtype().equals("host")) {
            if (new SessionManager(activity.getApplicationContext()).getUserBroadtype().equals(
                    "audi")) {
                ApiManager apiManager = new ApiManager(activity.getApplicationContext());
                apiManager.audiLeaveBroadFunction(new SessionManager(
                        activity.getApplicationContext()).getUserBroadid());
            }
        }
        try {
            if (chatChildEventListener != null) {
                removeRealTimeChatListener(chatChildEventListener);
            }
            if (moderateValueEventListener != null) {
                removeModerateEventListener(moderateValueEventListener);
            }
            if (checkLiveBlockUserChildEventListener != null) {
                removeBlockUserListener(checkLiveBlockUserChildEventListener);
            }
            if (memberValueEventListener != null) {
                // The member listener is attached under the hostId child. It is detached here
                // before databaseReferenceMember is nulled below.
                databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);
            }
            if (subCoHostChildEventListener != null) {
                Log.e("Check_ABCoHostEmpty", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult subCoHostChildEventListener : " + subCoHostChildEventListener);
                removeSubCoHostChildListener(subCoHostChildEventListener);
                subCoHostChildEventListener = null;
            }
            // Nulling these means a second leavechannel skips the removals above instead of
            // detaching again.
            databaseReferenceMember = null;
            memberValueEventListener = null;
            chatChildEventListener = null;
            if (realtimeChatList.size() > 0)
                realtimeChatList.clear();
            realtimeChatAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // unregisterReceiver throws if the receiver was never registered or is already gone.
            // Catching it lets a repeated leave continue.
            activity.unregisterReceiver(myBroadCallRequestReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The status is stored as the string "null", not as a null value.
        new SessionManager(activity.getApplicationContext()).setBroadStatus("null");
        // This runs last because it may finish the activity, and every listener and list has to be
        // released before that.
        kickOutAll(isManual);
    }

    /**
     * @param isManual whether to finish the activity after leaving the room.
     */
    private void kickOutAll(boolean isManual) {
        // If a NullPointerException is thrown, the activity still finishes for a manual leave, so
        // the user is not left on a torn-down screen.
        try {
            if (streamId != null) {
                expressEngine.stopPlayingStream(streamId);
            }
            if (stateSingleMode) {
                // In single mode, the current messages are stored under channelName before the
                // clean call that follows.
                com.mivario.chat.broadchat.utils.Constant.addMessageListBeanList(new MessageListBean(channelName, messageBeanList));
            }
            com.mivario.chat.broadchat.utils.Constant.cleanMessageListBeanList();
            if (isManual) {
                activity.finish();
            }
        } catch (NullPointerException nullPointerException) {
            if (isManual) {
                activity.finish();
            }
            nullPointerException.printStackTrace();
        }
    }

    /**
     * The call is built before the network check but only enqueued when a network is available.
     * Without a network nothing happens and the loader stays visible.
     */
    private void loadGift() {
        NetworkCheck networkCheck = new NetworkCheck();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultGift> call = apiInterface.getGift(com.mivario.chat.utils.Constant.BEARER + new SessionManager(getActivity().getApplicationContext()).getUserToken());
        if (networkCheck.isNetworkAvailable(getActivity().getApplicationContext())) {
            call.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    // A null body or a false status leaves the list unchanged and the loader
                    // visible.
                    if (response.body() != null && response.body().isStatus()) {
                        ((AppCompatImageView) view.findViewById(R.id.img_giftloader)).setVisibility(View.GONE);
                        // Clearing before addAll replaces the content, so reloading does not
                        // duplicate gifts.
                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();
                    }
                }

                // Failures are ignored and the loader keeps showing.
                @Override
                public void onFailure(Call<ResultGift> call, Throwable t) {
                }
            });
        }
    }
}
