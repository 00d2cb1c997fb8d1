package com.mivario.chat.newZBroad;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Gift.UploadVideoWorker;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.ChildEventListener;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import java.util.Date;
import java.util.concurrent.Executors;

/**
 * Host-side live broadcast screen. It implements the listener interfaces of its PK, co-host, chat,
 * gift and dialog components so that all of their callbacks arrive here.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener,LuckyCoinListner,
        GiftAniListner , InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener,NewMessageListener,LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener,
        HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    ExpressObject expressObject;
    Activity activity;
    String hostImage;
    String hostName;
    private BeautyControlView mBeautyControlView;
    String createName;
    private boolean inCallProcess;
    private String hostCallStatus;
    private String hostId;
    Handler handler;
    long duration;
    private ChildEventListener giftedUserChildEventListener;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private ChildEventListener topUserChildEventListener;
    protected LiveMessageEditLayout liveMessageEditLayout;
    private Rect mDecorViewRect;
    private int mInputMethodHeight;
    private TopUserDialogFragment topUserDialogFragment;
    protected AppCompatImageView liveSendBtn;
    public BroadcastReceiver myBroadCallRequestReceiver;

    private EntryAnimationViewModel viewModel;
    private boolean GiftMomentRecord_flag;
    private HeadphoneDetector headphoneDetector;
    ZegoDataRecordConfig config;
    private String localFilePath_video;
    private boolean GiftMomentRecord_on;
    private String MinGiftValue;

    /**
     * Lets content draw under a transparent status bar and keeps the screen on. The keep-on flag
     * is set on this activity's window, not on the window passed in.
     */
    protected void hideStatusBar(Window window) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Infers the keyboard height from changes in the visible window frame. The first frame seen
     * becomes the baseline. For example, a 2000 px baseline and a 1200 px visible frame give a
     * difference of 800, which is reported as a keyboard of 800 px.
     */
    private void detectKeyboardLayout() {
        //活动可见区域
        Rect noDimRect = new Rect();
        //获得activity可见范围 不含状态栏
        getWindow().getDecorView().getWindowVisibleDisplayFrame(noDimRect);
        // The baseline is taken only once, so it must be captured while the keyboard is hidden.
        // Otherwise later differences are measured against a shrunken frame.
        if (mDecorViewRect == null) {
            mDecorViewRect = noDimRect;
        }
        //获取键盘差 键盘加toolbar或menu的高度差
        int noDimDiff = mDecorViewRect.height() - noDimRect.height();
        //通过与上次的高度差判断是否改布局 对比出键盘高度
        if (noDimDiff == mInputMethodHeight) {
            // Global layout fires repeatedly. Returning on an unchanged difference keeps the
            // margin from being shifted twice for the same keyboard.
            return;
        }
        //大于200说明键盘弹出
        if (noDimDiff > 200 && mInputMethodHeight == 0) {
            // A difference over 200 px with no keyboard recorded counts as a keyboard. Smaller
            // changes, such as bars or menus, are ignored.
            mInputMethodHeight = noDimDiff;
            //noDimDiff 屏幕差
            onInputMethodToggle(true, noDimDiff);
        } else if (mInputMethodHeight > 0) {
            // The stored height is passed back, not the new difference, so the hide undoes exactly
            // what the show added.
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }

    protected void onInputMethodToggle(boolean shown, int height) {
        if (liveMessageEditLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveMessageEditLayout.getLayoutParams();
            // The margin grows on show and shrinks by the same amount on hide. A hide with a
            // different height would leave the layout offset.
            params.bottomMargin += (shown ? height : -height);
            liveMessageEditLayout.setLayoutParams(params);
            // The send button's click handler is attached only when the keyboard appears.
            if (shown)
            liveSendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRealtimMessage();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are applied before the content view is inflated.
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_new_zbroad);

        //Face Unity
        FURenderer.initFURenderer(getApplicationContext());

        new ApiManager(this, this).getBackpacksIsUsing(new SessionManager(getApplicationContext()).getUserId(), 2);
        viewModel = new ViewModelProvider(this).get(EntryAnimationViewModel.class);
        new ApiManager(this, this).getappsettings();
        init();
        initTimerBroad();
        initPKEndTimer();
        initOperationIntervalTimer();
        cancelTimerBroad();
        initFU();
        getinData();
        custControl();
        setCoHostInviteRecycler();
        setCoHostUserRecycler();
        getPkInviteListener();
        setUpPKRecycler();
        getSubCoHostListener();
        topUserRecycler();
        getMemberCount();
        getModerateData();
        // These listeners are attached only while unset, so they are not registered twice.
        if (giftedUserChildEventListener == null)
            checkGiftedUserListener();
        if (remoteGiftedUserChildEventListener == null)
            checkRemoteGiftedUserListener();
        if (topUserChildEventListener == null)
        Log.e("Check_UserCount","hostId : "+hostId);
        topUserDialogFragment = TopUserDialogFragment.newInstance(hostId);
        setUpChatRecycler();
        messageListener();
        realtimeChat();
        initialMessage();
        setLeftHostPKCoHostRecycler();
        setRightHostPKCoHostRecycler();
        checkBlockUserData();
        setZegoProcess();

        // Reads the gift-recording settings last, after all other setup.
        Trigger_gift_video_record();
    }

    private void Trigger_gift_video_record() {
        // A stored value of "0" enables recording and keeps the minimum gift amount. Any other
        // value, including null, leaves recording off.
        String gift_moment_record_on_sts = new SessionManager(this).GetGiftMomentRecordEnable();
        String min_gift_amount = new SessionManager(this).GetMinimumGiftAmountToRecord();

        if("0".equals(gift_moment_record_on_sts)){
            GiftMomentRecord_on = true;
            MinGiftValue = min_gift_amount;
        } else{
            GiftMomentRecord_on = false;
        }

    }

    private void startVideo_record(int anyType , String gift_Amount,
                                   String gift_Url, String message, String gift_Sound, String gift_img_type, String gift_img,
                                   String user_level, String userPic, String sender_profile_id, String userName, int duration, int fromUserSex) {

        Log.e("recCheck","startVideo_record");
        // Stays false while a recording is running and becomes true once it is stopped.
        GiftMomentRecord_flag = false;
        // Each recording is named after the current time, with spaces replaced by underscores, so
        // files end up in .mp4 paths without spaces.
        String session_id = new Date().toString().replace(" ", "_");
        localFilePath_video = getApplicationContext().getExternalFilesDir("469779bd-7709-412f-9fe3-89fd03f2505d") + "/" + session_id+".mp4";
        config.filePath = localFilePath_video;
        config.recordType = ZegoDataRecordType.DEFAULT; // Recording audio and video
        expressObject.getEngineInstance().startRecordingCapturedData(config, ZegoPublishChannel.MAIN);

        // AEC, AGC and noise suppression are configured here, while capture recording is already
        // running.
        expressObject.getEngineInstance().enableAEC(true);
        //To activate the headset detection events
        headphoneDetector = new HeadphoneDetector(this,this);
// Set aec mode,please set after enableAEC is turned on
        expressObject.getEngineInstance().setAECMode(ZegoAECMode.MEDIUM);
// Open automatic gain
        expressObject.getEngineInstance().enableAGC(true);
// Open active noise suppression
        expressObject.getEngineInstance().enableANS(true);
// Open transient noise suppression
        expressObject.getEngineInstance().enableTransientANS(true);
// Set ANS mode, please set it after open the ANS
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.SOFT);
        // Record state and progress updates are received but ignored. The stop is driven only by
        // the delayed runnable below.
        expressObject.getEngineInstance().setDataRecordEventHandler(new IZegoDataRecordEventHandler() {
            @Override
            public void onCapturedDataRecordStateUpdate(ZegoDataRecordState state, int errorCode, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
            }

            @Override
            public void onCapturedDataRecordProgressUpdate(ZegoDataRecordProgress progress, ZegoDataRecordConfig config, ZegoPublishChannel channel) {

            }
        });
        // The delay is the int duration parameter, which shadows the field of the same name. The
        // stop, detector release and upload all happen when it expires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("recCheck","handler.postDelayed with duration => " + duration);
                expressObject.getEngineInstance().stopRecordingCapturedData(ZegoPublishChannel.MAIN);
                // Releases the detector created for this recording.
                headphoneDetector.unregisterReceiver();
                GiftMomentRecord_flag = true;

                upload_Video_recording(localFilePath_video, anyType,  gift_Amount,  gift_Url, message,  gift_Sound,  gift_img_type,  gift_img,
                        user_level,  userPic,  sender_profile_id,  userName,  fromUserSex);
            }
        }, duration);


    }

    /**
     * Converts seconds to milliseconds with 5 s of padding. For example, "7" gives (7 + 5) * 1000
     * = 12000. Input that is not a number falls back to 12000.
     */
    private static int duration(String duration_s) {
        int duration =  12000; //12 sec
        try {
            duration = Integer.parseInt(duration_s); duration =( duration + 5) * 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Hands the recorded file and gift details to a background WorkManager upload.
     */
    private void upload_Video_recording(String localFilePath_video, int anyType, String gift_Amount, String gift_Url, String message,
                                        String gift_Sound, String gift_img_type, String gift_img, String user_level,
                                        String userPic, String sender_profile_id, String userName, int fromUserSex) {

        // Execute runs on a worker thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override public void run() {
                // "type" is always "3" and "gift_count" always "1". Host id, name and picture are
                // read from the fields when this runs.
                Data myData = new Data.Builder()
                        .putString("moment_gift_video_path",localFilePath_video)
                        .putString("type","3")
                        .putString("message",message)
                        .putString("gift_url",gift_Url)
                        .putString("gift_sound",gift_Sound)
                        .putString("gift_amount",gift_Amount)
                        .putString("gift_img_type",gift_img_type)
                        .putString("gift_img",gift_img)
                        .putString("gift_type",String.valueOf(anyType))
                        .putString("sender_name",userName)
                        .putString("sender_id",sender_profile_id)
                        .putString("sender_pic",userPic)
                        .putString("sender_userLevel",user_level)
                        .putString("gift_count","1")
                        .putString("profile_id",hostId)
                        .putString("name",hostName)
                        .putString("profile_pic",hostImage)
                        .putString("sender_gender", String.valueOf(fromUserSex))
                        .build();

                // The upload waits until a network is connected and storage is not low.
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresStorageNotLow(true)
                        .build();

                OneTimeWorkRequest uploadGift_videoWorkRequest =
                        new OneTimeWorkRequest.Builder(UploadVideoWorker.class)
                                .setConstraints(constraints)
                                .setInputData(myData)
                                .build();

                WorkManager
                        .getInstance(getApplicationContext())
                        .enqueue(uploadGift_videoWorkRequest);

            }
        });
    }

    /**
     * Marks the session as an active broadcast, then starts the stream after a short delay.
     */
    private void setZegoProcess() {
        // Update your app's state to reflect that a call is in progress.
        new SessionManager(getApplicationContext()).setInActiveBroad(true);

        if (mBeautyControlView != null) {
            mBeautyControlView.onResume();
        }

        // Stream setup waits 1000 ms. createName is derived there with spaces replaced by
        // underscores, for example "a b" becomes "a_b".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createName=new SessionManager(getApplicationContext()).getUserName();
                createName=createName.replace(" ","_");
                hostCallStatus="";
                setUpZegoStream();
            }
        }, 1000);

        // From here the receiver gets "KAL-JOINBROADCALL" broadcasts.
        registerReceiver(myBroadCallRequestReceiver,new IntentFilter("KAL-JOINBROADCALL"));
        new SessionManager(getApplicationContext()).setBroadStatus("active");

        Log.e("Check_JKUserBroad","setZegoProcess");

        new ApiManager(NewZBroadActivity.this,NewZBroadActivity.this).getBroadAudiData("1",new SessionManager(getApplicationContext()).getUserBroadid());

        inCallProcess=false;

    }

}
