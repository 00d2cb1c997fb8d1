package com.mivario.chat.activity.live;

import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Live room screen built on the Zego engine held in expressObject. It handles call requests,
 * gifts, co-host mute, PK views and global lucky-win notifications.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface,
        PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner,
        CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener,
        LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener,
        ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener,
        ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog,
        LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    public CommonMethods commonMethods;
    private String userID;
    private String channelName = "";
    private GiftControlLayout giftControlLayout;
    private AppCompatImageView btn_muteControl_iv, btn_muteSpeaker_iv;
    private String fLiveStatus = "";
    private RecyclerView rv_callrequest;
    private LottieAnimationView img_callani;
    private boolean inCallProcess = false;
    private String hostCallRate;
    private int wallBalance = 0;
    private RelativeLayout rl_giftin;
    private GameBottomSheet gameBottomSheet;
    String channelMessageZ;
    ExpressObject expressObject;
    private boolean inPK = false;
    /**
     * Maps a co-host's userID to that co-host's JSON string, including the audio status sent in
     * room extra info.
     */
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    /**
     * Keyed by co-host video stream ID, not by userID.
     */
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String userName = "Demo User", gender, level, userImage;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private RelativeLayout.LayoutParams paramsGift;
    private boolean isUserMute = false;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private CoHostUserListAdapter coHostUserListAdapter;
    private BottomSheetDialog bottomSheet;
    protected InputMethodManager inputMethodManager;
    protected LiveMessageEditLayout liveMessageEditLayout;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private JSONObject pkCoHostObj;
    protected AppCompatEditText liveMessageEditText;
    private boolean gameDialogOpened;
    private PKCoHostAdapter leftHostPKCoHostAdapter;
    private PKUserModel pkUserModel;
    private String pk_opponent_userID;
    boolean isSpeakerOn = true;
    private Boolean isKeyBoardOpen;
    private LiveMenuSettingsBtmSheet zegoSettingBottomSheet;
    private String hostId;
    private String hostPID;
    public DatabaseReference liveDatabaseReference;
    private ChildEventListener liveChildEventListener;
    private FrameLayout globalWinLayoutRoot;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private boolean isLuckyFirstTime = true;
    public boolean ISZEGOPKVIEWING;
    LiveUserModel model;
    /**
     * Keeps the last parsed call rate between taps.
     */
    float tryHostCallRate;

    public void updatemodel(String user_id) {
        model = new LiveUserModel(user_id, "1");
        saveUpdateFollowCountDb(model);
    }

    public void sendMessageZ(String msgBody, String senderUserId, String senderUserName) {
        Log.e("messageLog", "msgBody = " + msgBody + ",sendUserName = " + senderUserId + " ,content = " + senderUserName);
        if (!senderUserName.equals("")) {
            MessageBean messageBean = new MessageBean(senderUserId, senderUserName, false, new SessionManager(this).getHostLevel(), new SessionManager(this).getGender(), new SessionManager(this).getUserId());
        }

        // Without an engine instance the message is not sent. The send result is only logged.
        if (expressObject.getEngineInstance() != null) {
            expressObject.getEngineInstance().sendBarrageMessage(channelMessageZ, msgBody, new IZegoIMSendBarrageMessageCallback() {
                @Override
                public void onIMSendBarrageMessageResult(int errorCode, String messageID) {
                    Log.e("messageLog", "message Result," + "messageID= " + messageID + " errorCode = " + errorCode + "==channelMessageZ==" + channelMessageZ);
                }
            });
        }
    }

    private void liveNotifyListener() {
        liveChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Log.e("Check_Lucky", "luckyNotifyListener SnapShot : " + snapshot.toString());
                if (snapshot.exists()) {
                    Log.e("Check_Lucky", "luckyNotifyListener SnapShot 1: " + snapshot.toString());
                    // The first event only delivers the last stored entry, which is skipped
                    if (!isLuckyFirstTime) {
                        GlobalWinGiftEntity globalWinGiftEntity = snapshot.getValue(GlobalWinGiftEntity.class);
                        Log.e("Check_Lucky", "luckyNotifyListener ISLIVE : " + globalWinGiftEntity.isLive);
                        // A win whose recipient is this room's host PID is dropped before any
                        // display or chat message. hostPID must parse as a long here.
                        if (Long.parseLong(hostPID) == globalWinGiftEntity.toUserID) {
                            return;
                        }
                        if (globalWinGiftEntity != null && globalWinLayoutRoot != null) {
                            if (globalWinGiftEntity.isLive) {
                                globalWinLayoutRoot.setEnabled(true);
                                // Only the viewer who sent the winning gift posts the lucky
                                // message to the host's chat, and also to the PK opponent's chat
                                // during PK, so the room gets one message per win.
                                if (String.valueOf(globalWinGiftEntity.fromUsedrID).equals(userID)) {
                                    commonMethods.sendMessage(
                                            hostId, userID, userName, userImage, level, gender,
                                            getResources().getString(R.string.lucky_text, String.valueOf(globalWinGiftEntity.getWinEnergy()), globalWinGiftEntity.getGiftName()), LiveChatEnum.LUCKY_GIFT.getValue(), null, "", true);
                                    if (inPK) {
                                        commonMethods.sendMessage(
                                                pk_opponent_userID, userID, userName, userImage, level, gender,
                                                getResources().getString(R.string.lucky_text, String.valueOf(globalWinGiftEntity.getWinEnergy()), globalWinGiftEntity.getGiftName()), LiveChatEnum.LUCKY_GIFT.getValue(), null, "", false);
                                    }
                                }
                            } else {
                                // Wins from rooms that are not live still show, but with the
                                // layout disabled and isGo cleared.
                                globalWinLayoutRoot.setEnabled(false);
                                globalWinGiftEntity.isGo = false;
                            }
                            globalWinNotifyManager.showGlobalWin(globalWinGiftEntity);
                        }
                    } else {
                        Log.e("Check_Lucky", "changing boll value");
                    }
                    // The flag is cleared only after a snapshot that exists, so only the first
                    // delivered entry is skipped. If that first snapshot is empty, the flag stays
                    // true.
                    isLuckyFirstTime = false;
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };

        addLiveChildListener(liveChildEventListener);
    }

    private void addLiveChildListener(ChildEventListener initialChildEventListener) {
        liveDatabaseReference = commonMethods.firebaseDatabaseReference(
                "https://live-database.example/", "lucky-details");
        // With limitToLast(1), attaching first delivers the newest stored entry through
        // onChildAdded, then each later addition. Together with isLuckyFirstTime, only wins added
        // after attaching are shown.
        liveDatabaseReference.limitToLast(1).addChildEventListener(initialChildEventListener);
    }

    private void removeLiveChildListener(ChildEventListener initialChildEventListener) {
        liveDatabaseReference.removeEventListener(initialChildEventListener);
    }

    @Override
    public void onCallButton(String from) {
        // The "audi" broadcast type takes the call request path. Any other type only toggles the
        // call request list.
        if (new SessionManager(this).getUserBroadtype().equals("audi")) {
            try {
                wallBalance = new SessionManager(this).getUserWallet();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (hostCallRate != null && !hostCallRate.isEmpty()) {
                    // An empty or null rate keeps the previous tryHostCallRate, which starts at 0.
                    // A rate that fails to parse falls back to 25.
                    tryHostCallRate = Float.parseFloat(hostCallRate);
                }
            } catch (Exception e) {
                tryHostCallRate = (float) 25;
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            try {
                // Calls are allowed only while the status is "Live" or "PK". Any other status
                // shows "Host is busy".
                if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                    inCallProcess = true;
                    // The wallet is compared with the rounded rate: a rate of "24.5" needs 25
                    // coins, and "24.4" needs 24.
                    if (wallBalance >= Math.round(tryHostCallRate)) {
                        img_callani.setVisibility(View.GONE);
                        // The call animation stays hidden for 15000 ms after a request and is then
                        // shown again.
                        new Handler().postDelayed(() -> {
                            try {
                                inCallProcess = true;
                                img_callani.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, 15000);

                        if (hostId != null && !hostId.isEmpty()) {
                            // The current time in milliseconds is sent as the request's identifier
                            // string.
                            new ApiManager(this, this).generateCallRequestBroadZ(Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", tryHostCallRate, false, "0");
                        }
                    } else {
                        new InsufficientCoins(this, 2, tryHostCallRate);
                    }
                } else {
                    Toast.makeText(this, "Host is busy", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (rv_callrequest.getVisibility() == View.GONE) {
                rv_callrequest.setVisibility(View.VISIBLE);
            } else {
                rv_callrequest.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClickedMenu() {
        zegoSettingBottomSheet.setOptionListenerAudience(true, this, this, channelName, this, "live", this, null);
        zegoSettingBottomSheet.show(getSupportFragmentManager(), EmojiDialogFragment.TAG);
    }

    @Override
    public void onClickMute() {
        for (int ls = 0; ls < coHostUserModelsList.size(); ls++) {
            if (coHostUserModelsList.get(ls).userID.equals(userID)) {
                // A mute set by the host blocks the co-host's own toggle.
                if (coHostUserModelsList.get(ls).isHostMute) {
                    ToastMessage("Host muted you.");
                } else {
                    if (isUserMute) {
                        btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
                        isUserMute = false;
                    } else {
                        btn_muteControl_iv.setImageResource(R.drawable.mic_off_in_party);
                        isUserMute = true;
                    }
                    // isUserMute has just been flipped, so !isUserMute is the new "unmuted" state.
                    // Going from unmuted to muted sets isUserMute true and passes false, which
                    // mutes.
                    onCoHostMuteSet(coHostUserModelsList.get(ls), !isUserMute);

                    Log.e("coHostUserModelsListIs", "===1=>" + coHostUserModelsList.get(ls).userID);
                }
            }
        }
    }

    // status true unmutes the co-host, false mutes it
    public void onCoHostMuteSet(InviteCoHostModel model, boolean status) {
        // mainCoHostList maps userID to a co-host JSON string. With no co-hosts, nothing is sent
        // and nothing changes locally.
        if (mainCoHostList.size() > 0) {
            JSONObject tryCheckHostAudioStatus = JSON.parseObject(mainCoHostList.get(model.userID));
            if (status) {
                tryCheckHostAudioStatus.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
            } else {
                tryCheckHostAudioStatus.put(Constant.CO_HOST_AUDIOSTATUS, "mute");
            }
            mainCoHostList.put(model.userID, JSON.toJSONString(tryCheckHostAudioStatus));

            String jsonString = "";
            String jsonTagName = "";
            // While viewing PK, the co-host map is nested in pkCoHostObj and sent under "pkHost".
            // Otherwise it is sent directly under "coHost123".
            if (ISZEGOPKVIEWING) {
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                jsonTagName = "pkHost";
                jsonString = JSON.toJSONString(pkCoHostObj);
            } else {
                jsonTagName = "coHost123";
                jsonString = JSON.toJSONString(mainCoHostList);
            }

            HashMap<String, String> map = new HashMap<>();
            map.put(jsonTagName, jsonString);
            // The values are already JSON strings, so the payload is encoded twice, e.g.
            // {"coHost123":"{\"42\":\"{...}\"}"}.
            jsonString = JSON.toJSONString(map);

            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", jsonString, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    // Local state changes only after the room extra info is accepted (errorCode
                    // 0). On failure the mic, the audioStatus and both adapters stay as they were,
                    // although mainCoHostList already holds the new status.
                    if (errorCode == 0) {
                        // Co-host rows are keyed by stream ID: channel "room1" and user "42" give
                        // "room142" followed by CO_HOST_STREAM.
                        String videoStreamID = channelName + model.userID + Constant.CO_HOST_STREAM;
                        if (coHostUserModelList.containsKey(videoStreamID)) {
                            if (status) {
                                coHostUserModelList.get(videoStreamID).audioStatus = "unmute";
                                enableMic(true);
                                // Both adapters get a payload, so only the mute state of that row
                                // is rebound.
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_unmute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_unmute");
                            } else {
                                coHostUserModelList.get(videoStreamID).audioStatus = "mute";
                                enableMic(false);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_mute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_mute");
                            }
                        }
                    }
                }
            });
        }
    }

    public void changeBroadControl(View view) {
        Log.e("changeBroadControl", "===1=>");
        isKeyBoardOpen = true;
        // The editor opens only when hidden, but isKeyBoardOpen is set true on every call.
        if (liveMessageEditLayout != null && liveMessageEditLayout.getVisibility() == View.GONE) {
            Log.e("changeBroadControl", "===2=>");
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onClickedGift() {
        Log.e("ZegoNewLiveActivity", "onClickedGift===>" + fLiveStatus + "===internet==" + new NetworkCheck().isNetworkAvailable(this) + "==gameDialogOpened==" + gameDialogOpened);
        if (new NetworkCheck().isNetworkAvailable(this)) {
            if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                // The gift button is disabled so repeated taps cannot open several sheets. In the
                // sheet branch it is enabled again after 1500 ms.
                rl_giftin.setEnabled(false);
                // While the game flag is set, a gift tap fetches wallet points instead of opening
                // the gift sheet.
                if (gameDialogOpened) {
                    new ApiManager(this, this).getWalletPurchasePoints();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_giftin.setEnabled(true);
                        }
                    }, 1500);
                    runOnUiThread(() -> {
                        bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false, this);
                        bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
                        // During PK, the gift animation layout sits higher (100sdp rather than
                        // 70sdp).
                        if (inPK) {
                            paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._100sdp);
                            giftControlLayout.setLayoutParams(paramsGift);
                        } else {
                            paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._70sdp);
                            giftControlLayout.setLayoutParams(paramsGift);
                        }
                    });
                }

            } else {
                Toast.makeText(this, "Host is busy", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClickMuteSpeaker() {
        if (expressObject.getEngineInstance() != null) {
            if (isSpeakerOn) {
                btn_muteSpeaker_iv.setImageResource(R.drawable.sound_off_party);
                isSpeakerOn = false;
                // This mutes only the audio this device plays from remote streams. The icon and
                // isSpeakerOn change only when an engine instance exists.
                expressObject.getEngineInstance().muteAllPlayStreamAudio(true);
            } else {
                btn_muteSpeaker_iv.setImageResource(R.drawable.sound_on_party);
                isSpeakerOn = true;
                expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
            }
        }
    }

    @Override
    public void onClickedLuckyGame() {
        // Setting this flag changes how later gift taps are handled in onClickedGift.
        gameDialogOpened = true;
        gameBottomSheet = new GameBottomSheet(this, null, channelName, this, "live", null, null);
    }

    @Override
    public void onClickMovingBtn() {
        if (gameWebviewBottomSheet != null) {
            gameWebviewBottomSheet.show();
        }
    }

    @Override
    public void onCloseBtn() {
        onBackPressed();
    }

    @Override
    public void onLiveEndClose() {
        leaveChannel(true);
    }
}
