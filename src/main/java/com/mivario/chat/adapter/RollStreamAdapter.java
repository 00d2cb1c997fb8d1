/*
 * Pages through live broadcasts so that the page on screen joins its real-time room, plays the
 * host's stream, and runs chat, gifts, paid call requests and PK battles for it.
 * onViewAttachedToWindow sets curShowHolder, logs in to or switches the engine room, starts the
 * stream and requests join status, and every later handler writes into curShowHolder. Room barrage
 * messages and custom commands arrive as JSON keyed by action_type in the event handler built by
 * the constructor. Gift, call and follow requests go through ApiManager, their results come back
 * to isSuccess, and that method broadcasts JSON to the room. PK scores are kept as text in holder
 * TextViews.
 */
package com.mivario.chat.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.activity.RollStreamActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.broadchat.adapter.MessageAdapterZego;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.logger.Logger;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadCastAudience;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadcastListData;
import com.mivario.chat.response.Broadcast.BroadcastSendData.BroadcastSendDataResponce;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationAdapterCallback;
import com.mivario.chat.utils.PlayAudioManager;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feed adapter that also receives API results (ApiResponseInterface) and gift-sheet callbacks
 * (onSelectClick and onClick from the bottom sheet). Most state is adapter-wide rather than per
 * holder, so it describes whichever page was attached last.
 */
public class RollStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ApiResponseInterface, LuckyCoinListner, GiftAniListner {

    private static final String TAG = "RollStreamAdapter";
    /**
     * Used for runOnUiThread, for the fragment manager the gift sheet is shown with, and for
     * finish() after a profile opens; context is also cast to this activity in several places.
     */
    RollStreamActivity rollStreamActivity;
    Context context;
    /**
     * Backing list of broadcasts; the position in it selects the room, host and stream.
     * addLoadingFooter appends an empty BroadcastListData to it.
     */
    List<BroadcastListData> list;
    private PaginationAdapterCallback mCallback;
    /**
     * These gift-grid fields are reassigned by every myViewHolder constructor, so they refer to
     * the most recently created holder, not necessarily the one on screen.
     */
    private RecyclerView rv_gift;
    private GridLayoutManager gridLayoutManager;
    private GiftAdapter giftAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    private ArrayList<BroadCastAudience> audiDataList = new ArrayList<>();
    /**
     * Audience data shown by the two audience adapters; isSuccess replaces it with a new list when
     * GET_BROAD_AUDI_DATA arrives.
     */
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    /**
     * Holder currently attached to the window, set in onViewAttachedToWindow. Nearly every room
     * event, timer and animation writes into this holder, so it must be set before room traffic is
     * handled.
     */
    private myViewHolder curShowHolder;

    /**
     * Gift catalog filled by loadGift and shown in the holder's gift grid; showGiftFunction
     * indexes it by position.
     */
    private ArrayList<com.mivario.chat.response.N_Gift.Gift> giftArrayList = new ArrayList<>();
    /**
     * Gift groups handed to the bottom-sheet gift picker each time it opens.
     */
    private ArrayList<GiftResult> giftResultArrayList;
    /**
     * Gift last chosen in onClick; isSuccess reads it when the send-gift result arrives, so it
     * must stay set until then.
     */
    private Gift selectedGiftsTemp;
    /**
     * Index passed as the first argument of showGiftFunctionNew for local gifts; only
     * showGiftFunction assigns it.
     */
    private int fPosition;
    /**
     * Percentage amount of the last chosen gift, sent in the token key of outgoing gift messages.
     */
    private int percentage;
    /**
     * Whether the viewer may chat in the current room; reset to true on each attach, and set false
     * when the room is in the stored mute list or a mute for this user arrives.
     */
    private boolean canChat = true;
    /**
     * Host level read from the session at construction and sent in the token key of the join
     * announcement.
     */
    private String userLevel = "";
    /**
     * Opponent data during PK: remotePKHostUId opens its profile from the PK name label, and
     * remotePKHostChannel is the prefix of its stream id.
     */
    private String remotePKHostProfileId = "";
    private String remotePKHostUId = "";
    private String remotePKHostChannel = "";
    /**
     * oldRoomId is the room the engine was last moved into, used to stop its stream and as the
     * source of switchRoom; currentRoomId is the room of the page on screen and the target of
     * every outgoing message.
     */
    private String oldRoomId = "";
    private String currentRoomId = "";
    /**
     * True while the PK layout is in use; gift, call and PK messages branch on it.
     */
    private boolean inPK = false;
    /**
     * Gifter rankings for each PK side, re-sorted by coin descending after each change and shown
     * by pkGiftHostAdapter and pkGiftRemoteHostAdapter.
     */
    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();

    /**
     * Room token put into roomConfig, which loginRoom and switchRoom both use.
     */
    String token;
    /**
     * Room ids in which this user is muted, as last read from or written to SessionManager.
     */
    ArrayList<String> listGet = new ArrayList<>();
    /**
     * Millisecond timestamp sent as the start time of a gift request.
     */
    private String startTimeStamp = "";
    /**
     * Profile of the host on screen, copied from list in onViewAttachedToWindow; call, follow,
     * profile and gift code all read these at the time they run.
     */
    private String hostId = "";
    private String hostProfileID = "";
    private String hostCallRate = "";
    private String hostName = "";
    private String hostImage = "";
    /**
     * Call session data stored from the call-generation results in isSuccess and read when the
     * host approves the call.
     */
    String apiToken = "", apiID = "", apiUID = "", apiUNIQUEID = "";
    /**
     * Coin total returned with the call request; divided by the call rate to get the call's
     * auto-end time.
     */
    int apiWallet;
    /**
     * Audience total from the last GET_BROAD_AUDI_DATA result.
     */
    private int channelUserCount;
    PKGiftAdapter pkGiftHostAdapter;
    PKGiftAdapter pkGiftRemoteHostAdapter;
    Logger logger;
    /**
     * Screen width minus 8 dp, in pixels; the two PK progress bars split this width between them.
     */
    int mScreenWidth;
    /**
     * One engine made in the constructor and reused for every room the feed visits.
     */
    ZegoExpressEngine expressEngine;
    String userId;
    ZegoUser zegoUser;
    /**
     * Shared by loginRoom and switchRoom; carries the token and asks for user status
     * notifications.
     */
    ZegoRoomConfig roomConfig;

    /**
     * Gift picker opened from rl_giftin; showGiftAnimation dismisses it, so a local gift animation
     * expects the sheet to have been opened first.
     */
    BottomSheetDialog bottomSheet;

    /**
     * Stores the feed data and builds one engine for the whole adapter: the profile gets the app
     * id, the general scenario and the activity's Application, and remote audio is unmuted. The
     * local ZegoUser is built from the session's user id and name, and the event handler
     * registered here is the single entry point for all inbound room traffic.
     */
    public RollStreamAdapter(Context context, PaginationAdapterCallback mCallback, List<BroadcastListData> list, RollStreamActivity rollStreamActivity, String token, ArrayList<GiftResult> giftResultArrayList) {
        this.context = context;
        this.mCallback = mCallback;
        this.list = list;
        this.rollStreamActivity = rollStreamActivity;
        this.giftResultArrayList = giftResultArrayList;
        this.token = token;
        // Example: on a 1080 px wide screen where 8 dp is 24 px, mScreenWidth becomes 1056.
        mScreenWidth = ScreenUtils.getScreenSize(context)[0] - AutoSizeUtils.dp2px(context, 8f);
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0L; // set the Zego app id here
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = rollStreamActivity.getApplication();

        // The engine is only created here; a room is joined later, when the first page attaches.
        expressEngine = ZegoExpressEngine.createEngine(profile, null);
        expressEngine.muteAllPlayStreamAudio(false);
        userId = new SessionManager(context).getUserId();
        userLevel = new SessionManager(context).getHostLevel();
        String userName = new SessionManager(context).getUserName();
        zegoUser = new ZegoUser(userId, userName);

        roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        roomConfig.isUserStatusNotify = true;
        // Callbacks run for whatever room the engine is in at the time, and all view updates go to
        // curShowHolder.
        expressEngine.setEventHandler(new IZegoEventHandler() {

            @Override
            public void onRoomStateChanged(String s, ZegoRoomStateChangedReason reason, int i, JSONObject jsonObject) {
                super.onRoomStateChanged(s, reason, i, jsonObject);
                Log.e(TAG, "s = " + s + " Reason = " + reason.toString() + " i = " + i);
            }

            @Override
            public void onPlayerStateUpdate(String streamId, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                Log.e(TAG, "streamId = " + streamId + " state = " + state.toString() + " errorCode = " + errorCode);
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String s, int i) {
                super.onRoomOnlineUserCountUpdate(s, i);
                Log.e(TAG, "onRoomOnlineUserCountUpdate: s = " +s+" ,count = "+i+" ,currentRoomId = "+currentRoomId+" ,curShowHolder = "+curShowHolder);
                if (currentRoomId.equals(s) && curShowHolder != null){
                    curShowHolder.textViewTitle.setText(String.valueOf(i));
                }
            }

            @Override
            public void onIMRecvBarrageMessage(String s, ArrayList<ZegoBarrageMessageInfo> infoList) {
                super.onIMRecvBarrageMessage(s, infoList);
                String id = "", userName = "", userPic = "", rtmToken = "", rtmChannelName = "", actoinType = "",
                        message = "", giftUrl = "", gift_Sound = "", giftAmount = "", gift_profile_id="";

                // Every key is read with getString, so a missing key throws and leaves it and all
                // later keys at their defaults; action_type is read first, so the switch still
                // sees it. What each key carries depends on action_type: in gift messages
                // sender_id holds the animation kind, token the percentage or PK amount, and
                // channel_name the receiving host's name.
                try {
                    JSONObject jsonObject = new JSONObject(infoList.get(infoList.size() - 1).message);
                    actoinType = jsonObject.getString("action_type");
                    message = jsonObject.getString("message");
                    userName = jsonObject.getString("user_name");
                    id = jsonObject.getString("sender_id");
                    userPic = jsonObject.getString("profile_image");
                    rtmToken = jsonObject.getString("token");
                    rtmChannelName = jsonObject.getString("channel_name");
                    gift_profile_id = jsonObject.getString("sender_profile_id");
                    giftUrl = jsonObject.getString("gift_Url");
                    gift_Sound = jsonObject.getString("gift_Sound");
                    giftAmount = jsonObject.getString("gift_Amount");


                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

                // An action_type that matches no case falls to default and is ignored.
                switch (actoinType) {
                    // The host's private call ended: the busy label hides and the full video shows
                    // again.
                    case "call_ended_from_app":
                        try {
                            curShowHolder.tv_lbbs.setVisibility(View.GONE);
                            curShowHolder.RemoteView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                        break;
                    // In PK only the local host's half is restored; outside PK nothing changes.
                    case "call_ended_from_app_PK":
                        try {
                            if (inPK) {
                                curShowHolder.tv_lbbsPK.setVisibility(View.GONE);
                                curShowHolder.tex_selfpk.setVisibility(View.VISIBLE);
                                curShowHolder.img_blank.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                        break;
                    // The host accepted a private call: the busy text covers the local PK half
                    // when inPK, or replaces the full video otherwise.
                    case "call_request_approved_from_app":
                        try {
                            if (inPK) {
                                curShowHolder.tv_lbbsPK.setVisibility(View.VISIBLE);
                                curShowHolder.tv_lbbsPK.setText("I'm on a Private call. \nI'll be back soon.");
                                curShowHolder.tex_selfpk.setVisibility(View.GONE);
                                curShowHolder.img_blank.setVisibility(View.VISIBLE);
                            } else {
                                curShowHolder.tv_lbbs.setVisibility(View.VISIBLE);
                                curShowHolder.tv_lbbs.setText("I'm on a Private call. \nI'll be back soon.");
                                curShowHolder.RemoteView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                        break;
                    // The PK opponent went on a private call; its half is replaced by the busy
                    // text and the blank image.
                    case "remote_user_on_call":
                        if (inPK) {
                            curShowHolder.tv_lbbsPKRemote.setVisibility(View.VISIBLE);
                            curShowHolder.tv_lbbsPKRemote.setText("I'm on a Private call. \nI'll be back soon.");
                            curShowHolder.tex_remotepk.setVisibility(View.GONE);
                            curShowHolder.img_blank.setVisibility(View.VISIBLE);
                        }
                        break;
                    // The opponent is back: its PK video shows again and the busy overlay hides.
                    case "remote_user_return_from_call":
                        if (inPK) {
                            curShowHolder.tv_lbbsPKRemote.setVisibility(View.GONE);
                            curShowHolder.tex_remotepk.setVisibility(View.VISIBLE);
                            curShowHolder.img_blank.setVisibility(View.GONE);
                        }
                        break;
                    // The mute target is the message's digits, for example "muted 1042" gives
                    // "1042"; a message without digits is compared whole, against both the user id
                    // and the user name.
                    case "mute_user_from_app":
                        String incomingId = message.replaceAll("\\D+", "");
                        if (incomingId.isEmpty()) {
                            incomingId = message;
                        }

                        String myUserName = new SessionManager(context).getUserName();
                        Log.e("idLog", "incoming ID = " + incomingId);
                        Log.e("idLog", "my name = " + myUserName);
                        if (userId.equals(incomingId) || myUserName.equals(incomingId)) {
                            Log.e("muteDataLogs", "do visible process");
                            // A muted user gets a local notice bean and loses chat; other viewers
                            // get a notify bean carrying the raw message.
                            MessageBean bean = new MessageBean(userName, "mute_from_host_code_kal", false);
                            showMessage(bean);
                            canChat = false;
                            ArrayList<String> listTemp = new ArrayList<>();
                            // The stored list is rebuilt without currentRoomId and the room is
                            // then appended once, so repeated mutes never store a duplicate;
                            // onViewAttachedToWindow reads this list to keep chat off on return to
                            // the room.
                            try {
                                listGet = new SessionManager(context).getBroadMuteUserData();
                                if (listGet.size() > 0) {

                                    for (int i = 0; i < listGet.size(); i++) {
                                        if (!currentRoomId.equals(listGet.get(i))) {
                                            listTemp.add(listGet.get(i));
                                        }
                                    }

                                }
                            } catch (Exception e) {

                            }
                            listTemp.add(currentRoomId);
                            new SessionManager(context).setBroadMuteUserData(listTemp);
                        } else {
                            MessageBean bean = new MessageBean(message, "mute_from_host_code_kal_notify", false);
                            showMessage(bean);
                        }
                        break;
                    // The host removed all viewers; the activity ends the session.
                    case "kickout_all_user_from_app":
                        ((RollStreamActivity) context).endCurrentSession();
                        break;
                    case "broad_message":
                        // Keys land in the same argument positions as the local bean in
                        // sendMessage, so profile_image and token here carry what sendMessage
                        // passes as level and gender.
                        MessageBean bean = new MessageBean(userName, message, false, userPic, rtmToken, id);
                        showMessage(bean);
                        break;
                    // PK ended: both PK streams stop, the current room's stream replays full size
                    // in RemoteView, and both PK timers are cancelled so no late tick or result
                    // touches the layout.
                    case "end_pk_from_app":
                        {
                            inPK = false;
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                            ZegoCanvas canvas = new ZegoCanvas(curShowHolder.RemoteView);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            expressEngine.startPlayingStream(currentRoomId + "_stream", canvas);
                            curShowHolder.RemoteView.setVisibility(View.VISIBLE);
                            curShowHolder.rl_pk.setVisibility(View.GONE);
                            cancelPKEndTimer();
                            cancelPKPunishmentTimer();
                        }
                        break;

                    // A PK begins: sender_id is the opponent's user id and message its room, whose
                    // stream id is that room plus "_stream". Scores are reset to "0" before
                    // updateProgress, which then splits the bar evenly.
                    case "start_pk_from_app_p1":
                        {
                            remotePKHostUId = id;
                            try {
                                curShowHolder.iv_PkResultHost.setVisibility(View.GONE);
                                curShowHolder.iv_Pk_ResultRemoteHost.setVisibility(View.GONE);
                                curShowHolder.tv_hostCoins.setText("0");
                                curShowHolder.tv_remoteHostCoins.setText("0");
                                updateProgress();
                            } catch (Exception e) {

                            }
                            remotePKHostChannel = message;
                            // The single-host stream stops first; the local and opponent streams
                            // are then replayed into the two PK halves after 1000 ms each.
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");

                            ZegoCanvas previewCanvasPKSelfHost = new ZegoCanvas(curShowHolder.tex_selfpk);
                            previewCanvasPKSelfHost.viewMode = ZegoViewMode.ASPECT_FILL;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    expressEngine.startPlayingStream(currentRoomId + "_stream", previewCanvasPKSelfHost);
                                }
                            }, 1000);


                            ZegoCanvas previewCanvasPKRemoteHost = new ZegoCanvas(curShowHolder.tex_remotepk);
                            previewCanvasPKRemoteHost.viewMode = ZegoViewMode.ASPECT_FILL;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    expressEngine.startPlayingStream(remotePKHostChannel + "_stream", previewCanvasPKRemoteHost);
                                }
                            }, 1000);

                            curShowHolder.RemoteView.setVisibility(View.GONE);
                            curShowHolder.rl_pk.setVisibility(View.VISIBLE);
                            // PK state is set before the animation and timer start. initPkAdapter
                            // gives both rankings three placeholders, and the match runs 4 × 60000
                            // = 240000 ms; with 125000 ms left the label reads 02:05.
                            inPK = true;
                            playPKAnimation(R.raw.pk_start_json);
                            initPkAdapter();
                            initPKEndTimer(4 * 60000);
                            startPKEndTimer();
                            curShowHolder.tv_hostNamePK.setText(hostName);
                            curShowHolder.tv_remoteHostNamePK.setText(userName);
                        }
                        break;
                    // A viewer's gift outside PK. sender_id is parsed as the animation kind, 0 for
                    // Lottie and any other value for SVGA; during PK this case is ignored and the
                    // _PK variant is handled instead.
                    case "gift_send_from_user_from_app":
                        if (inPK == false) {
                            showGiftFunctionNew(Integer.parseInt(id), userName, userPic, rtmChannelName, gift_profile_id, giftAmount);
                            showGiftAnimationPlay(Integer.parseInt(id), giftUrl, gift_Sound);
                            String giftMes = "sends gift to " + hostName;
                            MessageBean bean3 = new MessageBean(userName, giftMes, false);
                            showMessage(bean3);
                        }
                        break;
                    // PK gift: skipped when sender_profile_id equals this user's id. The amount
                    // comes from the token key, and channel_name is passed as the receiver so
                    // showGiftFunctionNew credits the side whose host name matches.
                    case "gift_send_from_user_from_app_PK":
                        Log.e(TAG, "onIMRecvBarrageMessagePK: " + infoList.get(infoList.size() - 1).message);
                        if (!userId.equals(gift_profile_id)) {
                            showGiftFunctionNew(Integer.parseInt(id), userName, userPic, rtmChannelName, gift_profile_id, rtmToken);
                            showGiftAnimationPlay(Integer.parseInt(id), giftUrl, gift_Sound);
                            String giftMes = "sends gift to " + hostName;
                            MessageBean bean3 = new MessageBean(userName, giftMes, false);
                            showMessage(bean3);
                        }
                        break;
                    // The joining line is a single TextView that each join overwrites, rather than
                    // a chat list entry; the name shows in gold and the message in white through
                    // the font-tag helper.
                    case "newuserjoin_from_app":
                        try {
                            if (curShowHolder.item_msg_l_joining.getVisibility() == View.GONE) {
                                curShowHolder.item_msg_l_joining.setVisibility(View.VISIBLE);
                            }
                            curShowHolder.item_msg_l_joining.setText(Html.fromHtml(getColoredSpanned(userName, "#FFD700") + getColoredSpanned(" : " + message, "#FFFFFF")));
                        } catch (Exception e) {

                        }
                        break;
                    default:
                        break;
                }
            }

            // Custom commands are point-to-point JSON. All keys from action_type to
            // pk_remotehostgift are read in one try, so a command missing a later key keeps the
            // values read before it; the token is logged masked.
            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);
                Log.e("customCommandTag", "onIMRecvCustomCommand: "+command);
                String actoinType = "", userName = "", userPic = "", rtmToken = "", rtmChannelName = "";
                String id = "";

                String pk_hostgift = "", senderprofileID = "", pk_remotehostgift = "", hostcoin = "";

                try {
                    JSONObject jsonObject = new JSONObject(command);
                    actoinType = jsonObject.getString("action_type");
                    id = jsonObject.getString("sender_id");
                    userName = jsonObject.getString("user_name");
                    userPic = jsonObject.getString("profile_image");
                    rtmToken = jsonObject.getString("token");
                    rtmChannelName = jsonObject.getString("channel_name");
                    senderprofileID = jsonObject.getString("sender_profile_id");
                    hostcoin = jsonObject.getString("host_coin");
                    pk_hostgift = jsonObject.getString("pk_hostgift");
                    pk_remotehostgift = jsonObject.getString("pk_remotehostgift");
                    Log.e("RollAdapter", "actoin_type = " + actoinType);
                    Log.e("RollAdapter", "senderId = " + id);
                    Log.e("RollAdapter", "userName = " + userName);
                    Log.e("RollAdapter", "userPic = " + userPic);
                    Log.e("RollAdapter", "rtmToken = " + (rtmToken.isEmpty() ? "" : "***"));
                    Log.e("RollAdapter", "rtmChannelName = " + rtmChannelName);
                    Log.e("RollAdapter", "sender_profile_id = " + senderprofileID);
                    Log.e("RollAdapter", "host_coin = " + hostcoin);


                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }


                switch (actoinType) {
                    // The host accepted this viewer's call. Auto-end time is whole seconds of
                    // coins over rate, in ms, minus 2000: apiWallet 510 and rate 25 give 510 / 25
                    // = 20, so 20000 − 2000 = 18000 ms. When closePartyPipIfOpen returns false,
                    // the call screen is not opened.
                    case "call_request_approved_from_app":
                        {
                            new SessionManager(context).setOnbroadTimer("true");
                            int helloTime = (apiWallet / getHostCallRate(hostCallRate)) * 1000;
                            int dynTime = helloTime - 2000;
                            if (!Utils.Companion.closePartyPipIfOpen((Activity) context)) return;
                            // The call screen gets the host's profile id and user id together with
                            // the token and unique id saved in isSuccess.
                            Intent intent = new Intent(context, ZVideoChatActivity.class);
                            intent.putExtra("TOKEN", apiToken);
                            intent.putExtra("ID", hostProfileID);
                            intent.putExtra("UID", hostId);
                            intent.putExtra("CALL_RATE", hostCallRate);
                            intent.putExtra("UNIQUE_ID", apiUNIQUEID);
                            intent.putExtra("AUTO_END_TIME", (float) dynTime);
                            intent.putExtra("is_free_call", "false");
                            intent.putExtra("receiver_name", hostName);
                            intent.putExtra("converID", "");
                            intent.putExtra("receiver_image", hostImage);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        }
                    // Reply about a PK already in progress. Keys are reused: pk_hostgift "0" marks
                    // the local host busy and "1" the opponent, pk_remotehostgift is the
                    // opponent's user id, channel_name its name, sender_profile_id and host_coin
                    // the two scores, profile_image the opponent's room and token the milliseconds
                    // left.
                    case "pk_status_response_app_p1":
                        {
                            remotePKHostUId = pk_remotehostgift;
                            if (pk_hostgift.equals("0")) {
                                curShowHolder.tv_lbbsPK.setVisibility(View.VISIBLE);
                                curShowHolder.tv_lbbsPK.setText("I'm on a Private call. \nI'll be back soon.");
                                curShowHolder.tex_selfpk.setVisibility(View.GONE);
                                curShowHolder.img_blank.setVisibility(View.VISIBLE);
                            } else if (pk_hostgift.equals("1")) {
                                curShowHolder.tv_lbbsPKRemote.setVisibility(View.VISIBLE);
                                curShowHolder.tv_lbbsPKRemote.setText("I'm on a Private call. \nI'll be back soon.");
                                curShowHolder.tex_remotepk.setVisibility(View.GONE);
                                curShowHolder.img_blank.setVisibility(View.VISIBLE);
                            }

                            inPK = true;
                            curShowHolder.tv_hostNamePK.setText(hostName);
                            curShowHolder.tv_remoteHostNamePK.setText(rtmChannelName);
                            curShowHolder.tv_hostCoins.setText(senderprofileID);
                            curShowHolder.tv_remoteHostCoins.setText(hostcoin);
                            updateProgress();
                            remotePKHostChannel = userPic;

                            expressEngine.stopPlayingStream(oldRoomId + "_stream");

                            ZegoCanvas previewCanvasPKSelfHost = new ZegoCanvas(curShowHolder.tex_selfpk);
                            previewCanvasPKSelfHost.viewMode = ZegoViewMode.ASPECT_FILL;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    expressEngine.startPlayingStream(currentRoomId + "_stream", previewCanvasPKSelfHost);
                                }
                            }, 1000);


                            ZegoCanvas previewCanvasPKRemoteHost = new ZegoCanvas(curShowHolder.tex_remotepk);
                            previewCanvasPKRemoteHost.viewMode = ZegoViewMode.ASPECT_FILL;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("channelname", "remotePKHostChannel = " + remotePKHostChannel);
                                    expressEngine.startPlayingStream(remotePKHostChannel + "_stream", previewCanvasPKRemoteHost);
                                }
                            }, 1000);

                            curShowHolder.RemoteView.setVisibility(View.GONE);
                            curShowHolder.rl_pk.setVisibility(View.VISIBLE);
                            playPKAnimation(R.raw.pk_start_json);
                            // Remaining time comes from the token key; for example "95000" starts
                            // the countdown at 01:35.
                            long time = Long.parseLong(rtmToken);
                            initPKEndTimer(time);
                            startPKEndTimer();
                            // initPkAdapter runs after the scores are set and resets only the two
                            // rankings.
                            initPkAdapter();
                            break;
                        }
                    // sender_id carries a JSON array of the local host's gifters, each with
                    // userId, username, coin and an optional userPic. They are appended to the
                    // current list, sorted by coin descending (5, 20, 0 becomes 20, 5, 0) and
                    // bound through a new reverse-layout adapter.
                    case "pk_status_response_app_p1_host":
                    {
                        Log.e("partLog", "gHost => " +id);
                        String gHost = id;
                        try {
                            JSONArray jsonArray = new JSONArray(gHost);
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                long hostId = jsonObject.getLong("userId");
                                String hostPic = "";
                                String hostName = jsonObject.getString("username");
                                int coin = jsonObject.getInt("coin");
                                try {
                                    hostPic = jsonObject.getString("userPic");
                                }catch (Exception e){

                                }

                                PKGift pkGift = new PKGift(hostId, hostPic, hostName, coin);
                                pkGiftHostArrayList.add(pkGift);
                            }
                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            Log.e("partLog", "gHost arrayData=> "+new Gson().toJson(pkGiftHostArrayList));

                            pkGiftHostAdapter = new PKGiftAdapter(context, pkGiftHostArrayList, 0);
                            curShowHolder.rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
                            curShowHolder.rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);

                        } catch (JSONException e) {
                            Log.e("arrayDataLog", "json_Error");
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Same parsing for the opponent's gifters. The adapter is built 1500 ms later
                    // and reads pkGiftRemoteHostArrayList at that moment, so a list replaced in
                    // the meantime is the one that gets shown.
                    case "pk_status_response_app_p1_remoteHost":
                    {
                        Log.e("partLog", "rgHost => " +id);
                        String rgHost = id;
                        try {
                            JSONArray jsonArray = new JSONArray(rgHost);
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                long hostId = jsonObject.getLong("userId");
                                String hostPic = "";
                                String hostName = jsonObject.getString("username");
                                int coin = jsonObject.getInt("coin");
                                try {
                                    hostPic = jsonObject.getString("userPic");
                                }catch (Exception e){

                                }

                                PKGift pkGift = new PKGift(hostId, hostPic, hostName, coin);
                                pkGiftRemoteHostArrayList.add(pkGift);
                            }
                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pkGiftRemoteHostAdapter = new PKGiftAdapter(context, pkGiftRemoteHostArrayList, 1);
                                    curShowHolder.rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                    curShowHolder.rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);
                                }
                            }, 1500);


                        } catch (JSONException e) {
                            Log.e("arrayDataLog", "json_Error");
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Updates both rankings in one command: sender_id holds the local side's array
                    // and user_name the opponent's. Only notifyDataSetChanged is called, so
                    // pkGiftHostAdapter and pkGiftRemoteHostAdapter must already be bound to these
                    // lists.
                    case "pk_status_response_app_p1_host_p1":
                    {
                        try {
                            JSONArray jsonArray = new JSONArray(id);
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                long hostId = jsonObject.getLong("userId");
                                String hostPic = "";
                                String hostName = jsonObject.getString("username");
                                int coin = jsonObject.getInt("coin");
                                try {
                                    hostPic = jsonObject.getString("userPic");
                                }catch (Exception e){

                                }

                                PKGift pkGift = new PKGift(hostId, hostPic, hostName, coin);
                                pkGiftHostArrayList.add(pkGift);
                            }
                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();

                            JSONArray jsonArray2 = new JSONArray(userName);
                            for (int i = 0; i < jsonArray2.length(); i++){
                                JSONObject jsonObject = jsonArray2.getJSONObject(i);
                                long hostId = jsonObject.getLong("userId");
                                String hostPic = "";
                                String hostName = jsonObject.getString("username");
                                int coin = jsonObject.getInt("coin");
                                try {
                                    hostPic = jsonObject.getString("userPic");
                                }catch (Exception e){

                                }

                                PKGift pkGift = new PKGift(hostId, hostPic, hostName, coin);
                                pkGiftRemoteHostArrayList.add(pkGift);
                            }
                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftRemoteHostAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            Log.e("arrayDataLog", "json_Error");
                            e.printStackTrace();
                        }
                        break;
                    }

                }

            }
        });
    }

    /**
     * Wraps text in a font tag for Html.fromHtml, so ("hi", "#FFFFFF") gives <font
     * color=#FFFFFF>hi</font>.
     */
    private String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

    /**
     * viewType is ignored; every position inflates the same full-screen layout. Because
     * getItemViewType returns the position, each position has its own view type, so the recycled
     * pool never hands one position's holder to another.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rollstream, parent, false);
        myViewHolder myViewHolder = new myViewHolder(view);
        return myViewHolder;
    }

    /**
     * Sets only static host data and listeners; room, stream and host fields are set when the page
     * attaches. Listeners read the adapter-level host fields at click time, which describe the
     * attached page. Any failure is printed and leaves the remaining binding undone.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Log.e(TAG, "onBindViewHolder: " + holder1);

        final myViewHolder holder = ((myViewHolder) holder1);

        holder.setIsRecyclable(true);
        try {
            holder.tv_hostname.setText(list.get(position).getBroadcastUserId().getName());
            Glide.with(context).load(list.get(position).getBroadcastUserId().getBroadcastProfileImages().get(0).getImageName()).into(holder.img_hostimage);

            // Opening chat hides the chat and call buttons and passes canChat to the activity, so
            // a muted room opens a chat UI that knows chat is off.
            holder.rl_broadchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.rl_broadchat.setVisibility(View.GONE);
                    holder.img_callani.setVisibility(View.GONE);
                    ((RollStreamActivity) context).setChatUI(canChat);
                }
            });
            // Gift sheet: this adapter acts as both the selection and the animation listener. The
            // button stays disabled for 5000 ms, so repeated taps in that window open no further
            // sheets.
            holder.rl_giftin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rollStreamActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bottomSheet = new BottomSheetDialog(RollStreamAdapter.this, giftResultArrayList, RollStreamAdapter.this, true);
                            bottomSheet.show(rollStreamActivity.getSupportFragmentManager(), "ModalBottomSheet");
                            holder.rl_giftin.setEnabled(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    holder.rl_giftin.setEnabled(true);
                                }
                            }, 5000);
                        }
                    });


                }
            });
            // Call request: allowed when the wallet holds at least the call rate, so wallet 25
            // with rate 25 passes. The button hides for 15000 ms while generateCallRequestBroadZ
            // runs, and the result arrives in isSuccess as GENERATE_CALL_Z; otherwise the
            // insufficient-coins dialog shows the rate.
            holder.img_callani.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (new SessionManager(context).getUserWallet() >= getHostCallRate(hostCallRate)) {
                        ///HIDE CALL BUTTON THEN SHOW
                        holder.img_callani.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    holder.img_callani.setVisibility(View.VISIBLE);
                                } catch (Exception e) {

                                }

                            }
                        }, 15000);
                        new ApiManager(context, RollStreamAdapter.this).generateCallRequestBroadZ(Integer.parseInt(hostProfileID), String.valueOf(System.currentTimeMillis()), "", getHostCallRate(hostCallRate), false, "0");
                    } else {
                        new InsufficientCoins(context, 2, getHostCallRate(hostCallRate));
                    }

                }
            });
            // Follow request; the button hides at once, and isSuccess announces a successful
            // follow through the activity.
            holder.img_addtofav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ApiManager(context, RollStreamAdapter.this).getFollow(Integer.parseInt(hostId));
                    holder.img_addtofav.setVisibility(View.GONE);
                }
            });
            // Opens the PK opponent's profile only once its user id is known, then finishes the
            // feed activity.
            holder.tv_remoteHostNamePK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!remotePKHostUId.equals("")) {
                        Intent intent = new Intent(context, ViewProfile.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", remotePKHostUId);
                        bundle.putSerializable("profileId", remotePKHostProfileId);
                        intent.putExtras(bundle);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.simple_animation);
                        context.startActivity(intent, options.toBundle());
                        rollStreamActivity.finish();
                    }
                }
            });
            // Opens the host's profile with a Bundle of the user id and profile id, then finishes
            // the feed activity.
            holder.img_hostimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", hostId);
                    bundle.putSerializable("profileId", hostProfileID);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    rollStreamActivity.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Makes this page the live one: clears its old chat lines, copies the host fields and
     * currentRoomId from list, moves the engine into the room and starts the stream, then runs the
     * welcome flow, the join API call and the mute check.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.e(TAG, "onViewAttachedToWindow: postion = " + holder);
        curShowHolder = ((myViewHolder) holder);
        try {
            ((MessageAdapterZego)curShowHolder.recyclerView.getAdapter()).getMessageBeanList().clear();
        } catch (Exception e){

        }

        // holder.getPosition() is this page's adapter position; each field is read from the same
        // list entry.
        hostId = String.valueOf(list.get(holder.getPosition()).getBroadcastUserId().getId());
        hostProfileID = String.valueOf(list.get(holder.getPosition()).getBroadcastUserId().getProfileId());
        hostCallRate = String.valueOf(list.get(holder.getPosition()).getBroadcastUserId().getCallRate());
        hostName = list.get(holder.getPosition()).getBroadcastUserId().getName();
        hostImage = list.get(holder.getPosition()).getBroadcastUserId().getBroadcastProfileImages().get(0).getImageName();

        currentRoomId = list.get(holder.getPosition()).getChannelName();

        String myStreamId = currentRoomId + "_stream";
        ZegoCanvas canvas = new ZegoCanvas(curShowHolder.RemoteView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        // The first attach logs in; later attaches stop the previous stream and switch rooms.
        // nextRoomId is the channel one position back, clamped to index 0; the first branch is
        // taken only when it equals oldRoomId, so both branches switch out of oldRoomId.
        if (!oldRoomId.isEmpty()) {
            int i = holder.getPosition() - 1;
            if (i < 0) i = 0;
            String nextRoomId = list.get(i).getChannelName();
            expressEngine.stopPlayingStream(oldRoomId + "_stream");
            if (nextRoomId.equals(oldRoomId)) {
                expressEngine.switchRoom(nextRoomId, currentRoomId, roomConfig);
            } else {
                expressEngine.switchRoom(oldRoomId, currentRoomId, roomConfig);
            }

        } else {
            expressEngine.loginRoom(currentRoomId, zegoUser, roomConfig);
        }
        // Recorded before playback so the next attach, the PK handlers and a failed join can stop
        // or leave this room.
        oldRoomId = currentRoomId;
        expressEngine.startPlayingStream(myStreamId, canvas);
        setupWelcomeMessage();

        // Reports the join to the server; the GET_AUDI_JOIN_STATUS result in isSuccess then shows
        // busy or ended states.
        new ApiManager(context, this).audiJoinBroadFunction(String.valueOf(list.get(holder.getPosition()).getId()));
        // Tapping the video closes an open gift panel and brings back the chat list.
        curShowHolder.RemoteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curShowHolder.rl_gift.getVisibility() == View.VISIBLE) {
                    curShowHolder.rl_gift.setVisibility(View.GONE);
                    curShowHolder.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });


        curShowHolder.tv_block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Mute check: when currentRoomId is in the stored list, chat is disabled and the method
        // returns before playCallAni, so a muted room's call and gift animations are not started.
        canChat = true;
        try {
            listGet = new SessionManager(context).getBroadMuteUserData();
            Log.e("muteDataLogs", "list raq= " + new Gson().toJson(listGet));
            if (listGet.size() > 0) {

                for (int i = 0; i < listGet.size(); i++) {
                    Log.e("muteDataLogs", "list = " + listGet.get(i));
                    Log.e("muteDataLogs", "current room = " + currentRoomId);
                    if (currentRoomId.equals(listGet.get(i))) {
                        Log.e("muteDataLogs", "rec found");
                        canChat = false;
                        return;
                    }
                }
            }
        } catch (Exception e) {

        }
        playCallAni();
    }

    /**
     * Shows a local rules notice, then after 1500 ms announces this viewer to the room with
     * newuserjoin_from_app and sends check_pk_status_app_p1 to the host alone. The join message
     * carries the user level in token and the gender in channel_name.
     */
    private void setupWelcomeMessage() {

        MessageBean bean = new MessageBean(" Welcome to Streamly-Lite Live! Warning: Pornography and other related situation are strictly prohibited durning the live broadcast.Once violation the regulation, it will be punised scverely !", "", false);
        showMessage(bean);
        Log.d(TAG, "setupWelcomeMessage: curShowHolder" + curShowHolder);
        String newJoined = " has entered the room";
        String userName = new SessionManager(context).getUserName();
        String userPic = new SessionManager(context).getUserProfilepic();
        String genter = new SessionManager(context).getGender();
        String newUserId = new SessionManager(context).getUserId();
        JSONObject jsonObject2 = new JSONObject();

        try {
            jsonObject2.put("action_type", "newuserjoin_from_app");
            jsonObject2.put("message", newJoined);
            jsonObject2.put("user_name", userName);
            jsonObject2.put("sender_id", newUserId);
            jsonObject2.put("profile_image", userPic);
            jsonObject2.put("token", userLevel);
            jsonObject2.put("channel_name", genter);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        String gift_MsG2 = jsonObject2.toString();


        // The delayed block reads currentRoomId and hostProfileID when it runs, so after a swipe
        // within 1500 ms both messages go to the newer room and host.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendMessage(gift_MsG2, new SessionManager(context).getUserName(), "");
                JSONObject jsonObject8 = new JSONObject();

                try {
                    jsonObject8.put("action_type", "check_pk_status_app_p1");
                    jsonObject8.put("user_name", new SessionManager(context).getUserName());
                    jsonObject8.put("sender_id", new SessionManager(context).getUserId());
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                String check_PK_status2 = jsonObject8.toString();
                ArrayList<ZegoUser> userArrayList2 = new ArrayList<>();
                // The recipient list holds one user, identified by the host's profile id.
                userArrayList2.add(new ZegoUser(hostProfileID));
                expressEngine.sendCustomCommand(currentRoomId, check_PK_status2, userArrayList2, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {

                    }
                });
            }
        }, 1500);

    }

    /**
     * Appends to the message adapter's own list, refreshes, and scrolls to the new last item. Any
     * failure, for example while curShowHolder is still null, is printed and nothing is shown.
     */
    private void showMessage(MessageBean bean) {
        try {
            MessageAdapterZego messageAdapter = (MessageAdapterZego) curShowHolder.recyclerView.getAdapter();
            List<MessageBean> messageBeanList = messageAdapter.getMessageBeanList();
            messageBeanList.add(bean);
            messageAdapter.notifyItemRangeChanged(messageBeanList.size(), 1);
            curShowHolder.recyclerView.scrollToPosition(messageBeanList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the Lottie call button and loads the gift icon into the current page; errors are
     * ignored.
     */
    private void playCallAni() {
        try {
            curShowHolder.img_callani.setAnimation(R.raw.callbuttonani);
            curShowHolder.img_callani.playAnimation();
            Glide.with(context).load(R.drawable.giftani).into(curShowHolder.img_giftdisp);
        } catch (Exception e) {

        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Gift-sheet selection; only the gift is used, and it goes through the same path as onClick.
     */
    @Override
    public void onSelectClick(Gift gift, String senderId, List<PartyModel> partyModelList, View v) {
        onClick(gift);
    }

    /**
     * Dispatches on apiId in three separate try blocks that swallow errors, so a failure in one
     * branch does not stop the branches after it.
     */
    @Override
    public void isSuccess(Object body, int apiId) {
        try {
            if (apiId == Constant.FOLLOW) {
                FollowResponse followResponse = (FollowResponse) body;
                // Success is matched on the exact result text; any other result is shown as a
                // toast.
                if (followResponse.getResult().equals("Follow successfull")) {
                    ((RollStreamActivity) context).sendFollowMesssage("just follow " + hostName);
                } else {
                    Toast.makeText(context, followResponse.getResult(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {

        }

        try {
            // Send-gift result: the wallet is set from the result. Only lucky gifts (category 3)
            // are broadcast here, because onClick returns before broadcasting them; other
            // categories were already broadcast by onClick.
            if (apiId == Constant.SEND_GIFT) {
                SendGiftResult responce = (SendGiftResult) body;
                new SessionManager(context).setUserWall(responce.getResult());
                if (selectedGiftsTemp.getGiftCategoryId() == 3) {
                    /**
                     * lucky gift logic
                     */
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // A non-null, non-zero male reward shows the win dialog and broadcasts,
                        // for example, "Won 50 by sending lucky gift." as broad_message, with the
                        // host level in profile_image and the gender in token.
                        if (responce.getMaleLuckyRewardPoint() != null && responce.getMaleLuckyRewardPoint() != 0) {
                            new WinDialog(context, String.valueOf(responce.getMaleLuckyRewardPoint()));
                            Log.e("giftNewLog", "should have printed");
                            String gift_MsG = "Won " + responce.getMaleLuckyRewardPoint() + " by sending lucky gift.";
                            try {
                                jsonObject.put("action_type", "broad_message");
                                jsonObject.put("user_name", new SessionManager(context).getUserName());
                                jsonObject.put("message", gift_MsG);
                                jsonObject.put("sender_id", new SessionManager(context).getUserId());
                                jsonObject.put("profile_image", new SessionManager(context).getHostLevel());
                                jsonObject.put("token", new SessionManager(context).getGender());
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                            String gift_MsG2 = jsonObject.toString();
                            sendMessage(gift_MsG2, new SessionManager(context).getUserName(), gift_MsG);
                        }
                        /**
                         * female gift logic
                         */
                        String userName = new SessionManager(context).getUserName();
                        String userPic = new SessionManager(context).getUserProfilepic();
                        String gift_MsG = "sends gift to " + hostName;

                        // A non-null, non-zero female reward replaces the gift's amount in
                        // gift_Amount and in local PK scoring; otherwise the gift's own amount is
                        // used. Both branches broadcast gift_send_from_user_from_app and show the
                        // banner and animation locally.
                        if (responce.getFemaleLuckyRewardPoint() != null && responce.getFemaleLuckyRewardPoint() != 0) {
                            Log.e("giftNewLog", "new Coin => " + String.valueOf(responce.getFemaleLuckyRewardPoint()));
                            JSONObject jsonObject2 = new JSONObject();
                            try {
                                jsonObject2.put("action_type", "gift_send_from_user_from_app");
                                jsonObject2.put("message", gift_MsG);
                                jsonObject2.put("user_name", userName);
                                jsonObject2.put("sender_id", selectedGiftsTemp.getIsAnimated());
                                jsonObject2.put("profile_image", userPic);
                                jsonObject2.put("token", percentage);
                                jsonObject2.put("channel_name", hostName);
                                jsonObject2.put("sender_profile_id", new SessionManager(context).getUserId());
                                jsonObject2.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                jsonObject2.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                jsonObject2.put("gift_Amount", responce.getFemaleLuckyRewardPoint());
                                String gift_MsG2 = jsonObject2.toString();
                                sendMessage(gift_MsG2, new SessionManager(context).getUserName(), "sends gift to " + hostName);

                                showGiftFunctionNew(fPosition, userName, userPic, hostName, new SessionManager(context).getUserId(), String.valueOf(responce.getFemaleLuckyRewardPoint()));
                                showGiftAnimation(selectedGiftsTemp);
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        } else {
                            /**
                             * normal logic
                             */
                            Log.e("giftNewLog", "new Section old coin");
                            JSONObject jsonObject2 = new JSONObject();
                            try {
                                jsonObject2.put("action_type", "gift_send_from_user_from_app");
                                jsonObject2.put("message", gift_MsG);
                                jsonObject2.put("user_name", userName);
                                jsonObject2.put("sender_id", selectedGiftsTemp.getIsAnimated());
                                jsonObject2.put("profile_image", userPic);
                                jsonObject2.put("token", percentage);
                                jsonObject2.put("channel_name", hostName);
                                jsonObject2.put("sender_profile_id", new SessionManager(context).getUserId());
                                jsonObject2.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                jsonObject2.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                jsonObject2.put("gift_Amount", selectedGiftsTemp.getAmount());
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                            String gift_MsG2 = jsonObject2.toString();

                            sendMessage(gift_MsG2, new SessionManager(context).getUserName(), "sends gift to " + hostName);
                            showGiftFunctionNew(fPosition, userName, userPic, hostName, new SessionManager(context).getUserId(), String.valueOf(selectedGiftsTemp.getAmount()));
                            showGiftAnimation(selectedGiftsTemp);
                        }
                    } catch (Exception e) {

                    }

                }

            }
        } catch (Exception e) {

        }

        try {
            // Call-request result: a custom command sent only to the host's profile id tells it
            // that this viewer is calling, then the wallet, token and unique id are kept for the
            // approval handler.
            if (apiId == Constant.NEW_GENERATE_AGORA_TOKEN) {
                BroadcastSendDataResponce broadcastSendDataResponce = (BroadcastSendDataResponce) body;

                JSONObject jsonObject8 = new JSONObject();
                try {
                    jsonObject8.put("sender_id", new SessionManager(context).getUserId());
                    jsonObject8.put("sender_profile_id", broadcastSendDataResponce.getResult().getData().getNotification().getConnectingProfileId());
                    jsonObject8.put("user_name", new SessionManager(context).getUserName());
                    jsonObject8.put("profile_image", new SessionManager(context).getUserProfilepic());
                    jsonObject8.put("token", broadcastSendDataResponce.getResult().getData().getToken());
                    jsonObject8.put("channel_name", broadcastSendDataResponce.getResult().getData().getUniqueId());
                    jsonObject8.put("action_type", "call_request_from_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String check_PK_status2 = jsonObject8.toString();
                ArrayList<ZegoUser> userArrayList2 = new ArrayList<>();
                userArrayList2.add(new ZegoUser(hostProfileID));
                expressEngine.sendCustomCommand(currentRoomId, check_PK_status2, userArrayList2, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {
                    }
                });
                // These values are read later in onIMRecvCustomCommand when
                // call_request_approved_from_app arrives.
                apiWallet = broadcastSendDataResponce.getResult().getPoints().getTotalPoint();
                apiToken = broadcastSendDataResponce.getResult().getData().getToken();
                apiID = new SessionManager(context).getUserId();
                apiUID = String.valueOf(broadcastSendDataResponce.getResult().getData().getNotification().getConnectingProfileId());
                apiUNIQUEID = broadcastSendDataResponce.getResult().getData().getUniqueId();
            }
            // Same flow for the GENERATE_CALL_Z result requested by img_callani: the receiver's
            // token goes into the command and the sender's token is kept for the call screen.
            if (apiId == Constant.GENERATE_CALL_Z) {
                GenerateCallResponce generateCallResponce = (GenerateCallResponce) body;
                JSONObject jsonObject8 = new JSONObject();
                try {
                    jsonObject8.put("sender_id", new SessionManager(context).getUserId());
                    jsonObject8.put("sender_profile_id", generateCallResponce.getResult().getData().getNotification().getConnectingProfileId());
                    jsonObject8.put("user_name", new SessionManager(context).getUserName());
                    jsonObject8.put("profile_image", new SessionManager(context).getUserProfilepic());
                    jsonObject8.put("token", generateCallResponce.getResult().getData().getReceiverChannelName().getToken().getToken());
                    jsonObject8.put("channel_name", generateCallResponce.getResult().getData().getUniqueId());
                    jsonObject8.put("action_type", "call_request_from_user_from_appZ");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String check_PK_status2 = jsonObject8.toString();
                ArrayList<ZegoUser> userArrayList2 = new ArrayList<>();
                userArrayList2.add(new ZegoUser(hostProfileID));
                expressEngine.sendCustomCommand(currentRoomId, check_PK_status2, userArrayList2, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {
                    }
                });
                apiWallet = generateCallResponce.getResult().getPoints().getTotalPoint();
                apiToken = generateCallResponce.getResult().getData().getSenderChannelName().getToken().getToken();
                apiID = new SessionManager(context).getUserId();
                apiUID = String.valueOf(generateCallResponce.getResult().getData().getNotification().getConnectingProfileId());
                apiUNIQUEID = generateCallResponce.getResult().getData().getUniqueId();
            }

            // Audience data: stores the total and replaces the list, then refreshes both audience
            // adapters.
            if (apiId == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce responce = (BroadcastAudiResponce) body;

                channelUserCount = responce.getResult().getTotal();
                Log.e(TAG, "getBroadAudiData, Total = " + channelUserCount);

                broadCastAudienceDataArrayList = new ArrayList<>();
                broadCastAudienceDataArrayList.addAll(responce.getResult().getData());
                broadcastAudiPrfileListAdapter.notifyDataSetChanged();
                broadcastShowAllAdapter.notifyDataSetChanged();
            }
            if (apiId == Constant.GET_ZTOKEN) {
                ZTokenResponce ztResponce = (ZTokenResponce) body;
            }
            // Join status: on success a busy value of "1" shows the busy label instead of video;
            // on failure the broadcast is shown as ended and the engine leaves oldRoomId. In both
            // cases the follow button shows only when FavoriteByYouCount is not 1.
            if (apiId == Constant.GET_AUDI_JOIN_STATUS) {
                BroadjoinResponce broadjoinResponce = (BroadjoinResponce) body;
                if (broadjoinResponce.getSuccess()) {
                    if (broadjoinResponce.getBusy().equals("1")) {
                        curShowHolder.tv_lbbs.setVisibility(View.VISIBLE);
                        curShowHolder.RemoteView.setVisibility(View.GONE);
                    }
                    if (broadjoinResponce.getFavoriteByYouCount() == 1) {
                        curShowHolder.img_addtofav.setVisibility(View.GONE);
                    } else {
                        curShowHolder.img_addtofav.setVisibility(View.VISIBLE);
                    }
                } else {
                    curShowHolder.tv_lbbs.setVisibility(View.VISIBLE);
                    curShowHolder.RemoteView.setVisibility(View.GONE);
                    curShowHolder.tv_lbbs.setText("This live broad has ended.");
                    if (broadjoinResponce.getFavoriteByYouCount() == 1) {
                        curShowHolder.img_addtofav.setVisibility(View.GONE);
                    } else {
                        curShowHolder.img_addtofav.setVisibility(View.VISIBLE);
                    }
                    expressEngine.logoutRoom(oldRoomId);
                }

            }

        } catch (Exception e) {

        }


    }

    @Override
    public void isError(String msg) {

    }

    @Override
    public long getItemId(int position) {
        // Item id is the position itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position; see onCreateViewHolder.
        return position;
    }

    /**
     * Resets both rankings to three references to one placeholder PKGift and binds fresh adapters,
     * the local side in a reversed horizontal layout and the opponent in a normal one. The
     * placeholders give showGiftFunctionNew's loop a last index at which to append new gifters.
     */
    private void initPkAdapter() {
        PKGift pkGift = new PKGift(0, "");
        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);

        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);

        pkGiftHostAdapter = new PKGiftAdapter(context, pkGiftHostArrayList, 0);
        curShowHolder.rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
        curShowHolder.rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);

        pkGiftRemoteHostAdapter = new PKGiftAdapter(context, pkGiftRemoteHostArrayList, 1);
        curShowHolder.rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        curShowHolder.rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);
    }

    /**
     * Gift path keyed by position in giftArrayList; only the "click" mode for male users acts.
     * With the wallet strictly above the gift amount it broadcasts a gift message whose sender_id
     * is the position and shows the banner without an amount; otherwise it restores the idle
     * controls and opens the insufficient-coins dialog.
     */
    private void showGiftFunction(int position, String s) {
        try {
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (s.equals("click")) {
            String channelId = currentRoomId.replace("zeeplive", "");
            if (new SessionManager(context).getGender().equals("male")) {
                int userWallet = new SessionManager(context).getUserWallet();
                Log.e("SendGift", "current coin = " + userWallet);
                if (userWallet > giftArrayList.get(position).getAmount()) {

                    fPosition = position;
                    startTimeStamp = String.valueOf(System.currentTimeMillis());
                    String userName = new SessionManager(context).getUserName();
                    String userPic = new SessionManager(context).getUserProfilepic();
                    String gift_MsG = "sends gift to " + hostName;


                    JSONObject jsonObject2 = new JSONObject();

                    try {
                        jsonObject2.put("action_type", "gift_send_from_user_from_app");
                        jsonObject2.put("message", gift_MsG);
                        jsonObject2.put("user_name", userName);
                        jsonObject2.put("sender_id", fPosition);
                        jsonObject2.put("profile_image", userPic);
                        jsonObject2.put("token", percentage);
                        jsonObject2.put("channel_name", hostName);
                        jsonObject2.put("sender_profile_id", new SessionManager(context).getUserId());

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    sendMessage(jsonObject2.toString(), new SessionManager(context).getUserName(), "sends gift to " + hostName);
                    showGiftFunctionNew(fPosition, userName, userPic, hostName, new SessionManager(context).getUserId(), "");
                } else {

                    curShowHolder.rl_gift.setVisibility(View.GONE);
                    curShowHolder.rl_broadchat.setVisibility(View.VISIBLE);
                    curShowHolder.rl_giftin.setVisibility(View.VISIBLE);
                    curShowHolder.img_callani.setVisibility(View.VISIBLE);
                    curShowHolder.recyclerView.setVisibility(View.VISIBLE);
                    new InsufficientCoins(context, 2, getHostCallRate(hostCallRate));
                }

            }
        }
    }

    /**
     * Shows a local chat line only when gift_name is non-empty, sends giftJson as a barrage
     * message to currentRoomId in every case, then resets the chat input through showChatIcon.
     */
    public void sendMessage(String giftJson, String userName, String gift_name) {
        if (!gift_name.equals("")) {
            MessageBean bean = new MessageBean(userName, gift_name, false, new SessionManager(context).getHostLevel(), new SessionManager(context).getGender(), new SessionManager(context).getUserId());
            showMessage(bean);
        }
        expressEngine.sendBarrageMessage(currentRoomId, giftJson, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int i, String s) {
            }
        });

        showChatIcon();
    }

    /**
     * Returns the page to its idle state: clears the input, shows the chat and call buttons, hides
     * the chat controls and asks the activity to hide its chat UI.
     */
    public void showChatIcon() {
        curShowHolder.editText.setText("");
        curShowHolder.rl_broadchat.setVisibility(View.VISIBLE);
        curShowHolder.img_callani.setVisibility(View.VISIBLE);
        curShowHolder.rl_broadchatcontrol.setVisibility(View.GONE);
        ((RollStreamActivity) context).hideChatUI();
    }

    /**
     * Fetches the gift catalog with the session bearer token only when a network is available. A
     * response whose body reports status true replaces giftArrayList and refreshes giftAdapter;
     * failures are ignored. Each holder constructor calls this.
     */
    private void loadGift() {
        NetworkCheck networkCheck = new NetworkCheck();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultGift> giftCall = apiInterface.getGift(Constant.BEARER + new SessionManager(context).getUserToken());
        if (networkCheck.isNetworkAvailable(context)) {
            giftCall.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    if (response.body() != null && response.body().isStatus()) {
                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ResultGift> call, Throwable throwable) {

                }
            });
        }
    }

    /**
     * Shared handler that hides the gift banner after 3000 ms; it is created in the holder
     * constructor, so it exists once any holder has been built.
     */
    Handler giftRequestDismissHandler;

    /**
     * Shows the gift banner with the sender's name and picture and the receiving host, cancelling
     * any pending hide so each new gift restarts the 3000 ms. In PK, the amount is added to the
     * side whose host name equals receiverName, the bar is redrawn, and the sender's ranking entry
     * is raised or appended and re-sorted.
     */
    private void showGiftFunctionNew(int position, String newUser_Name, String newUserPic, String receiverName, String newUserId, String apiCoinRR) {
        try {
            if (giftRequestDismissHandler != null)
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        curShowHolder.tv_giftsendname.setText(newUser_Name);
        curShowHolder.tv_giftToHostName.setText("Send a gift to " + receiverName);
        Glide.with(context).load(newUserPic).into(curShowHolder.img_gifsendpic);
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.left_to_right);
        curShowHolder.rl_newgiftui.setVisibility(View.VISIBLE);
        giftRequestDismissHandler.postDelayed(() -> curShowHolder.rl_newgiftui.setVisibility(View.GONE), 3000);
        animation.reset();
        curShowHolder.rl_newgiftui.clearAnimation();
        curShowHolder.rl_newgiftui.startAnimation(animation);


        /**
         * PK coin progress and gifter ranking
         */
        Log.e("layoutLog", "giftAmount => "+apiCoinRR);
        // Example: a host score of "120" and a gift of "30" become "150". A non-numeric amount
        // throws at the first parse and is caught, so PK scores and rankings stay unchanged.
        if (inPK) {
            try {
                int giftAmount = Integer.parseInt(apiCoinRR);

                if (receiverName.equals(hostName)) {
                    int currentGiftCoin = Integer.parseInt(curShowHolder.tv_hostCoins.getText().toString()) + Integer.parseInt(apiCoinRR);
                    curShowHolder.tv_hostCoins.setText(String.valueOf(currentGiftCoin));
                    updateProgress();
                    // Linear search by user id; a new entry is appended only when the last index
                    // is reached without a match, which needs a non-empty list, as initPkAdapter
                    // provides. The loop breaks right after each sort, so the reordered list is
                    // never iterated further.
                    for (int i = 0; i <= pkGiftHostArrayList.size() - 1; i++) {
                        if (newUserId.equals(String.valueOf(pkGiftHostArrayList.get(i).getUserId()))) {
                            int oldCoin = pkGiftHostArrayList.get(i).getCoin() + giftAmount;
                            pkGiftHostArrayList.get(i).setCoin(oldCoin);

                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();

                            break;
                        }

                        if (i == pkGiftHostArrayList.size() - 1) {
                            // newUserId must be numeric, since it becomes the PKGift id.
                            long id = Long.parseLong(newUserId);
                            PKGift pkGift = new PKGift(id, newUserPic, newUser_Name, giftAmount);
                            pkGiftHostArrayList.add(pkGift);

                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();
                            Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftHostArrayList));
                            break;
                        }

                    }
                } else {
                    // Opponent side: the same steps on tv_remoteHostCoins and
                    // pkGiftRemoteHostArrayList.
                    int currentGiftCoin = Integer.parseInt(curShowHolder.tv_remoteHostCoins.getText().toString()) + Integer.parseInt(apiCoinRR);
                    curShowHolder.tv_remoteHostCoins.setText(String.valueOf(currentGiftCoin));
                    updateProgress();
                    for (int i = 0; i <= pkGiftRemoteHostArrayList.size() - 1; i++) {
                        if (newUserId.equals(String.valueOf(pkGiftRemoteHostArrayList.get(i).getUserId()))) {
                            int oldCoin = pkGiftRemoteHostArrayList.get(i).getCoin() + giftAmount;
                            pkGiftRemoteHostArrayList.get(i).setCoin(oldCoin);

                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftRemoteHostAdapter.notifyDataSetChanged();
                            break;
                        }

                        try {
                            if (pkGiftRemoteHostArrayList.size() > 0 && i == pkGiftRemoteHostArrayList.size() - 1) {
                                long id = Long.parseLong(newUserId);
                                PKGift pkGift = new PKGift(id, newUserPic, newUser_Name, giftAmount);
                                pkGiftRemoteHostArrayList.add(pkGift);

                                Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                    @Override
                                    public int compare(PKGift o1, PKGift o2) {
                                        return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                    }
                                });
                                pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftRemoteHostArrayList));

                                break;
                            }
                        } catch (Exception e) {

                        }

                    }
                }

            } catch (Exception e) {

            }

        }

    }

    /**
     * Splits mScreenWidth between the two PK bars by score share. Both scores zero gives half
     * each; otherwise each side gets width × share, so width 1000 with scores 300 and 100 gives
     * 750 and 250.
     */
    private void updateProgress() {
        long leftCoins = Long.parseLong(curShowHolder.tv_hostCoins.getText().toString());
        long rightCoins = Long.parseLong(curShowHolder.tv_remoteHostCoins.getText().toString());
        Log.e("layoutLog", "leftCoins => "+leftCoins);
        Log.e("layoutLog", "rightCoins => "+rightCoins);
        // The condition fails only when neither score is positive and they are not both zero, for
        // example with a negative score; the bars then keep their widths.
        if (leftCoins == 0 && rightCoins == 0 || leftCoins > 0 || rightCoins > 0){
            Log.e("layoutLog", "in action");

            ViewGroup.LayoutParams layoutParamsLeft = curShowHolder.v_hostProgress.getLayoutParams();
            ViewGroup.LayoutParams layoutParamsRight = curShowHolder.v_remoteHostProgress.getLayoutParams();
            if (leftCoins == 0 && rightCoins == 0){
                layoutParamsLeft.width = (int) (mScreenWidth * 0.5f);
                layoutParamsRight.width = (int) (mScreenWidth * 0.5f);
            }else {
                float totalCoin = leftCoins + rightCoins;
                int leftW = (int) ((float) mScreenWidth * leftCoins / totalCoin);
                int rightW = (int) ((float) mScreenWidth * rightCoins / totalCoin);
                // A side narrower than the _19sdp dimension is raised to it and the other side
                // gets the rest, so scores 0 and 50 leave the first bar at that minimum.
                if (leftW < context.getResources().getDimensionPixelOffset(R.dimen._19sdp)){
                    leftW = context.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    rightW = mScreenWidth - context.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (rightW < context.getResources().getDimensionPixelOffset(R.dimen._19sdp)){
                    rightW = context.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    leftW = mScreenWidth - context.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                layoutParamsLeft.width = leftW;
                layoutParamsRight.width = rightW;
            }


            curShowHolder.v_hostProgress.setLayoutParams(layoutParamsLeft);
            curShowHolder.v_remoteHostProgress.setLayoutParams(layoutParamsRight);
        }

    }

    /**
     * Countdown for the PK round; null until initPKEndTimer runs.
     */
    CountDownTimer pkEndTimer = null;

    /**
     * Builds, without starting, a countdown of time ms ticking each second; each tick shows
     * minutes and zero-padded seconds, so 125000 ms left shows 02:05. When it ends, the result is
     * shown and the 25-second punishment countdown begins. startPKEndTimer must be called
     * afterwards.
     */
    void initPKEndTimer(long time) {
        pkEndTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;
                if (seconds < 10) {
                    curShowHolder.tv_timerPK.setText("0" + minutes + ":" + "0" + seconds);
                } else {
                    curShowHolder.tv_timerPK.setText("0" + minutes + ":" + seconds);
                }

            }

            @Override
            public void onFinish() {
                calcResult();
                initPKPunishmentTimer();
            }
        };

    }

    void cancelPKEndTimer() {
        if (pkEndTimer != null)
            pkEndTimer.cancel();
    }

    /**
     * Requires initPKEndTimer to have run, since pkEndTimer starts null.
     */
    void startPKEndTimer() {
        pkEndTimer.start();
    }

    /**
     * Compares the parsed score texts: equal plays the draw animation; otherwise the win or lose
     * animation plays and, after 2000 ms, both result badges fade in, win on the higher side and
     * lose on the other.
     */
    private void calcResult() {
        int leftScore = Integer.parseInt(curShowHolder.tv_hostCoins.getText().toString());
        int rightScore = Integer.parseInt(curShowHolder.tv_remoteHostCoins.getText().toString());

        if (leftScore == rightScore) {
            playPKAnimation(R.raw.draw);
        } else if (leftScore > rightScore) {
            playPKAnimation(R.raw.win);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                    curShowHolder.iv_PkResultHost.setVisibility(View.VISIBLE);
                    curShowHolder.iv_PkResultHost.startAnimation(animation);
                    curShowHolder.iv_Pk_ResultRemoteHost.setVisibility(View.VISIBLE);
                    curShowHolder.iv_Pk_ResultRemoteHost.startAnimation(animation);
                    curShowHolder.iv_PkResultHost.setImageResource(R.drawable.pk_result_win);
                    curShowHolder.iv_Pk_ResultRemoteHost.setImageResource(R.drawable.pk_result_lose);
                }
            }, 2000);
        } else {
            playPKAnimation(R.raw.lose);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                    curShowHolder.iv_PkResultHost.setVisibility(View.VISIBLE);
                    curShowHolder.iv_PkResultHost.startAnimation(animation);
                    curShowHolder.iv_Pk_ResultRemoteHost.setVisibility(View.VISIBLE);
                    curShowHolder.iv_Pk_ResultRemoteHost.startAnimation(animation);
                    curShowHolder.iv_PkResultHost.setImageResource(R.drawable.pk_result_lose);
                    curShowHolder.iv_Pk_ResultRemoteHost.setImageResource(R.drawable.pk_result_win);

                }
            }, 2000);

        }
    }

    /**
     * Plays a raw Lottie resource over the page and hides it after 2200 ms, whatever the
     * animation's own length.
     */
    private void playPKAnimation(int rawResId) {
        curShowHolder.img_pkanibig.setVisibility(View.VISIBLE);
        curShowHolder.img_pkanibig.setAnimation(rawResId);
        curShowHolder.img_pkanibig.playAnimation();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curShowHolder.img_pkanibig.setVisibility(View.GONE);
            }
        }, 2200);
    }

    CountDownTimer pkPunishmentTimer;


    /**
     * Starts at once a 25000 ms countdown shown as "Punishment 00:25", then 00:24 and so on; at
     * zero it only cancels itself.
     */
    void initPKPunishmentTimer() {
        pkPunishmentTimer = new CountDownTimer(25000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;
                if (seconds < 10) {
                    curShowHolder.tv_timerPK.setText("Punishment 0" + minutes + ":" + "0" + seconds);
                } else {
                    curShowHolder.tv_timerPK.setText("Punishment 0" + minutes + ":" + seconds);
                }

            }

            @Override
            public void onFinish() {
                cancelPKPunishmentTimer();
            }
        }.start();

    }

    /**
     * Stops a punishment countdown if one was created; called when a PK ends.
     */
    void cancelPKPunishmentTimer() {
        if (pkPunishmentTimer != null)
            pkPunishmentTimer.cancel();
    }

    /**
     * Appends and notifies only the new last position.
     */
    public void add(BroadcastListData data) {
        list.add(data);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Adds each item in order, one insert notification per item.
     */
    public void addAll(List<BroadcastListData> dataList) {
        for (BroadcastListData data : dataList) {
            add(data);
        }
    }

    /**
     * Replaces the entry at position and redraws only that item.
     */
    public void updateItem(int position, BroadcastListData data) {
        list.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * Looks the item up with indexOf, which uses equals; when no equal element exists nothing
     * changes.
     */
    public void remove(UserListResponse.Result result) {
        int position = list.indexOf(result);
        if (position > -1) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the list without calling a notify method.
     */
    public void removeAll() {
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    /**
     * The footer is an empty BroadcastListData appended at the end.
     */
    public void addLoadingFooter() {
        add(new BroadcastListData());
    }

    /**
     * Expects at least one item; removes the last one when it is non-null.
     */
    public void removeLoadingFooter() {
        int position = list.size() - 1;
        if (getItem(position) != null) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public BroadcastListData getItem(int position) {
        return list.get(position);
    }

    @Override
    public void onLuckyDialogShow(String selfid, String selfmessage, String selfMoney) {

    }

    /**
     * Holds one page's views. Its constructor builds the page's chat list, gift grid and audience
     * strip, reassigns the adapter-wide gift and audience fields and giftRequestDismissHandler,
     * and fetches the gift catalog, so every new page repeats these steps.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container, rl_broadchat, rl_giftin, rl_gift, rl_broadchatcontrol,
                rl_newgiftui, rl_close, rl_pk;
        TextureView RemoteView, tex_selfpk, tex_remotepk;
        TextView tv_hostname, tv_giftsendname, tv_giftToHostName, tv_hostNamePK, tv_remoteHostNamePK,
                textViewTitle, item_msg_l_joining, tv_lbbs, tv_lbbsPK, tv_lbbsPKRemote, tv_block;
        ImageView img_hostimage, img_send, img_gifsendpic, img_recgift,
                img_addtofav, img_blank;
        RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay, recyclerView, rv_viewerProfile;
        EditText editText;
        LottieAnimationView img_pkanibig;
        TextView tv_hostCoins;
        View v_hostProgress;
        TextView tv_remoteHostCoins, tv_timerPK;
        View v_remoteHostProgress;
        ImageView iv_PkResultHost, img_giftdisp, iv_Pk_ResultRemoteHost;
        LottieAnimationView onGoingGiftLottie, img_callani;
        SVGAImageView onGoingGiftsvga;

        public myViewHolder(@NonNull View itemView) {

            super(itemView);

            container = itemView.findViewById(R.id.container);
            rl_broadchat = itemView.findViewById(R.id.rl_broadchat);
            rl_giftin = itemView.findViewById(R.id.rl_giftin);
            rl_gift = itemView.findViewById(R.id.rl_gift);
            rl_broadchatcontrol = itemView.findViewById(R.id.rl_broadchatcontrol);
            rl_newgiftui = itemView.findViewById(R.id.rl_newgiftui);
            rl_close = itemView.findViewById(R.id.rl_close);
            rl_pk = itemView.findViewById(R.id.rl_pk);

            RemoteView = itemView.findViewById(R.id.RemoteView);
            tex_selfpk = itemView.findViewById(R.id.tex_selfpk);
            tex_remotepk = itemView.findViewById(R.id.tex_remotepk);

            tv_hostname = itemView.findViewById(R.id.tv_hostname);
            tv_giftsendname = itemView.findViewById(R.id.tv_giftsendname);
            tv_giftToHostName = itemView.findViewById(R.id.tv_giftToHostName);
            tv_hostNamePK = itemView.findViewById(R.id.tv_hostNamePK);
            tv_remoteHostNamePK = itemView.findViewById(R.id.tv_remoteHostNamePK);
            textViewTitle = itemView.findViewById(R.id.message_title);
            item_msg_l_joining = itemView.findViewById(R.id.item_msg_l_joining);
            tv_lbbs = itemView.findViewById(R.id.tv_lbbs);
            tv_lbbsPK = itemView.findViewById(R.id.tv_lbbsPK);
            tv_lbbsPKRemote = itemView.findViewById(R.id.tv_lbbsPKRemote);
            tv_block = itemView.findViewById(R.id.tv_block);


            img_hostimage = itemView.findViewById(R.id.img_hostimage);
            img_send = itemView.findViewById(R.id.img_send);
            img_gifsendpic = itemView.findViewById(R.id.img_gifsendpic);
            img_recgift = itemView.findViewById(R.id.img_recgift);
            img_addtofav = itemView.findViewById(R.id.img_addtofav);
            img_blank = itemView.findViewById(R.id.img_blank);

            rv_hostGiftDisplay = itemView.findViewById(R.id.rv_hostGiftDisplay);
            rv_remoteHostGiftDisplay = itemView.findViewById(R.id.rv_remoteHostGiftDisplay);
            editText = itemView.findViewById(R.id.et_message);
            recyclerView = itemView.findViewById(R.id.message_list);
            rv_viewerProfile = itemView.findViewById(R.id.rv_viewerProfile);


            img_pkanibig = itemView.findViewById(R.id.img_pkanibig);

            tv_hostCoins = itemView.findViewById(R.id.tv_hostCoins);
            v_hostProgress = itemView.findViewById(R.id.v_hostProgress);
            tv_remoteHostCoins = itemView.findViewById(R.id.tv_remoteHostCoins);
            tv_timerPK = itemView.findViewById(R.id.tv_timerPK);
            v_remoteHostProgress = itemView.findViewById(R.id.v_remoteHostProgress);

            iv_PkResultHost = itemView.findViewById(R.id.iv_PkResultHost);
            img_giftdisp = itemView.findViewById(R.id.img_giftdisp);
            iv_Pk_ResultRemoteHost = itemView.findViewById(R.id.iv_Pk_ResultRemoteHost);
            onGoingGiftLottie = itemView.findViewById(R.id.onGoingGiftLottie);
            img_callani = itemView.findViewById(R.id.img_callani);
            onGoingGiftsvga = itemView.findViewById(R.id.onGoingGiftsvga);

            // Chat uses its own MessageAdapterZego, whose list onViewAttachedToWindow clears and
            // showMessage appends to.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            try {
                MessageAdapterZego adapter = new MessageAdapterZego(rollStreamActivity, context, null);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
            }
            rv_gift = itemView.findViewById(R.id.rv_gift);
            // Gift grid: two rows scrolling horizontally.
            gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);

            rv_gift.setLayoutManager(gridLayoutManager);

            giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, context);
            rv_gift.setAdapter(giftAdapter);
            // Both audience adapters are built on broadCastAudienceDataArrayList as it is at this
            // moment; only the profile strip is attached to a view.
            broadcastShowAllAdapter = new BroadcastShowAllAdapter(context, broadCastAudienceDataArrayList);
            broadcastAudiPrfileListAdapter = new BroadcastAudiPrfileListAdapter(context, broadCastAudienceDataArrayList);
            rv_viewerProfile.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
            rv_viewerProfile.setAdapter(broadcastAudiPrfileListAdapter);

            loadGift();
            giftRequestDismissHandler = new Handler();

            // The close button runs the activity's back handling.
            rl_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RollStreamActivity) context).onBackPressed();
                }
            });
        }
    }

    private int tryHostCallRate;

    /**
     * Parses the rate as a float and truncates it, so "25.9" gives 25; a value that cannot be
     * parsed falls back to 25 and is reported to Crashlytics.
     */
    private int getHostCallRate(String hostCallRate) {
        try {
            tryHostCallRate = (int) Float.parseFloat(hostCallRate);
        } catch (Exception e) {
            tryHostCallRate = 25;
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return tryHostCallRate;
    }

    /**
     * Handles a gift chosen in the sheet, for male users only. With the wallet strictly above the
     * gift amount, it records the gift and its percentage and asks the server to send it using
     * channelId, which is currentRoomId with a fixed substring removed. Lucky gifts (category 3)
     * wait for isSuccess; others are broadcast and shown at once, otherwise the insufficient-coins
     * dialog opens.
     */
    @Override
    public void onClick(Gift gift) {
        selectedGiftsTemp = gift;
        percentage = gift.getPercentage_amount();
        String channelId = currentRoomId.replace("zeeplive", "");

        if (new SessionManager(context).getGender().equals("male")) {
            if (new SessionManager(context).getUserWallet() > gift.getAmount()) {

                startTimeStamp = String.valueOf(System.currentTimeMillis());
                new ApiManager(context, RollStreamAdapter.this).sendUserGift(new SendGiftRequest(Integer.parseInt(hostProfileID), channelId,
                        gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), 1));

                if (selectedGiftsTemp.getGiftCategoryId() == 3) {
                    return;
                }
                String gift_MsG = "";
                Log.e("giftNewLog", "in old Section with catID =>" + selectedGiftsTemp.getGiftCategoryId());

                String userName = new SessionManager(context).getUserName();
                String userPic = new SessionManager(context).getUserProfilepic();
                gift_MsG = "sends gift to " + hostName;
                JSONObject jsonObject = new JSONObject();


                try {
                    jsonObject.put("action_type", "gift_send_from_user_from_app");
                    jsonObject.put("message", gift_MsG);
                    jsonObject.put("user_name", userName);
                    // sender_id carries isAnimated so that receivers choose between the Lottie and
                    // SVGA views.
                    jsonObject.put("sender_id", gift.getIsAnimated());
                    jsonObject.put("profile_image", userPic);
                    jsonObject.put("token", percentage);
                    jsonObject.put("channel_name", hostName);
                    jsonObject.put("sender_profile_id", new SessionManager(context).getUserId());
                    jsonObject.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                    jsonObject.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                    jsonObject.put("gift_Amount", selectedGiftsTemp.getAmount());

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                String gift_MsG2 = jsonObject.toString();

                Log.e(TAG, "onIMRecvBarrageMessagePK: send Gift" + gift_MsG2);
                sendMessage(gift_MsG2, new SessionManager(context).getUserName(), "sends gift to " + hostName);
                showGiftFunctionNew(fPosition, userName, userPic, hostName, new SessionManager(context).getUserId(), String.valueOf(gift.getAmount()));

                showGiftAnimation(gift);
            } else {


                new InsufficientCoins(context, 2, getHostCallRate(hostCallRate));
            }

        }
    }

    /**
     * Plays the sound URL on the UI thread through a new PlayAudioManager each time; errors are
     * printed.
     */
    private void playGiftSound(String giftSoundURL) {
        rollStreamActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    PlayAudioManager playAudioManager = new PlayAudioManager();
                    playAudioManager.playAudio(context, giftSoundURL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays the gift's sound when its sound file is set, then its animation from URL: isAnimated 0
     * uses the Lottie view and any other value the SVGA view, each view hiding itself when done.
     * Finally the gift sheet is dismissed.
     */
    private void showGiftAnimation(Gift gift) {

        if (!gift.getSoundFile().isEmpty()){
            playGiftSound(gift.getSoundFile());
        }
        if (gift.getIsAnimated() == 0) {
            curShowHolder.onGoingGiftLottie.setVisibility(View.VISIBLE);
            curShowHolder.onGoingGiftLottie.setAnimationFromUrl(gift.getAnimationFile());
            curShowHolder.onGoingGiftLottie.playAnimation();

            curShowHolder.onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    curShowHolder.onGoingGiftLottie.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {

            curShowHolder.onGoingGiftsvga.setVisibility(View.VISIBLE);
            svgaImageViewFromUrl(gift.getAnimationFile(), curShowHolder.onGoingGiftsvga);
            curShowHolder.onGoingGiftsvga.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    curShowHolder.onGoingGiftsvga.setVisibility(View.GONE);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }

        bottomSheet.dismiss();


    }

    /**
     * Decodes an SVGA file from the URL with the shared parser; on completion it sets and starts
     * the drawable, and on error it only logs. A malformed URL is printed and nothing plays.
     */
    public static void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Receiver-side playback: anim is the sender_id value from the message, 0 for Lottie and any
     * other value for SVGA. The sound plays without the non-empty check that local gifts get.
     */
    private void showGiftAnimationPlay(int anim, String GifUrl, String GiftSound) {
        playGiftSound(GiftSound);
        if (anim == 0) {
            curShowHolder.onGoingGiftLottie.setVisibility(View.VISIBLE);
            curShowHolder.onGoingGiftLottie.setAnimationFromUrl(GifUrl);
            curShowHolder.onGoingGiftLottie.playAnimation();
            curShowHolder.onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    curShowHolder.onGoingGiftLottie.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            curShowHolder.onGoingGiftsvga.setVisibility(View.VISIBLE);
            svgaImageViewFromUrl(GifUrl, curShowHolder.onGoingGiftsvga);
            curShowHolder.onGoingGiftsvga.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    curShowHolder.onGoingGiftsvga.setVisibility(View.GONE);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }
    }
}
