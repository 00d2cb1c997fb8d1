package com.mivario.chat.activity.live;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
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
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.entity.ZegoUser;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Viewer-side live screen. It receives API results and Zego commands and drives the gift, PK,
 * co-host, call and chat flows for the current host.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements
        ApiResponseInterface,
        LuckyCoinListner,
        GiftAniListner,
        CoHostUserListener,
        CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener,
        LuckyNumberDialog.LuckyNumberGameListener,
        UserEntryListener,
        GameDialogListener,
        View.OnTouchListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        PermissionListener,
        LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener,
        BottomSheetDialog.onCancelListenerDialog  {

    SVGAImageView animationView;
    int apiWallet;
    BottomSheetDialog bottomSheet;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    private String callUserToken;
    private String callUserUniqueNumber;
    String channelMessageZ;
    private int channelUserCount;
    private LinearLayoutCompat coHostInviteBtn;
    public CommonMethods commonMethods;
    ZegoExpressEngine expressEngine;
    private int fPosition;
    private String gender;
    Gift gift;
    private String hostId;
    String hostImage;
    String hostName;
    private String hostPID;
    private String level;
    private PKUserModel pkUserModel;
    private String pk_opponent_userID;
    private RelativeLayout rl_giftin;
    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;
    private TextView tv_showallAudiCont;
    private String userID;
    private String userImage;
    private Utils utils;
    /**
     * Stays false until a stream token has been received.
     */
    private boolean canExitBroad = false;
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    /**
     * When true, gift chat messages are also sent to the PK opponent.
     */
    public boolean inPK = false;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private boolean coHostInvite = false;
    private boolean gameDialogOpened = false;
    private String userName = "JK Test";
    /**
     * Gates PK score updates when gifts are sent.
     */
    public boolean ISPKVIEWING = false;
    /**
     * Compared as-is with "Rest " and "Punishment ", so its spacing matters.
     */
    private String pkEndString = "";
    String token;
    String apiToken;
    String apiID;
    String apiUID;
    String apiUNIQUEID;
    // index into giftList for the recipient currently being processed
    private int xy;
    /**
     * Read in order by xy, one entry per recipient, and cleared after each NEW_SEND_GIFT result.
     */
    private List<Gift> giftList;
    /**
     * Recipients of the current gift send; cleared after each NEW_SEND_GIFT result.
     */
    private List<PartyModel> selectedUserLists;
    /**
     * Reset to "0" after each send; used only in the chat text.
     */
    private String giftCount;

    /**
     * Routes each API result by requestNo. Each block is a separate if and casts to its own
     * response type. Any exception, including a wrong cast, ends up in the outer catch and is only
     * logged.
     */
    @Override
    public void isSuccess(Object response, int requestNo) {
        try {
            // canExitBroad becomes true only once a stream token has arrived. The token is stored
            // before the stream is set up, because setUpZegoStream runs straight after.
            if (requestNo == Constant.GET_ZTOKEN) {
                ZTokenResponce rsp = (ZTokenResponce) response;
                canExitBroad = true;
                token = rsp.getResult().getToken();
                setUpZegoStream();
                liveNotifyListener();
            }
            if (requestNo == Constant.GET_BACKPACK_IS_USING) {
                BackpackIsUsingSuccess rsp = (BackpackIsUsingSuccess) response;
                if (rsp.getSuccess()) {
                    try {
                        // A missing local file is ignored, so no animation plays and nothing is
                        // shown.
                        loadVideoFromInternalStorage(rsp.getResult().getAnimation_file(), rsp.getResult().getBackpack_name());
                    } catch (FileNotFoundException e) {
                    }
                } else {
                    // An unsuccessful result clears any animation still playing.
                    animationView.clear();
                }
            }
            if (requestNo == Constant.SEND_GIFT) {
                SendGiftResult rsp = (SendGiftResult) response;

                // The wallet is first set from the server balance. The lucky reward below is added
                // on top of this stored value, so this call must come first.
                new SessionManager(activity.getApplicationContext()).setUserWall(rsp.getResult());

                // Only category 3 gifts are announced here. For other categories, this result only
                // updates the wallet.
                if (selectedGiftsTemp.getGiftCategoryId() == 3) {
                    try {
                        JSONObject jsonObject = new JSONObject();

                        // Checks for null before comparing with 0, because unboxing a null Integer
                        // would throw.
                        if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                            WinDialog winDialog = new WinDialog(activity, String.valueOf(rsp.getMaleLuckyRewardPoint()));
                            try {
                                // Adds the male lucky reward to the balance just saved, rather
                                // than waiting for another server read.
                                new SessionManager(activity.getApplicationContext()).setUserWall(rsp.getMaleLuckyRewardPoint() + new SessionManager(activity.getApplicationContext()).getUserWallet());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String message = "Won " + rsp.getMaleLuckyRewardPoint() + " by sending lucky gift.";

                            try {
                                jsonObject.put("action_type", "broad_message_new1");
                                jsonObject.put("user_name", new SessionManager(activity.getApplicationContext()).getUserName());
                                jsonObject.put("message", message);
                                jsonObject.put("sender_id", new SessionManager(activity.getApplicationContext()).getUserId());
                                jsonObject.put("profile_image", new SessionManager(activity.getApplicationContext()).getHostLevel());
                                jsonObject.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            sendMessageZ(jsonObject.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), message);

                            try {
                                String gender;
                                // Maps "male" to 1 and every other value to 0, then parses it for
                                // the int field below. A null gender throws, and the catch skips
                                // only the Firebase insert.
                                if (new SessionManager(activity.getApplicationContext()).getGender().equals("male")) {
                                    gender = "1";
                                } else {
                                    gender = "0";
                                }

                                // Long.parseLong on the user id and Integer.parseInt on hostPID
                                // throw on non-numeric text. The catch below then drops this win
                                // record, but the gift messages that follow still go out.
                                GlobalWinGiftEntity entity = new GlobalWinGiftEntity(
                                        Long.parseLong(new SessionManager(activity.getApplicationContext()).getUserId()),
                                        new SessionManager(activity.getApplicationContext()).getUserName(),
                                        Integer.parseInt(gender),
                                        new SessionManager(activity.getApplicationContext()).getUserProfilepic(),
                                        new SessionManager(activity.getApplicationContext()).getHostLevel(),
                                        1,
                                        selectedGiftsTemp.getGiftName(),
                                        "",
                                        selectedGiftsTemp.getImage(),
                                        String.valueOf(selectedGiftsTemp.getId()),
                                        Integer.parseInt(hostPID),
                                        hostName,
                                       1,
                                        hostImage,
                                        "Lv2",
                                        Long.valueOf(rsp.getMaleLuckyRewardPoint()),
                                        (long) 2222,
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

                        String giftImage = selectedGiftsTemp.getImage();


                        try {
                            String fromUserName = new SessionManager(activity.getApplicationContext()).getUserName();
                            String fromUserImage = new SessionManager(activity.getApplicationContext()).getUserProfilepic();

                            String giftMessage = "send " + selectedGiftsTemp.getGiftName() + " to " + hostName;
                            // A non-zero female reward replaces the gift's own amount, both in the
                            // broadcast gift_Amount and in the on-screen animation. Otherwise the
                            // gift's listed amount is used.
                            if (rsp.getFemaleLuckyRewardPoint() != null && rsp.getFemaleLuckyRewardPoint() != 0) {
                                JSONObject jsonObject1 = new JSONObject();
                                try {
                                    jsonObject1.put("action_type", "gift_send_from_user_from_app");
                                    jsonObject1.put("message", giftMessage);
                                    jsonObject1.put("user_name", fromUserName);
                                    jsonObject1.put("sender_id", selectedGiftsTemp.getAnimationType());
                                    jsonObject1.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                                    jsonObject1.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                                    jsonObject1.put("channel_name", hostName);
                                    jsonObject1.put("sender_profile_id", new SessionManager(activity.getApplicationContext()).getUserId());
                                    jsonObject1.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                    jsonObject1.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                    jsonObject1.put("gift_Amount", rsp.getFemaleLuckyRewardPoint());
                                    jsonObject1.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                    jsonObject1.put("gift_img", giftImage);

                                    jsonObject1.put("user_level", new SessionManager(requireContext()).getHostLevel());
                                    jsonObject1.put("user_gender", new SessionManager(requireContext()).getGender());

                                    sendMessageZ(jsonObject1.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), giftMessage);

                                    // Turns the Integer reward into text through Long; e.g. 150
                                    // becomes "150".
                                    showGiftFunctionNew(fPosition, fromUserName, fromUserImage, hostName, new SessionManager(activity.getApplicationContext()).getUserId(), String.valueOf(Long.valueOf(rsp.getFemaleLuckyRewardPoint())));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.e("giftNewLog","new Section old coin");
                                JSONObject jsonObject1 = new JSONObject();
                                try {
                                    jsonObject1.put("action_type", "gift_send_from_user_from_app");
                                    jsonObject1.put("message", giftMessage);
                                    jsonObject1.put("user_name", fromUserName);
                                    jsonObject1.put("sender_id", selectedGiftsTemp.getAnimationType());
                                    jsonObject1.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                                    jsonObject1.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                                    jsonObject1.put("channel_name", hostName);
                                    jsonObject1.put("sender_profile_id", new SessionManager(activity.getApplicationContext()).getUserId());
                                    jsonObject1.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                    jsonObject1.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                    jsonObject1.put("gift_Amount", selectedGiftsTemp.getAmount());
                                    jsonObject1.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                    jsonObject1.put("gift_img", giftImage);

                                    jsonObject1.put("user_level", new SessionManager(requireContext()).getHostLevel());
                                    jsonObject1.put("user_gender", new SessionManager(requireContext()).getGender());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                sendMessageZ(jsonObject1.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);

                                showGiftFunctionNew(fPosition, fromUserName, fromUserImage, hostName, new SessionManager(activity.getApplicationContext()).getUserId(), String.valueOf(selectedGiftsTemp.getAmount()));
                            }
                        }
                        catch (Exception e){
                            Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
            if (requestNo == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce rsp = (BroadcastAudiResponce) response;

                // The label and count use the server total, but the list is appended to, not
                // replaced. Each further response adds its entries after the ones already shown.
                tv_showallAudiCont.setText("Audiences " + rsp.getResult().getTotal());
                channelUserCount = rsp.getResult().getTotal();
                broadCastAudienceDataArrayList.addAll(rsp.getResult().getData());
                broadcastShowAllAdapter.notifyDataSetChanged();

            }
            if (requestNo == Constant.GET_BROADCAST_Call_DATA) {
                AskToJoinCallResponce rsp = (AskToJoinCallResponce) response;
                callUserToken = rsp.getResult().getToken();
                callUserUniqueNumber = rsp.getResult().getChannelName();
            }
            // Builds the call request and sends it as a Zego custom command to the host alone. If
            // a put fails, the message is still sent with the fields added before the failure.
            if (requestNo == 99) {
                GenerateCallResponce rsp = (GenerateCallResponce) response;
                JSONObject jsonObject = new JSONObject();
                try {
                    Log.e("Check_Call", "LiveFragment isSuccess TRY");
                    jsonObject.put("sender_id", new SessionManager(activity.getApplicationContext()).getUserId());
                    jsonObject.put("sender_profile_id", rsp.getResult().getData().getNotification().getConnectingId());
                    jsonObject.put("user_name", new SessionManager(activity.getApplicationContext()).getUserName());
                    jsonObject.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                    jsonObject.put("token", rsp.getResult().getData().getReceiverChannelName().getToken().getToken());
                    jsonObject.put("channel_name", rsp.getResult().getData().getUniqueId());
                    jsonObject.put("action_type", "call_request_from_user_from_appZ");
                } catch (JSONException e) {
                    Log.e("Check_Call", "LiveFragment isSuccess Catch : " + e.getMessage());
                    e.printStackTrace();
                }

                String msg = jsonObject.toString();
                // These values are kept in fields for later steps of the call. The result code in
                // the callback below is not checked.
                apiWallet = rsp.getResult().getPoints().getTotalPoint();
                apiToken = rsp.getResult().getData().getSenderChannelName().getToken().getToken();
                apiID = new SessionManager(activity.getApplicationContext()).getUserId();
                apiUID = String.valueOf(rsp.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = rsp.getResult().getData().getUniqueId();

                ArrayList<ZegoUser> memberList = new ArrayList<ZegoUser>();
                memberList.add(new ZegoUser(hostId));
                expressEngine.sendCustomCommand(channelMessageZ, msg, memberList, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {

                    }
                });
            }
            if (requestNo == Constant.GET_HOSTACCEPTCALL_ACTION) {
                HostAcceptCallResponce rsp = (HostAcceptCallResponce) response;
                String uuniqueNUmber = rsp.getHostAcceptCallResult().getCallData().getChannelName().replace("zeeplive", "");

            }
            if (requestNo == Constant.CHECK_SUBSCRIPTION) {
                CheckSubscriptionModel rsp = (CheckSubscriptionModel) response;
                // The invite is sent and its button hidden only when the check succeeds and the
                // user has a subscription. Every other outcome shows the subscription dialog.
                if (rsp.success) {
                    if (rsp.result.is_subscription) {
                        coHostInvite = true;
                        sendCo_HostMessage(CoHostEnum.CO_HOST_INVITE.getValue());
                        coHostInviteBtn.setVisibility(View.GONE);

                    } else {
                        // isAdded stops the same dialog instance from being shown twice while it
                        // is already on screen.
                        if (!subscriptionDialogFragment.isAdded()) {
                            subscriptionDialogFragment.setSubscriptionData(hostId);
                            subscriptionDialogFragment.show(getChildFragmentManager(), SubscriptionDialogFragment.TAG);
                        }

                    }
                } else {
                    if (!subscriptionDialogFragment.isAdded()) {
                        subscriptionDialogFragment.setSubscriptionData(hostId);
                        subscriptionDialogFragment.show(getChildFragmentManager(), SubscriptionDialogFragment.TAG);
                    }

                }
            }
            if (requestNo == 176) {
                WalletPurchasePointsResponse rsp = (WalletPurchasePointsResponse) response;
                // The cast above accepts null, so this check is what protects getResult. It stores
                // the bought points, clears the game flag and reopens the gift sheet.
                if (response != null) {
                    new SessionManager(requireContext()).setUserWall(
                            rsp.getResult().getPurchasePoints()
                    );

                    gameDialogOpened = false;
                    bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false,this);
                    bottomSheet.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                    // Re-enables the gift entry once the sheet is shown again.
                    rl_giftin.setEnabled(true);
                }
            }
            if (requestNo == Constant.NEW_SEND_GIFT) {
                SendGiftResult rsp = (SendGiftResult) response;
                // selectedUserLists must be non-null before this result arrives. A null list
                // throws here, and the wallet update below is then skipped.
                Log.e("Check_JKGift", "Success => " + rsp.getSuccess() + " rsp.getMaleLuckyRewardPoint() : " + rsp.getMaleLuckyRewardPoint() + " selectedUserLists : " + selectedUserLists.size());
                Log.e("Check_JKGift", "isSuccess => " + new Gson().toJson(selectedUserLists));
                new SessionManager(activity.getApplicationContext()).setUserWall(rsp.getResult());

                try {
                    if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                        // The dialog is shown once per send, however many recipients there are.
                        WinDialog winDialog = new WinDialog(activity, String.valueOf(rsp.getMaleLuckyRewardPoint()));
                    }

                    try {
                        // Handles one recipient per pass. Every recipient gets the same chat text,
                        // built from giftCount and gift, with only the recipient name differing.
                        for (PartyModel userModel : selectedUserLists) {
                            try {
                                Log.e("Check_JKGift", "Success => userModel Name : " + userModel.user_name);

                                // The lucky-win record is written for each recipient, but only
                                // when the male reward is present and non-zero.
                                if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                                    Log.e("giftSetLog","should have printed");

                                    int count = giftList.get(xy).getCount();

                                    Long coins = Long.parseLong(giftList.get(xy).getGiftCoin());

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
                                            1,
                                            giftList.get(xy).getToHeadUrl(),
                                            "2",
                                            Long.valueOf(rsp.getMaleLuckyRewardPoint()),
                                            Long.valueOf(giftList.get(xy).getToUserId()),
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
                                // Multiplies count by coin value as long, so a large count times a
                                // large price cannot wrap as an int would; e.g. count 10 and coin
                                // "50" give 500. A non-numeric coin string throws here and ends
                                // the loop through the catch below.
                                long dedudectGiftWorth = (long) giftList.get(xy).getCount() * Long.parseLong(giftList.get(xy).getGiftCoin());
                                // PK totals change only while a PK is being viewed and the phase
                                // string is neither "Rest " nor "Punishment ". These are exact
                                // matches, trailing space included. The host and the opponent are
                                // both credited with the same worth.
                                if (ISPKVIEWING && !pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")){
                                    utils.updateRealtimePKGift(userModel.user_id, hostId, "" + dedudectGiftWorth);
                                    utils.updateRealtimePKGift(userModel.user_id, pk_opponent_userID, "" + dedudectGiftWorth);
                                    updateGiftedUser(giftList.get(xy).getToName(), (int) dedudectGiftWorth);
                                }
                                // The chat entry goes to the host's channel. In PK, a copy goes to
                                // the opponent, with false as the last argument.
                                commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"), LiveChatEnum.GIFT.getValue(),   gift, new Gson().toJson(giftList.get(xy)), true);

                                if (inPK) {
                                    commonMethods.sendMessage(pk_opponent_userID, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"), LiveChatEnum.GIFT.getValue(), gift, new Gson().toJson(giftList.get(xy)), false);
                                }

                                Log.e("giftSetLog", "Success => giftCount : " + giftCount  + " Gift Name : " + gift.getName());

                                // xy moves on only after a recipient is fully handled, so
                                // recipient n is paired with giftList entry n. giftList must hold
                                // at least as many entries as selectedUserLists, or get(xy) throws
                                // and the loop stops early.
                                xy = xy + 1;
                            }catch (Exception e){
                                // Resets the index so that a failure part-way through does not
                                // carry a stale offset.
                                xy = 0;
                                e.printStackTrace();
                                Log.e("giftSetLog123", "Fragment isSuccess Error 1 : " + e.getMessage());
                                break;
                            }
                        }
                    }catch (Exception e){
                        xy = 0;
                        e.printStackTrace();
                        Log.e("giftSetLog123", "Fragment isSuccess Error 1 : " + e.getMessage());
                    }finally {
                        try {
                            if (giftList.size() > 0) {
                                giftList.clear();
                            }
                            if (selectedUserLists.size() > 0) {
                                selectedUserLists.clear();
                            }
                            giftCount = "0";

                            xy = 0;
                        }catch (Exception e){
                            xy = 0;
                            e.printStackTrace();
                            Log.e("giftSetLog123", "Fragment isSuccess Error 2 : " + e.getMessage());
                        }
                    }
                }catch (Exception e){

                    Log.e("giftSetLog123","isSuccess Error main => " + e.getMessage());
                    e.printStackTrace();
                }
            }

            if (requestNo == 179) {
                ServerTimeModel rsp = (ServerTimeModel) response;
                try {
                    Log.e("Check_JKServerTime", "isSuccess Time : " + rsp.server_time);
                    Log.e("Server Time male", rsp.server_time);
                    Log.e("Check_ServerTime", Utils.getDateTime(Constant.startServerTime, "yyyy-MM-dd HH:mm:ss.SSS"));
                    Log.e("Check_ServerTime", "isSuccess Different : " + (Constant.endServerTime - Constant.startServerTime));
                    // Starts the timer from the server's time rather than the device clock.
                    showTimer(rsp.server_time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
