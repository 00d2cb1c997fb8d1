package com.mivario.chat.newZBroad;

import android.animation.Animator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManagerWithSmoothScroller;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener , GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {


    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;

    RelativeLayout giftRelative;
    LinearLayoutCompat btn_Random_Match;
    LottieAnimationView onGoingGiftLottie;
    LottieAnimationView contributionAni;
    private LinearLayout userEntryLay;

    ExpressObject expressObject;
    private boolean isJoinAnimPlaying;
    /**
     * Index 0 is the join banner currently shown, and it stays in the list until its animation
     * reports done.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;



    TextureView localPreview;
    private View miniPartyLayout;


    private boolean isActive;
    private boolean inCallProcess;
    private boolean canExit;

    /**
     * False until the first "Live" status for the user has been seen, and then stays true.
     */
    private boolean takeEffect;
    private boolean inPK;

    private boolean isMicModified = false;

    private String channelNameHost;


        Activity activity;



    private SVGAImageView svgaAnimationPlayer;
    private RelativeLayout entryAnimation;

    /**
     * Pending entry effects. Index 0 is the next to play and is removed as it starts.
     */
    private ArrayList<StoreAnimation> storeAnimationList;
    /**
     * Non-null only while an entry sound is playing.
     */
    private MediaPlayer mp;
    private boolean isAnimationPlaying;

    InputMethodManager inputMethodManager;

    private CommonMethods commonMethods;
    String messageType;

    private Utils utils;

    private List<String> blockedUserModelList;

    private UserDialogFragment userDialogFragment;

    DatabaseReference userDBRef;


    FirebaseDatabase mFirebaseInstance;
    ValueEventListener valueEventListener;
    private Handler myHandler;
    private Runnable myRunnable;
    private List<String> moderateUserList;
    private VideoGiftView videoGiftView;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private DatabaseReference liveRoomDatabaseReference;
    private String hostId;
    private ChildEventListener checkLiveBlockUserChildEventListener;

    private FadingEdgeTopRecyclerView chatRecyclerView;

    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();
    private LiveRealtimeChatAdapter realtimeChatAdapter;


    /**
     * Watches UserStatus/<userId> for the whole session, replacing any earlier reference held in
     * userDBRef. Any exception, including one from a missing status field, is swallowed inside the
     * callback.
     */
    private void getFireStatus(String userId) {
        try {
            userDBRef = null;
            mFirebaseInstance = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb));
            userDBRef = mFirebaseInstance.getReference("UserStatus/" + userId);
            Log.e("fireLog","in function with ID="+userId);

            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        if (dataSnapshot.exists()) {
                            FirebaseUserModel fireuseS = dataSnapshot.getValue(FirebaseUserModel.class);
                            if (fireuseS.getStatus().equalsIgnoreCase("Live")) {
                                if(takeEffect) {
                                    // The preview is stopped and restarted on localPreview with
                                    // ASPECT_FILL, so the host's own camera fills the view again
                                    // once the PK layout is hidden.
                                    expressObject.getEngineInstance().stopPreview();

                                    ZegoCanvas previewCanvas   = new ZegoCanvas(localPreview);
                                    previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
                                    expressObject.getEngineInstance().startPreview(previewCanvas);

                                    miniPartyLayout.setVisibility(View.GONE);
                                    localPreview.setVisibility(View.VISIBLE);

                                    // Matching call status "0" hides the random-match button.
                                    // INVISIBLE keeps its layout space, so the surrounding views
                                    // don't shift.
                                    if (new SessionManager(NewZBroadActivity.this).getMatchingCallStatus().equals("0")) {
                                        btn_Random_Match.setVisibility(View.INVISIBLE);
                                    } else {
                                        btn_Random_Match.setVisibility(View.VISIBLE);
                                    }

                                    contributionAni.setVisibility(View.VISIBLE);
                                    inPK =false;
                                    // The pulled stream's ID is the host channel name followed by
                                    // "_stream". This must match the ID under which that stream
                                    // was played, or it keeps running.
                                    expressObject.getEngineInstance().stopPlayingStream(channelNameHost + "_stream");
                                    // Report the PK as stopped
                                    ApiManager apiManager = new ApiManager(NewZBroadActivity.this);
                                    apiManager.updatePKstatus("stop",new SessionManager(getApplicationContext()).getUserBroadid());


                                }
                                // The first "Live" snapshot only arms takeEffect. Firebase
                                // delivers the current value as soon as the listener is added, so
                                // the initial delivery never tears down a PK. Every later "Live"
                                // snapshot resets the screen to the solo preview and reports the
                                // PK as stopped.
                                takeEffect = true;
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception ignored) {
        }
    }



    /**
     * Plays one entry effect and, when it finishes, chains to the head of storeAnimationList. Only
     * when that queue is empty is isAnimationPlaying cleared. The sound part runs independently of
     * whether an animation file was given.
     */
    private void playAnimationUserEntry(StoreAnimation storeAnimation) {
        try {


            String userPic = storeAnimation.getUserPic();
            String userName = storeAnimation.getUserName();
            String animationFile = storeAnimation.getAnimationFile();
            String animationName = storeAnimation.getAnimationName();
            String animationSound = storeAnimation.getAnimationSound();


            String fileName = animationFile.substring(animationFile.lastIndexOf('/') + 1);
            String cacheDir = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d") + "/" + fileName;


            if (!animationFile.isEmpty()) {
                if (isActive) {
                    // Names longer than 15 characters are cut to their first 15 plus "..", so a
                    // 20-character name shows as 17 characters.
                    if (userName.length() > 15) {
                        Utils.customToast(this, userName.substring(0, 15) + "..", userPic, animationName);
                    } else {
                        Utils.customToast(this, userName, userPic, animationName);
                    }
                    // The type is picked by substring in this order: svga, then mp4, then json. A
                    // URL matching none shows only the toast and sound, and no callback advances
                    // the queue.
                    if (animationFile.contains("svga")) {
                        entryAnimation.setVisibility(View.VISIBLE);


                        // Check if the file exists locally
                        File cachedFile = new File(cacheDir);

                        if (cachedFile.exists()) {
                            com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(cacheDir, svgaAnimationPlayer);
                        } else {
                            // On a cache miss the effect streams from the URL now, and the
                            // download fills the cache for the next time.
                            Utils.svgaImageViewFromUrl(animationFile, svgaAnimationPlayer);
                            downloadAnimationFile(animationFile, cacheDir);

                        }

                        svgaAnimationPlayer.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                entryAnimation.setVisibility(View.GONE);
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                } else {
                                    isAnimationPlaying = false;
                                }
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });

                    } else if (animationFile.contains("mp4")) {

                        // Video effects are cached in a converted form, so "car.mp4" becomes
                        // "car.bin". Every ".mp4" in the path is replaced, not just the extension.
                        cacheDir = cacheDir.replace(".mp4", ".bin");
                        // Check if the file exists locally
                        File binFile = new File(cacheDir);

                        if (binFile.exists()) {
                            playAlphaAnim(cacheDir);
                        } else {
                            playAlphaAnim(animationFile);
                            downloadAnimationFile(animationFile, cacheDir);
                        }


                    } else if (animationFile.contains("json")) {
                        giftRelative.setVisibility(View.VISIBLE);
                        onGoingGiftLottie.setVisibility(View.VISIBLE);


                        // Check if the file exists locally
                        File jsonFile = new File(cacheDir);

                        if (jsonFile.exists()) {
                            com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(cacheDir, onGoingGiftLottie);
                        } else {
                            onGoingGiftLottie.setAnimationFromUrl(animationFile);
                            onGoingGiftLottie.playAnimation();
                            downloadAnimationFile(animationFile, cacheDir);

                        }


                        onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {

                                giftRelative.setVisibility(View.GONE);
                                onGoingGiftLottie.setVisibility(View.GONE);

                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                } else {
                                    isAnimationPlaying = false;
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }

                }
            }

            // At most one entry sound plays at a time. While mp is non-null a new sound is
            // skipped, and the completion listener clears mp to allow the next one.
            if (!animationSound.isEmpty() && mp == null) {
                if (isActive) {
                    mp = new MediaPlayer();
                    mp.setDataSource(animationSound);
                    // prepare() is synchronous, so the remote source is ready before start() is
                    // called on this thread.
                    mp.prepare();
                    mp.start();
                    mp.setOnCompletionListener(mediaPlayer -> mp = null);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * A malformed URL is only logged, and nothing is downloaded.
     */
    private void downloadAnimationFile(String url, String fullpath) {
        try {
            URL animationUrl = new URL(url);
            // Download from the storage host instead of the CDN host
            if(url.contains("media-cdn.example")){
                String q = url.replace("media-cdn.example", "assets-storage.example");
                animationUrl = new URL(q);
            }
            // The downloaded file is written to fullpath, which callers have already rewritten to
            // the .bin name for video effects.
            DownloadFile.Companion.mp4ToBinConvert(animationUrl,fullpath);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.e("Check_CallStatus", "onPause inCallProcess : " + inCallProcess + " canExit : " + canExit);

        // Clearing isActive stops new entry effects and stops the join queue from advancing while
        // the screen is paused.
        isActive = false;
        // The mic is muted on pause only outside a call and when not exiting, and never if the
        // user changed the mic state themselves.
        if (!inCallProcess && !canExit) {
            try {
                if(!isMicModified){
                    expressObject.getEngineInstance().muteMicrophone(true);
                }
            } catch (Exception ignored) {

            }
        }

        {
                cancel_random_call_txt();
            // Drops any pending run of myRunnable so it cannot fire while paused.
            myHandler.removeCallbacks(myRunnable);

        }

    }

    @Override
    public void onAnimationPlayed(boolean isPlayed) {
        if (isPlayed) {
            if (isActive) {
                // The head of storeAnimationJoinList is the entry that just finished, so it is
                // removed before showing the next one. This needs at least one element whenever
                // isPlayed is true.
                storeAnimationJoinList.remove(0);
                if (!storeAnimationJoinList.isEmpty()) {
                    Utils.customAnimationJoining(this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                } else {
                    isJoinAnimPlaying = false;
                }
            }
        }
    }

    @Override
    public void onChatMute(RealtimeChatModel realtimeChatModel, boolean isCheck) {
        Log.e("Check_JK","onChatMute isChatMute : "+isCheck);
        if(isCheck){
            utils.insertMuteOrBlocked(hostId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image);
            messageType = LiveChatEnum.CHAT_MUTE.getValue();
        } else {
            messageType = LiveChatEnum.CHAT_UNMUTE.getValue();

            try {
                if (blockedUserModelList.size() > 0) {
                    if (blockedUserModelList.contains(realtimeChatModel.user_id)) {
                        blockedUserModelList.remove(realtimeChatModel.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            utils.removeMuteOrBlocked(hostId, realtimeChatModel.user_id);
        }
        commonMethods.sendMessage(hostId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image , realtimeChatModel.level,realtimeChatModel.gender, "",messageType,"0");
    }

    @Override
    public void onLiveMentionClick(String username) {
        if(liveMessageEditLayout !=null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setText("@" + username + " ");
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();

            try {
                // The cursor goes after "@name ", whose length is name length + 2, e.g. "bob"
                // gives "@bob " and position 5.
                liveMessageEditText.setSelection(username.length() + 2);
            } catch (Exception e) {
                e.getMessage();
            }
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onModerate(RealtimeChatModel realtimeChatModel, boolean isCheck) {

        if(isCheck){
            utils.insertModerateUser(hostId, realtimeChatModel);
            messageType = LiveChatEnum.MODERATE.getValue();
        }else{
            try {
                if(moderateUserList.size()>0){
                    if(moderateUserList.contains(realtimeChatModel.user_id)){
                        moderateUserList.remove(realtimeChatModel.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            utils.removeModerateUser(hostId, realtimeChatModel.user_id);
            messageType = LiveChatEnum.UNMODERATE.getValue();
        }
        commonMethods.sendMessage(hostId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image , realtimeChatModel.level,realtimeChatModel.gender, "",messageType,"0");
    }

    private void checkBlockUserData() {
        checkLiveBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        // onChildAdded and onChildChanged both append without checking, so the
                        // list can hold the same id more than once.
                        blockedUserModelList.add(blockedUserModel.user_id);
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        blockedUserModelList.add(blockedUserModel.user_id);
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        try {
                            Log.e("Check_JKBlock", "checkBlockUserData onChildRemoved UserID : " + blockedUserModel.user_id);
                            if (blockedUserModelList.size() > 0) {
                                if (blockedUserModelList.contains(blockedUserModel.user_id)) {
                                    // remove(Object) drops only the first matching id, so a
                                    // duplicated id stays in the list.
                                    blockedUserModelList.remove(blockedUserModel.user_id);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addPartyBlockUserListener(checkLiveBlockUserChildEventListener);
    }

    /**
     * Listens under liveRoomDatabaseReference/<hostId>, and each child is a BlockedUserModel.
     */
    private void addPartyBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).addChildEventListener(checkLiveBlockUserChildEventListener);
    }

    /**
     * Firebase removes a listener only by the same instance at the same path, so hostId must not
     * change between add and remove.
     */
    private void removePartyBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).removeEventListener(checkLiveBlockUserChildEventListener);
    }

    @Override
    public void onUserChatClick(RealtimeChatModel realtimeChatModel) {
        Log.e("Check_JK","onUserChatClick model : "+realtimeChatModel.user_name);
        // Showing a fragment that is already added throws, so repeat taps are ignored while the
        // dialog is up.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(realtimeChatModel,this, true, blockedUserModelList , moderateUserList,true,true);
            userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
        }
    }

    /**
     * Order matters here. A player still attached is released first, then the controller is
     * created, attached and started.
     */
    private void playAlphaAnim(String url) {
        if (videoGiftView.isAttachedToWindow()) {
            videoGiftView.releasePlayerController();
        }
        initVideoGiftView();
        attachView();
        playGift(url);
    }

    private void initVideoGiftView() {
        // runOnUiThread runs immediately only on the UI thread. From another thread, attachView
        // and playGift may run before the controller exists.
        runOnUiThread(() -> {

            try {
                videoGiftView.setVisibility(View.VISIBLE);
                videoGiftView.initPlayerController(NewZBroadActivity.this, NewZBroadActivity.this, playerAction, monitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void attachView() {
        try {
            videoGiftView.attachView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void detachView() {
        try {
            videoGiftView.detachView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playGift(String url) {
        try {
            videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initialMessage() {
        LiveRealtimeChatModel initialMessageModel = new LiveRealtimeChatModel();
        initialMessageModel.user_name = "Admin";
        initialMessageModel.type = "Admin";
        initialMessageModel.message = " Welcome to Streamhub! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        // Inserting at realtimeChatList.size() appends the welcome message after any existing chat
        // items.
        realtimeChatAdapter.addItem(initialMessageModel, realtimeChatList.size());
    }

    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;

    private void setUpChatRecycler() {
        customLinearLayoutManagerWithSmoothScroller = new CustomLinearLayoutManagerWithSmoothScroller(this, LinearLayoutManager.VERTICAL, false);
        customLinearLayoutManagerWithSmoothScroller.setReverseLayout(false);
        // stackFromEnd fills the list from the bottom, so the newest message sits at the bottom
        // next to the input.
        customLinearLayoutManagerWithSmoothScroller.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(customLinearLayoutManagerWithSmoothScroller);
        // The adapter is given realtimeChatList itself, so changes made through the adapter are
        // seen by this activity.
        realtimeChatAdapter = new LiveRealtimeChatAdapter(realtimeChatList, NewZBroadActivity.this,NewZBroadActivity.this);
        chatRecyclerView.setAdapter(realtimeChatAdapter);
    }

}
