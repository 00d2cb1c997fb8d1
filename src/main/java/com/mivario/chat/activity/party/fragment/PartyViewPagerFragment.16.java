package com.mivario.chat.activity.party.fragment;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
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
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener,                          //PartyRoom Interface - OnMute, OnMention, onKickOut, OnGiftDialog, Etc
        PartyUserListener,                          //Party User Item Click Interface
        RealtimeChatListener,                       //Realtime Chat Item Click Interface
        PartyPasswordBottomSheet.partyPassCheckListener, //Party Password Dialog Interface
        NewMessageListener,                         //New Message Interface
        InviteCountListener,                        //Invite Count Interface
        InviteListener,                             //Party Invitation Interface
        EmojiListener,
        ApiResponseInterface,
        EndListener,
        FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner,
        GiftAniListner,
        ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener,
        PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener,
        GameDialogListener,
        View.OnTouchListener,
        UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener,
        BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener,
        HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {

    public BottomSheetDialog bottomSheet;
    public PartyViewPagerActivity partyActivity;
    private FragmentPartyViewPagerBinding binding;
    private PartyViewPagerActivity partyViewPagerActivity;
    private AlertDialog userReportDialog;
    private ConstraintLayout.LayoutParams paramsGift;

    // Require Variables
    private boolean isOwner;                                //checkOwner or NotOwner
    private boolean isMod;                                  //checkIsMod or checkNotMod
    private boolean guestRemove;                            //Check Guest is kicked out or not
    private boolean isArrowVisble;                          //Check Arrow is Visible (in realtimeChatRecyclerView) or not
    private Boolean isgamePlaying;                          //Check Game is Playing or not

    // Party Details
    private String imGroupIdSet;                            //im Group Id Set
    private String userID;                                  //Current userID of User
    private String level;                                   //Current level of User
    private String gender;                                  //Current gender of User
    private String msgIDIs;                                 //Message ID
    String ownerId;                                         //OwnerID of Party
    private String callType;                                //Call Type
    private String callerUserID;                            //Caller UserID
    private String callerUserName;                          //Caller UserName
    private String callerUserImage;                         //Caller UserImage
    private String justFollowName;                          //Just Follow User Name
    private int partyID;                                    //Party ID Number

    private List<String> chatMuteListArray;                          //Chat Mute List
    private List<String> userListIDCollection;                       //User List
    private ArrayList<GiftResult> giftResultArrayList;               //Gift Result List
    private HashMap<String, String> grpAttributesMap;                //Group Attributes
    private HashSet<String> followList;                       //checking User is Following or not
    private RealtimeChatAdapter realtimeChatAdapter;                //Realtime Chat List Chat Adapter
    private int newMessageCount;

    String hostCallRate;
    private ApiManager apiManager;
    private final List<RealtimeChatModel> realtimeChatList;


    /**
     * Party Room Event
     *
     * userID = Current userID of User
     * isOwner = Check isOwner or Not
     * isMod = Check currentUser isMod or Not
     */

    /**
     * Party Room Mention
     * @param name = userName
     */
    @Override
    public void onPartyRoomMention(String name) {
        Log.e("Check_Message","onPartyRoomMention 1 : " + name);
        // isgamePlaying is a Boolean object, so it must be set before any mention arrives;
        // unboxing a null here throws.
        if (isgamePlaying) {
            Toast.makeText(partyActivity, "Minimize game to chat.", Toast.LENGTH_SHORT).show();
        } else {
            if (liveMessageEditLayout != null) {
                Log.e("Check_Message","onPartyRoomMention Name 2 : " + name);
                liveMessageEditLayout.setVisibility(View.VISIBLE);
                liveMessageEditText.setText("@" + name + " ");
                Log.e("Check_Message","onPartyRoomMention Name 3 : " + liveMessageEditText.getText().toString());

                liveMessageEditText.setFocusableInTouchMode(true);
                liveMessageEditText.setFocusable(true);
                liveMessageEditText.requestFocus();
                // The keyboard is forced open only when the field actually takes focus;
                // requestFocus() above is called once more here just to read the result.
                if (liveMessageEditText.requestFocus()) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                try {
                    // The text is "@" + name + " ", so name.length() + 2 puts the cursor after the
                    // space. For example, "Ann" gives "@Ann " and position 5. The try catches an
                    // out-of-range index if the field holds less text than that.
                    liveMessageEditText.setSelection(name.length() + 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * KickOut Guest (For GuestSeat)
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyKickOut(PartyModel partyModel) {
        // A user not in the party is refused before the owner check runs.
        if(!userListIDCollection.contains(partyModel.user_id)){
            Toast.makeText(activity, "Doesn't exist in Party!", Toast.LENGTH_SHORT).show();
        } else {
            // This reduces to isOwner alone: only the owner may kick out, whether or not isMod is
            // set.
            if ((isOwner && !isMod) || (isOwner && isMod)) {
                RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
                realtimeChatModel.user_id = partyModel.user_id;
                realtimeChatModel.user_image = partyModel.user_image;
                realtimeChatModel.user_name = partyModel.user_name;
                realtimeChatModel.seatNo = partyModel.seatno;
                realtimeChatModel.gender = partyModel.gender;
                realtimeChatModel.level = partyModel.level;
                // The seat number travels with the kickout so that receivers know which seat was
                // freed.
                realtimeChatModel.type = LiveChatEnum.PARTY_FULL_KICKOUT.getValue();
                Gson gson = new Gson();
                String json = gson.toJson(realtimeChatModel);
                V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(json);
                // The server kickout request is sent at once and does not wait on the group
                // message. The seat release and the chat entry below happen only if the message
                // send succeeds.
                apiManager.partyKickout(imGroupIdSet, partyModel.user_id);
                // The receiver is null and the group id is set, so the message goes to the whole
                // group.
                msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.e("MessageTencentCheck", "successfully Sent KickOut " + v2TIMMessage);
                        guestRemove = true;
                        Log.e("CheckSwitch2", "onPartyRoomRemove SeatNo : " + partyModel.seatno + " Case : " + userID.equals(partyModel.user_id));
                        // The seat is cleared in the party database and on the server only after
                        // the group has been told.
                        commonMethods.updatePartyRoomDB(ownerId, partyModel.seatno);
                        apiManager.exitSeatPartyRoom(partyID, String.valueOf(partyModel.seatno));
                        // Appending at realtimeChatList.size() adds the entry at the end of the
                        // chat list.
                        realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                        // A visible arrow means the reader has scrolled away from the bottom, so
                        // the unread counter grows instead of jumping to the new entry.
                        if (isArrowVisble) {
                            newMessageCount++;
                            getNewMessage(newMessageCount);
                        } else {
                            binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e("MessageTencentCheck", "Error " + i + " " + s);
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            } else {
                Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
                if (userProfileDialogFragment.isAdded()) {
                    userProfileDialogFragment.dismiss();
                }
            }
        }
    }

    /**
     * KickOut Audience
     *
     * @param realtimeChatModel = Realtime Chat Model
     */
    @Override
    public void onPartyKickOutAudience(RealtimeChatModel realtimeChatModel) {
         // Same membership and owner rules as a seat kickout, but an audience member holds no
         // seat.
         if(!userListIDCollection.contains(realtimeChatModel.user_id)){
             Toast.makeText(activity, "Doesn't exist in Party!", Toast.LENGTH_SHORT).show();
         } else {
             if ((isOwner && !isMod) || (isOwner && isMod)) {
                 RealtimeChatModel realtimeChatModelKickOut = new RealtimeChatModel();
                 realtimeChatModelKickOut.user_id = realtimeChatModel.user_id;
                 realtimeChatModelKickOut.user_image = realtimeChatModel.user_image;
                 realtimeChatModelKickOut.user_name = realtimeChatModel.user_name;
                 // seatNo 0 marks that no seat is involved. No seat is released, and no scroll or
                 // unread count happens on success.
                 realtimeChatModelKickOut.seatNo = 0L;
                 realtimeChatModelKickOut.gender = realtimeChatModel.gender;
                 realtimeChatModelKickOut.level = realtimeChatModel.level;
                 realtimeChatModelKickOut.type = LiveChatEnum.PARTY_FULL_KICKOUT.getValue();
                 Gson gson = new Gson();
                 String json = gson.toJson(realtimeChatModelKickOut);
                 V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(json);
                 apiManager.partyKickout(imGroupIdSet, realtimeChatModel.user_id);
                 msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                     @Override
                     public void onSuccess(V2TIMMessage v2TIMMessage) {
                         Log.e("MessageTencentCheck", "successfully Sent KickOut " + v2TIMMessage);
                         realtimeChatAdapter.addItem(realtimeChatModelKickOut, realtimeChatList.size());
                     }

                     @Override
                     public void onError(int i, String s) {
                         Log.e("MessageTencentCheck", "Error " + i + " " + s);
                     }

                     @Override
                     public void onProgress(int i) {

                     }
                 });
             } else {
                 Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
                 // Non-owners get the toast and the user dialog is closed.
                 if (userDialogFragment.isAdded()) {
                     userDialogFragment.dismiss();
                 }
             }
         }
    }

    /**
     * Participant Chat Mute
     *
     * @param partyModel = Party Model
     * @param from       = mute type
     */
    @Override
    public void onPartyRoomChatMute(PartyModel partyModel, String from) {
        // Only the owner may mute or unmute.
        if ((isOwner && !isMod) || (isOwner && isMod)) {
            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            // The call toggles: a user already in the list is unmuted, otherwise muted. The
            // contains check keeps the list free of duplicates.
            if (!chatMuteListArray.contains(partyModel.user_id)) {
                chatMuteListArray.add(partyModel.user_id);
                realtimeChatModel.type = LiveChatEnum.CHAT_MUTE.getValue();
            } else {
                chatMuteListArray.remove(partyModel.user_id);
                realtimeChatModel.type = LiveChatEnum.CHAT_UNMUTE.getValue();
            }
            Log.e("Check_MessageChat","onPartyRoomChatMute UserID : " + partyModel.user_id + " muteType : " + from + " CHATMUTE : " + LiveChatEnum.CHAT_MUTE.getValue());

            realtimeChatModel.user_id = partyModel.user_id;
            realtimeChatModel.user_image = partyModel.user_image;
            realtimeChatModel.user_name = partyModel.user_name;
            realtimeChatModel.seatNo = partyModel.seatno;
            realtimeChatModel.gender = partyModel.gender;
            realtimeChatModel.level = partyModel.level;
            Gson gson = new Gson();
            String json = gson.toJson(realtimeChatModel);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(json);
            // The attribute stores the list's toString form. For ids 12 and 34 that is "[12, 34]",
            // and whoever reads it must parse that format. The local list is changed before the
            // server call and is not restored if the call fails.
            grpAttributesMap.put("groupChatMuteList", chatMuteListArray + "");
            // The mute message is sent only after the group attributes are saved. If saving fails,
            // no message goes out and no chat entry is added.
            V2TIMManager.getGroupManager().setGroupAttributes(imGroupIdSet, grpAttributesMap, new V2TIMCallback() {

                @Override
                public void onSuccess() {
                    Log.i("GroupAttributeSetSta","Success ");
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "successfully Sent KickOut " + v2TIMMessage);
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());

                            if (isArrowVisble) {
                                newMessageCount++;
                                getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i + " " + s);
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    Log.i("GroupAttributeSetSta","Failed " + s);
                }

            });
            Log.e("Check_MessageChat","onPartyRoomChatMute UserID : Success");
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            if (userDialogFragment.isAdded()) {
                userDialogFragment.dismiss();
            }
        }
    }

    /**
     * Send Gift in PartyRoom
     *
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyRoomGiftDialog(PartyModel partyModel) {
        // The one recipient is stored under key 0.
        HashMap<Object, PartyModel> map = new HashMap<>();
        map.clear();
        map.put(0, partyModel);
        bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, map, ownerId, true,this);
        // A newly constructed sheet is not yet added, so this branch runs each time.
        if (!bottomSheet.isAdded()) {
            bottomSheet.show(getChildFragmentManager(), "ModalBottomSheet");
            // The gift control layout is raised by the sheet height so it stays visible above the
            // sheet.
            paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._255sdp);
            binding.giftControlLayout.setLayoutParams(paramsGift);
        }
    }

    /**
     * Report User
     * @param userID = reported user id
     */
    @Override
    public void onPartyRoomReport(String userID) {
        userReportDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.DialogTheme))
                .setTitle("Report User")
                .setMessage("Are you sure you want to report this user?")

                .setPositiveButton("Report", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Cancel", null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Check if user is Following
     * @param partyModel = Party Model
     */
    @Override
    public void alreadyFollowing(PartyModel partyModel) {
        try {
            // followList is a set, so repeated reports for the same user add nothing.
            followList.add(partyModel.user_id);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * On Follow User
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyRoomFollow(PartyModel partyModel) {
        try {
            // This local ApiManager hides the field and reports its response to this fragment.
            ApiManager apiManager = new ApiManager(getContext(), this);
            // A non-numeric user_id throws here. The exception is recorded, and the button, model
            // and followList updates below are then skipped.
            apiManager.getFollowNew(Integer.parseInt(partyModel.user_id));
            justFollowName = partyModel.user_name;
            // The follow button is hidden without waiting for the follow response.
            binding.partyFollowBtn.setVisibility(View.GONE);
            partyViewPagerActivity.updatemodel(ownerId);
            followList.add(partyModel.user_id);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * On Call User
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyRoomCall(PartyModel partyModel) {
        // Calls started from a party seat are always video.
        callType = "video";
        callerUserID = partyModel.user_id;
        callerUserName = partyModel.user_name;
        callerUserImage = partyModel.user_image;
        // The rate is read once from the seat's settings. For example, seat 3 reads
        // ownerId/SettingData/Seat3/new_call_rate.
        partyRoomDatabaseReference.child(ownerId).child("SettingData").child("Seat" + partyModel.seatno).child("new_call_rate").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    hostCallRate = snapshot.getValue(String.class);
                    // Both branches set hostCallRate before requesting the remaining gift cards,
                    // so that request always runs with a rate set.
                    apiManager.getRemainingGiftCardFunction();
                } else {
                    hostCallRate = "1"; //default call rate when the seat has none
                    apiManager.getRemainingGiftCardFunction();
                }
            }

            // On cancel, hostCallRate keeps its previous value and no gift card request is made.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

}
