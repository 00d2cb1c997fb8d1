package com.mivario.chat.activity.live;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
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
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner, CoHostUserListener,
        CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner,
        PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener,
        TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener,
        MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog,
        LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    private String channelName = "";
    String status;
    private MediaPlayer mp;

    ExpressObject expressObject;

    private String hostImage;
    private String hostName;
    private String hostId;
    private String hostPID;
    private String hostCallRate;
    private AppCompatTextView tv_hostname;

    String pullChanne;
    String channelNameZ;
    private String userID;

    private boolean inCallProcess = false;

    private boolean inPK = false;

    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();

    private boolean checkLiveStatus;
    private String fLiveStatus = "";

    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();

    private String OwnCoHostStreamId = "";
    private boolean isActive;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private boolean coHostEmpty;
    DatabaseReference userDBRefCoHost;
    ValueEventListener valueEventListenerCoHost;

    private RelativeLayout rl_broadCallRequestArea;
    private TextView tv_inbroadShutTimer;
    public BroadcastReceiver myBroadCallRequestReceiver;


    private ImageView img_hostimage;


    private VideoGiftView videoGiftView;

    private BottomSheetDialog bottomSheet;


    private AppCompatImageView pkLeftUserProfile;


    private EntryAnimationViewModel viewModel;

    private CircleImageView liveEndUserImg;
    private AppCompatTextView liveEndName;

    private AppCompatImageView liveUserProfile;
    private ViewPager2 viewPager2;

    private View miniPartyLayout;

    public void getFireStatusCoHost(String coHostID) {
        Log.e("fireLogNew", "coHostID => " + coHostID);
        try {
            userDBRefCoHost = null;
            userDBRefCoHost = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + coHostID);

            valueEventListenerCoHost = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {

                        if (dataSnapshot.exists()) {
                            FirebaseUserModel model = dataSnapshot.getValue(FirebaseUserModel.class);
                            String status = model.getStatus();


                            // The listener stays attached while the co-host's status is Busy, PK
                            // or inBackGround. Any other status clears coHostEmpty and detaches
                            // it, so it reacts at most once to a free status. A missing snapshot
                            // changes nothing and keeps waiting.
                            if (status.equalsIgnoreCase("Busy") || status.equalsIgnoreCase("PK") || status.equalsIgnoreCase("inBackGround")) {

                            } else {
                                coHostEmpty = false;
                                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            userDBRefCoHost.addValueEventListener(valueEventListenerCoHost);

        } catch (Exception e) {
        }
    }


    private void setHostData(String hostCoins, String cHannel, String hostPID, String hostName, String hostImage,
                             String status_inCallProcess, String gender) {
        hostCallRate = hostCoins;
        checkLiveStatus = true;
        // channelNameZ and pullChanne both take the same channel value.
        channelNameZ = cHannel;
        this.hostPID = hostPID;
        pullChanne = cHannel;
        this.hostName = hostName;
        this.hostImage = hostImage;

        tv_hostname.setText(hostName);
        liveEndName.setText(this.hostName);


        // Any exception thrown while starting these loads is caught, so the name text set above
        // stays in place.
        try {
            Glide.with(this).load(this.hostImage).override(100, 100).error(R.drawable.fake_user_icon).thumbnail(0.4f)
                    .centerInside().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_hostimage);
            Glide.with(this).load(this.hostImage).override(100, 100).error(R.drawable.fake_user_icon).thumbnail(0.4f)
                    .centerInside().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(liveEndUserImg);

            Glide.with(this)
                    .load(this.hostImage)
                    .error(R.drawable.female_placeholder)
                    .override(100, 100)
                    .thumbnail(.4f)
                    .centerInside()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(liveUserProfile);

            // The PK-side image depends on fLiveStatus being set before this call. Otherwise
            // pkLeftUserProfile is left untouched.
            if (fLiveStatus.equalsIgnoreCase("PK")) {
                Glide.with(this)
                        .load(this.hostImage)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.female_placeholder)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                        .into(pkLeftUserProfile);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("ResumeHereBroad", "Yes");
        if (hostId != null) {
            new ApiManager(this, this).getBackpacksIsUsing(hostId, 2);
        }
        isActive = true;
        // Listens for the "KAL-JOINBROADCALL" action while the screen is in front.
        registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"));
        // A call attempt is treated as over whenever the screen returns.
        inCallProcess = false;
    }


    CountDownTimer cTimer;

    void startTimer() {
        // Counts down 15 s in 1 s ticks. The label truncates, so 14999 ms remaining shows "(14s)".
        // When it ends, the call request area is hidden.
        cTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_inbroadShutTimer.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            public void onFinish() {
                rl_broadCallRequestArea.setVisibility(View.GONE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    /**
     * Safe to call before startTimer has ever run.
     */
    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        isActive = false;
        viewModel.setToast(false);

        if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
            if (expressObject.getEngineInstance() != null) {
                // Rooms are left only when the activity is finishing during Live or PK. An
                // ordinary pause keeps the room joined.
                if (isFinishing()) {
                    expressObject.logoutAllRooms();
                }
            }
        }

        try {

            Log.e("Check_CoHostJK", "onPause : " + OwnCoHostStreamId + " CASE : " + coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));

            // coHostUserModelList.get returns null when our stream id is absent, so this matches
            // only when our own co-host entry is in the active list during PK.
            if (fLiveStatus.equals("PK") && coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                leaveLiveAsCoHost(userID, true);
            }
            if (videoGiftView != null) {
                detachView();
                // Nulled after detaching so a later pause skips the detach.
                videoGiftView = null;
            }
            // The player is released and nulled on both the normal and the exception path, so none
            // stays held after a pause.
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        }
    }

    private void hideGift() {

        try {
            bottomSheet.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopSwipe() {
        viewPager2.setUserInputEnabled(false);
    }

    public void startSwipe() {
        viewPager2.setUserInputEnabled(true);
    }

    /**
     * Blocks paging only briefly; startScroll re-enables it 1500 ms later. Use stopSwipe to block
     * it until startSwipe.
     */
    public void stopScroll() {
        viewPager2.setUserInputEnabled(false);

        startScroll();
    }

    public void startScroll() {
        // A Handler built without a Looper binds to the calling thread, so this must run on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager2.setUserInputEnabled(true);
            }
        }, 1500);
    }

    private void removedCoHost() {
        Log.e("removedCoHost==>", "+++++++++");

        // Each right-side PK co-host is cleared on this activity's channel before the PK timers
        // are cancelled.
        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
        }

        cancelPKEndTimer();
        cancelPKPunishmentTimer();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e("Check_CoHostJK", "onDestroy : " + OwnCoHostStreamId + " CASE : " + coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));
        if (miniPartyLayout != null) {
            miniPartyLayout.setVisibility(View.GONE);
        }
        inPK = false;
        stopPKServerTimer();

        try {
            // Unregistering a receiver that was never registered, for example when onResume never
            // ran, throws IllegalArgumentException. That case is caught here.
            unregisterReceiver(myBroadCallRequestReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    // Masks every listed word found in the message with asterisks of the same length.
    public static String elasticSearch(String msg1, List<String> stringList) {
        String star = "";
        String msg = msg1;
        for (String searchString : stringList) {
            if (msg.contains(searchString)) {
                System.out.println("word found");
                // Builds one asterisk per character of the found word, e.g. "bad" becomes "***".
                int length = searchString.length();
                String rep = "";
                for (int i = 0; i < length; i++

                ) {
                    try {
                        star = rep + "*";
                        rep = star;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // replaceAll reads each list entry as a regular expression, so characters such as '.'
            // or '*' in a word act as pattern syntax, not literal text.
            msg = msg.replaceAll(searchString, star);
            // Now msg must be replaced with *

        }
        return msg;
    }

    @Override
    public void isError(String error) {
        // Only code "227" is handled, by opening the insufficient coins dialog. All other codes
        // are ignored.
        if (error.equals("227")) {
            new InsufficientCoins(this, 2, tryHostCallRate);
        }
    }

    /**
     * Stays 0 until assigned, and that value is passed to the dialog.
     */
    float tryHostCallRate;
}
