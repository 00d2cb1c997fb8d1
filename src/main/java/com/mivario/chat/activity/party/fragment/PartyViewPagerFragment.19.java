package com.mivario.chat.activity.party.fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.listener.TestListener;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PartyThemeModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.HashMap;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener,
        InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {

    private FragmentPartyViewPagerBinding binding;
    public int isAppliedForGuest;
    String ownerId;
    private String userID, userName, userImage, gender, streamName;
    private boolean isOwner;
    private boolean isMod;
    private boolean isAdminMute;
    private List<String> adminListArray;
    private DatabaseHandler dbHandler;
    private ChildEventListener partyChildEventListener;
    private boolean guestRemove;
    private String msgIDIs;
    private LiveUserModel liveUserModel;
    private int newMessageCount;
    private RealtimeChatAdapter realtimeChatAdapter;
    private String partyModeIs;
    private Boolean isMuteSet;
    private UserDataModel model;
    private boolean isArrowVisble;
    private PartyThemeModel partyThemeModel;
    private List<PartyThemeResult> partyThemeResultList;
    ZTokenResponce zTokenResponce;
    private String token;
    String hostLevel, hostAge, hostLanguage, hostLocation;
    private List<PartyModel> selectedUserListsTemp;
    private ApiManager apiManager;
    private String giftCount;
    private int remGiftCard;
    private int xy;
    String hostName, hostCallRate;
    private List<PartyModel> selectedUserLists;
    private String level;
    private List<Gift> giftList;
    private long mySeatNo;

    boolean fromVcall;
    private String callerUserImage, callerUserName, callerUserID, callType;
    private String freeSeconds;
    private int receiverUniqueID;
    boolean vcallProcessing;
    private String partySettingMode;
    String lvlForTheme;
    private int giftCountTotal;
    private ValueEventListener giftCountListener;
    private int giftCountAnimation;
    private boolean winGlobalNotifyShow;
    private Handler giftAniHandler;
    boolean isLeavingParty;
    private int giftFromSeat;
    private int giftToSeat;
    Gift gift;
    private String imGroupIdSet;
    private String justFollowName;
    TestListener listener;
    private boolean groupGiftShown;
    private long giftIdTemp;
    private HashMap<String, PartyModel> hashMap;
    private final List<RealtimeChatModel> realtimeChatList;
    ExpressObject expressObject;

    /**
     * Handles every successful API response and routes it by serviceCode. The blocks are separate
     * ifs, not else-ifs, and each casts responseBody to the type its service returns. Any
     * exception that escapes a block is only logged by the outer catch, which also ends handling
     * for that response.
     */
    @Override
    public void isSuccess(Object responseBody, int serviceCode) {
        Log.e("Check_PartyListener", " isSuccess ServiceCode : " + serviceCode);
        try {
            // Rebuilds the theme list from the response. The first theme is always selected and
            // unlocked. An empty result makes get(0) throw, which leaves the list empty.
            if (serviceCode == 208) {
                partyThemeResultList.clear();
                partyThemeModel = (PartyThemeModel) responseBody;
                partyThemeResultList.addAll(partyThemeModel.getResult());
                partyThemeResultList.get(0).setSelected(true);
                partyThemeResultList.get(0).setLocked(false);

                // A theme is unlocked when the host level is at least its level. For example,
                // lvlForTheme "5" unlocks themes of level 0, 3 and 5, and a level-7 theme keeps
                // the locked flag it had in the response. A non-numeric lvlForTheme throws on the
                // first pass.
                for (int i = 0; i < partyThemeResultList.size(); i++) {
                    Log.e("getPartyThemesSheetFrag", "apidata " + partyThemeResultList.get(i).getLevel() + " levelhost " + lvlForTheme);
                    if (Integer.parseInt(lvlForTheme) >= partyThemeResultList.get(i).getLevel()) {
                        partyThemeResultList.get(i).setLocked(false);
                    }
                }
                Log.e("getPartyThemesSheetFrag", " " + hostLevel);
                Log.e("getPartyThemesSheetFrag", " " + new Gson().toJson(partyThemeResultList));

            }

            // The engine is set up with the new token before the realtime listeners start. A child
            // listener from an earlier token response is removed before partyRealtimeDB runs
            // again.
            if (serviceCode == Constant.GET_ZTOKEN) {
                zTokenResponce = (ZTokenResponce) responseBody;
                setUpZegoEngine(streamName, zTokenResponce.getResult().getToken());
                token = zTokenResponce.getResult().getToken();
                if (partyChildEventListener != null) {
                    removeRealTimePartyListener(partyChildEventListener);
                }
                partyRealtimeDB();
                getPartyRoomData();
                giftCountTotal();
                checkBlockUserData();
                luckyNotifyListener();
            }

            // A single send can target several seats. Every per-recipient chat message of this
            // send carries the same giftIdCur, so receivers can show the big animation once per
            // send.
            if (serviceCode == Constant.NEW_SEND_GIFT) {
                SendGiftResult rsp = ((SendGiftResult) responseBody);
                long giftIdCur = System.currentTimeMillis();
                Log.e("giftSetLog", "Success => " + rsp.getSuccess() + " rsp.getMaleLuckyRewardPoint() : " + rsp.getMaleLuckyRewardPoint());
                Context appContext = activity.getApplicationContext();
                SessionManager sessionManager = new SessionManager(appContext);
                // The wallet balance from the response is stored before any message is sent.
                sessionManager.setUserWall(rsp.getResult());

                try {
                    // A null or zero male lucky reward means no win dialog.
                    if (rsp.getMaleLuckyRewardPoint() != null) {
                        if (rsp.getMaleLuckyRewardPoint() == 0) {
                        } else {
                            new WinDialog(activity, String.valueOf(rsp.getMaleLuckyRewardPoint()));
                        }
                    }
                    try {
                        Log.e("SelecteUserListIs", " " + selectedUserLists.size());
                        // Copies the recipients into selectedUserListsTemp because
                        // selectedUserLists is cleared at the end of this method. The send
                        // callbacks run later and read the copy's size. groupGiftShown is reset so
                        // the sender sees the group animation once per send.
                        selectedUserListsTemp.clear();
                        selectedUserListsTemp.addAll(selectedUserLists);
                        groupGiftShown = false;
                        // Sends one chat message and makes one room DB update per selected
                        // recipient. xy indexes giftList in step with the recipients, so giftList
                        // must hold one entry per recipient in the same order. If giftList is
                        // shorter, get(xy) throws, the catch resets xy, and the remaining
                        // recipients are skipped.
                        for (PartyModel partyModel : selectedUserLists) {
                            // for lucky gift
                            if (rsp.getMaleLuckyRewardPoint() != null) {
                                if (rsp.getMaleLuckyRewardPoint() == 0) {

                                } else {
                                    Log.e("giftNewLog", "should have printed");
                                    // For example, a count of 3 and giftCoin "50" give 150. The
                                    // value is only logged.
                                    long amountTotal = giftList.get(xy).getCount() * Long.parseLong(giftList.get(xy).getGiftCoin());
                                    GlobalWinGiftEntity globalWinGiftEntity = new GlobalWinGiftEntity(giftList.get(xy).getFromUserId(), giftList.get(xy).getFromName(), giftList.get(xy).getFromUserSex(), giftList.get(xy).getFromHead(),
                                            giftList.get(xy).getFromUserVlevel(), giftList.get(xy).getCount(), giftList.get(xy).getName(), "", giftList.get(xy).getIcon(), String.valueOf(giftList.get(xy).getGiftId()), giftList.get(xy).getToUserId(),
                                            giftList.get(xy).getToName(), Integer.parseInt("1"), giftList.get(xy).getToHeadUrl(), hostLevel, (long) rsp.getMaleLuckyRewardPoint().intValue(),
                                            Long.parseLong(ownerId), String.valueOf(giftList.get(xy).getToUserId()), true, giftList.get(xy).getIcon_type(), hostAge, hostLanguage, hostLocation, "1", true);
                                    Log.e("luckygiftDatapass1", "Yes " + rsp.getMaleLuckyRewardPoint() + " " + amountTotal);
                                    // After the first broadcast the flag is cleared here, so
                                    // within one send only the first winning recipient's entry is
                                    // inserted and sent.
                                    if (winGlobalNotifyShow) {
                                        commonMethods.insertRealtimeLuckyCoinFirebase(globalWinGiftEntity);
                                        winGlobalNotifyShow = false;
                                        sendLuckyGiftRewardWon(globalWinGiftEntity);
                                    }
                                }
                            }
                            // The shared gift object is given this recipient's seats just before
                            // it is serialized into data. That keeps each message's seat numbers
                            // correct even though the same object is reused on the next pass.
                            gift.setFromSeatNo(mySeatNo);
                            gift.setToSeatNo(partyModel.seatno);
                            RealtimeChatModel realtimeChatModelGift = new RealtimeChatModel();
                            // userType is 1 for the owner and 2 for an admin. Anyone else keeps
                            // the model's default.
                            if (ownerId.equals(userID)) {
                                realtimeChatModelGift.userType = 1;
                            } else if (adminListArray.contains(userID)) {
                                realtimeChatModelGift.userType = 2;
                            }
                            realtimeChatModelGift.user_id = userID;
                            realtimeChatModelGift.user_name = userName;
                            realtimeChatModelGift.user_image = userImage;
                            realtimeChatModelGift.level = level;
                            realtimeChatModelGift.gender = gender;
                            realtimeChatModelGift.message = " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(partyModel.user_name, "#f4c11f");
                            realtimeChatModelGift.type = LiveChatEnum.GIFT.getValue();
                            realtimeChatModelGift.groupGift = false;
                            realtimeChatModelGift.randomIDGift = giftIdCur;
                            realtimeChatModelGift.gift = gift;
                            // Carries this recipient's giftList entry as JSON. onSuccess parses it
                            // back into a Gift for giftControlLayout.
                            realtimeChatModelGift.user_list = new Gson().toJson(giftList.get(xy));
                            String data = new Gson().toJson(realtimeChatModelGift);
                            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(data);
                            // msgIDIs holds only the id of the most recent send.
                            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // Parses the sent text back, so the local display uses the
                                    // same data other members receive.
                                    String customData = v2TIMMessage.getTextElem().getText();
                                    RealtimeChatModel gifts = null;
                                    try {
                                        gifts = new Gson().fromJson(customData, RealtimeChatModel.class);
                                    } catch (Throwable tx) {
                                    }

                                    if (realtimeChatModelGift.type.equals(LiveChatEnum.GIFT.getValue())) {

                                        addPartyGiftCountListener(giftCountListener);
                                        try {
                                            Gift giftModelData = new Gson().fromJson(gifts.user_list, Gift.class);
                                            binding.giftControlLayout.addGift(giftModelData);
                                            giftFromSeat = (int) giftModelData.fromSeatNo;
                                            giftToSeat = (int) giftModelData.toSeatNo;
                                            giftCountAnimation = 1;
                                            giftAniHandler = new Handler();
                                            // The seat-to-seat animation runs at most 10 times.
                                            // For example, a count of 25 plays 10.
                                            if (gifts.gift.count <= 10) {
                                                showNextAni((int) gifts.gift.fromSeatNo, (int) gifts.gift.toSeatNo, gifts.gift.count, gifts.gift.icon);
                                            } else {
                                                showNextAni((int) gifts.gift.fromSeatNo, (int) gifts.gift.toSeatNo, 10, gifts.gift.icon);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // For the sender, a multi-recipient send shows the full
                                        // animation once, guarded by groupGiftShown. A
                                        // single-recipient send shows it every time.
                                        if (gifts.gift.getFromUserId() == Long.parseLong(userID)) {
                                            if (selectedUserListsTemp.size() > 1 && !groupGiftShown) {
                                                showGiftAnimation(gifts.gift);
                                                groupGiftShown = true;
                                            } else if (selectedUserListsTemp.size() == 1) {
                                                showGiftAnimation(gifts.gift);
                                            }
                                        } else {
                                            // For anyone else, a randomIDGift of 1 always
                                            // animates. Otherwise the animation plays only when
                                            // the id differs from the last one shown, so all
                                            // messages of one group send animate once.
                                            if (gifts.randomIDGift == 1l) {
                                                showGiftAnimation(gifts.gift);
                                            } else {
                                                if (giftIdTemp != gifts.randomIDGift) {
                                                    showGiftAnimation(gifts.gift);
                                                    giftIdTemp = gifts.randomIDGift;
                                                }
                                            }
                                        }
                                        // The item is appended first so that size() - 1 is the new
                                        // item when scrolling.
                                        realtimeChatAdapter.addItem(gifts, realtimeChatList.size());

                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                                }
                            });

                            Log.e("Check_ChatMessage", "Fragment isSuccess SeatNo => " + partyModel.seatno + " giftCount ==> " + giftCount + " xy : " + xy + " Size : " + selectedUserLists.size());

                            // The seat's Gift field is increased by the female lucky reward when
                            // it is non-zero. Otherwise it is increased by giftCoin × giftCount,
                            // for example "50" × "3" = 150.
                            if (rsp.getFemaleLuckyRewardPoint() != null) {
                                if (rsp.getFemaleLuckyRewardPoint() == 0) {
                                    commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Gift", (Long.parseLong(gift.giftCoin) * Long.parseLong(giftCount)));
                                } else {
                                    commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Gift", Long.parseLong(rsp.getFemaleLuckyRewardPoint() + ""));
                                }
                            } else {
                                commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Gift", (Long.parseLong(gift.giftCoin) * Long.parseLong(giftCount)));

                            }
                            xy++;
                        }
                    } catch (Exception e) {
                        xy = 0;
                        e.printStackTrace();
                        Log.e("Check_ChatMessage", "Fragment isSuccess Error : " + e.getMessage());
                    }
                    // Runs whether or not the loop failed. The next send starts at xy 0 with empty
                    // lists and giftCount "0".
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
                    }
                } catch (Exception e) {
                    Log.e("giftSetLog123", "isSuccess Error => " + e.getMessage());
                    e.printStackTrace();
                }
            }
            if (serviceCode == Constant.DELETE_PARTY_ROOM) {
                Log.e("Check_CreateRoom", "isSuccess DELETE_PARTY_ROOM object : " + ((JsonElement) responseBody).getAsJsonObject().get("result"));

            }
            // Taking a seat sets guest status 2, switches to audio and turns on mic capture. For a
            // non-owner or a moderator, an admin is raised to owner and moderator, and the
            // listener is told again with the updated flag.
            if (serviceCode == Constant.TAKE_SEAT_PARTY_ROOM) {
                JsonObject jsonObject = ((JsonElement) responseBody).getAsJsonObject();
                isAppliedForGuest = 2;
                partyModeIs = "Audio";
                listener.onTest(false, isOwner, mySeatNo);
                expressObject.getEngineInstance().enableAudioCaptureDevice(true);
                Log.e("MutorNotInfo6", "Called");
                if (!isOwner || isMod) {
                    if (adminListArray.contains(userID)) {
                        isOwner = true;
                        isMod = true;
                    }
                    binding.btnSeatApply.setVisibility(View.GONE);
                    listener.onTest(false, isOwner, mySeatNo);
                    binding.tvPartyInviteManage.setText("Taken");
                    binding.partyInviteListConstraint.setVisibility(View.GONE);
                    binding.ivLeavePartyRoom.setVisibility(View.VISIBLE);
                }
                // Dismisses only when the sheet is attached.
                if (partyInviteList_bottomSheet.isAdded()) {
                    partyInviteList_bottomSheet.dismiss();
                }
                Log.e("Check_TakeSeat", "isSuccess TAKE_SEAT_PARTY_ROOM object : " + jsonObject.toString());
                Log.e("Check_CreateRoomMe", "isSuccess TAKE_SEAT_PARTY_ROOM object : " + jsonObject.get("result"));

            }
            // guestRemove is a one-shot flag. When it is set, the mic icon is left as is and the
            // flag is cleared.
            if (serviceCode == Constant.EXIT_SEAT_PARTY_ROOM) {

                JsonObject jsonObject = ((JsonElement) responseBody).getAsJsonObject();
                isMuteSet = true;
                if (!guestRemove) {
                    binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                } else {
                    guestRemove = false;
                }
                isAppliedForGuest = 0;
                partyModeIs = "Audio";
                if (!isOwner || isMod) {
                    // isLeavingParty separates leaving the seat from switching seats. Leaving
                    // restores the join UI, turns off mic capture and reports seat 0. A switch
                    // reports the current mySeatNo.
                    if (isLeavingParty) {
                        isAdminMute = false;
                        binding.btnSeatApply.setVisibility(View.VISIBLE);
                        binding.btnMuteControl.setVisibility(View.GONE);
                        binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                        Log.e("PartyLeaveCheck", "Yes");
                        listener.onTest(true, isOwner, 0L);
                        isLeavingParty = false;
                        binding.tvPartyInviteManage.setText("Join");
                        binding.partyInviteListConstraint.setVisibility(View.VISIBLE);
                        binding.ivLeavePartyRoom.setVisibility(View.GONE);
                        isMuteSet = true;
                        expressObject.getEngineInstance().enableAudioCaptureDevice(false);
                    } else {
                        Log.e("PartyLeaveCheck", "NoSeatSwitch");
                        listener.onTest(false, isOwner, mySeatNo);
                    }

                }
                if (partyInviteList_bottomSheet.isAdded()) {
                    partyInviteList_bottomSheet.dismiss();
                }
                Log.e("Check_CreateRoomMe", "isSuccess EXIT_SEAT_PARTY_ROOM object : " + jsonObject.get("result"));

            }
            // A positive gift-card count goes straight to the user search as a free call and
            // returns.
            if (serviceCode == Constant.GET_REMAINING_GIFT_CARD) {
                RemainingGiftCardResponce remainingGiftCardResponce = (RemainingGiftCardResponce) responseBody;
                try {
                    remGiftCard = remainingGiftCardResponce.getResult().getRemGiftCards();
                    freeSeconds = remainingGiftCardResponce.getResult().getFreeSeconds();
                    if (remGiftCard > 0) {
                        apiManager.searchUser(callerUserID, "1");
                        return;
                    }
                } catch (Exception e) {
                    // falls back to the wallet check below
                }
                // Without a gift card, a wallet of at least 20 allows the search and anything
                // lower shows the insufficient-coins dialog. If the wallet lookup throws, the
                // search still proceeds.
                try {
                    Context context = getContext();
                    SessionManager sessionManager = new SessionManager(context);
                    if (sessionManager.getUserWallet() >= 20) {
                        apiManager.searchUser(callerUserID, "1");
                    } else {
                        Context context2 = getContext();
                        new InsufficientCoins(context2, 2, 1f);
                    }
                } catch (Exception e) {
                    apiManager.searchUser(callerUserID, "1");
                }

            }

            // Only the first entry in the data is checked. A video call is requested only when
            // that user is online and not busy, and the free-call flag follows remGiftCard. An
            // audio call type does nothing.
            if (serviceCode == Constant.SEARCH_USER) {
                UserListResponse userListResponse = (UserListResponse) responseBody;
                int isOnline = 0;
                int isBusy = 0;
                if (userListResponse != null) {
                    try {
                        isOnline = userListResponse.getResult().getData().get(0).getIs_online();
                        isBusy = userListResponse.getResult().getData().get(0).getIs_busy();

                        Log.e("checkallrateParty", "cRate " + userListResponse.getResult().getData().get(0).getCall_rate() + " name " + userListResponse.getResult().getData().get(0).getName());

                        if (isOnline == 1 && isBusy == 0) {
                            if (callType.equals("video")) {
                                Log.e("gethcr", "1-- " + hostCallRate);
                                if (remGiftCard > 0) {
                                    apiManager.generateCallRequestZ(Integer.parseInt(callerUserID), String.valueOf(System.currentTimeMillis()), "0", Float.parseFloat(hostCallRate), true, String.valueOf(remGiftCard));
                                } else {
                                    apiManager.generateCallRequestZ(Integer.parseInt(callerUserID), String.valueOf(System.currentTimeMillis()), "0", Float.parseFloat(hostCallRate), false, String.valueOf(remGiftCard));
                                }
                            } else if (callType.equals("audio")) {

                            }
                        } else if (isOnline == 1) {
                            Toast.makeText(getContext(), hostName + " is Busy", Toast.LENGTH_SHORT).show();

                        } else if (isOnline == 0) {
                            Toast.makeText(getContext(), hostName + " is Offline", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "User is Offline!", Toast.LENGTH_SHORT).show();

                        Context context = getContext();
                        SessionManager sessionManager = new SessionManager(context);
                        sessionManager.setOnlineState(0);


                    }
                }

            }

            if (serviceCode == 99) {
                GenerateCallResponce callResponce = (GenerateCallResponce) responseBody;
                Log.e("RoomGeneratedVcall", "YesParty " + new Gson().toJson(callResponce));
                // Call time in milliseconds is total points ÷ call rate × 1000, truncated to int,
                // minus 2000. For example, 600 points at rate 30 gives 20 × 1000 − 2000 = 18000.
                float time = (int) ((callResponce.getResult().getPoints().getTotalPoint() / Float.parseFloat(hostCallRate)) * 1000) - 2000;
                receiverUniqueID = callResponce.getResult().getData().getReceiver_id();
                fromVcall = true;
                // A seated user, where mySeatNo > 0 and the key is "Seat" + number, switches the
                // seat to audio before the call. The seat is muted unless an admin has already
                // muted it.
                if (mySeatNo > 0) {
                    onPartyRoomPartyMode(hashMap.get("Seat" + mySeatNo), "Audio");

                    if (!hashMap.get("Seat" + mySeatNo).isAdminMute) {
                        onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                    }

                }
                partySettingMode = "Audio";
                Log.e("RoomGeneratedVcall3", "Yes " + ownerId + " " + userID);
                Intent intent = new Intent(getContext(), ZVideoChatActivity.class);
                intent.putExtra("TOKEN", callResponce.getResult().getData().getSenderChannelName().getToken().getToken());
                intent.putExtra("ID", callerUserID);
                intent.putExtra("UID", String.valueOf(receiverUniqueID));
                intent.putExtra("CALL_RATE", hostCallRate);
                intent.putExtra("UNIQUE_ID", callResponce.getResult().getData().getUniqueId());
                // A free call ends after freeSeconds × 1000 ms instead, for example "30" gives
                // 30000.
                if (remGiftCard > 0) {
                    intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                    intent.putExtra("is_free_call", "true");
                } else {
                    intent.putExtra("AUTO_END_TIME", time);
                    intent.putExtra("is_free_call", "false");
                }
                intent.putExtra("receiver_name", callerUserName);
                intent.putExtra("converID", "convId");
                intent.putExtra("receiver_image", callerUserImage);
                // The call-in-progress state is broadcast to the group. The activity starts
                // without waiting for that send to finish.
                vcallProcessing = true;
                Log.e("RoomGeneratedVcall2", "Yes " + ownerId + " " + userID);
                AudienceListModel audienceListModel = new AudienceListModel();
                audienceListModel.user_id = userID;
                audienceListModel.type = LiveChatEnum.VCALL_PROCESS.getValue();
                audienceListModel.vCallProcessing = vcallProcessing;
                V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(audienceListModel));
                msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.e("MessageTencentCheck", "Vcall P success Message");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                    }
                });
                startActivity(intent);


            }

            // The follow state is saved locally. The follow button shows only when the result is
            // 0.
            if (serviceCode == Constant.GET_FOLLOW_CHECK) {
                FollowCheck followCheck = (FollowCheck) responseBody;
                Log.e("Check_Follow09876", "PartyViewPagerFragment isSuccess Constant.GET_FOLLOW_CHECK isFollow : " + followCheck.getResult());
                liveUserModel = new LiveUserModel(ownerId, String.valueOf(followCheck.getResult()));
                commonMethods.saveUpdateFollowCountDb(liveUserModel, dbHandler);
                if (followCheck.getResult() == 0) {
                    binding.partyFollowBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.partyFollowBtn.setVisibility(View.GONE);
                }
            }
            if (serviceCode == Constant.FOLLOW) {
                FollowResponse got = (FollowResponse) responseBody;
                Log.e("Check_Follow09876", "PartyViewPagerFragment isSuccess Constant.FOLLOW Result ==> " + got.getResult());
                // Success is detected by this exact result text. Any other text is shown as a
                // toast.
                if (got.getResult().equals("Follow successfull")) {
                    RealtimeChatModel realTimeFollowSucessModel = new RealtimeChatModel();
                    realTimeFollowSucessModel.user_id = userID;
                    realTimeFollowSucessModel.user_name = userName;
                    realTimeFollowSucessModel.user_image = userImage;
                    realTimeFollowSucessModel.gender = gender;
                    realTimeFollowSucessModel.level = level;
                    realTimeFollowSucessModel.message = "Just Now followed " + justFollowName;
                    realTimeFollowSucessModel.emojiName = "";
                    realTimeFollowSucessModel.type = LiveChatEnum.FOLLOW.getValue();
                    String follow_sucess = new Gson().toJson(realTimeFollowSucessModel);
                    V2TIMMessage v2TIMMessage_follow_success = V2TIMManager.getMessageManager().createTextMessage(follow_sucess);
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage_follow_success, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "successfully sent Follow data " + v2TIMMessage);
                            realtimeChatAdapter.addItem(realTimeFollowSucessModel, realtimeChatList.size());
                            // While the new-message arrow is visible, the unread count grows
                            // instead of the list scrolling.
                            if (isArrowVisble) {
                                newMessageCount = newMessageCount + 1;
                                getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }

                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                        }
                    });
                } else {
                    Toast.makeText(activity, got.getResult(), Toast.LENGTH_SHORT).show();
                }
            }
            // Stores the refreshed wallet balance, then opens the gift dialog.
            if (serviceCode == 176) {
                WalletPurchasePointsResponse walletPurchasePointsResponse = (WalletPurchasePointsResponse) responseBody;
                if (responseBody != null) {
                    Context context = requireContext();
                    SessionManager sessionManager = new SessionManager(context);
                    sessionManager.setUserWall(walletPurchasePointsResponse.getResult().getPurchasePoints());

                    openGiftDialog();

                }
            }
        } catch (Exception e) {
            Log.e("Check_PartyListener", " isSuccess Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

}
