package com.mivario.chat.activity.live;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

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
 * One live-room page inside the view pager. It handles chat, gifts, join animations, PK bars and
 * the block list for the room of hostId.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner
        , GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener
        , PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener
        , UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener
        , NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener,
        PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        BottomSheetDialog.onCancelListenerDialog {

    public boolean inPK = false;
    SVGAImageView animationView;
    private ChildEventListener checkLiveBlockUserChildEventListener;
    public CommonMethods commonMethods;
    private float dX;
    private float dY;
    private WebView gameWebview;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private String gender;
    private String hostId;
    int leftPkWidth;
    int rightPkWidth;
    ValueEventListener valueEventListenerDaily, valueEventListenerWeekly;
    DatabaseReference userDBRefDaily, userDBRefWeekly;
    private DatabaseReference liveRoomDatabaseReference;
    private LinearLayout userEntryLay;
    private String userID;
    private String userImage;
    private VideoGiftView videoGiftView;
    private Utils utils;
    private TextView tvDaily, tvWeekly;
    private AppCompatTextView tv_hostCoins1, tv_remoteHostCoins1;
    int mScreenWidth;
    int lastAction;
    int viewWidth, viewHeight;
    int parentWidth, parentHeight;
    float newX, newY;
    boolean isSame;
    String userId;
    private String level;
    private String userName = "JK Test";
    private boolean inPunishmentTimer;
    private int overPowerWidth;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private boolean isActive = true;
    /**
     * This is a queue of pending join animations; index 0 is the one playing.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<UserEntryAnimation>();
    String resulthostCoins, resultremoteHostCoins;
    private boolean isJoinAnimPlaying = false;
    private List<String> blockedUserModelList = new ArrayList<>();
    private String pk_opponent_userID;
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;

    @Override
    public void onTipsUpdateListener(LuckyResultEntity resultEntity) {
        String msg = " Tips " + resultEntity.room_share + " coins earned in LuckyGame from " + new SessionManager(activity.getApplicationContext()).getUserName();
        // The tip notice always goes to the host's room. During PK, a copy also goes to the
        // opponent's room.
        commonMethods.sendMessage(hostId, userId, userName, userImage
                , level, gender, msg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", true);

        if (inPK)
            commonMethods.sendMessage(pk_opponent_userID, userId, userName, userImage
                    , level, gender, msg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", false);
    }

    /**
     * Join animations play one at a time. The head of storeAnimationJoinList is the one that just
     * finished, so it is dropped and the next one is started. When the queue is empty,
     * isJoinAnimPlaying is cleared so a new entry can start playback again. The list must not be
     * empty here, or remove(0) throws. While inactive, the head is kept.
     */
    @Override
    public void onAnimationPlayed(boolean played) {
        if (played) {
            if (isActive) {
                storeAnimationJoinList.remove(0);
                if (!storeAnimationJoinList.isEmpty()) {
                    Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName,
                            storeAnimationJoinList.get(0).userLevel,
                            ZegoLiveViewPagerFragment.this, userEntryLay,
                            storeAnimationJoinList.get(0).getUserGender());
                } else {
                    isJoinAnimPlaying = false;
                }
            }
        }
    }

    /**
     * Follows the child nodes under this host's room. onChildAdded fires once for every existing
     * child when the listener is attached, and again for each later addition.
     */
    private void checkBlockUserData() {

        checkLiveBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                if (dataSnapshot.exists()) {
                    BlockedUserModel userModel = dataSnapshot.getValue(BlockedUserModel.class);
                    if (userModel != null) {
                        Log.e("Check_JKBlock", "checkBlockUserData onChildAdded UserID : " + userModel.user_id);
                        blockedUserModelList.add(userModel.user_id);
                        if (userModel.user_id.equals(userID)) {
                            IS_MUTED = true;
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                if (dataSnapshot.exists()) {
                    BlockedUserModel userModel = dataSnapshot.getValue(BlockedUserModel.class);
                    if (userModel != null) {
                        Log.e("Check_JKBlock", "checkBlockUserData onChildChanged UserID : " + userModel.user_id);
                        // This adds the id again, so the list can hold the same id more than once.
                        blockedUserModelList.add(userModel.user_id);
                        if (userModel.user_id.equals(userID)) {
                            IS_MUTED = false;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    BlockedUserModel userModel = dataSnapshot.getValue(BlockedUserModel.class);
                    if (userModel != null) {
                        try {
                            Log.e("Check_JKBlock", "checkBlockUserData onChildRemoved UserID : " + userModel.user_id);
                            if (blockedUserModelList.size() > 0 && blockedUserModelList.contains(userModel.user_id)) {
                                // remove(Object) takes out only the first matching id.
                                blockedUserModelList.remove(userModel.user_id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        addBlockUserListener(checkLiveBlockUserChildEventListener);

    }

    /**
     * The same listener instance and the same hostId path must be passed to
     * removeBlockUserListener, or the listener stays attached.
     */
    private void addBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).addChildEventListener(checkLiveBlockUserChildEventListener);
    }

    private void removeBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).removeEventListener(checkLiveBlockUserChildEventListener);
    }

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet webviewBottomSheet) {
        gameWebviewBottomSheet = webviewBottomSheet;
    }

    @Override
    public void onWebViewOpenListener(WebView webView) {
        gameWebview = webView;
    }

    /**
     * Drags the floating view with the finger. While it moves, the pager's swipe is switched off
     * so the gesture does not also change pages. Every way out of the gesture (up, cancel or any
     * other action) switches it back on. Returning true for ACTION_DOWN is what makes the later
     * MOVE and UP events arrive here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.movingImageView) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the offset between the view's corner and the raw finger position, so
                    // the view keeps the same grip point instead of jumping its corner under the
                    // finger.
                    dX = v.getX() - event.getRawX();
                    dY = v.getY() - event.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    zegoLiveViewPagerActivity.startSwipe();
                    break;
                case MotionEvent.ACTION_MOVE:
                    zegoLiveViewPagerActivity.stopSwipe();
                    viewWidth = v.getWidth();
                    viewHeight = v.getHeight();
                    View parentView = (View) v.getParent();
                    parentWidth = parentView.getWidth();
                    parentHeight = parentView.getHeight();
                    newX = event.getRawX() + dX;
                    newX = Math.max(layoutParams.leftMargin, newX);
                    // Clamps the position inside the parent, less the margins. For example, with a
                    // parent 1080 px wide, a view 200 px wide and a right margin of 16, x can go
                    // no further than 864.
                    newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, newX);
                    newY = event.getRawY() + dY;
                    newY = Math.max(layoutParams.topMargin, newY);
                    newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, newY);
                    // A zero duration moves the view at once on each MOVE event.
                    v.animate().x(newX).y(newY).setDuration(0).start();
                    break;
                case MotionEvent.ACTION_UP:
                    zegoLiveViewPagerActivity.startSwipe();
                    // The touch is consumed here, so performClick keeps click listeners and
                    // accessibility click handling working.
                    v.performClick();
                    break;
                default:
                    zegoLiveViewPagerActivity.startSwipe();
                    return false;
            }
        }

        return true;
    }

    /**
     * The player controller must be set up before the view is attached, and the view attached
     * before playing.
     */
    private void playAlphaAnim(String url) {
        initVideoGiftView();
        attachView();
        playGift(url);
    }

    private void initVideoGiftView() {
        videoGiftView.setVisibility(View.VISIBLE);

        // The host context must be a LifecycleOwner, or this cast throws ClassCastException.
        videoGiftView.initPlayerController(requireContext(), (LifecycleOwner) requireContext(),
                playerAction, monitor);
    }


    private void attachView() {
        videoGiftView.attachView();
    }

    private void detachView() {
        videoGiftView.detachView();
    }

    private void playGift(String url) {
        try {
            // A failure to start the video is only logged; the view stays visible.
            videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The listener keeps firing on every change to the daily node until it is removed. It must be
     * removed with the same reference stored in userDBRefDaily.
     */
    private void getDailyFireStatus(String userIdPath) {
        try {
            userDBRefDaily = null;
            userDBRefDaily = FirebaseDatabase.getInstance(getResources().getString(R.string.daily_fbdb)).getReference("daily_earning_beans/" + userIdPath);
            valueEventListenerDaily = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                            // A null rank leaves the label unchanged. A missing node resets it to
                            // plain "Daily".
                            Integer dailyRank = firebaseDaily.getRank();
                            if (dailyRank != null) {
                                tvDaily.setText("Daily " + dailyRank);
                            }
                        } else {
                            tvDaily.setText("Daily");
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            };
            userDBRefDaily.addValueEventListener(valueEventListenerDaily);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network reads cannot run on the main thread, so the copy runs on a new thread. The file name
     * must match the one loadVideoFromInternalStorage looks up.
     */
    private void saveSvgaToInternalStorage(String vidUrl, String name) {
        Log.e("SaveImageInternal", " " + vidUrl + " " + name);
        new Thread(new Runnable() {
            public void run() {
                try {
                    InputStream input = null;
                    File file = null;
                    input = new URL(vidUrl).openStream();
                    ContextWrapper contextWrapper = new ContextWrapper(getContext());
                    File detailDirectory = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    file = new File(detailDirectory, name);
                    if (input != null) {
                        OutputStream output = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        int bytesRead = 0;
                        // read returns -1 at end of stream, which ends the loop. The buffer is 1
                        // KB.
                        while ((bytesRead = input.read(buffer)) > 0) {
                            output.write(buffer, 0, bytesRead);
                        }
                        input.close();
                        output.close();
                        Log.v("Savedoneornot", "Video file saved successfully.");
                    } else {
                        Log.v("Savedoneornot", "Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Looks for a cached copy under nameLoad in the app-private directory and decodes it if found.
     * If not, it starts caching the file and, at the same time, streams the URL so the animation
     * shows without waiting for the download.
     */
    private void loadVideoFromInternalStorage(String aniUrl, String nameLoad) throws FileNotFoundException {
        String path = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE) + "/" + nameLoad;
        FileInputStream fis = null;
        File file = new File(path);
        Log.e("FileExist", "No" + path + " " + aniUrl + " " + nameLoad);
        if (file.exists()) {
            Log.e("FileExist", "Yes");
            fis = new FileInputStream(file);
            SVGAParser parser = new SVGAParser(getContext());
            parser.decodeFromInputStream(fis, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered" + videoItem.getFrames());

                    animationView.setVideoItem(videoItem);
                    animationView.setBackgroundColor(Color.TRANSPARENT);
                    // Jumps to the first frame and starts playback.
                    animationView.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                }
            }, true, null, null);
        } else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // This starts its own thread, so the file is fetched twice in parallel:
                        // once to store it and once to display it.
                        saveSvgaToInternalStorage(aniUrl, nameLoad);
                        InputStream input = new URL(aniUrl).openStream();
                        SVGAParser parser = new SVGAParser(getContext());
                        parser.decodeFromInputStream(input, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered" + videoItem.getFrames());

                                animationView.setVideoItem(videoItem);
                                animationView.setBackgroundColor(Color.TRANSPARENT);
                                animationView.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {
                            }
                        }, true, null, null);
                    } catch (Exception e) {
                        Log.e("CaughtExcept", "Yes " + e);
                    }
                }
            }).start();
        }
    }

    /**
     * Same as the daily status, but nothing is attached when the fragment has no context.
     */
    private void getWeeklyFireStatus(String userIdPath) {
        try {
            userDBRefWeekly = null;
            if (getContext() != null) {
                userDBRefWeekly = FirebaseDatabase.getInstance(getContext().getResources().getString(R.string.daily_fbdb)).getReference("weekly_earning_beans/" + userIdPath);
                valueEventListenerWeekly = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        try {
                            if (snapshot.exists()) {
                                FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                                Integer weeklyRank = firebaseDaily.getRank();
                                if (weeklyRank != null) {
                                    tvWeekly.setText("Weekly " + weeklyRank);
                                }
                            } else {
                                tvWeekly.setText("Weekly");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                };
                userDBRefWeekly.addValueEventListener(valueEventListenerWeekly);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void leaveChannelProfileDialog() {
        leavechannel(true);
    }

    /**
     * Splits the screen width between the two PK bars in proportion to each side's coins. For
     * example, with a 1080 px screen, 300 coins on the left and 100 on the right, the bars get 810
     * and 270.
     */
    private void setPKView(View v1, View v2) {
        overPowerWidth = Utils.dp2px(150f, activity);
        // Both coin labels must hold a plain whole number, or parsing throws
        // NumberFormatException.
        long leftCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long rightCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        // While the punishment timer runs, the rank strings keep their last values, so the bars
        // stop following new coin counts.
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        // These strings must also fit in an int; Integer.parseInt throws on anything larger.
        int leftRank = Integer.parseInt(resulthostCoins);
        int RightRank = Integer.parseInt(resultremoteHostCoins);
        Log.e("layoutLog", "leftCoins => " + leftCoins);
        Log.e("layoutLog", "rightCoins => " + rightCoins);
        // This is false only when one count is negative and the other is not positive.
        if ((leftCoins == 0 && rightCoins == 0) || leftCoins > 0 || rightCoins > 0) {
            Log.e("layoutLog", "in action");
            if (leftCoins == 0 && rightCoins == 0) {
                leftPkWidth = (int) (0.5f * mScreenWidth);
                rightPkWidth = (int) (0.5f * mScreenWidth);
            } else {
                leftPkWidth = (int) ((float) mScreenWidth * leftCoins / (float) (leftCoins + rightCoins));
                // This is float division; the case where the sum is zero is handled in the branch
                // above.
                rightPkWidth = (int) ((float) mScreenWidth * rightCoins / (float) (leftCoins + rightCoins));
                // Keep each side at least overPowerWidth wide
                if (leftPkWidth < overPowerWidth) {
                    leftPkWidth = overPowerWidth;
                    rightPkWidth = mScreenWidth - overPowerWidth;
                }
                if (rightPkWidth < overPowerWidth) {
                    rightPkWidth = overPowerWidth;
                    leftPkWidth = mScreenWidth - overPowerWidth;
                }
            }

            // The bars only slide once either side reaches 100. Below that, widths are computed
            // but never applied.
            if ((leftRank >= 100 || RightRank >= 100)) {
                if (leftRank == RightRank) {
                    isSame = true;
                    if(leftRank == 0 &&  RightRank== 0){

                    }else {
                        slideView(v1, leftPkWidth, true);
                        slideView(v2, rightPkWidth, isSame);
                    }
                } else if (leftRank > RightRank) {
                    // When checkPer returns at least 35, the proportional widths are used.
                    // Otherwise both bars are held at half the screen.
                    if (utils.checkPer(leftRank, RightRank, true) >= 35) {
                        isSame = false;
                        slideView(v1, leftPkWidth, isSame);
                        slideView(v2, rightPkWidth, isSame);
                    } else {
                        isSame = true;
                        slideView(v1, (int) (0.5f * mScreenWidth), true);
                        slideView(v2, (int) (0.5f * mScreenWidth), isSame);
                    }
                } else if (leftRank < RightRank) {
                    if (utils.checkPer(leftRank, RightRank, false) >= 35) {
                        isSame = false;
                        slideView(v1, leftPkWidth, isSame);
                        slideView(v2, rightPkWidth, isSame);
                    } else {
                        isSame = true;
                        slideView(v1, (int) (0.5f * mScreenWidth), true);
                        slideView(v2, (int) (0.5f * mScreenWidth), isSame);
                    }
                }
            }
        }
    }

}
