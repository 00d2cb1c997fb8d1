package com.mivario.chat.activity.party.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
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
import com.mivario.chat.activity.party.model.PartyCrashModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    private PartyAdapter adapter;
    private ApiManager apiManager;
    private FragmentPartyViewPagerBinding binding;
    private String channelName;
    private String userID, gender, location, level;
    Gift gift;
    TestListener listener;
    String ownerId;
    private ChildEventListener partyChildEventListener;
    boolean vcallProcessing;
    private Boolean isMuteSet;
    private final List<PartyModel> partyModelList;
    private HashMap<Object, PartyModel> roomMemberList;
    private HashMap<String, PartyModel> hashMap;
    private HashMap<String, PartyModel> streamHashMap;
    public int isAppliedForGuest;
    private long mySeatNo;
    private String streamName;
    private boolean isOwner;
    private int partyID;
    private boolean isAdminMute;
    private List<String> adminListArray;
    ExpressObject expressObject;
    private UserDataModel model;


    // Listens for seat changes in the party room and keeps the seat UI, streams and session state in sync.
    private void partyRealtimeDB() {
        Log.e("Check_JKParty", " partyRealtimeDB");
        partyChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("NoDataExists", "False");

                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("Check_DatatAdded", " partyRealtimeDB partyModel Name : " + partyModel.user_name);
                    if (partyModel != null) {
                        if (partyModel.user_id != null) {
                            if (partyModel.user_id.equals(userID)) {
                                Log.e("Check_SwipeListener", "partyRealtimeDB onChildAdded First");
                                Log.e("", "partyRealtimeDB onChildAdded First " + partyModel.seatno + " " + partyModel.user_name + " " + partyModel.isMute + " " + partyModel.isAdminMute);
                                if (partyModel.isMute) {
                                    isMuteSet = true;
                                    isAppliedForGuest = 2;
                                    binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                }
                                if (partyModel.isAdminMute) {
                                    isAdminMute = true;
                                    binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                }
                                // The listener is called before mySeatNo is updated, so it gets
                                // the seat held before this snapshot; for a first join that is
                                // still 0.
                                listener.onTest(false, isOwner, mySeatNo);
                                mySeatNo = partyModel.seatno;
                                binding.btnSeatApply.setVisibility(View.GONE);
                                binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                binding.btnEmojiSend.setVisibility(View.VISIBLE);
                                binding.btnEmojiSendBack.setVisibility(View.VISIBLE);
                                binding.btnMuteControl.setVisibility(View.VISIBLE);
                                if (!isOwner) {
                                    binding.ivLeavePartyRoom.setVisibility(View.VISIBLE);
                                    binding.partyInviteListConstraint.setVisibility(View.GONE);
                                }
                                partyModel.isOwn = true;
                            } else {
                                listener.onTest(true, isOwner, mySeatNo);
                                binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                partyModel.isOwn = false;
                            }
                        }
                        Log.e("Check_Party", "partyRealtimeDB onChildAdded Key : " + snapshot.getKey());
                        if (isOwner) {
                            if (adapter != null)
                                adapter.addItemOwner(partyModel, (int) partyModel.seatno);
                        } else {
                            if (adapter != null)
                                adapter.addItem(partyModel, (int) partyModel.seatno);
                        }
                        // hashMap is keyed by the database child key. streamHashMap is keyed by
                        // stream id, e.g. streamName "room42" and user_id "17" give
                        // "room4217_stream", the same id the player uses below.
                        hashMap.put(snapshot.getKey(), partyModel);
                        streamHashMap.put(streamName + partyModel.user_id + "_stream", partyModel);
                        Log.e("Check_Audio12", "onChildAdded value : " + streamName + partyModel.user_id + "_stream");

                        // This runs 200 ms later on the main thread, after the seat row is in the
                        // adapter. The local user's seat starts publishing; any other user's seat
                        // starts playing that user's stream.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Log.e("Check_PartyJHVAHDVAHG", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                            if (partyModel.user_id != null) {
                                Log.e("Check_PartyJHVAHDVAHG1", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                                if (partyModel.user_id.equals(userID)) {
                                    Log.e("Check_PartyJHVAHDVAHG2", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                                    mySeatNo = partyModel.seatno;
                                    // Publishing uses the room stream name itself, not the
                                    // per-user "_stream" id that remote players are started with.
                                    channelName = streamName;
                                    adapter.setVideo(expressObject.getEngineInstance(), partyModel.user_id, partyModel.isMute, partyModel.isAdminMute, partyModel.PartyMode);
                                    startPublishStream(channelName);

                                    // The seat is saved in the session only after publishing has
                                    // been started.
                                    sessionManager.setPartySeatNo(new PartyCrashModel(partyID, ownerId, mySeatNo));
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSend.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSendBack.setVisibility(View.VISIBLE);
                                    binding.btnMuteControl.setVisibility(View.VISIBLE);
                                } else {
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    String streamName1 = streamName;
                                    String streamName2;

                                    streamName2 = streamName + partyModel.user_id + "_stream";

                                    // isAdded is set on the instance stored in hashMap, so a later
                                    // add or change for the same key does not start a second
                                    // player for that seat.
                                    if (hashMap.get(snapshot.getKey()) != null && !hashMap.get(snapshot.getKey()).isAdded) {
                                        hashMap.get(snapshot.getKey()).isAdded = true;
                                        if (adapter != null)
                                            adapter.setZegoPlayer(expressObject.getEngineInstance(), streamName1, streamName2, partyModel.user_id);
                                    }
                                }

                                // roomMemberList is keyed by the boxed seat number, a Long. The
                                // remove call in onChildChanged boxes the same type, so both must
                                // keep using seatno directly; an Integer key would never match.
                                roomMemberList.put(partyModel.seatno, partyModel);
                                sessionManager.setPartyMemberList(roomMemberList);
                                Log.e("Check_Partyaeftwery", "12345partyRealtimeDB onChildAdded partyModel.modifyField : " + partyModel.modifyField + " seatno : " + partyModel.seatno + " RoomMember Size : " + roomMemberList.size());
                            }
                        }, 200);

                    } else {
                        Log.e("EndPartyLayoutIs1", "Yes");
                        Log.e("EndPartyLayFinder", "4");
                        Log.e("paytyEndLog", "trace 7");
                        endPartyLayout();
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("Check_PartyChanged", "partyRealtimeDB onChildChanged Key : " + (new Gson().toJson(partyModel)));
                    if (partyModel != null) {

                        // This relies on onChildAdded having stored this key already; an unknown
                        // key returns null here. The stored instance is updated field by field, so
                        // any list or adapter holding that same object sees the new values.
                        PartyModel model = hashMap.get(snapshot.getKey());
                        model.user_id = partyModel.user_id;
                        model.user_name = partyModel.user_name;
                        model.user_image = partyModel.user_image;
                        model.level = partyModel.level;
                        model.gender = partyModel.gender;
                        model.location = partyModel.location;
                        model.isMute = partyModel.isMute;
                        model.isAdminMute = partyModel.isAdminMute;
                        model.isLocked = partyModel.isLocked;
                        // isModerated is reset on every change rather than copied from the
                        // snapshot.
                        model.isModerated = false;
                        model.PartyMode = partyModel.PartyMode;
                        model.seatno =partyModel.seatno;
                        model.modifyField = partyModel.modifyField;
                        model.gift = partyModel.gift;
                        model.vCallProcessing = partyModel.vCallProcessing;

                        // The index is looked up before the map entry is replaced. indexOf returns
                        // -1 if the model is not in partyModelList.
                        int indexOfData = partyModelList.indexOf(hashMap.get(snapshot.getKey()));
                        hashMap.put(snapshot.getKey(), model);
                        streamHashMap.put(streamName + model.user_id + "_stream", model);
                        adapter.changeItem(indexOfData, adminListArray, model, model.modifyField);

                        // Also delayed by 200 ms. A non-null user_id means the seat is occupied. A
                        // null user_id means the seat was emptied, which is handled in the else
                        // branch.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (model.user_id != null) {
                                if (model.user_id.equals(userID)) {
                                    model.isOwn = true;
                                    listener.onTest(false, isOwner, mySeatNo);
                                    mySeatNo = model.seatno;
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSend.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSendBack.setVisibility(View.VISIBLE);
                                    binding.btnMuteControl.setVisibility(View.VISIBLE);
                                    // The server is told about the seat every time a change
                                    // arrives for a seat the local user occupies, not only the
                                    // first time.
                                    apiManager.takeSeatPartyRoom(partyID, String.valueOf(model.seatno));
                                    Log.e("SeatStatusofMine", "Taken " + model.seatno);


                                    Log.e("Check_JKPartyModurate", "partyRealtimeDB onChildChanged partyModel.user_id : " + ((model.isModerated) + " userID : " + (hashMap.get(snapshot.getKey()).isModerated) + " CASE 1 : " + (hashMap.get(snapshot.getKey()).isModerated == model.isModerated) + " CASE 2 : " + (hashMap.get(snapshot.getKey()).isModerated == model.isModerated ? false : true)));
                                    adapter.setVideo(expressObject.getEngineInstance(), model.user_id, model.isMute, model.isAdminMute, partyModel.PartyMode);

                                    startPublishStream(streamName);

                                    sessionManager.setPartySeatNo(new PartyCrashModel(partyID, ownerId, mySeatNo));
                                } else {
                                    model.isOwn = false;
                                    String streamName1 = streamName;
                                    String streamName2;
                                    streamName2 = streamName + model.user_id + "_stream";

                                    // Exceptions thrown while updating a remote seat are dropped,
                                    // for example a null modifyField or gift. That seat's row then
                                    // keeps its previous state.
                                    try {
                                        if (!hashMap.get(snapshot.getKey()).isAdded) {
                                            hashMap.get(snapshot.getKey()).isAdded = true;

                                            Log.e("Check_PartyGift", "partyRealtimeDB onChildChanged IF : " + partyModelList.size() + " Hash Model : " + hashMap.get(snapshot.getKey()));
                                            adapter.setZegoPlayer(expressObject.getEngineInstance(), streamName1, streamName2, model.user_id);

                                        } else {
                                            // The stream id is built from user_id, so a new
                                            // occupant on an already-playing seat needs the player
                                            // attached again.
                                            if (partyModel.modifyField.equals("user_id")) {
                                                adapter.setZegoPlayer(expressObject.getEngineInstance(), streamName1, streamName2, model.user_id);
                                            }
                                            Log.e("Check_Partyyuhghft", "partyRealtimeDB onChildChanged : First : " + hashMap.get(snapshot.getKey()).isMute + " Second : " + model.isMute + " CASE : " + (hashMap.get(snapshot.getKey()).isMute != model.isMute));
                                            // Each flag that differs is copied into the stored
                                            // model, and only that row part is refreshed, named by
                                            // the string passed to modifyItem.
                                            if (hashMap.get(snapshot.getKey()).isMute != model.isMute) {

                                                Log.e("IsitMuteorNot", "partyRealtimeDB onChildChanged : First : " + hashMap.get(snapshot.getKey()).isMute + " Second : " + model.isMute + " CASE : " + (hashMap.get(snapshot.getKey()).isMute != model.isMute));
                                                hashMap.get(snapshot.getKey()).isMute = model.isMute;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Mute");
                                            }
                                            if (hashMap.get(snapshot.getKey()).isLocked != model.isLocked) {
                                                hashMap.get(snapshot.getKey()).isLocked = model.isLocked;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Lock");
                                            }
                                            if (hashMap.get(snapshot.getKey()).isAdminMute != model.isAdminMute) {
                                                Log.e("IsitAdminMuteorNot", "partyRealtimeDB onChildChanged : First : " + hashMap.get(snapshot.getKey()).isMute + " Second : " + model.isMute + " CASE : " + (hashMap.get(snapshot.getKey()).isMute == model.isMute ? false : true));
                                                hashMap.get(snapshot.getKey()).isAdminMute = model.isAdminMute;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "AdminMute");
                                            }
                                            if (hashMap.get(snapshot.getKey()).isModerated != model.isModerated) {
                                                hashMap.get(snapshot.getKey()).isModerated = model.isModerated;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Moderate");
                                                // The local moderator flag follows whichever seat
                                                // change last flipped isModerated.
                                                PartyConstant.SUBADMIN = model.isModerated;
                                            }
                                            if (!hashMap.get(snapshot.getKey()).gift.equals(model.gift)) {
                                                hashMap.get(snapshot.getKey()).gift = model.gift;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Gift");
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                // The seat map is saved to the session after every occupied-seat
                                // change so it stays in step with the adapter.
                                roomMemberList.put(model.seatno, model);
                                sessionManager.setPartyMemberList(roomMemberList);
                                Log.e("Check_Partyaeftwery", "123456partyRealtimeDB onChildChanged partyModel.modifyField : " + model.modifyField + " seatno : " + model.seatno + " RoomMember Size : " + roomMemberList.size());
                            } else {
                                Log.e("Check_ListData", "onChildChanged 2 ELSE");
                                // A mySeatNo of 0 means the local user holds no seat. The seat
                                // controls are hidden again.
                                if (mySeatNo == model.seatno) {
                                    listener.onTest(true, isOwner, mySeatNo);
                                    mySeatNo = 0;
                                    binding.partyInviteBtn.setVisibility(View.VISIBLE);
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    binding.partyMenuBtn.setVisibility(View.GONE);
                                    binding.btnEmojiSend.setVisibility(View.GONE);
                                    binding.btnEmojiSendBack.setVisibility(View.GONE);
                                    binding.btnMuteControl.setVisibility(View.GONE);
                                }
                            }
                        }, 200);

                        // An "empty" modifyField is handled at once, before the delayed block
                        // above runs. If it was the local user's seat, the seat number goes back
                        // to 0 and the seat controls are hidden. The seat is dropped from the
                        // saved member list.
                        if (partyModel.modifyField.equals("empty")) {
                            if (mySeatNo == partyModel.seatno) {
                                listener.onTest(true, isOwner, mySeatNo);
                                mySeatNo = 0;
                                binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                binding.btnEmojiSend.setVisibility(View.GONE);
                                binding.btnEmojiSendBack.setVisibility(View.GONE);
                                binding.btnMuteControl.setVisibility(View.GONE);
                            }
                            roomMemberList.remove(partyModel.seatno);
                            sessionManager.setPartyMemberList(roomMemberList);
                        }
                    } else {
                        Log.e("EndPartyLayoutIs2", "Yes");
                        Log.e("EndPartyLayFinder", "5");
                        Log.e("paytyEndLog", "trace 8");
                        endPartyLayout();
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    // The listener gets the seat number held before this removal.
                    listener.onTest(true, isOwner, mySeatNo);
                    Log.e("Check_Party", "partyRealtimeDB onChildChanged Key : " + snapshot.getKey());
                    if (partyModel.user_id != null && partyModel.user_id.equals(userID)) {
                        mySeatNo = 0;
                    }
                    Log.e("EndPartyLayFinder", "6" + new Gson().toJson(partyModel));
                    // Removing any seat child closes the party layout unless a video call is being
                    // processed.
                    if (!vcallProcessing) {
                        Log.e("paytyEndLog", "trace 9");
                        endPartyLayout();
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        // Once registered, the listener receives every existing seat through onChildAdded, then
        // the live changes.
        addRealTimePartyListener(partyChildEventListener);
    }
}
