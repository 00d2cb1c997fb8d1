package com.mivario.chat.newZBroad;
import android.content.BroadcastReceiver;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Firestatus.FirebaseRandomCall;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.MultiPKRequestAdapter;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public class NewZBroadActivity extends AppCompatActivity implements
        ApiResponseInterface,
        FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner,
        GiftAniListner,
        InviteCoHostAdapter.CoHostInviteListener,
        CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, UserEntryListener,
        LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener,
        PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener,
        PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener,
        HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    /**
     * This is static, so it outlives this activity instance; onDestroy sets it back to 0 so the
     * next broadcast starts without a leftover PK end time.
     */
    public static long currentPkEndTime;

    protected FURenderer mFURenderer;
    ApiManager apiManager;
    private SessionManager sessionManager;
    private Utils utils;
    /**
     * FU beauty control
     */
    private BeautyControlView mBeautyControlView;
    private ViewStub mBottomViewStub;

    private Handler myHandler;
    private Runnable myRunnable;

    /**
     * Firebase references
     */
    DatabaseReference userDBRef;
    public DatabaseReference databaseReferenceMember;
    private DatabaseReference pkInviteDetailDatabaseReference;
    private DatabaseReference pkReqDatabaseReference;

    private ChildEventListener checkLiveBlockUserChildEventListener;
    private ChildEventListener chatChildEventListener;
    private ValueEventListener memberValueEventListener;
    private ChildEventListener moderateValueEventListener;
    private ChildEventListener giftedUserChildEventListener;
    private ChildEventListener topUserChildEventListener;
    private ChildEventListener pkInviteChildEventListener;
    private ChildEventListener subCoHostInviteChildEventListener;
    private ValueEventListener pkReqValueEventListener;
    private ChildEventListener remoteGiftedUserChildEventListener;

    String taskId;
    String wallet_balance;
    String profileIdClicked;
    String profilePicClicked;
    String userNameClicked;
    LinearLayoutCompat random_anim_rl;
    LinearLayoutCompat btn_Random_Match;
    LottieAnimationView connecting_random_people_anim;

    TextView random_call_cancel;
    String testCallRate = "1";

    private Boolean freeCall;
    int remaingRandomGiftCard;

    /**
     * Declaration of other instances
     */
    ValueEventListener valueEventListener;
    public BroadcastReceiver myBroadCallRequestReceiver;
    Boolean connecting_random;

    DatabaseReference waitingCallRef;
    ArrayList<WaitingCallModel> waitingCallModelArrayList;

    private MediaPlayer mp;
    ExpressObject expressObject;
    private VideoGiftView videoGiftView;
    private EntryAnimationViewModel viewModel;

    private GameBottomSheet gameBottomSheet;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private WebView gameWebview;

    private AppCompatImageView selfMuteImg;
    private RelativeLayout rl_muteImg, nameRelative;

    private boolean isActive;

    private GiftControlLayout giftControlLayout;
    private boolean isPK;
    private boolean isActivityStart;
    private boolean isListenerFirst;
    private boolean isAutoClose;
    private boolean inCallProcess;

    private PulseCountDown pulseCountDown;

    private RecyclerView coHostUserRecycler;
    private ConstraintLayout chatRecyclerConstraint;
    private List<CallDetailsModel> pkRequestList, coHostRequestList;
    private MultiPKRequestAdapter pkRequestAdapter;
    private RecyclerView multiPKRecycler;
    private InviteCoHostAdapter inviteCoHostAdapter;
    private RecyclerView coHostRecycler;
    private ClearScreenLayout rootView;

    private boolean isBackPress, isMicModified;
    public boolean ISPKVIEWING;
    boolean isInvited;
    public String pkEndString;
    public boolean isRestartPk;
    public boolean isRestOrPunish;
    public String currentPK_id;
    public String currentopponentHost_id;
    private long startCurrentTime;
    private long endCurrentTime;
    private long delayPKTime;
    boolean isBelow15;
    long pkTime;

    private String lastInviteUser;
    private String hostId;


    public float giftControlY;
    /**
     * Re-attaches the chat and name views, then the co-host list, as views the swipe clears. The
     * remove step first keeps the two views from being registered twice. The copy lengths match
     * the array sizes, so no null slots are added.
     */
    private void rightToLeftSwipe() {
        View[] views = {chatRecyclerConstraint, nameRelative};
        View[] views1= {coHostUserRecycler};
        rootView.removeClearViews(Arrays.copyOf(views, 2));
        rootView.addClearViews(Arrays.copyOf(views, 2));
        rootView.addClearViews(Arrays.copyOf(views1, 1));
        rootView.setClearSide(0);
        rootView.setTranslationX(0);
    }

    @Override
    public void onGlobalLayout() {
        // Records the gift layout's Y from its first layout pass. The listener then removes
        // itself, so later layout changes never overwrite this value.
        giftControlY = giftControlLayout.getY();
        giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch anywhere on the screen folds away an open beauty panel. The event is still
        // passed on to the superclass.
        if (mBeautyControlView.isShown()) {
            mBeautyControlView.hideBottomLayoutAnimator();
        }
        return super.onTouchEvent(event);
    }

    private void initFU() {
        mBottomViewStub = findViewById(R.id.fu_base_bottom);
        // The inflated layout gets the same id as the stub, so findViewById with that id still
        // resolves after inflation.
        mBottomViewStub.setInflatedId(R.id.fu_base_bottom);
        // The renderer must be built before the control view, because the control view takes it as
        // its listener further down.
        mFURenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .inputTextureType(0)
                .setOnTrackingStatusChangedListener(this)
                .build();

        mBottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        mBottomViewStub.inflate();

        mBeautyControlView = findViewById(R.id.fu_beauty_control);
        mBeautyControlView.setOnFUControlListener(mFURenderer);
        // The beauty panel stays hidden until it is opened on purpose.
        mBeautyControlView.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen restarts the broadcast timer and cancels the close timer. The
        // close timer is cancelled first so the two never run together.
        Log.e("Check_OnResume", "onResume inCallProcess : " + inCallProcess);
        new ApiManager(this, this).getBackpacksIsUsing(new SessionManager(getApplicationContext()).getUserId(), 2);
        isActive = true;
        cancelBroadCloseTimer();
        startTimerBroad();
        if (inCallProcess) {
            Log.e("pkTraceLog", "onResume inCallProcess");
            setZegoProcess();
            try {
                Log.e("Check_Animat", "onResume ISPKVIEWING : " + (ISPKVIEWING) + " pkEndString : " + pkEndString +
                        " Case 1 : " + (pkEndString.equals("Rest ")) + " Case 2 : " + (pkEndString.equals("Punishment ")));

                // The countdown is shown again only while a PK is being viewed. It is skipped in
                // the rest and punishment phases, and it only runs when fewer than 15 seconds are
                // left. The phase labels keep their trailing space, so a comparison must match
                // exactly.
                if (ISPKVIEWING) {
                    if (!pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")) {
                        if (isBelow15) {
                            pulseCountDown.setVisibility(View.VISIBLE);
                            // The cast applies before the division, so pkTime is taken as
                            // milliseconds and cut to whole seconds; for example, 12000 gives 12.
                            pulseCountDown.setStartValue((int) pkTime / 1000);
                            Log.e("Check_Animat", "onResume getStartValue : " + pulseCountDown.getStartValue());
                            pulseCountDown.start(() -> pulseCountDown.setVisibility(View.GONE));

                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while rebuilding the countdown is logged and swallowed, so onResume
                // still finishes.
                Log.e("Check_Animat", "onResume Catch : " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {
                // Outside a call, the mic is unmuted on resume unless the user changed it during
                // this session. In that case their choice is kept.
                if (!isMicModified) {
                    expressObject.getEngineInstance().muteMicrophone(false);
                    broadVoiceMute();
                }
            } catch (Exception e) {
            }
            updateHostStatusFirebase();
        }

    }

    private void broadVoiceMute() {
        // The mic icon shows "on" only when the user has not changed the mic state.
        if (!isMicModified) {
            selfMuteImg.setImageResource(R.drawable.mic_on_in_party);
            rl_muteImg.setSelected(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the session's "in active broadcast" flag before any other teardown step.
        new SessionManager(getApplicationContext()).setInActiveBroad(false);
        cancelBroadCloseTimer();
        if (videoGiftView != null) {
            detachView();
        }
        if (gameBottomSheet != null && gameBottomSheet.isShowing()) {
            gameBottomSheet.dismiss();
        }
        if (gameWebviewBottomSheet != null && gameWebviewBottomSheet.isShowing()) {
            gameWebviewBottomSheet.dismiss();
        }
        if (gameWebview != null) {
            gameWebview.destroy();
        }
        viewModel.setToast(false);

        try {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            unregisterReceiver(myBroadCallRequestReceiver);
        } catch (Exception e) {
        }

        try {
            userDBRef.removeEventListener(valueEventListener);
        } catch (Exception e) {
        }

        removePkInviteListChildListener(pkInviteChildEventListener);
        removeSubCoHostInviteListChildListener(subCoHostInviteChildEventListener);

        stopPKServerTimer();

        // Ending while in a PK clears the live PK details for both the opponent and this host.
        if (isPK) {
            utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id,
                    0, true, "", null);
            utils.updateRealTimeLiveDetailForPk(sessionManager.getUserId(), sessionManager.getUserId(),
                    0, true, "", null);
        }

        isListenerFirst = false;
        isRestartPk = false;

        isActivityStart = false;
        // The PK timing fields and flags are reset so that a later broadcast starts without old PK
        // state.
        currentPkEndTime = 0;
        delayPKTime = 0;
        startCurrentTime = 0;
        endCurrentTime = 0;

        ISPKVIEWING = false;
        isRestOrPunish = false;
        Constant.PREVIOUS_STATUS = "";
        isBelow15 = false;
        Log.e("Check_DifferTimer", "onDestroy isBelow15 : " + isBelow15);
        utils.endLive(hostId, LiveEndStatus.ONLINE.name(), ISPKVIEWING);
        utils.endLive(hostId);
        rootView.removeAllClearViews();
        rootView.resetClear();
        rootView.setTranslationX(0);
        rootView.setTranslationY(0);

        try {
            if (chatChildEventListener != null) {
                removeRealTimeChatListener(chatChildEventListener);
            }
            if (moderateValueEventListener != null) {
                removeModerateEventListener(moderateValueEventListener);
            }

            if (checkLiveBlockUserChildEventListener != null) {
                removePartyBlockUserListener(checkLiveBlockUserChildEventListener);
            }

            // The member listener is removed one second later on the main thread, not at once.
            // hostId and databaseReferenceMember must still be set when that delayed task runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (memberValueEventListener != null) {
                    databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);
                }
            }, 1000);

            if (giftedUserChildEventListener != null) {
                removeGiftedUserListener(giftedUserChildEventListener);
            }
            if (remoteGiftedUserChildEventListener != null) {
                removeRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
            }
            if (topUserChildEventListener != null) {
                removeTopUserChildEventListener(topUserChildEventListener);
            }
            if (pkReqValueEventListener != null) {
                // The PK request listener is removed under the current PK id and then set to null,
                // so it is removed only once.
                pkReqDatabaseReference.child(currentPK_id).removeEventListener(pkReqValueEventListener);
                pkReqValueEventListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An invite this host sent and left open is marked closed for the invited user.
        if (isInvited && lastInviteUser != null) {
            utils.updateRealTimePkInvite(pkInviteDetailDatabaseReference,
                    sessionManager.getUserId(),
                    lastInviteUser, true);
        }

        // For male accounts, everyone is always kicked out. For other accounts, this happens only
        // when no call is in progress; a host also stops the broadcast and goes offline. During a
        // call, only the broadcast timer is cancelled.
        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
            kickOutAll();
        } else {
            if (!inCallProcess) {
                if (new SessionManager(getApplicationContext()).getUserBroadtype().equals("host")) {
                    new ApiManager(getApplicationContext()).stopBroadCastFunction(new SessionManager(getApplicationContext()).getUserBroadcdntoken(), new SessionManager(getApplicationContext()).getUserBroadid(), taskId);
                    new ApiManager(getApplicationContext()).changeOnlineStatus(0);
                    org.json.JSONObject object = new org.json.JSONObject();
                    try {
                        object.put("action_type", "kickout_all_user_from_app");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        object.toString();
                    } catch (Exception e) {
                    }
                }
                cancelTimerBroad();
                kickOutAll();
            } else {
                cancelTimerBroad();
            }
        }

        // The capture handler, preview, publishing and rooms are torn down only when the close was
        // automatic or no PK was running. Otherwise the engine is left as it is.
        if (isAutoClose || !isPK) {
            isBackPress = false;
            try {
                expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                expressObject.getEngineInstance().stopPreview();
                expressObject.stopPublishingStreams();
                expressObject.logoutAllRooms();
                expressObject.getEngineInstance().setEventHandler(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    private void setCoHostInviteRecycler() {
        coHostRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        inviteCoHostAdapter = new InviteCoHostAdapter(this, coHostRequestList, this);
        coHostRecycler.setAdapter(inviteCoHostAdapter);
        setCoHostNotify();
    }

    private void setCoHostNotify() {
        // The recycled view pool is cleared before a full refresh, so no stale holders are reused
        // for the new invite list.
        coHostRecycler.getRecycledViewPool().clear();
        inviteCoHostAdapter.notifyDataSetChanged();
    }

    private void setUpPKRecycler() {
        multiPKRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pkRequestAdapter = new MultiPKRequestAdapter(this, pkRequestList, this);
        multiPKRecycler.setAdapter(pkRequestAdapter);
    }


    /**
     * This overload takes a View so a layout click can call it. Both versions reset the
     * random-match UI the same way.
     */
    public void cancel_random_call_txt(View view) {
        connecting_random = false;
        waitingCallModelArrayList.clear();
        random_anim_rl.setVisibility(View.GONE);
        btn_Random_Match.setVisibility(View.VISIBLE);
        connecting_random_people_anim.pauseAnimation();
        random_call_cancel.setVisibility(View.GONE);
    }

    public void cancel_random_call_txt() {
        connecting_random = false;
        waitingCallModelArrayList.clear();
        random_anim_rl.setVisibility(View.GONE);
        btn_Random_Match.setVisibility(View.VISIBLE);
        connecting_random_people_anim.pauseAnimation();
        random_call_cancel.setVisibility(View.GONE);
    }

    public void openRandomCallList() {
        // connecting_random is a Boolean object. It is set here before any of the match steps read
        // it.
        connecting_random = true;
        btn_Random_Match.setVisibility(View.INVISIBLE);
        random_call_cancel.setVisibility(View.GONE);
        random_anim_rl.setVisibility(View.VISIBLE);
        connecting_random_people_anim.playAnimation();

        randomPeopleMatch();

        // The random match gets a 30-second limit (30000 ms), after which myRunnable runs.
        myHandler.postDelayed(myRunnable, 30000);
    }

    private void randomPeopleMatch() {
        if (connecting_random) {
            // A new listener is built on every pass. valueEventListener always holds the latest
            // one, and that is the one removed later.
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot datasnapshot) {
                    List<WaitingCallModel> tempPersonList = new CopyOnWriteArrayList<>();
                    for (DataSnapshot snapshot : datasnapshot.getChildren()) {
                        WaitingCallModel call_model = snapshot.getValue(WaitingCallModel.class);
                        // Callers whose status is "On-Call" are left out. Only entries that parse
                        // and are free become candidates.
                        if (call_model != null && !call_model.getStatus().equals("On-Call")) {
                            tempPersonList.add(call_model);
                        }
                        Log.e("FirebaseResult 2", " " + call_model.getUid());
                    }
                    // The shared list is replaced in one step from the temporary list, so callers
                    // never see a list that is only partly filled.
                    waitingCallModelArrayList.clear();
                    waitingCallModelArrayList.addAll(tempPersonList);
                    processUpdatedList();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.w("FirebaseResultFail", "Failed to read value.", error.toException());
                }
            };
            if (waitingCallRef != null) {
                waitingCallRef.addValueEventListener(valueEventListener);
            }
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void processUpdatedList() {
        if (connecting_random) {
            if (waitingCallRef != null) {
                // The listener is removed after the first snapshot, so each registration handles a
                // single result. An empty result registers a listener again.
                waitingCallRef.removeEventListener(valueEventListener);
            }
            if (waitingCallModelArrayList.size() > 0) {
                selectRandomPerson(waitingCallModelArrayList);
            } else {
                randomPeopleMatch();
            }
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void selectRandomPerson(ArrayList<WaitingCallModel> waitingCallModelArrayList) {
        if (connecting_random) {
            if (waitingCallModelArrayList != null && waitingCallModelArrayList.size() > 0) {
                // nextInt(size) returns a value from 0 to size-1; for example, with 3 callers it
                // returns 0, 1 or 2.
                int randomNum = new Random().nextInt(waitingCallModelArrayList.size());
                executeCall(waitingCallModelArrayList.get(randomNum));
            }
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void executeCall(WaitingCallModel model) {
        if (connecting_random) {
            apiManager = new ApiManager(getApplicationContext(), this);
            FirebaseRandomCall mFirebase = new FirebaseRandomCall(getApplicationContext());
            mFirebase.updateCaller(model.getUid());
            profileIdClicked = model.getPid();
            userNameClicked = model.getName();
            profilePicClicked = model.getProfilePic();
            wallet_balance = model.getWallet_balance();
            freeCall = model.getFreeCall();
            // The pid, the remaining gift cards and testCallRate must be numeric text, because
            // parseInt throws on anything else. testCallRate "1" gives a rate of 1.
            remaingRandomGiftCard = Integer.parseInt(model.getRemGiftCard());
            apiManager.getRandomCallAccept(Integer.parseInt(profileIdClicked), String.valueOf(System.currentTimeMillis()), " ", Integer.parseInt(testCallRate), freeCall, String.valueOf(remaingRandomGiftCard));
            // The listener is removed before the caller entry is deleted, so the deletion cannot
            // start another selection.
            if (waitingCallRef != null) {
                waitingCallRef.removeEventListener(valueEventListener);
            }
            // The waiting entry is deleted only after the accept request has been sent.
            mFirebase.deleteCaller(model.getUid());
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

}
