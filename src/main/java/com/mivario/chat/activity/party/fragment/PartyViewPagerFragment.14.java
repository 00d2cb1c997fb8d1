package com.mivario.chat.activity.party.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteList_BottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyOwnOptionFragment;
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
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.nGiftSec.model.LuckyWinEntity;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    private static final String TAG = "LiveParty";
    /**
     * Static, so the value is shared by every instance of this fragment. -1 means no seat has been
     * chosen.
     */
    private static int seatApplyingFor = -1;

    private AudienceFragment audienceFragment;

    private String userID;
    private String userName, userImage;
    private long mySeatNo;

    private boolean isOwner;
    private boolean isMod;

    private final List<PartyModel> partyModelList;

    private Boolean isRoomFull;

    private final List<RealtimeChatModel> realtimeChatList;


    private String gender;
    private String level;

    private int newMessageCount;

    private HashMap<Object, PartyModel> roomMemberList;
    private HashMap<String, AudienceListModel> audienceListModelHashMap;


    private UserDataModel model;
    private RealtimeChatAdapter realtimeChatAdapter;

    private FragmentPartyViewPagerBinding binding;
    private boolean isArrowVisble;
    String ownerId;
    private ChildEventListener partyAudienceChildEventListener;
    private int userDialogThread;

    private String imGroupIdSet;
    private HashSet<String> followList;
    private long currentTimeStamp;
    private String msgIDIs;
    private boolean isEntryAnim;
    private List<String> adminListArray;
    private int roomType;
    private ChildEventListener luckyChildEventListener;
    private boolean isLuckyFirstTime;

    public int isAppliedForGuest;
    public boolean isOnWait;

    private LinearLayout userEntryLay;
    private ArrayList<StoreAnimation> storeAnimationList;
    private boolean isAnimationPlaying;
    private boolean isActive;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;
    private boolean isJoinAnimPlaying;


    /**
     * The listener must be removed through the same ownerId path it was added on. Changing ownerId
     * in between leaves it attached.
     */
    private void addRealTimePartyListener(ChildEventListener eventListener) {
        Log.e("EnteredintoListener","True");
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addChildEventListener(eventListener);
    }

    private void removeRealTimePartyListener(ChildEventListener eventListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(eventListener);
    }

    private void partyRealtimeAudienceDB() {
        Log.e("Check_JK012345", "PartyViewFragment partyRealtimeAudienceDB audienceListModelHashMap.size : " + audienceListModelHashMap.size());
        partyAudienceChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    AudienceListModel audienceListModel = snapshot.getValue(AudienceListModel.class);
                    Log.e("Check_JK012345", "onChildAdded audienceListModel " + audienceListModel.user_name);
                    if (audienceListModel.user_id != null) {
                        // The map is keyed by the database child key, not by user_id.
                        audienceListModelHashMap.put(snapshot.getKey(), audienceListModel);

                        try {
                            if (audienceFragment != null) {
                                audienceFragment.listAdd(audienceListModel);
                            } else {
                                // The audience fragment is created on demand, so entries that
                                // arrive before it exists are still recorded in it.
                                audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);

                                audienceFragment.listAdd(audienceListModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    boolean isPremium = audienceListModel.isPremium;
                    // Only entries stamped at or after this fragment's currentTimeStamp can
                    // trigger entry animations. On attach, every existing audience child also
                    // arrives through onChildAdded; those older entries still go into the map and
                    // list but stay silent.
                    if (currentTimeStamp <= audienceListModel.currentTimeStamp) {
                        if (audienceListModel.level != null) {
                            // level must be a decimal integer string, because it is parsed here
                            // and again when queued. A level of 0 animates only when the entry is
                            // the current user's own.
                            if ((Integer.parseInt(audienceListModel.level) > 0 || audienceListModel.user_id.equals(userID)) && audienceListModel.animation_name == null && !isEntryAnim) {
                                // The join queue holds at most 20 entries; further joins are
                                // dropped while it is full.
                                if (storeAnimationJoinList.size() < 20) {
                                    storeAnimationJoinList.add(new UserEntryAnimation(audienceListModel.user_name, Integer.parseInt(audienceListModel.level), audienceListModel.gender));
                                }

                                // Only the queue head is read here, and it is not removed.
                                // isJoinAnimPlaying keeps a second join animation from starting
                                // over a running one.
                                if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying) {
                                    // While the fragment is inactive, the entry stays queued and
                                    // nothing plays.
                                    if (isActive) {
                                        isJoinAnimPlaying = true;
                                        Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, PartyViewPagerFragment.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                    }
                                }
                            }
                        }
                        if (audienceListModel.animation_name != null && !isEntryAnim) {
                            // The store-animation queue holds at most 10 entries; further ones are
                            // dropped.
                            if (storeAnimationList.size() < 10) {
                                storeAnimationList.add(new StoreAnimation(audienceListModel.user_name, audienceListModel.user_image, audienceListModel.animation_name, audienceListModel.animation_file, audienceListModel.animation_sound));
                            }
                        }

                        // Unlike the join queue, the head is removed as soon as it starts playing.
                        // isAnimationPlaying blocks overlap until it is cleared.
                        if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                            isAnimationPlaying = true;
                            playAnimationUserEntry(storeAnimationList.get(0));
                            storeAnimationList.remove(0);
                        }

                        // isEntryAnim suppresses both entry animations for one qualifying child
                        // and is cleared here. It is cleared only when the timestamp check passes,
                        // so older children never consume it.
                        isEntryAnim = false;

                    }
                }


            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                AudienceListModel audienceListModel = snapshot.getValue(AudienceListModel.class);

                // This copies vCallProcessing from the changed audience entry onto every seat held
                // by the same user. A seat with a null user_id throws inside the try, is logged,
                // and the loop goes on to the next seat.
                for(int i = 0; i < partyModelList.size(); i++){
                    try {
                        if (partyModelList.get(i).user_id.equals(audienceListModel.user_id)){
                            long seatno = partyModelList.get(i).seatno;
                            partyModelList.get(i).setvCallProcessing(audienceListModel.vCallProcessing);

                            Log.e("IsItAMember1","Yes"+new Gson().toJson(partyModelList.get(i)));

                        }
                    }catch (Exception e){
                        Log.e("IsItAMember1","Yes"+ e.getMessage());

                    }
                }

                Log.e("Check_Audience", "onChildChanged audienceListModel " + audienceListModel.user_name);
                // The check looks up user_id, but the put below uses the snapshot key. The map may
                // hold both kinds of key for one user.
                if (audienceListModel.user_id != null && !audienceListModelHashMap.containsKey(audienceListModel.user_id)) {
                    audienceListModelHashMap.put(snapshot.getKey(), audienceListModel);

                    try {
                        if (audienceFragment != null) {
                            audienceFragment.listAdd(audienceListModel);
                        } else {
                            audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);

                            audienceFragment.listAdd(audienceListModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Log.e("Check_Audience", "onChildRemoved audienceListModel " + snapshot);
                    // Only keys added earlier are handled. The fragment is updated before the map
                    // entry is removed, because listRemove needs the stored model.
                    if (audienceListModelHashMap.containsKey(snapshot.getKey())) {
                        try {
                            if (audienceFragment != null) {
                                audienceFragment.listRemove(audienceListModelHashMap.get(snapshot.getKey()));
                            } else {
                                audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);

                                audienceFragment.listRemove(audienceListModelHashMap.get(snapshot.getKey()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        audienceListModelHashMap.remove(snapshot.getKey());
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

        // The listener is attached only after it is fully built, so no callback reaches a half-set
        // field.
        addRealTimePartyAudienceListener(partyAudienceChildEventListener);
    }

    private void addRealTimePartyAudienceListener(ChildEventListener partyAudienceChildEventListener) {
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").addChildEventListener(partyAudienceChildEventListener);
    }

    private void removeRealTimePartyAudienceListener(ChildEventListener partyAudienceChildEventListener) {
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").removeEventListener(partyAudienceChildEventListener);
    }

    /**
     * The gift layout shows a live win when the win's room id matches ownerId, or when the viewer
     * is the owner. The chat line is posted only when the current user is the winner. isGo is true
     * only for live wins that belong to another room.
     */
    private void sendLuckyGiftRewardWon(GlobalWinGiftEntity giftEntity) {
        if (giftEntity != null) {

            if (giftEntity.isLive) {
                binding.globalWinLayoutRoot.setEnabled(true);

                // The room id is compared as a string with ownerId, so the owner's user id doubles
                // as the room id.
                if (("" + String.valueOf(giftEntity.getRoomId())).equals(ownerId) || isOwner) {
                    giftEntity.isGo = false;

                    LuckyWinEntity winEntity = new LuckyWinEntity(giftEntity.getFromUserPic(), giftEntity.getGiftUrl(), giftEntity.getGiftName(), String.valueOf(giftEntity.getWinEnergy()),
                            giftEntity.fromVLevel, giftEntity.fromSex);
                    binding.giftControlLayout.addGift(winEntity);

                    if (String.valueOf(giftEntity.fromUsedrID).equals(userID)) {
                        RealtimeChatModel realtimeChatModelGift = new RealtimeChatModel();

                        // userType is 1 for the owner and 2 for an admin. For anyone else it keeps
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

                        realtimeChatModelGift.message = activity.getResources().getString(R.string.lucky_text, String.valueOf(giftEntity.getWinEnergy()), giftEntity.getGiftName());

                        realtimeChatModelGift.type = LiveChatEnum.LUCKY_GIFT.getValue();

                        realtimeChatModelGift.groupGift = false;
                        realtimeChatModelGift.giftUrl = giftEntity.getGiftUrl();
                        realtimeChatModelGift.giftName = giftEntity.getGiftName();
                        realtimeChatModelGift.winEnergy = String.valueOf(giftEntity.getWinEnergy());

                        final String model = new Gson().toJson(realtimeChatModelGift);

                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(model);
                        // The message goes to the IM group imGroupIdSet, with no single receiver.
                        // The returned id is kept in msgIDIs.
                        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {//获取文本消息Model
                                String string = v2TIMMessage.getTextElem().getText();
                                RealtimeChatModel realtimeChatModel = null;

                                try {
                                    realtimeChatModel = new Gson().fromJson(string, RealtimeChatModel.class);
                                } catch (Throwable ignored) {
                                }

                                if (realtimeChatModelGift.type.equals(LiveChatEnum.LUCKY_GIFT.getValue())) {
                                    realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());

                                    // When the new-message arrow is showing, the reader has
                                    // scrolled away. The unread count then grows instead of
                                    // jumping to the newest line.
                                    if (isArrowVisble) {
                                        newMessageCount++;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {//发送消息失败
                                Log.e("MessageTencentCheck", "Error " + code + " " + desc);

                            }
                        });


                    }
                } else {
                    giftEntity.isGo = true;
                }

            } else {
                binding.globalWinLayoutRoot.setEnabled(false);
                giftEntity.isGo = false;
            }

            Log.e("globalwinnotifuy", "" + giftEntity.isGo);


        }
    }

    
    
    /**
     * isLuckyFirstTime must be true before attaching, because limitToLast(1) first replays the
     * newest stored win. Each later added child is passed to showGlobalWin, with isGo set for wins
     * from other rooms.
     */
    private void luckyNotifyListener() {
        luckyChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                if (snapshot.exists()) {
                    // The first callback delivers the last stored win, which is skipped
                    if (!isLuckyFirstTime) {
                        GlobalWinGiftEntity giftEntity = snapshot.getValue(GlobalWinGiftEntity.class);
                        if (giftEntity != null) {

                            if (giftEntity.isLive) {
                                binding.globalWinLayoutRoot.setEnabled(true);

                                if (("" + String.valueOf(giftEntity.getRoomId())).equals(ownerId)) {
                                    giftEntity.isGo = false;

                                    String.valueOf(giftEntity.fromUsedrID).equals(userID);
                                } else {
                                    giftEntity.isGo = true;
                                }

                            } else {
                                binding.globalWinLayoutRoot.setEnabled(false);
                                giftEntity.isGo = false;
                            }
                            Log.e("Check_LuckyReceivee", "luckyNotifyListener ISLIVE : ");
                            globalWinNotifyManager.showGlobalWin(giftEntity);
                        }
                    } else {
                        isLuckyFirstTime = false;
                    }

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

        addLuckyChildListener(luckyChildEventListener);
    }

    private void addLuckyChildListener(ChildEventListener luckyChildEventListener) {//addChildEventListener

        // Only the newest child is queried, so each new win arrives as one onChildAdded.
        luckyDatabaseReference.limitToLast(1).addChildEventListener(luckyChildEventListener);
    }

    private void removeLuckyChildListener(ChildEventListener luckyChildEventListener) {
        luckyDatabaseReference.removeEventListener(luckyChildEventListener);
    }

  
    /**
     * The badge is shown only for a positive count, but the count view is updated for any value,
     * including 0.
     */
    private void getNewMessage(int currentCount) {
        if (currentCount > 0) {
            binding.newMessageLayout.setVisibility(View.VISIBLE);
        }

        binding.newMessageLayout.updateView(currentCount);
    }

    @Override
    public void onProfileClick(PartyModel partyModel) {
        // A tap while the media player is visible only hides the player and opens nothing.
        if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
            binding.rlMediaPlayerLayout.setVisibility(View.GONE);
            return;
        }
        if (partyModel.isOwn) {
            if (!emojiDialogFragment.isAdded()) {
                emojiDialogFragment.setProfileViewListener(this, partyModel, false, isOwner, isMod);
                emojiDialogFragment.show(getChildFragmentManager(), PartyOwnOptionFragment.TAG);
            }
        } else {
            // userDialogThread acts as a debounce. A second tap within 500 ms of opening is
            // ignored, so the dialog is not shown twice.
            if (!userProfileDialogFragment.isAdded() && userDialogThread == 0) {
                userDialogThread = 1;
                openUserDialog(partyModel);

            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The flag is reset there after 500 ms.
     */
    private synchronized void openUserDialog(PartyModel partyModel) {
        Log.e("ThreadNameDialoh", "Yes " + Thread.currentThread().getName());
        emojiDialogFragment.setEmojiListener(this, partyModel, true);
        userProfileDialogFragment.setUserDetails(partyModel, PartyViewPagerFragment.this, isOwner, isMod, ownerId, followList, adminListArray, imGroupIdSet);
        userProfileDialogFragment.show(getChildFragmentManager(), PartyInviteDialogFragment.TAG);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                userDialogThread = 0;
            }
        }, 500);
    }

    @Override
    public void onRoomInvite(PartyModel partyModel, int seatSelectedHost) {


        // Only plain audience members can request a seat. Owners and mods go through onRoomLocked
        // instead.
        if (!isMod && !isOwner) {

            // Recorded before the early return, so the chosen seat is kept even when this tap only
            // hides the media player.
            seatApplyingFor = seatSelectedHost;
            if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                return;
            }
            // A request is possible only when mySeatNo is 0, meaning the user holds no seat.
            if (mySeatNo == 0) {
                // roomType serves as the seat capacity. For example, with roomType 8 and 8
                // members, the request is refused and isRoomFull becomes true.
                if (roomMemberList.size() < roomType) {
                    if (!partyModel.isLocked) {
                        Log.d("roomInviteee", "onRoomInvite:  " + roomType);
                        if (!this.partyInviteList_bottomSheet.isAdded()) {
                            Log.e("CheckRoomType", "" + roomMemberList.size() + " " + roomType);
                            if (!isOnWait) {
                                PartyInviteList_BottomSheet.newInstance(this, ownerId, false, isAppliedForGuest, imGroupIdSet);
                                this.partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                            } else {
                                // isOnWait blocks a repeat request while an earlier one is still
                                // waiting.
                                Toast.makeText(activity, "Wait 30sec for Next Request", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Seat is Locked", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
                    isRoomFull = true;
                }
            }
        }
    }

    @Override
    public void onRoomLocked(PartyModel partyModel, boolean isLock, int seatSelectedHost) {
        // Lock and unlock are open only to the owner or a mod, and the same first-tap media-player
        // rule applies.
        if (isOwner || isMod) {

            if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                return;
            }
            // The sheet receives both the caller's own seat and the seat that was tapped.
            showLockSheetDialog(partyModel, isLock, mySeatNo, seatSelectedHost);
            Log.e("Check_Party123", "onRoomLocked isLock : " + isLock);
        }
    }


}
