package com.mivario.chat.activity.party.fragment;

import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.HostInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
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
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener,
        NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface,
        EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner,
        ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener,
        PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener,
        UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener,
        BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {

    private static final String TAG = "LiveParty";

    private PartyAdapter adapter;
    private FragmentPartyViewPagerBinding binding;
    private Boolean isgamePlaying;
    private int giftFromSeat, giftToSeat, giftCountAnimation;
    private Handler giftAniHandler;
    Gift gift;
    String ownerId;
    private RealtimeChatAdapter realtimeChatAdapter;
    private boolean isAdminMute;
    private List<PartyModel> selectedUserListsTemp;
    private boolean groupGiftShown;
    private long giftIdTemp;
    private final List<RealtimeChatModel> realtimeChatList;
    boolean isLeavingParty;
    private String atUserName;
    private ChildEventListener chatChildEventListener;
    String hostName;
    private String userID;
    private String userName;
    private boolean isArrowVisble;
    private int newMessageCount;
    private String level;
    private String gender;
    private String userImage;
    private int wallet;
    private String myCallRate;
    private String location;
    private long mySeatNo;
    private static int seatApplyingFor = -1;
    private ApplicantsModel hostInviteApplicantModel;
    private boolean isOwner;
    private ValueEventListener giftCountListener;
    private boolean iskickedOut;
    private String kickOutSeat;
    boolean vcallProcessing;
    public int isAppliedForGuest;
    private boolean isChatFirstTime;

    private void addRealTimeChatListener(ChildEventListener messageListener) {
        partyChatDatabaseReference.child(ownerId)
                .limitToLast(1)
                .addChildEventListener(messageListener);
    }

    private void removeInviteCountValueListener(ValueEventListener inviteCountValueListener) {
        partyInviteDatabaseReference.child(ownerId).addValueEventListener(inviteCountValueListener);
    }

    // Listens for the latest party chat entry and dispatches it by its type.
    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                if (dataSnapshot.exists()) {
                    if (!isChatFirstTime) {
                        RealtimeChatModel model = dataSnapshot.getValue(RealtimeChatModel.class);
                        String message;

                        if (model.type.equals(LiveChatEnum.MESSAGE.getValue()) ||
                                model.type.equals(LiveChatEnum.PARTY_INVITE.getValue()) ||
                                model.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) ||
                                model.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) ||
                                model.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue()) ||
                                model.type.equals(LiveChatEnum.FOLLOW.getValue())) {

                            if (PartyViewPagerFragment.this.isOwner) {
                                atUserName = "@" + hostName;
                            } else {
                                atUserName = "@" + userName;
                            }

                            Log.e("Check_Message", "onChildAdded UserID : " + model.user_id + " ownerId : " + ownerId);

                            if (ownerId.equals(model.user_id))
                                model.isHost = true;

                            if (model.message.contains(atUserName))
                                model.isMentioned = true;

                            // Digits and numeric symbols are masked in chat messages
                            if (isOwner) {
                                message = model.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                if (model.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                    model.message = message;
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                            } else if (model.type.equals(LiveChatEnum.MESSAGE.getValue()) ||
                                    model.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) ||
                                    model.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) ||
                                    model.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue())) {
                                message = model.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                if (model.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                    model.message = message;
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                            }
                            if (PartyViewPagerFragment.this.isArrowVisble) {
                                ++newMessageCount;
                                PartyViewPagerFragment.this.getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                        }
                        if (model.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            if (!isgamePlaying) {
                                binding.itemMsgLJoining.setVisibility(View.VISIBLE);
                            }
                            String coloredUserName = commonMethods.getColoredSpanned(Html.escapeHtml(String.valueOf(model.user_name)), "#FFD700");
                            String coloredMessage = commonMethods.getColoredSpanned(" : has entered the room", "#FFFFFF");
                            binding.itemMsgLJoining.setText(Html.fromHtml(coloredUserName + coloredMessage));
                        }
                        if (model.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String coloredUserName = commonMethods.getColoredSpanned(Html.escapeHtml(String.valueOf(model.user_name)), "#FFD700");
                            String coloredMessage = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                            binding.itemMsgLJoining.setText(Html.fromHtml(coloredUserName + coloredMessage));
                        }
                        if (model.type.equals(LiveChatEnum.EMOJI.getValue())) {
                            Log.e("VersionAppDetails", "" + "9.0" + " " + 57);
                            try {
                                adapter.setEmojiData(model.user_id, model.emojiName);
                            } catch (Exception e) {
                                Log.e("ErrorException", "" + e.getMessage());
                            }
                        }
                        if (model.type.equals(LiveChatEnum.GIFT.getValue())) {
                            addPartyGiftCountListener(giftCountListener);
                            try {
                                Gift gift = new Gson().fromJson(model.user_list, Gift.class);
                                Log.e("GiftDetailsSend", " " + model.randomIDGift + " " + giftIdTemp + " " + model.gift.name);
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
                                if (selectedUserListsTemp.size() > 1 && !groupGiftShown) {
                                    showGiftAnimation(model.gift);
                                    groupGiftShown = true;
                                } else if (selectedUserListsTemp.size() == 1) {
                                    showGiftAnimation(model.gift);
                                }
                            } else if (model.randomIDGift == 1) {
                                showGiftAnimation(model.gift);
                            } else {
                                if (giftIdTemp != model.randomIDGift) {
                                    showGiftAnimation(model.gift);
                                    giftIdTemp = model.randomIDGift;
                                }
                            }

                            realtimeChatAdapter.addItem(model, realtimeChatList.size());
                            binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);

                        }
                        if (model.type.equals(LiveChatEnum.HOST_INVITE.getValue())) {
                            if (userID.equals(model.user_id)) {
                                hostInviteApplicantModel = new ApplicantsModel(userID, myCallRate, userImage, userName,
                                        model.level, model.gender, location, 0 , "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
                                Log.e("ReceivedTheInvite", "Yes");
                                AudienceListModel audienceListModel = new AudienceListModel();
                                audienceListModel.user_id = userID;
                                audienceListModel.user_name = userName;
                                audienceListModel.user_image = userImage;
                                audienceListModel.level = new SessionManager(activity).getHostLevel();
                                audienceListModel.gender = new SessionManager(activity).getGender();
                                audienceListModel.wallet = new SessionManager(activity).getUserWallet();
                                audienceListModel.age = "25";
                                if(!hostInviteDialogFragment.isAdded() && mySeatNo == 0) {
                                    hostInviteDialogFragment.setDialogListener(
                                            activity.getResources().getString(R.string.host_party_invite_txt),
                                            PartyViewPagerFragment.this);
                                    hostInviteDialogFragment.show(getChildFragmentManager(), HostInviteDialogFragment.TAG);
                                }
                            }
                        }
                        if (mySeatNo > 0 && model.type.equals(LiveChatEnum.ADMIN_MUTE.getValue()) && userID.equals(model.user_id)) {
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
                        if (model.type.equals(LiveChatEnum.CHAT_MUTE.getValue())) {
                            if (userID.equals(model.user_id)) {
                                PartyConstant.IS_MUTED = true;
                                Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (model.type.equals(LiveChatEnum.CHAT_UNMUTE.getValue())) {
                            if (userID.equals(model.user_id)) {
                                PartyConstant.IS_MUTED = false;
                            }
                        }
                        if (model.type.equals(LiveChatEnum.PARTY_INVITE_END.getValue())) {
                            if (userID.equals(model.user_id)) {
                                Log.e("InviteDeclinedParty", "True");
                                isAppliedForGuest = 0;
                                guestRequestOnWait();
                                binding.tvPartyInviteManage.setText("Join");
                                if(partyInviteList_bottomSheet.isAdded()) {
                                    partyInviteList_bottomSheet.dismiss();
                                }
                                Toast.makeText(getActivity(), "Party Join Request Declined", Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (model.type.equals(LiveChatEnum.ADMIN_KICKOUT.getValue())) {
                            if (userID.equals(model.user_id)) {
                                if(!vcallProcessing) {
                                    isLeavingParty = true;
                                    stopPublishStream(model.message);
                                } else {
                                    iskickedOut = true;
                                    kickOutSeat = model.message;
                                }
                            }
                        }
                    } else { isChatFirstTime = false; }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) { }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) { }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) { }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) { }
        };
        addRealTimeChatListener(chatChildEventListener);
    }

    private void removeRealTimeChatListener(ChildEventListener messageListener) {
        partyChatDatabaseReference.child(ownerId).removeEventListener(messageListener);
    }

    private void showNextAni(int giftFromSeat, int giftToSeat, final int giftCount, final String iconUrl) {
        Log.e("ShowNextAniLog", "Yes "+giftFromSeat+" " + giftToSeat +" "+giftCount);
        if (giftCountAnimation <= (giftCount)) {
            giftCountAnimation = giftCountAnimation + 1;
            giftAniHandler.postDelayed(new Runnable() {
                public void run() {
                    displayGiftAni(giftFromSeat, giftToSeat, iconUrl);
                    showNextAni(giftFromSeat, giftToSeat, giftCount, iconUrl);
                }
            }, 200);
        }
    }
}
