package com.mivario.chat.activity.live;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.ArrayList;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener
        , ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener
        , MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {
    /**
     * Filled in by onGlobalLayout once the gift control has been laid out; it reads 0 before that.
     */
    public float giftControlY;
    public boolean enteredInRoom = false;
    public GlobalWinNotifyManager globalWinNotifyManager;
    GlobalWinLayout globalwinlayout;
    private String level;
    private String gender;
    private GiftControlLayout giftControlLayout;
    private LottieAnimationView img_callani;
    private LinearLayoutCompat coHostInviteBtn;
    private AppCompatImageView ivBlurImg;
    LottieAnimationView onGoingGiftLottie;
    SVGAImageView onGoingGiftsvga;
    TextureView playViewtest;
    private TextureView tex_selfpk1;
    private TextureView tex_remotepk1;
    ImageView img_addinbroad;
    private AppCompatImageView img_peoplebroad;
    private AppCompatImageView liveEndCloseImg;
    String userId;
    private String userID;
    private String userName = "Demo Test";
    private ConstraintLayout weeklyPointsLay;
    private RecyclerView coHostUserRecycler;
    private ImageView movingImageView;
    private TopUserDialogFragment topUserDialogFragment;
    private ClearScreenLayout rootView;
    private String userImage;
    private boolean switchRoom;
    private boolean coHostEmpty;
    private ConstraintLayout chatRecyclerConstraint;
    private RelativeLayout topRelative;
    private String hostId;
    private ChildEventListener topUserChildEventListener;
    private ChildEventListener giftedUserChildEventListener;
    private ChildEventListener remoteGiftedUserChildEventListener;
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    ArrayList<String> inThisSessionArrayList;
    int mScreenWidth;
    RelativeLayout rl_broadchat;
    private RelativeLayout rl_close;
    private RelativeLayout rl_giftin;
    private RelativeLayout rl_luckygame;
    String isMasterGame = "";
    String status;

    private String url = "";

    @Override
    public void onGlobalLayout() {
        // The Y position is only valid after a layout pass, so it is read here and the listener
        // removes itself to run just once.
        giftControlY = giftControlLayout.getY();
        giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void playCallAni() {
        // Failures here are ignored; the buttons just stay without the animation or icon.
        try {
            img_callani.setAnimation(R.raw.call_button_updated);
            img_callani.playAnimation();
        } catch (Exception e) {

        }

        try {
            Glide.with(activity.getApplicationContext()).load(R.drawable.ic_add).into(img_addinbroad);
        } catch (Exception e) {

        }
    }

    private void setListener() {
        img_callani.setOnClickListener(this);
        rl_close.setOnClickListener(this);


        rl_broadchat.setOnClickListener(this);
        liveSendBtn.setOnClickListener(this);
        rl_giftin.setOnClickListener(this);
        img_peoplebroad.setOnClickListener(this);
        liveEndCloseImg.setOnClickListener(this);
        coHostInviteBtn.setOnClickListener(this);
        rl_luckygame.setOnClickListener(this);
        movingImageView.setOnClickListener(this);

    }

    private void blurImage() {
        ivBlurImg.setVisibility(View.VISIBLE);
        // random index 0..4 into the blur image choices
        int i = (int) (Math.random() * 5);

        // num[i] is always i + 1, so each of the five drawables has an equal chance; i never
        // reaches 5 because Math.random() is below 1.
        int[] num = new int[]{1, 2, 3, 4, 5};

        switch (num[i]) {
            case 1:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo));
                break;
            case 2:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blure_photo_2));
                break;
            case 3:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blure_photo_3));
                break;
            case 4:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo_4));
                break;
            case 5:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo_5));
                break;
        }
    }

    public void updateView(Activity activity, LiveUserModel liveUserModel, boolean switchRoom, ZegoLiveViewPagerActivity liveUserFragment, String hostId) {
        // Reset on every room switch; nothing in this method sets it back to true.
        enteredInRoom = false;
        this.activity = activity;
        this.zegoLiveViewPagerActivity = liveUserFragment;
        this.hostId = hostId;

        // A fresh list per updateView call, so entries from the previous room are dropped.
        inThisSessionArrayList = new ArrayList<>();
        SessionManager manager = new SessionManager(activity.getApplicationContext());
        userId = manager.getUserId();

        // updateView runs again for each room, so these views are removed and re-added to register
        // them afresh each time.
        rootView.removeClearViews(chatRecyclerConstraint, topRelative);
        rootView.addClearViews(chatRecyclerConstraint, topRelative);
        rootView.addClearViews(coHostUserRecycler);
        rootView.setClearState(0);
        // Clears any sideways offset left on the root from the previous room.
        rootView.setTranslationX(0);

        // Built from the hostId argument before the field is overwritten from liveUserModel
        // further down.
        url = "https://app.example/top-fans-ranking?userid=" + hostId;
        Log.e("hostId???2", " " + hostId);
        topUserDialogFragment = TopUserDialogFragment.newInstance(hostId);
        DialogContribute dialog = new DialogContribute(activity, url, this, true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLeftHostPKCoHostRecycler();
        setRightHostPKCoHostRecycler();

        if (onGoingGiftLottie != null) {
            if (onGoingGiftLottie.isAnimating()) {
                onGoingGiftLottie.clearAnimation();
            }
        }
        if (onGoingGiftsvga != null) {
            if (onGoingGiftsvga.isAnimating()) {
                onGoingGiftsvga.clearAnimation();
            }
        }

        // releasePointerCapture exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= 26) {
            if (playViewtest != null)
                playViewtest.releasePointerCapture();
            if (tex_selfpk1 != null)
                tex_selfpk1.releasePointerCapture();
            if (tex_remotepk1 != null)
                tex_remotepk1.releasePointerCapture();
        }
        Log.e("hostId???1", " " + hostId);
        // A new listener replaces the old one on each call, so a tap shows the dialog built in
        // this call.
        weeklyPointsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Clickedthis", "Yes");
                dialog.show();
            }
        });


        userId = new SessionManager(activity.getApplicationContext()).getUserId();
        zegoLiveViewPagerActivity.stopScroll();

        // The visibility changes are posted to the UI thread; Activity.runOnUiThread runs them at
        // once if already on it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "0" shows the follow button; any other value hides it.
                if (liveUserModel.followByYou.equals("0")) {
                    img_addinbroad.setVisibility(View.VISIBLE);
                } else {
                    img_addinbroad.setVisibility(View.GONE);
                }

                // isMasterGame starts as "", so the game button stays hidden unless it is set to
                // "1"; the constant-first equals also tolerates null.
                if("1".equals(isMasterGame)) {
                    rl_luckygame.setVisibility(View.VISIBLE);
                }
                else{
                    rl_luckygame.setVisibility(View.GONE);
                }


            }
        });

        this.switchRoom = switchRoom;
        this.hostId = liveUserModel.hostId;
        Log.e("Check_PKUser", "updateView UserID : " + liveUserModel.hostId);
        getFireStatus(liveUserModel.hostId);
        getDailyFireStatus(liveUserModel.hostId);
        getWeeklyFireStatus(liveUserModel.hostId);
        // Inside updateView, hostId means the parameter, not the field set just above from
        // liveUserModel.hostId. So the backpack call and the ranking url use the caller's id,
        // while the three Firebase status reads use the model's id.
        if (hostId != null)
            new ApiManager(activity.getApplicationContext(), this).getBackpacksIsUsing(hostId, 2);


        SessionManager sessionManager = new SessionManager(activity);
        userID = sessionManager.getUserId();
        userName = sessionManager.getUserName();
        userImage = sessionManager.getUserProfilepic();
        level = sessionManager.getHostLevel();
        gender = sessionManager.getGender();


        // These setups run only while no chat listener is held, so later room switches skip them.
        if (chatChildEventListener == null) {
            realtimeChat();
            initialMessage();
        }
        checkBlockUserData();
        getModerateData();
        globalWinNotifyManager.attachLayout(globalwinlayout);

        // Each null check keeps a listener from being attached a second time on later calls.
        if (topUserChildEventListener == null)
            topUserListener();

        if (giftedUserChildEventListener == null)
            checkGiftedUserListener();

        if (remoteGiftedUserChildEventListener == null)
            checkRemoteGiftedUserListener();


    }

    ValueEventListener valueEventListenerCoHost;
    DatabaseReference userDBRefCoHost;

    /**
     * Watches UserStatus/<hostId>. While the status is Busy, PK or inBackGround (any case), it
     * keeps listening. Any other status sets coHostEmpty to false and detaches, so that happens at
     * most once per listener.
     */
    private void getFireStatusCoHost(String hostId) {
        try {
            userDBRefCoHost = null;
            // The database instance is chosen by the URL held in the fbdb string resource.
            userDBRefCoHost = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + hostId);
            valueEventListenerCoHost = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // A missing node leaves the listener attached and waiting for a later
                        // change.
                        if (dataSnapshot.exists()) {
                            FirebaseUserModel model = dataSnapshot.getValue(FirebaseUserModel.class);
                            String status = model.getStatus();
                            if (status.equalsIgnoreCase("Busy") || status.equalsIgnoreCase("PK")
                                    || status.equalsIgnoreCase("inBackGround")) {

                            } else {
                                coHostEmpty = false;
                                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            };
            userDBRefCoHost.addValueEventListener(valueEventListenerCoHost);
        } catch (Exception ignored){}
    }

    /**
     * Every profile field is read fresh from SessionManager with "WatchingBroad" as the activity
     * label; the created instance is not stored.
     */
    private void updateFstatus(String status) {
        FireBaseStatusManage manage = new FireBaseStatusManage(getContext(),new SessionManager(getContext()).getUserId(), new SessionManager(getContext()).getUserName(), new SessionManager(getContext()).getFcmToken(), new SessionManager(getContext()).getGender(), "WatchingBroad", new SessionManager(getContext()).getUserUid(),  new SessionManager(getContext()).getUserProfilepic(), new SessionManager(getContext()).getCallRate(), new SessionManager(getContext()).getHostLevel(), status, "",new SessionManager(getContext()).getNewCallRate());

    }
}
