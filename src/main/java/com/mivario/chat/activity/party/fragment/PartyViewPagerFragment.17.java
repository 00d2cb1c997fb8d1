package com.mivario.chat.activity.party.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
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
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Page of a party room that handles seat admins, the live chat list, and guest seat invites. It
 * acts as the callback for the adapters and dialogs it implements.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener,
        PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener,
        NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener,
        GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener,
        HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    public int isAppliedForGuest;
    public boolean isOnWait;
    private FragmentPartyViewPagerBinding binding;
    private Handler guestRequestHandler;

    String ownerId;
    private ValueEventListener checkPartyRoomDataValueEventListener;
    private List<String> blockedUserModelList, adminListArray, chatMuteListArray;
    private HashMap<String, String> grpAttributesMap;
    private HashMap<Object, PartyModel> roomMemberList;
    private RealtimeChatModel partyInviteModel;
    private ValueEventListener inviteCountValueEventListener;
    private RealtimeChatAdapter realtimeChatAdapter;
    private boolean isMod, isOwner;
    private PartyAdapter adapter;
    private final List<RealtimeChatModel> realtimeChatList;
    private String level, gender, userName, userImage, userID, location, imGroupIdSet, myCallRate, msgIDIs;
    private int newMessageCount;
    private boolean isArrowVisble;

    private long currentTime;

    private String seatNameApplied;
    /**
     * Static, so the applied seat is shared by every instance. It starts at -1 until something
     * assigns it.
     */
    private static int seatApplyingFor = -1;
    private boolean checkUserData;
    private HashSet<String> adminList = new HashSet<>();
    /**
     * Static set of user IDs that is shared across instances. onChatUserClick reads it to decide
     * whether a chat user counts as seated.
     */
    static HashSet<String> memberParty = new HashSet<>();

    @Override
    public void onMakeAdmin(PartyModel model, Boolean removeAdmin) {
        // adminListArray changes before the group attribute call and is not reverted if that call
        // fails.
        if (!removeAdmin) {
            if (!adminListArray.contains(model.user_id)) {
                adminListArray.add(model.user_id);
            }
            // The whole admin list is stored as one string attribute in the list's toString form,
            // e.g. "[12, 34]" for an ArrayList.
            grpAttributesMap.put("groupAdmins", "" + adminListArray);

            // Admin Data set
            V2TIMManager.getGroupManager().setGroupAttributes(imGroupIdSet, grpAttributesMap, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("GroupAttributeSetSta", "Success ");
                    Log.e("MembertoAdminTencent", "Yes Made to Admin " + model.user_id + " " + model.seatno);

                    RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
                    // userType 1 marks the notice as coming from the owner; for moderators it
                    // keeps the model's default.
                    if (ownerId.equals(userID)) {
                        realtimeChatModel.userType = 1;
                    }
                    realtimeChatModel.owner_name = userName;
                    realtimeChatModel.user_id = model.user_id;
                    realtimeChatModel.user_image = model.user_image;
                    realtimeChatModel.user_name = model.user_name;
                    realtimeChatModel.seatNo = model.seatno;
                    realtimeChatModel.gender = model.gender;
                    realtimeChatModel.level = model.level;
                    realtimeChatModel.type = LiveChatEnum.GRANTED_ADMIN.getValue();
                    realtimeChatModel.partyModel = model;

                    String realTimeGson = new Gson().toJson(realtimeChatModel);
                    // Send Text Message

                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(realTimeGson);
                    // A null receiver plus imGroupIdSet sends to the group. false means the
                    // message is not limited to online members. The returned message ID replaces
                    // msgIDIs.
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            Log.e("MessageTencentCheck", "successfully Sent remove message " + message + " " + model.seatno);
                            // adminList changes only after both the attribute update and the chat
                            // message succeed. adminListArray was already changed above.
                            adminList.add(model.user_id);

                            // Only seated users (seatno above 0) have a tile whose admin badge
                            // needs refreshing.
                            if (model.seatno > 0) {
                                int a = adapter.getAdminLogoPos(model.user_id);
                                Log.e("positionChenking", "a " + a);
                                adapter.modifyItem1(a, adminListArray, "AdminModify");
                            }

                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            // When the user has scrolled away from the bottom, the unread counter
                            // is bumped instead of jumping to the new line.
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

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i("GroupAttributeSetSta", "Error " + desc);
                }
            });
        } else {
            if (adminListArray.contains(model.user_id)) {
                adminListArray.remove(model.user_id);
            }
            grpAttributesMap.put("groupAdmins", "" + adminListArray);
            // Admin Data set
            V2TIMManager.getGroupManager().setGroupAttributes(imGroupIdSet, grpAttributesMap, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("GroupAttributeSetSta", "Success ");
                    Log.e("MembertoAdminTencent2", "Yes Removed from Admin " + model.user_id);

                    RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
                    if (ownerId.equals(userID)) {
                        realtimeChatModel.userType = 1;
                    }
                    realtimeChatModel.owner_name = userName;
                    realtimeChatModel.user_id = model.user_id;
                    realtimeChatModel.user_image = model.user_image;
                    realtimeChatModel.user_name = model.user_name;
                    realtimeChatModel.seatNo = model.seatno;
                    realtimeChatModel.gender = model.gender;
                    realtimeChatModel.level = model.level;
                    realtimeChatModel.type = LiveChatEnum.REMOVE_ADMIN.getValue();
                    realtimeChatModel.partyModel = model;

                    String realTimeGson = new Gson().toJson(realtimeChatModel);
                    // Send Text Message

                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(realTimeGson);
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            Log.e("MessageTencentCheck", "successfully Sent remove message " + message);
                            adminList.remove(model.user_id);

                            if (model.seatno > 0) {
                                int a = adapter.getAdminLogoPos(model.user_id);
                                Log.e("positionChenking", "a " + a);
                                adapter.modifyItem1(a, adminListArray, "AdminModify");
                            }
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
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

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i("GroupAttributeSetSta", "Error " + desc);
                }
            });
        }
    }

    @Override
    public void onChatReport(String user_id) {
        new ReportDialog(activity, user_id);
    }

    @Override
    public void onChatInvite() {
        if (binding.inviteLayout.mainInviteLayout.getVisibility() == View.GONE) {
            binding.inviteLayout.mainInviteLayout.setVisibility(View.VISIBLE);
        } else {
            binding.inviteLayout.mainInviteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChatUserClick(RealtimeChatModel realtimeChatModel) {
        try {
            // Skips the call when the dialog is already showing, so the same fragment is not shown
            // twice.
            if (!userDialogFragment.isAdded()) {
                // This overwrites seatNo on the caller's model: 1 if the user is in memberParty, 0
                // otherwise.
                if (memberParty.contains(realtimeChatModel.user_id)) {
                    realtimeChatModel.seatNo = 1;
                } else {
                    realtimeChatModel.seatNo = 0;
                }
                // The blocked list is passed only when non-empty, using the longer overload.
                if (blockedUserModelList.size() > 0) {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray, realtimeChatModel, this, isOwner, isMod, PartyConstant.SUBADMIN, blockedUserModelList);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                } else {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray, realtimeChatModel, this, isOwner, isMod, PartyConstant.SUBADMIN);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChatInviteAccept(RealtimeChatModel realtimeChatModel) {
        // This passes whenever isOwner is true; isMod has no effect on the outcome.
        if ((isOwner && !isMod) || (isOwner && isMod)) {
            try {
                partyInviteModel = realtimeChatModel;
                currentTime = System.currentTimeMillis();

                for (Map.Entry<Object, PartyModel> entry : roomMemberList.entrySet()) {
                    PartyModel model = entry.getValue();
                    Log.e("CHeck_Invite", "onChatInviteAccept Chat UserID : " + realtimeChatModel.user_id + " Party UserID : " + model.user_id);

                    if (model.user_id.equals(realtimeChatModel.user_id)) {
                        checkUserData = true;
                    }
                }

                // checkUserData is a field, not a local. It is set true by the member scan above
                // and reset only in the else branch below, so it must be false on entry for the
                // database check to run.
                if (!checkUserData) {
                    // A single read is used, so later changes to the invite list do not call this
                    // listener again.
                    partyInviteDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                // dataSize starts at the number of invites under ownerId. Every
                                // child subtracts one and a matching child adds one first, so it
                                // ends as the number of matches. For example, 3 invites with one
                                // match gives 3+1-3 = 1. With no match it gives 0, and the entry
                                // is treated as cancelled.
                                long dataSize = snapshot.child(ownerId).getChildrenCount();
                                Log.e("GuestCheckList1", "" + dataSize + " " + realtimeChatModel.user_id);
                                for (DataSnapshot snapshot1 : snapshot.child(ownerId).getChildren()) {
                                    if (snapshot1.exists()) {
                                        Log.e("GuestCheckList", "" + snapshot1.getKey());
                                        if (snapshot1.getKey().equals(realtimeChatModel.user_id)) {
                                            Log.e("GuestCheckList", "" + snapshot1.getKey() + realtimeChatModel.applicantsModel.seatApplyingFor);
                                            // The seat label is built as "Seat" plus the applied
                                            // number, e.g. "Seat3". It is assigned before the
                                            // room-setting listener is attached.
                                            seatNameApplied = "Seat" + realtimeChatModel.applicantsModel.seatApplyingFor;

                                            addPartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                                            realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
                                            commonMethods.removePartyInviteDB(ownerId, realtimeChatModel.user_id);
                                            Toast.makeText(getActivity(), "Invite accepted", Toast.LENGTH_SHORT).show();
                                            ++dataSize;
                                        }
                                        --dataSize;
                                    }
                                }
                                // If the owner node has no children, the loop never runs and
                                // dataSize is already 0, so the chat entry is removed with the
                                // cancelled toast.
                                if (dataSize == 0) {
                                    Log.e("GuestCheckList2", "" + dataSize);
                                    realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
                                    Toast.makeText(getActivity(), "User Cancelled/Left!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
                } else {
                    // If the applicant is already a room member, the invite is just cleared from
                    // chat and the database without seating them.
                    Toast.makeText(activity, "User already there in your room!", Toast.LENGTH_SHORT).show();
                    realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
                    commonMethods.removePartyInviteDB(ownerId, realtimeChatModel.user_id);
                    checkUserData = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChatInviteDecline(RealtimeChatModel realtimeChatModel) {
        realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
        // The applicant is told the invite ended before its database entry is removed.
        commonMethods.sendMessage(ownerId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image, realtimeChatModel.level, realtimeChatModel.gender, "", LiveChatEnum.PARTY_INVITE_END.getValue(), "");
        commonMethods.removePartyInviteDB(ownerId, realtimeChatModel.user_id);
        Toast.makeText(getActivity(), "Declined", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNewMessageClick() {
        newMessageCount = 0;
        getNewMessage(newMessageCount);
        binding.newMessageLayout.setVisibility(View.GONE);
        binding.partyChatRecyclerView.scrollToPosition(realtimeChatList.size() - 1);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; returning false lets other actions go through.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Editable s = liveMessageEditText.getText();
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(activity, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
            } else {
                // When muted, the text is only shown locally through setOwnChatMessage and is
                // never sent.
                if (!PartyConstant.IS_MUTED)
                    commonMethods.sendMessage(ownerId, userID, userName, userImage, level, gender, s.toString(), LiveChatEnum.MESSAGE.getValue(), "");
                else
                    setOwnChatMessage(s.toString());
                liveMessageEditText.setText("");
            }
            // The keyboard is hidden even when the empty-message toast was shown.
            inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    @Override
    public void onInviteCount(int inviteCount) {
        Log.e("Check_Count", "onInviteCount count : " + inviteCount);
        setupBadge(inviteCount);
    }

    @Override
    public void applyforGuest(int isApply) {
        isAppliedForGuest = isApply;
        // 1 applies (permission request first) and 0 cancels. Any other value is only stored in
        // isAppliedForGuest.
        if (isApply == 1) {
            commonMethods.getPermission(activity, this);
            binding.tvPartyInviteManage.setText("Waiting");
        } else if (isApply == 0) {
            commonMethods.removePartyInviteDB(ownerId, userID);
            binding.tvPartyInviteManage.setText("Join");
            // Cancelling starts a cooldown during which isOnWait is true.
            guestRequestOnWait();
        }
    }

    private void guestRequestOnWait() {
        isOnWait = true;
        // The cooldown is 30000 ms, i.e. 30 seconds. The runnable is posted once and not removed
        // here.
        guestRequestHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOnWait = false;
                Toast.makeText(activity, "Guest Request Enabled", Toast.LENGTH_SHORT).show();
            }
        }, 30000);

    }

    /**
     * Binds the invite button for a room. Nothing happens when SeatNo is null.
     */
    public void inviteCountIs(String UserId, String SeatNo) {
        Log.e("CountInvitevalue", "Entered " + UserId + " " + SeatNo);
        try {
            Log.e("CountInvitevalue2", "Entered " + UserId + " " + SeatNo);

            if (SeatNo != null) {
                Log.e("CountInvitevalue3", "Entered " + UserId + " " + SeatNo);

                // A persistent count listener is attached only when both arguments are equal;
                // otherwise the button reads "Join". Each call creates a new listener and
                // overwrites the field.
                if (UserId.equals(SeatNo)) {
                    Log.e("CountInvitevalue4", "Entered " + UserId + " " + SeatNo);

                    inviteCountValueEventListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // The button shows the applicant count, e.g. "2", and "Manage" when
                            // the node does not exist.
                            if (snapshot.exists()) {
                                Log.e("PartyInviteCount", " " + snapshot.getChildrenCount());
                                binding.tvPartyInviteManage.setText(String.valueOf(snapshot.getChildrenCount()));
                                binding.tvPartyInviteManage.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPartyInviteManage.setText("Manage");
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    };
                    partyInviteDatabaseReference.child(UserId).addValueEventListener(inviteCountValueEventListener);
                } else {
                    binding.tvPartyInviteManage.setText("Join");
                }
            }
        } catch (Exception ex) {
            Log.e("Insert call Log Data", "Error : " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    @Override
    public void onInvite(ApplicantsModel applicantsModel, boolean isVideo) {
        setInviteData(isVideo);
    }

    /**
     * Publishes the current user's seat request twice: to the invite database and as a
     * PARTY_INVITE chat message to the group.
     */
    private void setInviteData(boolean isVideo) {
        // The local currentTime shadows the field and is now plus 120000 ms (2 minutes), e.g. 1000
        // becomes 121000.
        long currentTime = System.currentTimeMillis() + (60000 * 2);

        RealtimeChatModel model = new RealtimeChatModel();
        model.message = "";
        model.user_id = userID;
        model.user_image = userImage;
        model.user_name = userName;
        model.type = LiveChatEnum.PARTY_INVITE.getValue();


        ApplicantsModel inviteApplicant;
        if (isVideo) {
            // seatApplyingFor is the static field, so a value of -1 is sent as is if no seat was
            // set.
            inviteApplicant = new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Video", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
            model.applicantsModel = inviteApplicant;
        } else {
            inviteApplicant = new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
            model.applicantsModel = inviteApplicant;
        }


        if (isVideo) {
            // The database record is a separate ApplicantsModel built with the same values as the
            // chat payload.
            commonMethods.insertPartyInviteDB(ownerId, userID, new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Video", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor));
        } else {
            commonMethods.insertPartyInviteDB(ownerId, userID, new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor));
        }
        String realTimeGson = new Gson().toJson(model);
        // Send Text Message
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(realTimeGson);
        // Nothing is added to the local chat list on success.
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {

            }

            @Override
            public void onError(int code, String desc) {
                Log.e("MessageTencentCheck", "Error " + code + " " + desc);
            }

            @Override
            public void onProgress(int progress) {

            }
        });

    }
}
