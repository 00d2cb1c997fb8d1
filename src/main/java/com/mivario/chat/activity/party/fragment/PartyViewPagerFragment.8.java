package com.mivario.chat.activity.party.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.annotation.NonNull;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.AlertDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyAudienceListBtmSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteList_BottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyOwnOptionFragment;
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
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

// This file holds one section of a much larger class that runs a party room screen. This section
// handles the click events for the room's controls, such as chat sending, seat requests, muting,
// gifts, games, invites and the settings menu. It uses these members declared in other sections:
//   private void applyForSeat()
//   private void openGiftDialog()
//   private void adminJoinSeat(RealtimeChatModel modelAdmin)
//   private void addPartyRoomSettingDataListener(ValueEventListener listener)
//   private void getNewMessage(int i)
//   public void onPartyRoomMute(PartyModel model, boolean isMute)
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    private static final String TAG = "LiveParty";
    /**
     * Static, so the value carries over between fragment instances. It is passed as the seat in an
     * admin's direct seat request.
     */
    private static int seatApplyingFor = -1;
    /**
     * Static, so it is shared by every instance of this fragment. It is cleared and rebuilt on
     * each audience list tap.
     */
    static HashSet<String> memberParty = new HashSet<>();
    String hostName;
    String hostLocation;
    String hostImage;
    String hostGender;
    String ownerId;
    public boolean closeButtonClicked;
    public PartyViewPagerActivity partyActivity;
    private HashMap<Object, PartyModel> roomMemberList;
    private HashSet<String> followList;
    private long mySeatNo;
    private GameBottomSheet gameBottomSheet;
    public boolean isOnWait;
    private RoomAdminData roomAdminData;
    private HashMap<String, PartyModel> hashMap;
    private boolean isOwner;
    private boolean isMod;
    private String imGroupIdSet;
    private String msgIDIs;
    private String userID;
    private String userName;
    private String userImage;
    private String level;
    private String gender;
    private int roomType;
    private String location;
    private String myCallRate;
    private String justFollowName;

    // flags
    private boolean isAdminMute;
    private boolean isSpeakerOn;
    private Boolean isMuteSet;
    private boolean isCameraFront;
    private boolean isArrowVisble;
    private boolean gameDialogOpened;

    private HashSet<String> adminList = new HashSet<>();
    private List<String> adminListArray;
    private List<String> chatMuteListArray;
    private HashMap<String, String> ownerDetailsHash = new HashMap<>();

    private final List<PartyModel> partyModelList;
    private final List<RealtimeChatModel> realtimeChatList;

    private int newMessageCount;
    private HashSet<String> invitedList;
    private HashMap<String, Long> invitedListInfo;
    private PartyViewPagerActivity partyViewPagerActivity;
    private RealtimeChatAdapter realtimeChatAdapter;
    private FragmentPartyViewPagerBinding binding;
    private UserDataModel model;
    private ValueEventListener checkPartyRoomDataValueEventListenerAdmin;
    private String streamName;
    private String partySettingMode;
    ExpressObject expressObject;
    private ApiManager apiManager;
    private long currentTime;
    private List<AudienceListModel> premiumMemberList;
    private List<AudienceListModel> premiumAdminList;
    private GameWebviewBottomSheet gameWebviewBottomSheet;

    public int isAppliedForGuest;
    public Boolean seatApplyWait;

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each tapped control stays disabled until the delayed task at the end re-enables it 800
        // ms later, so quick repeat taps cannot open a sheet twice or send a message twice. Every
        // case leaves with break, which exits only the switch, so the re-enable is always reached.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.partyEndCloseImg:
                // The flag is set before finish so it is already true while the activity shuts
                // down.
                closeButtonClicked = true;
                activity.finish();
                break;

            case R.id.partyCloseBtn:
                // The isAdded check keeps the same dialog fragment from being shown while it is
                // already attached, since showing it again would throw.
                if (!alertDialogFragment.isAdded()) {
                    alertDialogFragment.setDialogListener(getResources().getString(R.string.end_party_txt), this, true);
                    alertDialogFragment.show(getChildFragmentManager(), EmojiDialogFragment.TAG);
                }
                break;

            case R.id.partyInviteListConstraint:
                if (!partyInviteList_bottomSheet.isAdded()) {
                    if (isOwner) {
                        // The owner always passes 0 for the applied state, and other users pass
                        // isAppliedForGuest.
                        partyInviteList_bottomSheet.newInstance(this, model.hostId, true, 0,imGroupIdSet);
                        partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                    } else {
                        partyInviteList_bottomSheet.newInstance(this, model.hostId, false, isAppliedForGuest,imGroupIdSet);
                        partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                    }
                }
                break;
            case R.id.partyLuckyGameBtn:
                // While the media player panel is visible, this tap only hides it. A second tap is
                // needed to open the games.
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                } else {
                    try {
                        // onClick already runs on the UI thread, so the lambda runs right away
                        // rather than being queued.
                        activity.runOnUiThread(() -> {
                            gameDialogOpened = true;
                            gameBottomSheet = new GameBottomSheet(requireContext(), null, streamName, this, "party",this,null);
                        });
                    } catch (Exception e) {

                        Log.e("Check_Game", "Error : " + e.getMessage());
                    }
                }

                break;
            case R.id.partyAudiList_ll:
                Log.e("ValueForTesting", " " + new Gson().toJson(roomMemberList.size()));
                memberParty.clear();
                // The loop counter is a long because roomMemberList is keyed by Object and the
                // check relies on boxed Long keys. An int counter would box to Integer, never
                // equal a Long key, and leave memberParty empty. Only seats 1 through
                // partyModelList.size() are read.
                for (long i = 1; i <= partyModelList.size(); i++) {
                    if (roomMemberList.containsKey(i)) {
                        memberParty.add(roomMemberList.get(i).user_id);
                    }
                }
                // The audience sheet opens only when every room member has a seat key in that
                // range and all their user ids are distinct. For example, 4 members with one of
                // them keyed outside 1..size gives 3 against 4, and nothing is shown.
                if (memberParty.size() == roomMemberList.size()) {
                    partyAudienceListBtmSheet.setAudienceList(userID, ownerId, isOwner, ownerDetailsHash, this, invitedList, invitedListInfo, memberParty, imGroupIdSet, premiumMemberList, premiumAdminList);
                    partyAudienceListBtmSheet.show(getChildFragmentManager(), PartyAudienceListBtmSheet.TAG);
                }
                break;
            case R.id.partyGiftBtn:
                // The gift button does nothing until the room has at least one member.
                if (roomMemberList.size() > 0) {
                    if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                        binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                        binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
                    } else {
                        if (new NetworkCheck().isNetworkAvailable(requireContext())) {
                            // Once a game sheet has been opened in this fragment, the gift button
                            // requests the wallet points instead of opening the gift dialog
                            // directly. Nothing in this method sets gameDialogOpened back to
                            // false.
                            if (gameDialogOpened) {
                                new ApiManager(requireContext(), this).getWalletPurchasePoints();
                            } else {
                                openGiftDialog();
                            }
                        } else {
                            Toast.makeText(requireContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();

                        }

                    }
                }
                break;
            case R.id.partyChatBtn:
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                    binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
                } else {
                    if (liveMessageEditLayout != null) {
                        liveMessageEditLayout.setVisibility(View.VISIBLE);
                        liveMessageEditText.setFocusable(true);
                        liveMessageEditText.requestFocus();
                        // open keyboard whenever message text layout is visible
                        inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;

            case R.id.partyMenuBtn:
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                    binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
                } else {
                    if (!partySettingBottomSheet.isAdded()) {
                        // Seat 0 means the user holds no seat and gets the audience options only.
                        if (mySeatNo == 0) {
                            Log.e("PartyModeIsBtm22", "Audience");
                            partySettingBottomSheet.setOptionListenerAudience(true, this, getContext(), streamName, this, "party",this);

                            partySettingBottomSheet.show(getChildFragmentManager(), EmojiDialogFragment.TAG);
                        } else {
                            try {
                                Log.e("PartyModeIsBtm22", "Not an Audience");
                                Log.e("PartyModeIsBtm2", "onPartyRoomPartyMode mode : " + partySettingMode);
                                // Seat entries are keyed "Seat" plus the seat number, for example
                                // "Seat3". The mode stored on the user's own seat takes priority
                                // over the last known partySettingMode.
                                if (hashMap.containsKey("Seat" + mySeatNo)) {
                                    PartyModel model = hashMap.get("Seat" + mySeatNo);
                                    if (model != null) partySettingMode = model.PartyMode;
                                }

                                // Falls back to "Audio" when neither the seat nor earlier state
                                // supplied a mode.
                                if (partySettingMode == null) partySettingMode = "Audio";
                                apiManager.getPartyThemes();

                                // If roomType is not numeric, parseInt throws and the sheet is not
                                // shown. The catch below only logs the error.
                                partySettingBottomSheet.setOptionListener(Integer.parseInt(partyActivity.roomType), false, hashMap.get("Seat" + mySeatNo), this, isAdminMute, isCameraFront, isOwner, isMod, partySettingMode, getContext(), streamName, this,"party",this);

                                partySettingBottomSheet.show(getChildFragmentManager(), EmojiDialogFragment.TAG);
                            } catch (Exception e) {
                                Log.e("partySettingError", " " + e.getMessage());
                            }
                        }
                    }
                }


                break;

            case R.id.iv_leavePartyRoom:
                // The owner cannot leave through this button. Only non-owners get the leave
                // confirmation.
                if (!isOwner) {
                    if (!alertDialogFragment.isAdded()) {
                        alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.leave_party_txt), this, false);
                        alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                    }


                }
                break;

            case R.id.partyAudienceBtn:
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                } else if (binding.inviteLayout.mainInviteLayout.getVisibility() == View.GONE) {
                    binding.inviteLayout.mainInviteLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.inviteLayout.mainInviteLayout.setVisibility(View.GONE);

                }
                break;
            case R.id.rl_partyUserImg:
                // The host's profile opens for anyone who is not the owner, and also for a
                // moderator.
                if (!isOwner || isMod){
                    userProfileDialogFragment.setUserDetails(new PartyModel(model.hostId, model.hostImage, model.hostName, roomAdminData.level, model.hostGender, model.hostLocation, false, false, false,
                            false, null, 1L, null, null, false, false), this, false, isMod,
                            model.hostId,followList,adminListArray, imGroupIdSet);
                    userProfileDialogFragment.show(getChildFragmentManager(), PartyInviteDialogFragment.TAG);
                }
                break;

            case R.id.partyFollowBtn:
                try {
                    ApiManager apiManager = new ApiManager(getContext(), this);
                    // If ownerId is not numeric, parseInt throws before the follow button is
                    // hidden, so the button stays visible and the exception is reported to
                    // Crashlytics.
                    apiManager.getFollowNew(Integer.parseInt(ownerId));
                    justFollowName = hostName;
                    binding.partyFollowBtn.setVisibility(View.GONE);
                    partyViewPagerActivity.updatemodel(ownerId);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case R.id.btn_emojiSend:
            case R.id.btn_emojiSendBack:
                try {
                    // Only a user whose own seat entry has isOwn set gets the emoji picker. A
                    // missing seat makes get return null, and the resulting exception is swallowed
                    // below.
                    if (hashMap.get("Seat" + mySeatNo).isOwn) {
                        if (!emojiDialogFragment.isAdded()) {
                            emojiDialogFragment.setEmojiListener(this, hashMap.get("Seat" + mySeatNo), true);
                            emojiDialogFragment.show(getChildFragmentManager(), PartyOwnOptionFragment.TAG);
                        }
                    }
                } catch (Exception e) {
                    // no seat of this user in the room
                }
                break;

            case R.id.btn_seatApply:
                // While a seat request is pending, taps do nothing. The break still reaches the
                // re-enable at the end of onClick.
                if (seatApplyWait) {
                    break;
                }

                if (adminListArray.contains(userID)) {
                    // The admin's invite expires 120000 ms, which is two minutes, after
                    // currentTime. For example, currentTime 1000000 gives 1120000.
                    long expireTime = currentTime + 120000;
                    RealtimeChatModel modelAdmin = new RealtimeChatModel();

                    modelAdmin.message = "";
                    modelAdmin.user_id = userID;
                    modelAdmin.user_image = userImage;
                    modelAdmin.user_name = userName;
                    modelAdmin.type = LiveChatEnum.PARTY_INVITE.getValue();
                    modelAdmin.applicantsModel = new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, expireTime, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
                    adminJoinSeat(modelAdmin);
                    addPartyRoomSettingDataListener(checkPartyRoomDataValueEventListenerAdmin);

                } else if (!isOnWait) {
                    // Reads the seat settings once instead of keeping a listener attached, so each
                    // tap checks the current seat state.
                    partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            Log.e("EnteredFBDataAccess2", "True");
                            if (snapshot.exists()) {
                                int index = 0;
                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                    index++;
                                    // The first child with no user_id that is also not locked
                                    // triggers applyForSeat, and the scan stops there.
                                    if (!dataSnapshot.child("user_id").exists() && !dataSnapshot.child("isLocked").getValue(Boolean.class)) {
                                        applyForSeat();
                                        return;
                                    }
                                    // The locked toast appears only when the scan reaches a count
                                    // equal to partyModelList.size() without finding a free seat.
                                    if (index == partyModelList.size()) {
                                        Toast.makeText(activity, "Seats are Locked!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                        }
                    });
                } else {

                    // Shown when isOnWait is set, which means a previous request is still waiting.
                    Toast.makeText(activity, "Wait 30sec for Next Request", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.movingImageView:
                if (gameWebviewBottomSheet != null)
                    gameWebviewBottomSheet.show();
                break;

            case R.id.btn_muteSpeaker:
                // Toggles playback of all received streams. The user's own microphone is handled
                // by btn_muteControl.
                if (isSpeakerOn) {
                    isSpeakerOn = false;
                    expressObject.getEngineInstance().muteAllPlayStreamAudio(true);
                    binding.btnMuteSpeaker.setImageResource(R.drawable.sound_off_party);
                } else {
                    isSpeakerOn = true;
                    expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
                    binding.btnMuteSpeaker.setImageResource(R.drawable.sound_on_party);
                }
                break;

            case R.id.btn_muteControl:

                // While muted by an admin, the user cannot unmute. The tap only restores the muted
                // icon and shows a notice.
                if (isAdminMute) {
                    binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                    Toast.makeText(getActivity(), getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("MutorNotInfo", " " + isMuteSet);
                    // Flips the user's own mute on their seat entry and keeps isMuteSet and the
                    // icon in step with it.
                    if (isMuteSet) {
                        onPartyRoomMute(hashMap.get("Seat" + mySeatNo), false);
                        binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                        isMuteSet = false;
                        Log.e("MutorNotInfo2", " " + isMuteSet);
                    } else {
                        onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                        binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                        isMuteSet = true;
                        Log.e("MutorNotInfo3", " " + isMuteSet);

                    }
                }

                break;

            case R.id.btn_send:

                // Chat-muted users are stopped before the text is read, so their input stays in
                // the box.
                if(chatMuteListArray.contains(userID)) {
                    Toast.makeText(activity, "You are Chat Muted", Toast.LENGTH_SHORT).show();
                    break;
                }
                Editable message = liveMessageEditText.getText();
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
                } else {

                    String msgNew = message.toString();
                    // mask digits and digit-like symbols
                    String number = "\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]";
                    // Each matching character becomes one asterisk, so "room 12" is sent as "room
                    // **".
                    msgNew = msgNew.replaceAll(number, "*");

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("text", msgNew);
                        jsonObject.put("gender", gender);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    RealtimeChatModel modelMessage = new RealtimeChatModel();
                    // The owner is tagged 1 and an admin 2. Anyone else keeps the model's default
                    // userType.
                    if(ownerId.equals(userID))
                        modelMessage.userType = 1;
                    else if(adminListArray.contains(userID)) {
                        modelMessage.userType = 2;

                    }Log.e("usertypevaluesi","bMessageSend "+modelMessage.userType+" "+new Gson().toJson(adminList)+" "+userID);

                    modelMessage.user_id = userID;
                    modelMessage.user_name = userName;
                    modelMessage.user_image = userImage;
                    modelMessage.level = level;
                    modelMessage.gender = gender;

                    modelMessage.message = msgNew;
                    modelMessage.type = LiveChatEnum.MESSAGE.getValue();
                    // The whole chat model travels as JSON in the text body, and onSuccess parses
                    // it back out.
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage( new Gson().toJson(modelMessage));
                    // The receiver is null and a group id is given, so the message goes to the
                    // room's group.
                    msgIDIs =  V2TIMManager.getMessageManager().sendMessage(
                            v2TIMMessage,
                            null,imGroupIdSet,
                            2,
                            false,
                            null,
                            new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int i) {

                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    RealtimeChatModel modelMessageLocal = new RealtimeChatModel();
                                    String valueIs = v2TIMMessage.getTextElem().getText();
                                    try {
                                        // If the text cannot be parsed, the empty model created
                                        // above is still added to the list.
                                        modelMessageLocal = new Gson().fromJson(valueIs, RealtimeChatModel.class);
                                        Log.e("MessageTencentCheck", "OnSuccessRealTimeModel" + new Gson().toJson(modelMessageLocal));
                                    } catch (Throwable tx) {
                                        Log.e("My App", "Could not parse malformed JSON: \"" + valueIs + "\"");
                                    }

                                    Log.e("MessageTencentCheck", "OnSuccess" + v2TIMMessage.getTextElem().getText());
                                    // The message is appended at the end of the list only after
                                    // the server accepts it, so failed sends never appear locally.
                                    realtimeChatAdapter.addItem(modelMessageLocal, realtimeChatList.size());

                                    //scroll to last when a new message arrives
                                    if (isArrowVisble) {
                                        //show new message count when show arrow is active
                                        newMessageCount += 1;
                                        getNewMessage(newMessageCount);
                                    } else binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);



                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("MessageTencentCheck","Error "+code+" "+desc);
                                    // Only errors whose description contains "forbidden" reach the
                                    // user. All other errors are only logged.
                                    if(desc.contains("forbidden")){
                                        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();

                                    }

                                }
                            });


                    // The input is cleared as soon as the send is requested, before the result
                    // arrives, so a failed message is not kept for resending.
                    liveMessageEditText.setText("");
                }


                break;
        }
        // Runs for every id, including ids that match no case, so no view stays disabled after a
        // tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 800);

    }

}
