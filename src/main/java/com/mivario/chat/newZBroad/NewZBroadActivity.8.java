package com.mivario.chat.newZBroad;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.adapter.PKListAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.Appsetting.AppsettingResponce;
import com.mivario.chat.response.Appsetting.AppsettingResult;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastSendData.BroadcastSendDataResponce;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.Modetration.ModerationResponce;
import com.mivario.chat.response.PKList.PKListData;
import com.mivario.chat.response.PKList.PKlistResponce;
import com.mivario.chat.response.PKList.ProfileImage;
import com.mivario.chat.response.RenewZToken.RenewZTokenResponce;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import org.json.JSONException;

/**
 * Host broadcast screen covering PK battles, random matching calls, co-host invites, gifts and
 * chat. API results arrive through isSuccess.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner , InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener , PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    private String channelName;
    private RelativeLayout rl_startPK;
    private ArrayList<AppsettingResult> appsettingResults = new ArrayList<>();
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private boolean joined;
    private boolean inPK;
    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_remoteHostCoins1;
    String resulthostCoins;
    String resultremoteHostCoins;
    private View v_hostProgress1;
    private View v_remoteHostProgress1;
    int mScreenWidth;
    ArrayList<PKGift> pkGiftHostArrayList ;
    ArrayList<PKGift> pkGiftRemoteHostArrayList ;
    PKGiftAdapter pkGiftHostAdapter;
    PKGiftAdapter pkGiftRemoteHostAdapter;
    private AppCompatTextView tv_remoteHostNamePK1;
    private AppCompatTextView tv_hostNamePK1;
    public boolean ISPKVIEWING;
    public boolean isPKHost1;
    public boolean isRestartPk;
    String serverTime;
    String hostName;
    Boolean isOneMoreAccept;
    public String currentPK_id;
    public String currentopponentHost_id;
    LinearLayoutCompat random_anim_rl;
    TextView random_call_cancel;
    LinearLayoutCompat btn_Random_Match;
    LottieAnimationView connecting_random_people_anim;
    Boolean connecting_random;
    private boolean inCallProcess;
    private boolean inPunishmentTimer;
    ExpressObject expressObject;
    String token;
    String sdkRoomId;
    String taskId,apiToken,apiID,apiUID,apiUNIQUEID;
    private String callUserToken;
    private String callUserUniqueNumber;
    private int channelUserCount;
    SVGAImageView animationView;
    String profileIdClicked,profilePicClicked,userNameClicked;
    private Utils utils;
    int apiWallet;
    private ArrayList<PKListData> pkListResultArrayList;
    private PKListAdapter pkListAdapter;
    private boolean isRandom;
    private String pkHostId;
    private RealtimePKReqModel model;
    private String hostId;
    private Boolean freeCall;




    /**
     * Routes each API response by ApiCode. Every branch casts the response to the type that code
     * returns and then updates fields or views.
     */
    @Override
    public void isSuccess(Object response, int ApiCode) {

        // Errors in this first group are logged, and the second group below still runs for the
        // same response.
        try{


            if(ApiCode == Constant.UPDATE_ZTOKEN){

                RenewZTokenResponce responce = (RenewZTokenResponce) response;

                expressObject.getEngineInstance().renewToken(channelName, responce.getResult().getToken());


            }
            if(ApiCode == Constant.GET_APP_SETTING){

                AppsettingResponce responce= (AppsettingResponce)response;
                appsettingResults.addAll(responce.getResult());

                for (int i=0;i<appsettingResults.size();i++){

                    // Only "0" and "1" change the PK button. Any other value leaves its current
                    // visibility.
                    if(appsettingResults.get(i).getSettingKey().equals("pk_status")) {
                        if (appsettingResults.get(i).getSettingValue().equals("0")) {
                            rl_startPK.setVisibility(View.GONE);
                        } else if (appsettingResults.get(i).getSettingValue().equals("1")) {
                            rl_startPK.setVisibility(View.VISIBLE);
                        }
                    }

                    if(appsettingResults.get(i).getSettingKey().equals("random_matching_call")) {
                        // The raw setting value is saved in the session even when it is neither
                        // "0" nor "1".
                        new SessionManager(getApplicationContext()).setMatchingCallStatus(appsettingResults.get(i).getSettingValue());

                        if (appsettingResults.get(i).getSettingValue().equals("0")) {
                            // INVISIBLE keeps the button's layout space, while the PK button uses
                            // GONE and gives its space up.
                            btn_Random_Match.setVisibility(View.INVISIBLE);

                        } else if (appsettingResults.get(i).getSettingValue().equals("1")) {
                            btn_Random_Match.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if(ApiCode == Constant.GET_BACKPACK_IS_USING){

                BackpackIsUsingSuccess success = (BackpackIsUsingSuccess) response;

                // When nothing from the backpack is in use, the current animation is cleared.
                if(success.getSuccess()){
                    try {

                        // If the animation file is missing, the exception is ignored and the
                        // current animation stays as it is.
                        loadVideoFromInternalStorage(success.getResult().getAnimation_file(), success.getResult().getBackpack_name());

                    } catch (FileNotFoundException e) {
                    }
                }else {
                    animationView.clear();
                }
            }



        }catch (Exception e){
            Log.e("ExceptionMatching"," "+e);
        }

        // Any exception in this group is swallowed without logging, including a ClassCastException
        // when a code's response has an unexpected type.
        try{
            if(ApiCode == 200){

                GenerateCallResponce responce = (GenerateCallResponce) response;
                // When no random connection is pending, the response only restores the random
                // match button.
                if(connecting_random) {
                    joined= false;
                    // A male user leaves inCallProcess false. Any other gender value sets it true.
                    if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                        inCallProcess = false;
                    }else {
                        inCallProcess = true;
                    }
                    // The host is marked BUSY, and during a PK so is the opponent, before the
                    // random call screen opens.
                    utils.updateStatusLive(Constant.LIVE_DETAIL,hostId, LiveEndStatus.BUSY.name());
                    if(ISPKVIEWING || isOneMoreAccept){
                        utils.updatePKStatusLive(Constant.LIVE_DETAIL,currentopponentHost_id, LiveEndStatus.BUSY.name());
                    }
                    random_anim_rl.setVisibility(View.GONE);
                    random_call_cancel.setVisibility(View.GONE);
                    connecting_random_people_anim.pauseAnimation();
                    utils.updateStatusLive(Constant.LIVE_DETAIL,hostId, LiveEndStatus.BUSY.name());
                    if(ISPKVIEWING || isOneMoreAccept){
                        utils.updatePKStatusLive(Constant.LIVE_DETAIL,currentopponentHost_id, LiveEndStatus.BUSY.name());
                    }
                    Intent intent = new Intent(NewZBroadActivity.this, ZVideoChatActivity_Random.class);
                    intent.putExtra("TOKEN",responce.getResult().getData().getSenderChannelName().getToken().getToken());
                    intent.putExtra("UNIQUE_ID",responce.getResult().getData().getUniqueId());
                    intent.putExtra("converID","convId");
                    intent.putExtra("ID", String.valueOf(profileIdClicked));
                    intent.putExtra("receiver_name", userNameClicked);
                    intent.putExtra("receiver_image", profilePicClicked);
                    intent.putExtra("is_free_call", String.valueOf(freeCall));
                    Log.e("notiCallTstLog"," "+freeCall);
                    // The broadcast timer is cancelled before the call activity starts.
                    cancelTimerBroad();
                    startActivity(intent);
                    Log.e("notiCallTstLog","init zvideochat random by noti");

                }else {
                    btn_Random_Match.setVisibility(View.VISIBLE);
                }
            }
            if (ApiCode == Constant.GET_PK_LIST) {
                PKlistResponce responce = (PKlistResponce) response;
                // PK hosts from each response are appended to the existing list, and the invite
                // count shows the accumulated size.
                pkListResultArrayList.addAll(responce.getResult().getData());
                Log.e("PKLISTLOG", "size = " + pkListResultArrayList.size());
                if (isRandom) {
                    // An empty list makes nextInt throw. The outer catch then drops the exception,
                    // and no room is joined.
                    int randomNo = new Random().nextInt(pkListResultArrayList.size());
                    pkHostId = String.valueOf(pkListResultArrayList.get(randomNo).getProfileId());
                    // Only the first profile image is used, so a host with no images also falls
                    // into the catch.
                    loginInNewRoom(pkListResultArrayList.get(randomNo).getGetBroadCastAvailable().getChannelName(), ((ProfileImage) pkListResultArrayList.get(randomNo).getProfileImages().get(0)).getImageName(), String.valueOf(pkListResultArrayList.get(randomNo).getProfileId()));
                    // Returning skips the remaining ApiCode checks, which is safe because only
                    // this code matched.
                    return;
                } else {
                    ((TextView)findViewById(R.id.tv_inviteFriends)).setText("Invite Friends (" + pkListResultArrayList.size() + ")");
                    pkListAdapter.notifyDataSetChanged();
                }
            }

            if(ApiCode == 98){
                ModerationResponce responce = (ModerationResponce) response;
                taskId  = responce.getResult().getData().getTaskId();
            }
            if(ApiCode == Constant.UPDATE_ZTOKEN){

                RenewZTokenResponce responce = (RenewZTokenResponce) response;

                expressObject.getEngineInstance().renewToken(sdkRoomId, token);

            }
            if(ApiCode == Constant.SEND_GIFT){
                SendGiftResult result = (SendGiftResult) response;
                new SessionManager(getApplicationContext()).setUserWall(result.getResult());
            }
            if (ApiCode == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce responce = (BroadcastAudiResponce) response;
                // channelUserCount comes from the server total, not from the size of the appended
                // audience list.
                channelUserCount = responce.getResult().getTotal();
                // Audience pages are appended, so the list grows across responses.
                broadCastAudienceDataArrayList.addAll(responce.getResult().getData());
                Log.e("Check_JKUserBroad","isSuccess GET_BROAD_AUDI_DATA : "+new Gson().toJson(broadCastAudienceDataArrayList));

            }


            if(ApiCode == Constant.GET_BROADCAST_Call_DATA){
                AskToJoinCallResponce responce = (AskToJoinCallResponce) response;
                callUserToken = responce.getResult().getToken();
                callUserUniqueNumber = responce.getResult().getChannelName();
            }

            if (ApiCode == Constant.NEW_GENERATE_AGORA_TOKEN){
                BroadcastSendDataResponce responce = (BroadcastSendDataResponce) response;
                org.json.JSONObject params = new org.json.JSONObject();

                try {
                    params.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                    params.put("sender_profile_id", responce.getResult().getData().getNotification().getConnectingId());
                    params.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                    params.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
                    params.put("token", responce.getResult().getData().getToken());
                    params.put("channel_name", responce.getResult().getData().getUniqueId());
                    params.put("action_type", "call_request_from_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.toString();

                apiWallet = responce.getResult().getPoints().getTotalPoint();
                apiToken= responce.getResult().getData().getToken();
                apiID = new SessionManager(getApplicationContext()).getUserId();
                apiUID = String.valueOf(responce.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = responce.getResult().getData().getUniqueId();

            }


            if(ApiCode == Constant.GET_HOSTACCEPTCALL_ACTION){
                HostAcceptCallResponce responce = (HostAcceptCallResponce) response;
                String channelName = responce.getHostAcceptCallResult().getCallData().getChannelName();
                String finalUID = channelName.replace("zeeplive", "");
            }
            if (ApiCode == 179) {
                ServerTimeModel model = (ServerTimeModel) response;
                Log.e("Check_JKServerTime","isSuccess Time : "+model.server_time + " isRestartPk : "+ isRestartPk);

                // PK details are written only on a fresh start, not a restart, and only by the
                // host whose user id matches host1.
                if(!isRestartPk) {
                    // The end time comes from the server's clock and Constant.pkMinute, not the
                    // device clock, so both hosts share the same reference.
                    long mSeconds = Utils.pkParseDate(model.server_time, Constant.pkMinute);
                    if (this.model.getHost1_user_details().getUser_id().equals(new SessionManager(this).getUserId())) {
                        isPKHost1 = true;
                        currentopponentHost_id = this.model.getHost2_user_details().getUser_id();
                        // Each host's record names the other host as opponent and carries the same
                        // end time, written once for each side.
                        utils.updateRealTimeLiveDetailForPk(this.model.getHost2_user_details().getUser_id(), this.model.getHost1_user_details().getUser_id(), mSeconds, false, currentPK_id, this.model.getHost1_user_details());
                        utils.updateRealTimeLiveDetailForPk(this.model.getHost1_user_details().getUser_id(), this.model.getHost2_user_details().getUser_id(), mSeconds, false, currentPK_id, this.model.getHost2_user_details());
                        tv_hostNamePK1.setText(this.model.getHost1_user_details().getUser_name());
                        tv_remoteHostNamePK1.setText(this.model.getHost2_user_details().getUser_name());
                    }
                }

                // The role is recomputed on every server-time response, so the restart path also
                // sets isPKHost1.
                if (this.model.getHost1_user_details().getUser_id().equals(new SessionManager(this).getUserId())) {
                    isPKHost1 = true;
                } else {
                    isPKHost1 = false;
                }

                // serverTime is stored before showTimer so the timer starts from the server's
                // value.
                serverTime = model.server_time;
                Log.e("Check_ServerTime",Utils.getDateTime(Constant.startServerTime,"yyyy-MM-dd HH:mm:ss.SSS"));
                showTimer(serverTime);
            }
        }catch (Exception e){

        }

    }

    /**
     * Adds a gift's coins to the matching PK side, refreshes the progress bars, and keeps that
     * side's gifter list sorted by total coins.
     */
    private void showGiftFunctionNew(int productId, String productImage, String productName, String productTitle, String senderID, String coins) {
        // Outside a PK, gifts never change the scoreboard or the gifter lists.
        if(inPK){
            int giftCoins= Integer.parseInt(coins);
            // The gift counts for the local host only when productTitle equals hostName. Any other
            // title is credited to the remote host.
            if(productTitle.equals(hostName)){
                String olderBalance=tv_hostCoins1.getText().toString();
                tv_hostCoins1.setText(String.valueOf(Integer.parseInt(olderBalance)+Integer.parseInt(coins)));
                updateProgress();

                for (int a=0; a<pkGiftHostArrayList.size(); a++){
                    if(senderID.equals(String.valueOf(pkGiftHostArrayList.get(a).getUserId()))){
                        // Coins add to the sender's existing entry, so each sender appears at most
                        // once in the list.
                        pkGiftHostArrayList.get(a).setCoin(pkGiftHostArrayList.get(a).getCoin()+giftCoins);
                        Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                // Sorting is descending by coin, so the largest gifter is shown
                                // first.
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftHostAdapter.notifyDataSetChanged();
                        return;
                    }else if(a==pkGiftHostArrayList.size()-1){
                        PKGift pkGift = new PKGift(Long.parseLong(senderID), productName, productImage, giftCoins);
                        pkGiftHostArrayList.add(pkGift);
                        Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftHostAdapter.notifyDataSetChanged();
                        Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftHostArrayList));
                        return;
                    }
                }
            }else {
                String olderBalance=tv_remoteHostCoins1.getText().toString();
                tv_remoteHostCoins1.setText(String.valueOf(Integer.parseInt(olderBalance)+Integer.parseInt(coins)));
                updateProgress();

                for (int a=0; a<pkGiftRemoteHostArrayList.size(); a++){
                    if(senderID.equals(String.valueOf(pkGiftRemoteHostArrayList.get(a).getUserId()))){
                        pkGiftRemoteHostArrayList.get(a).setCoin(pkGiftRemoteHostArrayList.get(a).getCoin()+giftCoins);
                        Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftRemoteHostAdapter.notifyDataSetChanged();
                        return;
                    }else if(a==pkGiftRemoteHostArrayList.size()-1){
                        PKGift pkGift = new PKGift(Long.parseLong(senderID), productName, productImage, giftCoins);
                        pkGiftRemoteHostArrayList.add(pkGift);
                        Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftRemoteHostAdapter.notifyDataSetChanged();
                        Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftRemoteHostArrayList));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Resizes the two PK progress bars so their widths split the screen in proportion to each
     * host's coin total.
     */
    private void updateProgress() {
        // The totals are parsed as long here but as int when gifts are added, so the coin
        // TextViews must always hold a plain integer.
        long hostCoins=Long.parseLong(tv_hostCoins1.getText().toString());
        long remoteHostCoins=Long.parseLong(tv_remoteHostCoins1.getText().toString());
        long mTotalCoins=hostCoins+remoteHostCoins;

        // The result strings stop tracking the live totals while the punishment timer runs, so
        // they keep the scores from before it started.
        if(!inPunishmentTimer){
            resulthostCoins=tv_hostCoins1.getText().toString();
            resultremoteHostCoins=tv_remoteHostCoins1.getText().toString();
        }

        // This holds for any non-negative pair of totals, so only negative coin counts skip the
        // resize.
        if((hostCoins==0 && remoteHostCoins==0) || hostCoins>0 || remoteHostCoins>0 ) {
            ViewGroup.LayoutParams valueHostProgress = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams valueRemoteHostProgress = v_remoteHostProgress1.getLayoutParams();
            int hostProgress = 0;
            int remoteHostProgress = 0;
            // With no coins on either side there is nothing to divide by, so the bar is split
            // evenly.
            if (hostCoins == 0 && remoteHostCoins == 0) {
                valueHostProgress.width = (int) ((float) mScreenWidth * 0.50f);
                valueRemoteHostProgress.width = (int) ((float) mScreenWidth * 0.50f);
            } else {
                // Each bar gets a share of the screen width in proportion to its coins. For
                // example, with a width of 1080 px, 300 host coins and 100 remote coins, the bars
                // are 810 px and 270 px.
                hostProgress = (int) (((float) mScreenWidth * (float) hostCoins) / (float) mTotalCoins);
                remoteHostProgress = (int) (((float) mScreenWidth * (float) remoteHostCoins) / (float) mTotalCoins);

                // A side with very few coins is held at the _19sdp width and the other side takes
                // the rest. For example, with 1 coin against 999 coins, the host bar would round
                // to 1 px and is raised to that minimum.
                if (hostProgress < getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp)) {
                    hostProgress = getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                    remoteHostProgress = mScreenWidth - getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                }

                // This check runs after the host clamp, so when both sides fall below the minimum,
                // this assignment decides the final widths.
                if (remoteHostProgress < getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp)) {
                    remoteHostProgress = getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                    hostProgress = mScreenWidth - getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                }

                valueHostProgress.width = hostProgress;
                valueRemoteHostProgress.width = remoteHostProgress;

            }
            v_hostProgress1.setLayoutParams(valueHostProgress);
            v_remoteHostProgress1.setLayoutParams(valueRemoteHostProgress);
        }
    }
}
