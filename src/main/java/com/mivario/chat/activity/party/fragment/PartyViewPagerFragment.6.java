package com.mivario.chat.activity.party.fragment;

import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.HostInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.PartyInviteEnum;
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
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.model.LuckyWinEntity;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    private static final String TAG = "LiveParty";
    private final List<PartyModel> partyModelList = new ArrayList<>();
    private final List<RealtimeChatModel> realtimeChatList = new ArrayList<>();
    public int isAppliedForGuest;
    Gift gift;
    public PartyViewPagerActivity partyActivity;
    public partyViewModel partyVM;
    boolean vcallProcessing;
    boolean isLeavingParty;
    private FragmentPartyViewPagerBinding binding;
    private PartyAdapter adapter;
    private RealtimeChatAdapter realtimeChatAdapter;
    private String userID, userName, userImage, location, level, gender, myCallRate;
    private long mySeatNo;
    private String imGroupIdSet;
    private boolean isOwner, isMod, groupGiftShown, isAdminMute;
    private boolean iskickedOut;
    private String kickOutSeat;
    private int newMessageCount, giftCountAnimation, giftFromSeat, giftToSeat;
    private long currentTimeStamp;
    private HashMap<Object, PartyModel> roomMemberList;
    private List<PartyModel> selectedUserListsTemp;
    private boolean isArrowVisble;
    private Handler giftAniHandler;
    private long giftIdTemp;
    private ArrayList<StoreAnimation> storeAnimationList;
    private boolean isAnimationPlaying;
    private boolean isActive;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;
    private boolean isJoinAnimPlaying;
    private boolean isFromPip;
    private boolean isEntryAnim;
    private Boolean isgamePlaying = false;
    private ApplicantsModel hostInviteApplicantModel;
    private static int seatApplyingFor = -1;
    private UserDataModel model;
    private LinearLayout userEntryLay;
    String msgIDtemp;
    private ValueEventListener giftCountListener;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private List<String> adminListArray, chatMuteListArray;
    private Handler adminSetupHandler;

    private void setUpIMChat(String name) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);// 修改用户昵称

        info.setFaceUrl(userImage);// 修改用户头像

        info.setLevel(Integer.parseInt(level));// 修改用户等级

        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("traceLog", "mAINaCTIVIYU => nicknameset ");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("traceLog", "mAINaCTIVIYU Err=> nicknameset " + desc);
            }
        });


        if (!partyActivity.isFromPip) {
            setMessage();
        }

        V2TIMManager.getGroupManager().getGroupAttributes(imGroupIdSet, Collections.singletonList("groupAdmins"), new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> v2TGMValueMap) {
                Log.i("GroupAttributeSetSta", "Succesa1 " + v2TGMValueMap);
                HashSet<String> memberPartyTemp = new HashSet<>();

                String groupAdminsDetails = "";
                if (v2TGMValueMap.get("groupAdmins") != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    groupAdminsDetails = v2TGMValueMap.get("groupAdmins").replaceAll("[\\s|\\u00A0]+", "").replace("[", "").replace("]", "");
                }


                adminListArray = new ArrayList<>(Arrays.asList(groupAdminsDetails.split(",")));
                partyVM.adminListArray = adminListArray;
                if (adminListArray.contains(userID)) {
                    isMod = true;
                }

                adminSetupHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) {
                            if (adminListArray.contains(userID)) {
                                isOwner = true;
                                isMod = true;
                            }

                            adminSetupHandler.removeCallbacksAndMessages(null);
                            memberPartyTemp.clear();
                            for (long size = 1; size <= partyModelList.size(); size++) {
                                if (roomMemberList.containsKey(size))
                                    memberPartyTemp.add(roomMemberList.get(size).user_id);
                                if (size == partyModelList.size()) {
                                    Log.e("roomMemberListIs", "" + new Gson().toJson(memberPartyTemp));
                                    for (int check = 0; check < adminListArray.size(); check++) {
                                        if (memberPartyTemp.contains(adminListArray.get(check))) {
                                            int positionTemp = 0;
                                            try {
                                                positionTemp = adapter.getAdminLogoPos(adminListArray.get(check));
                                                Log.e("positionChenking", "aa " + positionTemp + new Gson().toJson(roomMemberList.get(check)));
                                                adapter.modifyItem1(positionTemp, adminListArray, "AdminModify");
                                            } catch (Exception e) {
                                                Log.e("positionChenking", "bb " + positionTemp + roomMemberList.get(check) + e.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, 3000);


            }

            @Override
            public void onError(int errorCode, String s) {
                Log.i("GroupAttributeSetSta", "Error " + s);
            }
        });

        V2TIMManager.getGroupManager().getGroupAttributes(imGroupIdSet, Collections.singletonList("groupChatMuteList"), new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> v2TGMValueMap) {
                Log.i("GroupAttributeSetSta", "Succesa2 " + v2TGMValueMap);
                String groupAdminsDetails = "";
                if (v2TGMValueMap.get("groupChatMuteList") != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    groupAdminsDetails = v2TGMValueMap.get("groupChatMuteList").replaceAll("[\\s|\\u00A0]+", "").replace("[", "").replace("]", "");
                }
                chatMuteListArray = new ArrayList<>(Arrays.asList(groupAdminsDetails.split(",")));
                Log.i("GroupAttributeSetSta", "Succesa3 " + chatMuteListArray);

            }

            @Override
            public void onError(int errorCode, String s) {
                Log.i("GroupAttributeSetSta", "Error " + s);
            }
        });

        V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener() {
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                // 收到 REST API 下发的群自定义（Community）消息回调
                //  groupID：群组 ID
                //  customData：该消息的自定义数据
            }

            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                if (!memberList.get(0).getNickName().equals("")) {
                    Log.i("MessageTencentCheck", "MemberJoin " + memberList.get(0).getNickName() + " " + memberList.get(0).getUserID());
                    if (!isgamePlaying) {
                        binding.itemMsgLJoining.setVisibility(View.VISIBLE);
                    }
                    String nameUser = commonMethods.getColoredSpanned(memberList.get(0).getNickName(), "#FFD700");
                    String textColor = commonMethods.getColoredSpanned(" : has entered the room", "#FFFFFF");
                    binding.itemMsgLJoining.setText(Html.fromHtml(nameUser + textColor));

                }

            }

            @Override
            public void onMemberLeave(String groupID, final V2TIMGroupMemberInfo member) {
                // 有用户主动离开群组回调
                //  groupID：群组 ID
                //  member：主动离开群组的群成员
                Log.i("MessageTencentCheck", "MemberLeave " + member.getNickName());
                String nameUser = commonMethods.getColoredSpanned(member.getNickName(), "#FFD700");
                String textColor = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                binding.itemMsgLJoining.setText(Html.fromHtml(nameUser + textColor));

            }

            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                // 群主 / 管理员把群组中某些群成员设置成管理员回调
                //  groupID：群组 ID
                //  opUser：执行此操作的群主或管理员
                //  memberList：被设置为管理员的群成员列表
                Log.i("MembertoAdminTencent", "Someone made to admin " + memberList.get(0));
            }

            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                // 群主 / 管理员把群组中某些群成员取消管理员身份回调
                //  groupID：群组 ID
                //  opUser：执行此操作的群主或管理员
                //  memberList：被取消管理员身份的群成员列表
                Log.i("MembertoAdminTencent", "Someone made to admin " + memberList.get(0));

            }


        };
        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            String levelReceiver;

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getTextElem() != null) {
                    String message = msg.getTextElem().getText();
                    RealtimeChatModel model = null;
                    WeakReference<AudienceListModel> audienceListModel = null;
                    try {
                        model = new Gson().fromJson(message, RealtimeChatModel.class);
                        audienceListModel = new WeakReference<>(new Gson().fromJson(message, AudienceListModel.class));
                    } catch (Throwable t) {
                    }
                    if (model != null && model.type != null) {
                        Log.e("MessageTencentCheck", "OnSuccessRealTimeEnter" + msg.getTextElem().getText() + " " + model.type);
                        switch (model.type) {
                            case "1":
                                Log.e("SwitchFunctionTest", "Message ");
                                if (!msgIDtemp.equals(msg.getMsgID())) {
                                    msgIDtemp = msg.getMsgID();
                                    realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                    Log.e("MessageTencentCheck", "Received1 " + msg.getNameCard());
                                    if (isArrowVisble) {
                                        newMessageCount = newMessageCount + 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "2":
                                Log.e("SwitchFunctionTest", "Gift ");
                                addPartyGiftCountListener(giftCountListener);
                                try {
                                    Gift gift =
                                            new Gson().fromJson(model.user_list, Gift.class);
                                    binding.giftControlLayout.addGift(gift);
                                    giftFromSeat = (int) gift.fromSeatNo;
                                    giftToSeat = (int) gift.toSeatNo;
                                    giftCountAnimation = 1;
                                    giftAniHandler = new Handler();
                                    if (model.gift.count <= 10) {
                                        showNextAni((int) model.gift.fromSeatNo, (int) model.gift.toSeatNo, model.gift.count, model.gift.icon);
                                    } else {
                                        showNextAni((int) model.gift.fromSeatNo, (int) model.gift.toSeatNo, 10, model.gift.icon);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (model.gift.getFromUserId() == Long.parseLong(userID)) {
                                    if (selectedUserListsTemp.size() > 1 && groupGiftShown == false) {
                                        showGiftAnimation(model.gift);
                                        groupGiftShown = true;
                                    } else if (selectedUserListsTemp.size() == 1) {
                                        showGiftAnimation(model.gift);
                                    }
                                } else if (model.randomIDGift == 1) {
                                    showGiftAnimation(model.gift);
                                } else if (giftIdTemp != model.randomIDGift) {
                                    showGiftAnimation(model.gift);
                                    giftIdTemp = model.randomIDGift;
                                }

                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                break;
                            case "3":

                                break;
                            case "4":

                                break;
                            case "5":

                                break;
                            case "6":
                                if (isOwner) {
                                    realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                    if (isArrowVisble) {
                                        newMessageCount = newMessageCount + 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "7":
                                Log.e("MessageTencentCheck", "Success Emoji Received ");
                                Log.e("VersionAppDetails", "" + "9.0" + " " + 57);
                                try {
                                    adapter.setEmojiData(model.user_id, model.emojiName);

                                } catch (Exception e) {
                                    Log.e("ErrorException", "" + e.getMessage());
                                }

                                break;
                            case "8":
                                Log.e("MessageTencentCheck", "Success Invite By Host Received ");
                                if (userID.equals(audienceListModel.get().user_id)) {
                                    hostInviteApplicantModel = new ApplicantsModel(userID, myCallRate, userImage, userName, audienceListModel.get().level, audienceListModel.get().gender, location, 0L, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
                                    if (!hostInviteDialogFragment.isAdded() && mySeatNo == 0) {
                                        hostInviteDialogFragment.setDialogListener(activity.getResources().getString(R.string.host_party_invite_txt), PartyViewPagerFragment.this);
                                        hostInviteDialogFragment.show(getChildFragmentManager(), HostInviteDialogFragment.TAG);
                                    }
                                }
                                break;
                            case "9":

                                break;
                            case "10":
                                int endGen;
                                if (model.gender.equals("male")) {
                                    endGen = 1;
                                } else {
                                    endGen = 2;
                                }
                                LuckyWinEntity winEntity = new LuckyWinEntity(model.user_image, model.giftUrl, model.giftName, model.winEnergy, model.level, endGen);
                                binding.giftControlLayout.addGift(winEntity);
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "11":
                                if (mySeatNo > 0 && userID.equals(model.user_id)) {
                                    isAdminMute = Boolean.parseBoolean(model.message);
                                    if (isAdminMute) {
                                        binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                        Toast.makeText(getActivity(), getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                                    } else {
                                        binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                                        Toast.makeText(getActivity(), getResources().getString(R.string.unmuted_by_host), Toast.LENGTH_SHORT).show();

                                    }
                                    enableMic(isAdminMute);
                                }
                                break;
                            case "12":
                                if (!chatMuteListArray.contains(model.user_id)) {
                                    chatMuteListArray.add(model.user_id);
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "13":
                                if (chatMuteListArray.contains(model.user_id)) {
                                    chatMuteListArray.remove(model.user_id);
                                    realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                    if (isArrowVisble) {
                                        newMessageCount = newMessageCount + 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;

                            case "14":
                                if (userID.equals(model.user_id)) {
                                    Log.e("InviteDeclinedParty", "True");
                                    isAppliedForGuest = 0;
                                    guestRequestOnWait();
                                    binding.tvPartyInviteManage.setText("Join");
                                    if (partyInviteList_bottomSheet.isAdded()) {
                                        partyInviteList_bottomSheet.dismiss();
                                    }
                                    Toast.makeText(getActivity(), "Party Join Request Declined", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case "15":
                                if (userID.equals(model.user_id)) {
                                    if (!vcallProcessing) {
                                        isLeavingParty = true;
                                        stopPublishStream(String.valueOf(model.seatNo));
                                    } else {
                                        iskickedOut = true;
                                        kickOutSeat = String.valueOf(model.seatNo);
                                    }
                                }
                                break;
                            case "16":

                                break;
                            case "17":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "18":

                                break;
                            case "19":

                                break;
                            case "20":

                                break;
                            case "21":
                                if (currentTimeStamp <= audienceListModel.get().currentTimeStamp) {
                                    String userLevelIV = audienceListModel.get().level;
                                    if (userLevelIV != null && (Integer.parseInt(userLevelIV) > 0 || audienceListModel.get().user_id.equals(userID))) {
                                        if (audienceListModel.get().animation_name == null) {
                                            if (!isEntryAnim) {
                                                if (storeAnimationJoinList.size() < 20) {
                                                    storeAnimationJoinList.add(new UserEntryAnimation(audienceListModel.get().user_name, Integer.parseInt(userLevelIV), audienceListModel.get().gender));
                                                }
                                                if (!(storeAnimationJoinList.size() <= 0) && !isJoinAnimPlaying && isActive) {
                                                    isJoinAnimPlaying = true;
                                                    Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, PartyViewPagerFragment.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                                }
                                            }
                                        }
                                    }
                                    if (audienceListModel.get().animation_name != null && !isEntryAnim) {
                                        if (storeAnimationList.size() < 10) {
                                            storeAnimationList.add(new StoreAnimation(audienceListModel.get().user_name, audienceListModel.get().user_image, audienceListModel.get().animation_name, audienceListModel.get().animation_file, audienceListModel.get().animation_sound));
                                        }
                                    }

                                    if ((!storeAnimationList.isEmpty()) && !isAnimationPlaying) {
                                        isAnimationPlaying = true;
                                        playAnimationUserEntry(storeAnimationList.get(0));
                                        storeAnimationList.remove(0);
                                    }
                                    isEntryAnim = false;
                                }
                                break;
                            case "22":
                                Log.e("MessageTencentCheck", "OnSuccessVcallProcess" + new Gson().toJson(audienceListModel) + " " + partyModelList.size());
                                for (int ids = 0; ids < partyModelList.size(); ids++) {
                                    try {
                                        if (partyModelList.get(ids).user_id.equals(audienceListModel.get().user_id)) {
                                            long seat = partyModelList.get(ids).seatno;
                                            partyModelList.get(ids).setvCallProcessing(audienceListModel.get().vCallProcessing);
                                            adapter.changeItem(ids, adminListArray, partyModelList.get(ids), "VcallProcess");
                                            Log.e("IsItAMember1", "Yes" + new Gson().toJson(partyModelList.get(ids)));
                                        }
                                    } catch (Exception e) {
                                        Log.e("IsItAMember1", "Yes" + e.getMessage());
                                    }
                                }
                                break;
                            case "23":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "24":
                                Log.e("Admin Grant", "Yes");
                                if (userID.equals(model.user_id)) {
                                    Log.e("Admin Grant2", "Yes");
                                    isOwner = true;
                                    isMod = true;
                                }

                                if (!adminListArray.contains(model.user_id)) {
                                    adminListArray.add(model.user_id);
                                    partyVM.adminListArray = adminListArray;

                                    if (model.seatNo > 0) {
                                        int positionTemp = 0;
                                        try {
                                            positionTemp = adapter.getAdminLogoPos(model.partyModel.user_id);
                                            Log.e("positionChenking", "aa " + positionTemp + new Gson().toJson(model.partyModel));
                                            adapter.modifyItem1(positionTemp, adminListArray, "AdminModify");
                                        } catch (Exception e) {
                                            Log.e("positionChenking", "bb " + positionTemp + model.partyModel + e.getMessage());
                                        }
                                    }


                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "25":
                                if (userID.equals(model.user_id)) {
                                    isOwner = false;
                                    isMod = false;
                                }
                                if (adminListArray.contains(model.user_id)) {
                                    adminListArray.remove(model.user_id);
                                    partyVM.adminListArray = adminListArray;

                                    if (model.seatNo > 0) {
                                        int positionTemp = 0;
                                        try {
                                            positionTemp = adapter.getAdminLogoPos(model.partyModel.user_id);
                                            Log.e("positionChenking", "aa " + positionTemp + new Gson().toJson(model.partyModel));
                                            adapter.modifyItem1(positionTemp, adminListArray, "AdminModify");
                                        } catch (Exception e) {
                                            Log.e("positionChenking", "bb " + positionTemp + model.partyModel + e.getMessage());
                                        }
                                    }
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "26":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "27":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            default:
                                Log.e("SwitchFunctionTest", "Default ");
                                break;
                        }
                    }
                }

            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                if (memberList.get(0).getUserID().equals(userID)) {
                    Log.e("MessageTencentCheck", "KickedOut");
                    leavePartyRoom();
                    sessionManager.setIsKickedOutParty(true);
                    activity.finish();
                }
            }
        });
    }


}
