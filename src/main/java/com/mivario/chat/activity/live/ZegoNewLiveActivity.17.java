package com.mivario.chat.activity.live;
import android.animation.ValueAnimator;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.mivario.chat.model.FirebaseDaily;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Live room screen. The code here handles the PK score bars, the room's blocked-user list, queued
 * join animations, gift animations, the draggable view and the daily and weekly rank labels.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener,MessageAdapterBroad.MessageAdapterListener , ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    
    private boolean inPK = false;
    int mScreenWidth,hostBarWidth,remoteBarWidth,parentWidth,parentHeight;
    private float dX; //X offset between the view and the touch point
    private float dY; //Y offset between the view and the touch point
    int viewWidth;
    int viewHeight;
    private LinearLayout userEntryLay;
    private boolean isActive;
    private boolean isJoinAnimPlaying;
    private TextView tvDaily;
    private TextView tvWeekly;
    private VideoGiftView videoGiftView;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private WebView gameWebview;
    /**
     * Join animations waiting to play. Index 0 is the one currently playing.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList=new ArrayList<>();
    private TextView tv_hostCoins1;
    private TextView tv_remoteHostCoins1;
    private String userID;
    private String pk_opponent_userID;
    private SVGAImageView svgaGiftFire, svgaOverpower;
    private String hostId;
    SVGAImageView animationView;
    private String level;
    private String gender;
    float newX, newY;
    private String userImage;
    private String userName = "JK Test";
    private Utils utils;
    DatabaseReference userDBRefDaily;
    DatabaseReference userDBRefWeekly;
    ValueEventListener valueEventListenerDaily;
    ValueEventListener valueEventListenerWeekly;
    int lastAction;
    private DatabaseReference liveRoomDatabaseReference;
    private ChildEventListener checkLiveBlockUserChildEventListener;
    private List<String> blockedUserModelList;
    /**
     * Smallest width in px a PK bar is given once coins are uneven, set from 150dp.
     */
    private int overPowerWidth;
    public boolean IS_MUTED ;
    public CommonMethods commonMethods;
    /**
     * Scores the bar thresholds use. They are not refreshed while inPunishmentTimer is true.
     */
    String resulthostCoins;
    String resultremoteHostCoins;
    private boolean inPunishmentTimer;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    boolean isSame;

    @Override
    public void onTipsUpdateListener(LuckyResultEntity luckyResultEntity) {
        String commentMessage =" Tips "+luckyResultEntity.room_share+" coins earned in LuckyGame from "+new SessionManager(this).getUserName();
        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, commentMessage, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null,"",true);

        // During PK the same tip message is also sent to the opponent's room.
        if (inPK) {
            commonMethods.sendMessage(pk_opponent_userID, userID, userName, userImage, level, gender, commentMessage, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null,"",false);
        }

    }



    //Plays the next queued join animation once the current one has finished
    @Override
    public void onAnimationPlayed(boolean played) {
        // The head of storeAnimationJoinList is always the animation now playing. Callbacks while
        // the screen is inactive, or with played false, leave the queue unchanged.
        if (played && isActive) {
            // Remove the animation that just finished
            if (storeAnimationJoinList.size() > 0) {
                storeAnimationJoinList.remove(0);
            }
            if (!storeAnimationJoinList.isEmpty()) {
                Utils.customAnimationJoining(this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
            } else {
                // The queue is empty, so the next join event can start playing directly.
                isJoinAnimPlaying = false;
            }
        }
    }






    /**
     * Listens to the blocked-user entries under this host's id. IS_MUTED is set when our own id is
     * added and cleared when our own entry changes. Removal only drops the id from the list.
     */
    private void checkBlockUserData() {
        checkLiveBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        blockedUserModelList.add(blockedUserModel.user_id);
                        if (blockedUserModel.user_id.equals(userID)) {
                            IS_MUTED = true;
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        // A changed entry appends its id again, so the same id can appear in the
                        // list more than once.
                        blockedUserModelList.add(blockedUserModel.user_id);
                        if (blockedUserModel.user_id.equals(userID)) {
                            IS_MUTED = false;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        try {
                            // List.remove(Object) drops only the first matching entry.
                            if (blockedUserModelList.size() > 0 && blockedUserModelList.contains(blockedUserModel.user_id)) {
                                blockedUserModelList.remove(blockedUserModel.user_id);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addBlockUserListener(checkLiveBlockUserChildEventListener);

    }

    private void addBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference = utils.firebaseDatabaseReference(Constant.LIVE_BLOCK_DB, Constant.LIVE_BLOCK_TABLE);
        liveRoomDatabaseReference.child(hostId).addChildEventListener(checkLiveBlockUserChildEventListener);
    }

    /**
     * Must run after addBlockUserListener, which assigns liveRoomDatabaseReference. It needs the
     * same hostId and the same listener instance to detach.
     */
    private void removeBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).removeEventListener(checkLiveBlockUserChildEventListener);
    }

  

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheet) {
        this.gameWebviewBottomSheet = gameWebviewBottomSheet;
    }

    @Override
    public void onWebViewOpenListener(WebView webView) {
        this.gameWebview = webView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.movingImageView) {
            ViewGroup.MarginLayoutParams parameter = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // dX and dY keep the finger's offset from the view's corner. A view at x 100
                    // touched at raw x 130 gives dX -30, and a move to raw x 200 places it at 170.
                    dX = v.getX() - event.getRawX();
                    dY = v.getY() - event.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    startSwipe();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Pager swiping is paused while the view is dragged
                    stopSwipe();
                    viewWidth = v.getWidth();
                    viewHeight = v.getHeight();
                    View parent = (View) v.getParent();
                    parentWidth = parent.getWidth();
                    parentHeight = parent.getHeight();

                    newX = event.getRawX() + dX;
                    newX = Math.max(parameter.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
                    // With parent width 1080, view width 200 and right margin 16, x can go no
                    // further than 864.
                    newX = Math.min(parentWidth - viewWidth - parameter.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent


                    newY = event.getRawY() + dY;
                    newY = Math.max(parameter.topMargin, newY); // Don't allow the FAB past the top of the parent
                    newY = Math.min(parentHeight - viewHeight - parameter.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent
                    // A duration of 0 moves the view immediately with the finger.
                    v.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();
                    break;
                case MotionEvent.ACTION_UP:
                    startSwipe();
                    // The tap is reported through performClick so that click handling and
                    // accessibility still see it.
                    v.performClick();
                    break;

                // Other actions on the dragged view are not consumed. Touches on any other view
                // fall through and are reported as consumed.
                default:
                    startSwipe();
                    return false;
            }
        }
        return true;
    }
  
    /**
     * Any controller still attached from a previous gift is released first, so each gift starts on
     * a fresh controller.
     */
    private void playAlphaAnim(String alphaAnimationUrlTemp) {
        Log.e("giftSetLog", "playAlphaAnim animationFile => " + alphaAnimationUrlTemp);
        if (videoGiftView.isAttachedToWindow()) {
            videoGiftView.releasePlayerController();
        }
        initVideoGiftView();
        attachView();
        playGift(alphaAnimationUrlTemp);
    }

    /**
     * runOnUiThread runs at once when already on the UI thread. From any other thread it is
     * queued, and may then run after attachView and playGift.
     */
    private void initVideoGiftView() {
        runOnUiThread(() -> {
            try {
                videoGiftView.setVisibility(View.VISIBLE);
                videoGiftView.initPlayerController(ZegoNewLiveActivity.this, this, playerAction, monitor);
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

    private void playGift(String alphaAnimationUrlTemp) {
        try {
            videoGiftView.startVideoURl(alphaAnimationUrlTemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The listener stays attached and updates the label on every change. A null rank leaves the
     * text as it was, and a missing node resets it to "Daily". A second call overwrites the stored
     * reference and listener.
     */
    private void getDailyFireStatus(String userId) {
        try {
            userDBRefDaily = null;
            userDBRefDaily = FirebaseDatabase.getInstance(getResources().getString(R.string.daily_fbdb)).
                    getReference("daily_earning_beans/"+userId);
            valueEventListenerDaily = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if(snapshot.exists()){
                            FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                            Integer rank = firebaseDaily.getRank();

                            if(rank!=null){
                                tvDaily.setText("Daily "+rank);
                            }
                        }else {
                            tvDaily.setText("Daily");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRefDaily.addValueEventListener(valueEventListenerDaily);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void saveSvgaToInternalStorage(String vidUrl, String name) {
        Log.e("SaveImageInternal", " "+vidUrl+" "+name);
        // Network access is not allowed on the Android main thread, so the download runs on a new
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    is = new URL(vidUrl).openStream();
                    String nameTxt = name;
                    ContextWrapper contextWrapper = new ContextWrapper(ZegoNewLiveActivity.this);
                    // getDir gives an app-private directory. A file with the same name is
                    // overwritten.
                    File directory = getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    File mypath = new File(directory, nameTxt);

                    if(is != null)
                    {
                        OutputStream os = new FileOutputStream(mypath);
                        byte[] block = new byte[1024];
                        int len;
                        // Copies in blocks of 1024 bytes until read returns -1 at end of stream.
                        while ((len = is.read(block)) > 0)
                        {
                            os.write(block, 0, len);
                        }

                        is.close();
                        os.close();
                        Log.v("Savedoneornot","Video file saved successfully.");
                    }
                    else
                    {
                        Log.v("Savedoneornot","Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }


    private void loadVideoFromInternalStorage(String aniUrl, String nameLoad) throws FileNotFoundException {
        String path = getDir("BackpackAnimations2", Context.MODE_PRIVATE)+"/" + nameLoad;
        File file = new File(path);
        Log.e("FileExist", "No" +path+" "+aniUrl +" "+nameLoad);
        if (file.exists()) {
            Log.e("FileExist", "Yes");
            FileInputStream fis = new FileInputStream(file);

            new SVGAParser(this).decodeFromInputStream(fis, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered"+videoItem.getFrames());
                    animationView.setVideoItem(videoItem);

                    animationView.setBackgroundColor(0);
                    // Shows frame 0 and, with true, starts playback from there.
                    animationView.stepToFrame(0,true);

                }

                @Override
                public void onError() {

                }
            }, true, null,null);

        } else {
            // Not cached yet. saveSvgaToInternalStorage starts its own thread to write the file.
            // This thread downloads the same URL a second time so the animation can show now; a
            // later call finds the file and decodes from disk.
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(aniUrl,nameLoad);
                        InputStream is = new URL(aniUrl).openStream();
                        new SVGAParser(ZegoNewLiveActivity.this).decodeFromInputStream(is, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered"+videoItem.getFrames());

                                animationView.setVideoItem(videoItem);

                                animationView.setBackgroundColor(0);
                                animationView.stepToFrame(0,true);

                            }

                            @Override
                            public void onError() {

                            }
                        }, true, null,null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("CaughtExcept", "Yes "+e);
                    }

                }
            });
            thread.start();
        }
    }

    /**
     * Same as the daily listener, for the weekly node and label.
     */
    private void getWeeklyFireStatus(String userId) {

        try {
            userDBRefWeekly = null;
            userDBRefWeekly = FirebaseDatabase.getInstance(getResources().getString(R.string.daily_fbdb)).
                    getReference("weekly_earning_beans/"+userId);
            valueEventListenerWeekly = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if(snapshot.exists()){
                            FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                            Integer rank = firebaseDaily.getRank();

                            if(rank!=null){
                                tvWeekly.setText("Weekly "+rank);
                            }
                        }else {
                            tvWeekly.setText("Weekly");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRefWeekly.addValueEventListener(valueEventListenerWeekly);
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    private void setPKView(View viewHostCoins, View viewRemoteHostCoins) {
        overPowerWidth= Utils.dp2px(150.0f,ZegoNewLiveActivity.this);
        // Both coin labels must hold plain digits; any other text makes parseLong throw
        // NumberFormatException.
        long hostCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long remoteHostCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        // While the punishment timer runs, the cached result strings are kept from the last call
        // before it started. The thresholds below then use those held scores, while the bar widths
        // still follow the live text.
        if(!inPunishmentTimer){
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        // Integer.parseInt on the cached strings needs setPKView to have run at least once outside
        // the punishment timer, or they are still null and the parse throws.
        int hostCoinsResult = Integer.parseInt(resulthostCoins);
        int remoteHostCoinsResult= Integer.parseInt(resultremoteHostCoins);
        // This is false only when neither side is positive and they are not both zero.
        if ((hostCoins == 0 && remoteHostCoins == 0 ) || (hostCoins>0 || remoteHostCoins>0)) {
            Log.e("layoutLog", "in action");

            if (hostCoins == 0 && remoteHostCoins == 0) {
                hostBarWidth = (int) (mScreenWidth * (0.5f));
                remoteBarWidth= (int) (mScreenWidth * (0.5f));
            } else {
                // Widths are split in proportion to coins. With mScreenWidth 1080, host 300 and
                // remote 100, tCoins is 400, so the host bar is 810 and the remote bar is 270.
                float tCoins = hostCoins + remoteHostCoins;

                hostBarWidth = (int) ((float) mScreenWidth * hostCoins / tCoins);
                remoteBarWidth= (int) ((float) mScreenWidth * remoteHostCoins / tCoins);

                // Each bar is held to at least overPowerWidth and the other bar takes the rest. If
                // 150dp is 450 px, the 270 above becomes 450 and the host bar becomes 630. When
                // both checks apply, the second one wins.
                if(hostBarWidth<overPowerWidth){
                    hostBarWidth=overPowerWidth;
                    remoteBarWidth=mScreenWidth-overPowerWidth;
                }
                if(remoteBarWidth<overPowerWidth){
                    remoteBarWidth=overPowerWidth;
                    hostBarWidth=mScreenWidth-overPowerWidth;
                }
            }
            //Bars only move once either side has at least 100 coins
            if(hostCoinsResult>=100|| remoteHostCoinsResult>=100){
                //means host and remote host have equal scores
                if(hostCoinsResult==remoteHostCoinsResult) {
                    isSame = true;
                    if(hostCoinsResult!=0 || remoteHostCoinsResult!=0) {
                        slideView(viewHostCoins, hostBarWidth, isSame);
                        slideView(viewRemoteHostCoins, remoteBarWidth, isSame);
                    }
                    //Host has higher points
                } else if(hostCoinsResult>remoteHostCoinsResult){
                    // Below 35.0 from checkPer, both bars are held at half the screen and the
                    // overpower animation is hidden.
                    double perCheck =utils.checkPer(hostCoinsResult,remoteHostCoinsResult,true);
                    //Host has higher point normal results
                    if(perCheck>=35.0){
                        isSame = false;
                        slideView(viewHostCoins, hostBarWidth, isSame);
                        slideView(viewRemoteHostCoins, remoteBarWidth, isSame);
                    }else {
                        isSame = true;
                        slideView(viewHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                        slideView(viewRemoteHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                    }

                }
                //Remote Host has higher points
                else if(hostCoinsResult<remoteHostCoinsResult){
                    double perCheck =utils.checkPer(hostCoinsResult,remoteHostCoinsResult,false);
                    if(perCheck>=35.0){
                        isSame = false;
                        slideView(viewHostCoins, hostBarWidth, isSame);
                        slideView(viewRemoteHostCoins, remoteBarWidth, isSame);
                    }else {
                        isSame = true;
                        slideView(viewHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                        slideView(viewRemoteHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                    }
                }
            }
        }

    }
    /**
     * Animates the width from its current value to the target over 2000 ms. The overpower
     * animation shows only when isSame is false, and the mid-bar animation shows on every call.
     */
    public void slideView(View view, final int hostBarWidth, boolean isSame) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getWidth(), hostBarWidth);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
            }
        });
        widthAnimator.setDuration(2000);
        widthAnimator.start();
        if(!isSame){
            svgaOverpower.setVisibility(View.VISIBLE);
        }else {
            svgaOverpower.setVisibility(View.GONE);
        }
        svgaGiftFire.setVisibility(View.VISIBLE);
        commonMethods.svgaImageViewFromAssets("pk_mid_bar.svga", svgaGiftFire);
        commonMethods.svgaImageViewFromAssets("pk_overpower.svga", svgaOverpower);

    }
    /**
     * Snaps both bars back to half the screen width without animating.
     */
    private void reAlignView(View viewHostCoins, View viewRemoteHostCoins) {
        ViewGroup.LayoutParams layoutParams = viewHostCoins.getLayoutParams();
        layoutParams.width = (int) (mScreenWidth * (0.5f));
        viewHostCoins.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = viewRemoteHostCoins.getLayoutParams();
        layoutParams1.width = (int) (mScreenWidth * (0.5f));
        viewRemoteHostCoins.setLayoutParams(layoutParams1);

    }

}
