package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.PKList.PKListData;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity implements every one of these listeners so it can register itself as the callback
 * for its adapters, dialogs and fragments. Events from all of them arrive here, on this one
 * instance. As an OnGlobalLayoutListener, it is called on every layout pass for as long as it
 * stays registered.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner,
        InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener,
        CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener,
        RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    /**
     * CountDownTimer keeps ticking after the activity is gone unless cancel() is called, so each
     * timer field needs a cancel on teardown.
     */
    CountDownTimer pkTimer1;

    CountDownTimer broadResumeTimer;
    ZegoDataRecordConfig config;
    ZegoPublisherConfig zegoMultiConfig;
    FirebaseDatabase database;
    DatabaseReference waitingCallRef;
    /**
     * This has no initializer, so it stays null until assigned. Calling add() or size() before
     * that throws NullPointerException.
     */
    ArrayList<WaitingCallModel> waitingCallModelArrayList;
    private String channelNameHost;
    private boolean inCallProcess;
    private int addCallIds;
    private boolean inPunishmentTimer;
    CountDownTimer cTimer;
    public BroadcastReceiver myBroadCallRequestReceiver;
    /**
     * This is a boxed Boolean, so it starts as null, not false. Using it directly in a condition
     * before it is assigned throws NullPointerException on unboxing.
     */
    Boolean connecting_random;
    private Handler myHandler;
    private Runnable myRunnable;
    String requestAccountName;
    String apiToken;
    String apiID;
    String apiUID;
    String apiUNIQUEID;
    String sdkRoomId;
    private ArrayList<PKListData> pkListResultArrayList;
    private String startTimeStamp;
    private ArrayList<GiftResult> giftResultArrayList;
    private boolean isRandom;
    private File myDirectory;
    /**
     * volatile makes a write visible to other threads at once. A read-modify-write such as ++ is
     * still not atomic.
     */
    private volatile int audiListFetch;
    private String tempGroupIdCheck;
    Activity activity;
    private List<TopUserModel> ListofAudienceLive;
    String msgIDtemp;
    String remoteUserUid;
    String groupIdSet;
    private String pkHostId;
    private boolean canExit;
    String resulthostCoins;
    String resultremoteHostCoins;
    private ArrayList<String> multipleLoginData;
    CountDownTimer operationIntervalTimer;
    private boolean inOperationIntervalTimer;
    private boolean takeEffect;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    String msgIDSendtemp;
    private String msgIDIs;
    private long hostStreak;
    private long remoteStreak;
    private boolean canPreceed;
    private long startCurrentTime;
    private long endCurrentTime;
    private long delayPKTime;
    boolean isBelow15;
    private long testPKTime;
    long pkTime;
    boolean isSame;
    private boolean isFirstPKTime;
    private List<TopUserModel> topUserList;
    /**
     * A HashMap keeps one value per key, so putting the same user id twice replaces the earlier
     * TopUserModel.
     */
    private HashMap<String, TopUserModel> topUserListModelHashMap;
    private boolean isAutoClose;
    private List<PKGiftedUserModel> pkGiftRemoteList;

}
