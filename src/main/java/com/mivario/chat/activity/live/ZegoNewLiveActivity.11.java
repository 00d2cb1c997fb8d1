package com.mivario.chat.activity.live;
import android.content.ComponentCallbacks2;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.SubscriptionDialogFragment;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.enumclass.CoHostEnum;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.CheckSubscriptionModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.entity.ZegoUser;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live viewer screen. isSuccess receives every API response and routes it by request code. Each
 * code's block casts the response to its own type.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner,
        PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener,
        ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    int currentPage = 1;
    int TOTAL_PAGES = 1;
    boolean isLoading = false;
    boolean isLastPage = false;
    List<LiveHostBroadData.Data> liveUserList = new ArrayList<>();
    private GiftControlLayout giftControlLayout;
    LiveUserModel model;
    PreloadAdapter preloadAdapter;
    private RelativeLayout.LayoutParams paramsGift;
    private String token = "";

    private BottomSheetDialog bottomSheet;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();

    private PKUserModel pkUserModel;
    private RelativeLayout rl_giftin;
    int apiWallet;
    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;
    Gift gift;
    String apiToken, apiID, apiUID, apiUNIQUEID;

    private String userName = "Dev Test", callUserToken, callUserUniqueNumber, userID, userImage, level, gender, hostId, hostName, hostImage, hostPID;
    private boolean checkLiveStatus;
    private RelativeLayout btn_muteControl;
    private RelativeLayout btn_seatApply;
    private boolean coHostInvite = false;
    public CommonMethods commonMethods;
    private String pk_opponent_userID;
    private int fPosition;
    private Utils utils;
    private boolean inPK = false;
    public boolean ISPKVIEWING;
    private String pkEndString;
    private TextView tv_showallAudiCont;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    public SubscriptionDialogFragment subscriptionDialogFragment;
    private LinearLayoutCompat coHostInviteBtn;
    private boolean isFirstTime;
    ExpressObject expressObject;
    private boolean gameDialogOpened;
    private boolean isLuckyNotifyListenerCalled;
    private int xy;
    private List<Gift> giftList;
    private List<PartyModel> selectedUserLists;
    private String giftCount;
    SVGAImageView animationView;
    String channelMessageZ;
    private int channelUserCount;

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 211) {
            try {
                LiveHostBroadData liveHostBroadData = (LiveHostBroadData) response;
                Log.e("Activity response==", new Gson().toJson(response));
                isLoading = false;
                // TOTAL_PAGES starts at 1 and is replaced by last_page from every page response.
                TOTAL_PAGES = liveHostBroadData.getResult().getLast_page();
                Log.e("isSuccess=1=>", liveUserList.size() + "==previous page list==" + currentPage + "===" + TOTAL_PAGES);
                // Once the list holds 100 entries, drop the first 50
                if (liveUserList.size() >= 100) {
                    try {
                        // The copy into a new ArrayList has to happen before clear(), because
                        // subList is a view backed by liveUserList and clearing the list first
                        // would empty or invalidate that view. With 120 entries, subList(50, 120)
                        // keeps the last 70.
                        List<LiveHostBroadData.Data> tempUserList = new ArrayList<>(liveUserList.subList(50, liveUserList.size()));
                        liveUserList.clear();
                        liveUserList.addAll(tempUserList);
                    } catch (Exception ignored) {
                    }
                } else {
                    liveUserList.addAll(liveHostBroadData.getResult().getData());
                }
                // The adapter is given the same list instance on every call.
                preloadAdapter.setData(liveUserList);
                Log.e("isSuccess=2=>", liveUserList.size() + "==new pagelist==" + currentPage + "===" + TOTAL_PAGES);
                // When the page just loaded is the last one, the last-page flag is set and paging
                // restarts from page 1. For example, with last_page 3 and currentPage 3,
                // isLastPage becomes true and currentPage goes back to 1. currentPage is not
                // advanced here.
                isFirstTime = false;
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    isFirstTime = true;
                    currentPage = 1;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("isSuccess", "Exception===>" + ex.getMessage());
            }
        }
        try {
            if (requestCode == Constant.GET_FOLLOW_CHECK) {
                FollowCheck responce = (FollowCheck) response;
                // The follow result is stored as a string next to hostId, kept as the current
                // model and saved.
                LiveUserModel liveUserModel = new LiveUserModel(hostId, String.valueOf(responce.getResult()));
                model = liveUserModel;
                saveUpdateFollowCountDb(liveUserModel);
            }

            if (requestCode == Constant.GET_ZTOKEN) {
                ZTokenResponce responce = (ZTokenResponce) response;
                checkLiveStatus = false;
                token = responce.getResult().getToken();

                // liveNotifyListener runs only on the first token response for this activity
                // instance. Later token responses only replace the token.
                if (!isLuckyNotifyListenerCalled) {
                    isLuckyNotifyListenerCalled = true;
                    liveNotifyListener();
                }
            }
            if (requestCode == Constant.GET_BACKPACK_IS_USING) {
                BackpackIsUsingSuccess responce = (BackpackIsUsingSuccess) response;
                if (responce.getSuccess()) {
                    try {
                        // A missing animation file is ignored, which leaves the current animation
                        // in place. A response without success clears it instead.
                        loadVideoFromInternalStorage(responce.getResult().getAnimation_file(), responce.getResult().getBackpack_name());
                    } catch (FileNotFoundException ignored) {
                    }
                } else {
                    animationView.clear();
                }
            }
            if (requestCode == Constant.SEND_GIFT) {
                SendGiftResult sendGiftResult = (SendGiftResult) response;
                SessionManager sessionManager = new SessionManager(ZegoNewLiveActivity.this);
                // The wallet is set from the server result before the category check, so every
                // gift category updates it, not only lucky gifts.
                sessionManager.setUserWall(sendGiftResult.getResult());
                int giftSendCategoryId = selectedGiftsTemp.getGiftCategoryId();
                // Only lucky gifts (category 3) are handled further here
                if (giftSendCategoryId != 3) {
                    // This return leaves isSuccess entirely, not just this block. Nothing after it
                    // runs for a non-lucky send-gift response.
                    return;
                }

                try {
                    JSONObject giftLuckyDetailObject = new JSONObject();
                    Integer maleLuckyRewardPoint = sendGiftResult.getMaleLuckyRewardPoint();
                    // The null check has to come before the comparison with 0, because comparing
                    // an Integer with 0 unboxes it and a null would throw NullPointerException.
                    if (maleLuckyRewardPoint != null && sendGiftResult.getMaleLuckyRewardPoint() != 0) {

                        WinDialog dialog = new WinDialog(this, String.valueOf((sendGiftResult.getMaleLuckyRewardPoint())));
                        try {
                            SessionManager sessionManager1 = new SessionManager(ZegoNewLiveActivity.this);
                            // The reward is added on top of the wallet value just stored from the
                            // server. For example, a wallet of 500 and a reward of 40 become 540.
                            int playerCoin = sessionManager1.getUserWallet() + sendGiftResult.getMaleLuckyRewardPoint();
                            new SessionManager(ZegoNewLiveActivity.this).setUserWall(playerCoin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String activityMessage = "Won " + sendGiftResult.getMaleLuckyRewardPoint() + " by sending lucky gift.";

                        try {
                            // Receivers read these keys as given here: profile_image carries the
                            // sender's host level and token carries the gender.
                            giftLuckyDetailObject.put("action_type", "broad_message_new1");
                            giftLuckyDetailObject.put("user_name", new SessionManager(ZegoNewLiveActivity.this).getUserName());
                            giftLuckyDetailObject.put("message", activityMessage);
                            giftLuckyDetailObject.put("sender_id", new SessionManager(ZegoNewLiveActivity.this).getUserId());
                            giftLuckyDetailObject.put("profile_image", new SessionManager(ZegoNewLiveActivity.this).getHostLevel());
                            giftLuckyDetailObject.put("token", new SessionManager(ZegoNewLiveActivity.this).getGender());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMessageZ(giftLuckyDetailObject.toString(), new SessionManager(ZegoNewLiveActivity.this).getUserName(), activityMessage);

                        try {
                            // A gender of exactly "male" maps to 1 and any other value maps to 0.
                            // A null gender throws and skips the insert.
                            String gender = new SessionManager(ZegoNewLiveActivity.this).getGender().equals("male") ? "1" : "0";
                            // Long.parseLong on the user id and Integer.parseInt on hostPID throw
                            // on empty or non-numeric values. The catch below then skips the
                            // Firebase insert, but the chat message above has already been sent.
                            GlobalWinGiftEntity entity = new GlobalWinGiftEntity(
                                    Long.parseLong(new SessionManager(ZegoNewLiveActivity.this).getUserId()),
                                    new SessionManager(ZegoNewLiveActivity.this).getUserName(),
                                    Integer.parseInt(gender),
                                    new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(),
                                    new SessionManager(ZegoNewLiveActivity.this).getHostLevel(),
                                    1,
                                    selectedGiftsTemp.getGiftName(),
                                    "",
                                    selectedGiftsTemp.getImage(),
                                    String.valueOf(selectedGiftsTemp.getId()),
                                    Integer.parseInt(hostPID),
                                    hostName,
                                    Integer.parseInt("1"),
                                    hostImage,
                                    "Lv2", // Level
                                    sendGiftResult.getMaleLuckyRewardPoint(),
                                    2222,
                                    String.valueOf(2222),
                                    true,
                                    selectedGiftsTemp.getImage_type(),
                                    "24",
                                    "Hindi",
                                    "India",
                                    "1",
                                    true
                            );

                            commonMethods.insertRealtimeLiveCoinFirebase(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // The gift message and animation go out whether or not a male lucky reward was
                    // won.
                    try {
                        String userName = new SessionManager(this).getUserName();
                        String userProfilePic = new SessionManager(this).getUserProfilepic();
                        String activityMessage = "send " + selectedGiftsTemp.getGiftName() + " to " + hostName;
                        // If there is a non-zero female lucky reward, it is shown as the gift
                        // amount. Otherwise the gift's own amount is used.
                        if (sendGiftResult.getFemaleLuckyRewardPoint() != null && sendGiftResult.getFemaleLuckyRewardPoint() != 0) {
                            JSONObject giftObject = new JSONObject();
                            try {
                                giftObject.put("action_type", "gift_send_from_user_from_app");
                                giftObject.put("message", activityMessage);
                                giftObject.put("user_name", userName);
                                // sender_id carries the gift's animation type, not a user id. The
                                // user id goes under sender_profile_id.
                                giftObject.put("sender_id", selectedGiftsTemp.getAnimationType());
                                giftObject.put("profile_image", new SessionManager(this).getUserProfilepic());
                                giftObject.put("token", new SessionManager(this).getGender());
                                giftObject.put("channel_name", hostName);
                                giftObject.put("sender_profile_id", new SessionManager(this).getUserId());
                                giftObject.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                giftObject.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                giftObject.put("gift_Amount", sendGiftResult.getFemaleLuckyRewardPoint());
                                giftObject.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                giftObject.put("gift_img", selectedGiftsTemp.getImage());
                                giftObject.put("user_level", new SessionManager(this).getHostLevel());
                                giftObject.put("user_gender", new SessionManager(this).getGender());
                                // In this branch the send and the animation sit inside the JSON
                                // try, so a JSONException skips both. In the other branch the
                                // message is still sent after a JSONException, with whatever keys
                                // were put before it.
                                sendMessageZ(giftObject.toString(), new SessionManager(this).getUserName(), activityMessage);
                                showGiftFunctionNew(fPosition, userName, userProfilePic, hostName, new SessionManager(this).getUserId(), String.valueOf(sendGiftResult.getFemaleLuckyRewardPoint()));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("giftNewLog", "new Section old coin");
                            JSONObject giftObject = new JSONObject();

                            try {
                                giftObject.put("action_type", "gift_send_from_user_from_app");
                                giftObject.put("message", activityMessage);
                                giftObject.put("user_name", userName);
                                giftObject.put("sender_id", selectedGiftsTemp.getAnimationType());
                                giftObject.put("profile_image", new SessionManager(this).getUserProfilepic());
                                giftObject.put("token", new SessionManager(this).getGender());
                                giftObject.put("channel_name", hostName);
                                giftObject.put("sender_profile_id", new SessionManager(this).getUserId());
                                giftObject.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                giftObject.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                giftObject.put("gift_Amount", selectedGiftsTemp.getAmount());
                                giftObject.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                giftObject.put("gift_img", selectedGiftsTemp.getImage());
                                giftObject.put("user_level", new SessionManager(this).getHostLevel());
                                giftObject.put("user_gender", new SessionManager(this).getGender());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            sendMessageZ(giftObject.toString(), new SessionManager(this).getUserName(), "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);
                            showGiftFunctionNew(fPosition, userName, userProfilePic, hostName, new SessionManager(this).getUserId(), String.valueOf(selectedGiftsTemp.getAmount()));
                        }

                    } catch (Exception e) {
                        Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (requestCode == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce responce = (BroadcastAudiResponce) response;
                tv_showallAudiCont.setText("Audiences " + responce.getResult().getTotal());
                channelUserCount = responce.getResult().getTotal();
                // Audience data is appended, not replaced, so repeated responses add to the same
                // list. The count shown is the server total, not the list size.
                broadCastAudienceDataArrayList.addAll(responce.getResult().getData());

                broadcastShowAllAdapter.notifyDataSetChanged();
            }

            if (requestCode == Constant.GET_BROADCAST_Call_DATA) {
                AskToJoinCallResponce responce = (AskToJoinCallResponce) response;
                callUserToken = responce.getResult().getToken();
                callUserUniqueNumber = responce.getResult().getChannelName();
            }

            if (requestCode == 99) {
                GenerateCallResponce responce = (GenerateCallResponce) response;
                Log.e("ZegoNewLiveActivity", "ZegoNewActivity isSuccess : " + responce.getSuccess());

                JSONObject jsonObject = new JSONObject();
                try {
                    Log.e("Check_Call", "ZegoNewActivity isSuccess TRY" + new Gson().toJson(responce));
                    jsonObject.put("sender_id", new SessionManager(this).getUserId());
                    jsonObject.put("sender_profile_id", responce.getResult().getData().getNotification().getConnectingId());
                    jsonObject.put("user_name", new SessionManager(this).getUserName());
                    jsonObject.put("profile_image", new SessionManager(this).getUserProfilepic());
                    jsonObject.put("token", responce.getResult().getData().getReceiverChannelName().getToken().getToken());
                    jsonObject.put("channel_name", responce.getResult().getData().getUniqueId());
                    jsonObject.put("action_type", "call_request_from_user_from_appZ");
                } catch (JSONException e) {
                    Log.e("Check_Call", "ZegoNewActivity isSuccess Catch : " + e.getMessage());
                    e.printStackTrace();
                }

                String message = jsonObject.toString();

                // These fields are set from the response even if building the JSON above failed
                // part way.
                apiWallet = responce.getResult().getPoints().getTotalPoint();
                apiToken = responce.getResult().getData().getSenderChannelName().getToken().getToken();
                apiID = new SessionManager(ZegoNewLiveActivity.this).getUserId();
                apiUID = String.valueOf(responce.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = responce.getResult().getData().getUniqueId();

                ArrayList<ZegoUser> toUserIn = new ArrayList<>();
                toUserIn.add(new ZegoUser(hostId));
                // Without an engine instance no command is sent, but the api fields above have
                // already been updated.
                if (expressObject.getEngineInstance() != null) {

                    // channelMessageZ is passed as the room ID. The call request goes only to the
                    // host user.
                    expressObject.getEngineInstance().sendCustomCommand(channelMessageZ, message, toUserIn, new IZegoIMSendCustomCommandCallback() {
                        @Override
                        public void onIMSendCustomCommandResult(int errorCode) {
                            // An error code of 0 means the command was sent. Any other code is
                            // only logged.
                            if(errorCode!=0){
                                Log.e("generateCallBroadZ",  "i = " + errorCode);
                            }

                        }
                    });
                }
            }

            if (requestCode == Constant.GET_HOSTACCEPTCALL_ACTION) {
                HostAcceptCallResponce responce = (HostAcceptCallResponce) response;
                // The stripped channel name is not stored
                responce.getHostAcceptCallResult().getCallData().getChannelName().replace("streamhub", "");
            }

            if (requestCode == Constant.CHECK_SUBSCRIPTION) {
                CheckSubscriptionModel checkSubscriptionModel = (CheckSubscriptionModel) response;
                if (checkSubscriptionModel.success) {
                    // A subscribed user goes straight into the co-host invite: the invite and
                    // apply buttons are hidden and the mute control is shown.
                    if (checkSubscriptionModel.result.is_subscription) {
                        coHostInvite = true;
                        sendCo_HostMessage(CoHostEnum.CO_HOST_INVITE.getValue());
                        coHostInviteBtn.setVisibility(View.GONE);
                        btn_seatApply.setVisibility(View.GONE);
                        btn_muteControl.setVisibility(View.VISIBLE);
                    } else {
                        // The isAdded guard keeps the same fragment from being shown twice, since
                        // showing an already added fragment throws IllegalStateException. Both a
                        // non-subscribed result and an unsuccessful response lead here.
                        if (!subscriptionDialogFragment.isAdded()) {
                            subscriptionDialogFragment.setSubscriptionData(hostId);
                            subscriptionDialogFragment.show(getSupportFragmentManager(), SubscriptionDialogFragment.TAG);
                        }
                    }
                } else {
                    if (!subscriptionDialogFragment.isAdded()) {
                        subscriptionDialogFragment.setSubscriptionData(hostId);
                        subscriptionDialogFragment.show(getSupportFragmentManager(), SubscriptionDialogFragment.TAG);
                    }
                }

            }

            if (requestCode == 176) {
                WalletPurchasePointsResponse walletPurchasePointsResponse = (WalletPurchasePointsResponse) response;

                // Casting a null reference succeeds in Java, so this null check still guards the
                // body after the cast.
                if (response != null) {
                    SessionManager sessionManager = new SessionManager(ZegoNewLiveActivity.this);
                    sessionManager.setUserWall(walletPurchasePointsResponse.getResult().getPurchasePoints());

                    gameDialogOpened = false;
                    bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false, this);
                    bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
                    // The gift animation layout sits higher during PK (100sdp from the bottom)
                    // than outside it (70sdp).
                    if (inPK) {
                        paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._100sdp);
                        giftControlLayout.setLayoutParams(paramsGift);
                    } else {
                        paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._70sdp);
                        giftControlLayout.setLayoutParams(paramsGift);
                    }
                    rl_giftin.setEnabled(true);
                }
            }

            if (requestCode == Constant.NEW_SEND_GIFT) {
                SendGiftResult rsp = (SendGiftResult) response;
                Log.e("giftAniLog", "Success => " + rsp.getSuccess() + " rsp.getMaleLuckyRewardPoint() : " + rsp.getMaleLuckyRewardPoint() + " selectedUserLists : " + selectedUserLists.size());
                Log.e("giftAniLog", "isSuccess => " + new Gson().toJson(selectedUserLists));

                SessionManager sessionManager = new SessionManager(this);
                sessionManager.setUserWall(rsp.getResult());

                try {

                    if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {

                        // The win dialog is built once per response. The lucky Firebase entry
                        // below is inserted once per selected user.
                        WinDialog dialog = new WinDialog(this, String.valueOf((rsp.getMaleLuckyRewardPoint())));
                    }
                    try {
                        // giftList is walked in step with selectedUserLists: xy picks the giftList
                        // entry for each selected user and moves up by one per user. giftList must
                        // hold at least as many entries as there are selected users. A shorter
                        // list throws IndexOutOfBoundsException, which ends the loop early and
                        // resets xy to 0.
                        for (PartyModel userModel : selectedUserLists) {

                            Log.e("giftAniLog", "Success => userModel Name : " + new Gson().toJson(giftList.get(xy)));

                            if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                                Log.e("giftAniLog", "should have printed " + rsp.getMaleLuckyRewardPoint());

                                int c = giftList.get(xy).getCount();

                                Long aLong = Long.parseLong(giftList.get(xy).getGiftCoin());
                                GlobalWinGiftEntity entity = new GlobalWinGiftEntity(
                                        giftList.get(xy).getFromUserId(),
                                        giftList.get(xy).getFromName(),
                                        giftList.get(xy).getFromUserSex(),
                                        giftList.get(xy).getFromHead(),
                                        giftList.get(xy).getFromUserVlevel(),
                                        giftList.get(xy).getCount(),
                                        giftList.get(xy).getName(),
                                        "",
                                        giftList.get(xy).getIcon(),
                                        String.valueOf(giftList.get(xy).getGiftId()),
                                        giftList.get(xy).getToUserId(),
                                        giftList.get(xy).getToName(),
                                        Integer.parseInt("1"),
                                        giftList.get(xy).getToHeadUrl(),
                                        "2",
                                        rsp.getMaleLuckyRewardPoint(),
                                        giftList.get(xy).getToUserId(),
                                        String.valueOf(giftList.get(xy).getToUserId()),
                                        true,
                                        giftList.get(xy).getIcon_type(),
                                        "24",
                                        "Hindi",
                                        "India",
                                        "1",
                                        true
                                );
                                commonMethods.insertRealtimeLuckyCoinFirebase(entity);
                            }
                            long giftAmount;
                            if (rsp.getFemaleLuckyRewardPoint() != null && rsp.getFemaleLuckyRewardPoint() != 0) {
                                giftAmount = rsp.getFemaleLuckyRewardPoint();
                                // Integer division drops the remainder. A reward of 250 over a
                                // count of 3 gives 83. A count of 0 throws ArithmeticException,
                                // which ends the loop. This also changes the shared gift object
                                // that the chat messages below read.
                                int totalGiftCount = rsp.getFemaleLuckyRewardPoint() / giftList.get(xy).getCount();
                                gift.setGiftCoin(String.valueOf(totalGiftCount));
                            } else {
                                // Count times coin is computed as a long, so the int count is
                                // widened before multiplying. A count of 5 with a coin of "20"
                                // gives 100. A non-numeric coin string throws
                                // NumberFormatException.
                                giftAmount = giftList.get(xy).getCount() * Long.parseLong(giftList.get(xy).getGiftCoin());
                            }

                            if (ISPKVIEWING) {
                                // PK gift totals update only while a PK is being viewed and the PK
                                // stage text is neither "Rest " nor "Punishment ". The trailing
                                // spaces are part of the match. A null pkEndString throws and ends
                                // the loop.
                                if (!pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")) {
                                    // The same amount is recorded under both the current host id
                                    // and the opponent id.
                                    utils.updateRealtimePKGift(userModel.user_id, hostId, giftAmount + "");
                                    utils.updateRealtimePKGift(userModel.user_id, pk_opponent_userID, giftAmount + "");
                                    updateGiftedUser(giftList.get(xy).getToName(), (int) giftAmount);
                                }
                            }

                            commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"),
                                    LiveChatEnum.GIFT.getValue(), gift, new Gson().toJson(giftList.get(xy)), true);
                            // During PK, the same gift message is also sent to the opponent's
                            // channel, with the final flag set to false.
                            if (inPK) {
                                commonMethods.sendMessage(pk_opponent_userID, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"),
                                        LiveChatEnum.GIFT.getValue(), gift, new Gson().toJson(giftList.get(xy)), false);
                            }

                            Log.e("giftAniLog", "Success => giftCount : " + giftCount + " Gift Name : " + gift.getName());
                            xy++;
                        }
                    } catch (Exception e) {
                        xy = 0;
                        e.printStackTrace();
                        Log.e("giftAniLog", "Fragment isSuccess Error 1 : " + e.getMessage());
                    }

                    // The lists are cleared, giftCount is reset to "0" and xy to 0 whether the
                    // loop finished or failed, so the next send starts from index 0.
                    try {

                        if (giftList.size() > 0) {
                            giftList.clear();
                        }

                        if (selectedUserLists.size() > 0) {
                            selectedUserLists.clear();
                        }

                        giftCount = "0";
                        xy = 0;
                    } catch (Exception e) {
                        xy = 0;
                        e.printStackTrace();
                        Log.e("giftAniLog", "Fragment isSuccess Error 2 : " + e.getMessage());
                    }

                } catch (Exception e) {
                    Log.e("giftAniLog", "isSuccess Error main => " + e.getMessage());
                    e.printStackTrace();
                }
            }

            if (requestCode == 179) {
                ServerTimeModel serverTime = (ServerTimeModel) response;
                try {
                    Log.e("Check_DevServerTime", "isSuccess Time : " + serverTime.server_time);
                    Log.e("Server Time male", serverTime.server_time);

                    Log.e("Check_ServerTime", Utils.getDateTime(Constant.startServerTime, "yyyy-MM-dd HH:mm:ss.SSS"));

                    // The start/end difference is only logged. The timer is driven by the server
                    // time string alone.
                    long timeDifferenceMillis = Constant.endServerTime - Constant.startServerTime;
                    Log.e("Check_ServerTime", "isSuccess Different : " + timeDifferenceMillis);

                    showTimer(serverTime.server_time);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}
