package com.mivario.chat.activity.live;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener,
        GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener , NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        BottomSheetDialog.onCancelListenerDialog {

    CountDownTimer cTimer;
    private String OwnCoHostStreamId = "";
    private VideoGiftView videoGiftView;
    private View view;
    private CircleImageView liveEndUserImg;
    private AppCompatImageView liveUserProfile;
    private AppCompatImageView ivBlurImg;
    private CircleImageView img_hostimage;
    private String hostId;
    String userId;
    private EntryAnimationViewModel viewModel;
    private boolean inCallProcess = false;
    private boolean isActive = true;
    private AppCompatTextView tv_hostCoins1, tv_remoteHostCoins1;
    private AppCompatTextView tv_timerPK1;
    public boolean inPK = false;

    LottieAnimationView img_giftdisp, img_pkanibig,animation_loading;
    LottieAnimationView contributionAni;
    LottieAnimationView ivPKDivideLottie;
    LottieAnimationView ivPkLogoAni;
    LottieAnimationView liveswipeUpLottie;
    LottieAnimationView swipeUpHandLottie;
    private LottieAnimationView img_callani;

    BottomSheetDialog bottomSheet;
    private GameBottomSheet gameBottomSheet;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private WebView gameWebview;
    private View miniPartyLayout;
    private MediaPlayer mp;
    public BroadcastReceiver myBroadCallRequestReceiver;

    public DatabaseReference databaseReferenceMember;
    private ValueEventListener memberValueEventListener;
    private ValueEventListener moderateValueEventListener;
    private ChildEventListener giftedUserChildEventListener;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private ChildEventListener topUserChildEventListener;
    DatabaseReference userDBRef;
    DatabaseReference userDBRefCoHost;
    DatabaseReference userDBRefDaily;
    DatabaseReference userDBRefWeekly;
    ValueEventListener valueEventListener;
    ValueEventListener valueEventListenerCoHost;
    ValueEventListener valueEventListenerDaily;
    ValueEventListener valueEventListenerWeekly;

    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();

    CountDownTimer pkEndTimer = null;
    CountDownTimer pkPunishmentTimer = null;

    View v_hostProgress1;
    View v_remoteHostProgress1;
    int mScreenWidth;
    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();
    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    PKGiftAdapter pkGiftHostAdapter, pkGiftRemoteHostAdapter;
    private AppCompatImageView iv_PkResultHost1, iv_Pk_ResultRemoteHost1;

    @Override
    public void onResume() {
        super.onResume();
        if (hostId != null) {
            new ApiManager(activity.getApplicationContext(), this).getBackpacksIsUsing(hostId, 2);
        }

        isActive = true;

        // Listens for the "KAL-JOINBROADCALL" broadcast while the fragment is resumed.
        getActivity().registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"));

        // Each resume clears any call attempt still marked as in progress.
        inCallProcess = false;
    }

    @Override
    public void onPause() {

        super.onPause();

        isActive = false;
        viewModel.setToast(false);
        hideGift();

        try {
            Log.e("Check_CoHostJK", "onPause : "+OwnCoHostStreamId + " CASE : "+coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));
            // get returns null for an unknown stream id, so the co-host leave happens only when
            // this user's own stream entry is in the current co-host list.
            if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                leaveLiveAsCoHost(userId, true);
            }
            if (videoGiftView != null) {
                detachView();
            }

            // The player is released on both the normal path and the exception path, so it is
            // never left held after pause.
            if(mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            if(mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        }
    }

    private void hideGift() {
        try {
            // The exception is swallowed, so pausing continues even when bottomSheet was never
            // created.
            bottomSheet.dismiss();
        } catch (Exception exception) {

        }
    }

    void startTimer(){
        // 15 s countdown with a label update each second; when it ends, the call request area is
        // hidden.
        cTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                ((TextView) view.findViewById(R.id.tv_inbroadShutTimer)).setText("("+millisUntilFinished / 1000 + "s)");
            }
            public void onFinish() {
                ((RelativeLayout) view.findViewById(R.id.rl_broadCallRequestArea)).setVisibility(View.GONE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.e("Check_Live", "onDestroyView");

        if (img_pkanibig != null && img_pkanibig.isAnimating()) {
            img_pkanibig.clearAnimation();
        }

        if (ivPKDivideLottie != null && ivPKDivideLottie.isAnimating()) {
            ivPKDivideLottie.clearAnimation();
        }

        if (ivPkLogoAni != null && ivPkLogoAni.isAnimating()) {
            ivPkLogoAni.clearAnimation();
        }

        if (swipeUpHandLottie != null && swipeUpHandLottie.isAnimating()) {
            swipeUpHandLottie.clearAnimation();
        }

        if (liveswipeUpLottie != null && liveswipeUpLottie.isAnimating()) {
            liveswipeUpLottie.clearAnimation();
        }

        if (img_giftdisp != null && img_giftdisp.isAnimating()) {
            img_giftdisp.clearAnimation();
        }

        if (img_callani != null && img_callani.isAnimating()) {
            img_callani.clearAnimation();
        }

        if (contributionAni != null && contributionAni.isAnimating()) {
            contributionAni.clearAnimation();
        }

        if (animation_loading != null && animation_loading.isAnimating()) {
            animation_loading.clearAnimation();
        }

        // These views belong to the destroyed view hierarchy; the fields are cleared so the
        // fragment does not hold on to them.
        ivBlurImg = null;
        liveUserProfile = null;
        liveEndUserImg = null;
        img_hostimage = null;
        view = null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        Log.e("Check_Live", "onDestroy");

        // All teardown runs in one try block, so an exception at any step skips every later step,
        // including leaving the channel.
        try {

            if(gameBottomSheet!=null){
                if(gameBottomSheet.isShowing()){
                    gameBottomSheet.dismiss();
                }
            }
            if(gameWebviewBottomSheet!=null){
                if(gameWebviewBottomSheet.isShowing()){
                    gameWebviewBottomSheet.dismiss();
                }
            }
            if(gameWebview!=null){
                gameWebview.destroy();
            }

            // The listener is removed from the hostId child, so hostId must be the same value it
            // was registered with.
            if(memberValueEventListener != null)
                databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);

            if(moderateValueEventListener != null)
                removeModerateEventListener(moderateValueEventListener);

            if(giftedUserChildEventListener != null){
                removeGiftedUserListener(giftedUserChildEventListener);
                // Nulling the field stops a second teardown from removing the listener again.
                giftedUserChildEventListener = null;
            }

            if(remoteGiftedUserChildEventListener != null){
                removeRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
                remoteGiftedUserChildEventListener = null;
            }

            if(topUserChildEventListener != null)
                removeTopUserChildEventListener(topUserChildEventListener);

            if(valueEventListener != null)
                userDBRef.removeEventListener(valueEventListener);

            if(valueEventListenerDaily != null)
                userDBRefDaily.removeEventListener(valueEventListenerDaily);

            if(valueEventListenerWeekly != null)
                userDBRefWeekly.removeEventListener(valueEventListenerWeekly);

            if(valueEventListenerCoHost != null)
                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);

            Log.e("Check_CoHostJK", "onDestroy : "+OwnCoHostStreamId+ " CASE : "+coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));

            // Same co-host check as in onPause, so a co-host leave can also be sent here.
            if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {

                leaveLiveAsCoHost(userId, true);
            }


            miniPartyLayout.setVisibility(View.GONE);

            // inPK is cleared before the channel is left and the PK server timer is stopped.
            inPK = false;
            leavechannel(true);
            stopPKServerTimer();
            setEmptyData();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {

        Log.e("Check_Live", "onStop");

        super.onStop();
    }

    /**
     * Calculating Win Lose percentage .
     */
    private void updateProgress() {

        // Both coin labels must hold plain integer text; any other text makes parseLong throw, and
        // the caller gets the exception.
        long leftCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long rightCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());

        // During the punishment phase the saved result strings stay fixed, so later coin updates
        // change the bars but not the scores that calcResult compares.
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }

        Log.e("layoutLog", "leftCoins => " + leftCoins);
        Log.e("layoutLog", "rightCoins => " + rightCoins);

        // This holds for every pair of non-negative totals, so only a negative count skips the
        // resize.
        if (leftCoins == 0 && rightCoins == 0 || leftCoins > 0 || rightCoins > 0) {
            Log.e("layoutLog", "in action");

            ViewGroup.LayoutParams leftParams = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams rightParams = v_remoteHostProgress1.getLayoutParams();
            if (leftCoins == 0 && rightCoins == 0) {
                leftParams.width = (int) (mScreenWidth * 0.5f);
                rightParams.width = (int) (mScreenWidth * 0.5f);
            } else {
                // Bars split the screen in proportion to the coins. With mScreenWidth 1080, left
                // 300 and right 100: total 400, left 810 px, right 270 px.
                float totalCoins = leftCoins + rightCoins;
                int leftPercentage = (int) ((float) mScreenWidth * leftCoins / totalCoins);
                int rightPercentage = (int) ((float) mScreenWidth * rightCoins / totalCoins);
                // Each side keeps at least the _19sdp width, and the other side gets the rest, so
                // the two widths still add up to mScreenWidth.
                if (leftPercentage < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    leftPercentage = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    rightPercentage = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (rightPercentage < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    rightPercentage = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    leftPercentage = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                leftParams.width = leftPercentage;
                rightParams.width = rightPercentage;
            }
            v_hostProgress1.setLayoutParams(leftParams);
            v_remoteHostProgress1.setLayoutParams(rightParams);
        }
    }

    /**
     * Creates the PK end countdown; when it finishes the result is shown
     * and the punishment timer starts.
     */
    void initPKEndTimer(long millis) {

        // The timer is only created here; startPKEndTimer must run after this, or it dereferences
        // a null timer.
        pkEndTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String secondString;

                // Assumes less than ten minutes left, since the leading zero is fixed. 125000 ms
                // gives 125 s, 2 min 5 s, shown as "02:05".
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;

                if (seconds < 10) {
                    secondString = "0" + seconds;
                } else {
                    secondString = "" + seconds;
                }
                String pkTimeText = "0" + minutes + ":" + secondString;
                tv_timerPK1.setText(pkTimeText);
            }

            @Override
            public void onFinish() {
                // The result is computed before inPunishmentTimer is set, so it uses the scores
                // saved up to the last regular tick. The punishment phase then lasts 60 s.
                calcResult();
                initPKPunishmentTimer(60000);
                inPunishmentTimer = true;
            }
        };
    }

    // Cancel PK end timer
    void cancelPKEndTimer() {
        if (pkEndTimer != null)
            pkEndTimer.cancel();
    }

    // Start PK end timer
    void startPKEndTimer() {
        // Clearing the flag lets updateProgress record result scores again for the new round.
        inPunishmentTimer = false;
        pkEndTimer.start();
    }

    String resulthostCoins;
    String resultremoteHostCoins;
    private boolean inPunishmentTimer;

    /**
     * Compare PK result coins and show the result
     */
    private void calcResult() {
        // resulthostCoins and resultremoteHostCoins are set only by updateProgress, so it must
        // have run once before the PK end timer finishes, or parseInt fails on null.
        int hostCoins = Integer.parseInt(resulthostCoins);
        int remoteCoins = Integer.parseInt(resultremoteHostCoins);
        // A tie plays only the draw animation and shows no win or lose badges.
        if (hostCoins == remoteCoins) {
            playPKAnimation(R.raw.draw);
        } else if (hostCoins > remoteCoins) {
            playPKAnimation(R.raw.win);
            Handler handler = new Handler();
            // The 2000 ms delay lets the 2200 ms result animation play almost to its end before
            // the badges fade in. Both badges share one Animation instance.
            handler.postDelayed(() -> {
                Animation animFadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animFadeIn);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animFadeIn);

                iv_PkResultHost1.setImageResource(R.drawable.pk_result_win);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_lose);
            }, 2000);
        } else {
            playPKAnimation(R.raw.lose);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Animation animFadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animFadeIn);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animFadeIn);

                iv_PkResultHost1.setImageResource(R.drawable.pk_result_lose);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_win);
            }, 2000);
        }
    }

    /**
     * Play the PK result animation and hide it after a short delay
     *
     * @param resId raw animation resource
     */
    private void playPKAnimation(int resId) {
        img_pkanibig.setVisibility(View.VISIBLE);
        img_pkanibig.setAnimation(resId);
        img_pkanibig.playAnimation();
        Handler handler = new Handler();
        // The view is hidden after a fixed 2200 ms, whether or not the animation has finished.
        handler.postDelayed(() -> img_pkanibig.setVisibility(View.GONE), 2200);
    }

    /**
     * PK punishment timer
     */
    void initPKPunishmentTimer(long millis) {
        pkPunishmentTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String secondString;

                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;

                if (seconds < 10) {
                    secondString = "0" + seconds;
                } else {
                    secondString = "" + seconds;
                }
                // Same mm:ss format as the PK end timer, with a "Punishment" prefix.
                String pkTimeText = "Punishment 0" + minutes + ":" + secondString;
                tv_timerPK1.setText(pkTimeText);
            }

            @Override
            public void onFinish() {
                cancelPKPunishmentTimer();
                // Clearing the flag makes updateProgress save the scores again after punishment
                // ends.
                inPunishmentTimer = false;
            }
        }.start();
    }

    /**
     * Cancel punishment timer
     */
    void cancelPKPunishmentTimer() {

        if (pkPunishmentTimer != null)
            pkPunishmentTimer.cancel();
    }

    /**
     * Initialize pk adapter
     */
    private void initPkAdapter() {
        // All six slots hold this same placeholder object, three per side.
        PKGift pkGift = new PKGift(0,"");

        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);

        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);

        pkGiftHostAdapter = new PKGiftAdapter(activity.getApplicationContext(), pkGiftHostArrayList, 0);
        // The host list is laid out in reverse and the remote list is not, so each side's slots
        // start from opposite ends.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);

        pkGiftRemoteHostAdapter = new PKGiftAdapter(activity.getApplicationContext(), pkGiftRemoteHostArrayList, 1);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);
    }
}
