package com.mivario.chat.activity.party.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteList_BottomSheet;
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
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.HashMap;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    private PartyAdapter adapter;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private ApiManager apiManager;
    private UserDataModel model;
    private FragmentPartyViewPagerBinding binding;

    private ValueEventListener checkHostSeatOccupiedWhileSwitchingListener;
    private int giftCountTotal;
     private long mySeatNo;

    private boolean guestRemove;
    private String imGroupIdSet;
    ExpressObject expressObject;
    private boolean hasFlash;
    private boolean isFlashOn;
    /**
     * Releases the seat being left during a switch. seatNo3 must be a decimal number, or
     * Long.parseLong throws NumberFormatException after the server call has already been made. The
     * custom capture handler is cleared and the preview stopped, so no video is published from the
     * old seat.
     */
    private void hostseatRemoveinSwitch(String seatNo3) {
        apiManager.exitSeatPartyRoom(partyID, seatNo3);
        commonMethods.updatePartyRoomDB(ownerId, Long.parseLong(seatNo3));
        expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
        expressObject.getEngineInstance().stopPreview();
        enableMic(false);
    }
    private com.google.android.material.bottomsheet.BottomSheetDialog lockSeatBottomSheet;
    /**
     * The mySeatNo parameter shadows the field of the same name. Inside this method and its click
     * listeners, it is the value passed in.
     */
    private void showLockSheetDialog(PartyModel model, boolean isLock, long mySeatNo, int seatSelectorHost) {
        lockSeatBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), R.style.SheetDialogNew);
        lockSeatBottomSheet.setContentView(R.layout.lock_party_seat_layout);

        LinearLayout switchSeatLay = lockSeatBottomSheet.findViewById(R.id.switchSeatLay);
        LinearLayout lockSeatLay = lockSeatBottomSheet.findViewById(R.id.lockLay);
        LinearLayout cancelLockSeatLay = lockSeatBottomSheet.findViewById(R.id.cancelLockLay);

        TextView tv_lockSeat = lockSeatBottomSheet.findViewById(R.id.tv_lock);
        TextView tv_cancelLockSeat = lockSeatBottomSheet.findViewById(R.id.tv_lockCancel);

        // Only a moderator whose seat number is 0 is offered the switch option.
        if (isMod && mySeatNo == 0) {
            switchSeatLay.setVisibility(View.VISIBLE);
        } else {
            switchSeatLay.setVisibility(View.GONE);
        }

        // The label follows the seat's current state, while isLock is the value that will be
        // written. For a locked seat the label reads "Unlock Seat".
        if (model.isLocked) {
            tv_lockSeat.setText("Unlock Seat");
        } else if (!model.isLocked) {
            tv_lockSeat.setText("Lock Seat");
        }

        switchSeatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("OwnerSeatNumber", mySeatNo + " " + seatSelectorHost);

                if (!isOwner && !isMod) {
                    Toast.makeText(activity, "You are no more Admin,", Toast.LENGTH_SHORT).show();
                    lockSeatBottomSheet.dismiss();
                } else {
                    // The listener reads the whole room snapshot and checks the target seat's
                    // user_id. It is removed in both branches, so each tap acts on at most one
                    // snapshot.
                    checkHostSeatOccupiedWhileSwitchingListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            Log.e("EnteredhereSwtich1", "yes" + snapshot.child("Seat" + seatSelectorHost).child("user_id").getValue());
                            if (snapshot.child("Seat" + seatSelectorHost).child("user_id").getValue() == null) {
                                // The listener is removed before any seat data is written, so the
                                // writes below cannot trigger this check again.
                                removePartyRoomSettingDataListener(checkHostSeatOccupiedWhileSwitchingListener);
 // The order is: claim the new seat in the room database, then tell the server, and only then
 // release the old seat. The user never holds no seat between the two steps.
 commonMethods.switchSeat(requireContext(), ownerId, "Seat" + seatSelectorHost, model, giftCountTotal);
                                apiManager.takeSeatPartyRoom(partyID, String.valueOf(seatSelectorHost));
                                hostseatRemoveinSwitch(String.valueOf(mySeatNo));
                                lockSeatBottomSheet.dismiss();
                            } else {
                                removePartyRoomSettingDataListener(checkHostSeatOccupiedWhileSwitchingListener);
                                Toast.makeText(requireContext(), "Already Occupied!", Toast.LENGTH_SHORT).show();
                                lockSeatBottomSheet.dismiss();
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    };
                    addPartyRoomSettingDataListener(checkHostSeatOccupiedWhileSwitchingListener);

                }

            }
        });

        lockSeatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is checked again on tap because it can change while the sheet is open.
                if (!isOwner && !isMod) {
                    Toast.makeText(activity, "You are no more Admin,", Toast.LENGTH_SHORT).show();
                    lockSeatBottomSheet.dismiss();
                } else {
                    // The database is written first, then the local model is updated and only that
                    // adapter row is refreshed.
                    commonMethods.updateParticularFieldPartyRoomDB(ownerId, model, "Lock", isLock);
                    model.isLocked = isLock;

                    int position = adapter.getPoisition(model);
                    adapter.modifyItem(position, "Lock");
                    lockSeatBottomSheet.dismiss();
                }
            }
        });

        cancelLockSeatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockSeatBottomSheet.dismiss();
            }
        });

        lockSeatBottomSheet.show();
        lockSeatBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void onRoomModerate(PartyModel partyModel, boolean isModerate) {
        if (isOwner) {
            // While the media player layout is showing, this call only hides it. No moderation
            // change is written.
            if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
            } else {
                commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Moderate", isModerate);
                partyModel.isModerated = isModerate;
                int position = adapter.getPoisition(partyModel);
                adapter.modifyItem(position, "Moderate");
            }

        }

    }

    @Override
    public void onPartyRoomRemove(PartyModel model) {

        // This condition reduces to isOwner || leaveFromAudi. leaveFromAudi is reset at once, so
        // it grants one pass only.
        if (isOwner && !isMod || isOwner && isMod || leaveFromAudi) {
leaveFromAudi=false;
            // When this is the last member and it holds a seat, a non-owner ends the party and
            // closes the activity. For an owner nothing further happens.
            if (roomMemberList.size() <= 1 && mySeatNo > 0) {
                if (!isOwner) {
                    endParty();
                    activity.finish();

                }
            } else {
                // Removing yourself only stops your own stream. Removing anyone else clears the
                // seat in the database, tells the server and broadcasts an ADMIN_KICKOUT message.
                if (userID.equals(model.user_id)) {
                    stopPublishStream(String.valueOf(model.seatno));
                } else {
                    // guestRemove marks that the seat was freed by a kick rather than by the user
                    // leaving.
                    guestRemove = true;
                    commonMethods.updatePartyRoomDB(ownerId, model.seatno);
                    apiManager.exitSeatPartyRoom(partyID, String.valueOf(model.seatno));
                    RealtimeChatModel chatModel = new RealtimeChatModel();

                    chatModel.user_id = model.user_id;
                    chatModel.user_image = model.user_image;
                    chatModel.user_name = model.user_name;
                    chatModel.seatNo = model.seatno;
                    chatModel.gender = model.gender;
                    chatModel.level = model.level;
                    chatModel.type = LiveChatEnum.ADMIN_KICKOUT.getValue();

                    Gson gson = new Gson();
                    String json = gson.toJson(chatModel);
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(json);
                    // The kick notice goes to the group imGroupIdSet, with no single receiver.
                    // msgIDIs keeps the id returned for the last message sent. A failed send is
                    // only logged and does not undo the seat change.
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "successfully Sent remove message " + v2TIMMessage);

                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i + " " + s);

                        }

                    });
                     }

            }

        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            if (userProfileDialogFragment.isAdded()) {
                userProfileDialogFragment.dismiss();
            }

        }
    }

    @Override
    public void onPartyRoomMute(PartyModel partyModel, boolean isRoomMute) {
        Log.e("Check_Party", "partyRealtimeDB onPartyRoomMute userID : " + userID);
        try {
            // Seat 0 is never muted through this path. Any exception here is swallowed, so a
            // partial update leaves no trace.
            if (partyModel.seatno!=0) {
                commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Mute", isRoomMute);
                partyModel.isMute = isRoomMute;
                int position = adapter.getPoisition(partyModel);
                adapter.modifyItem(position, "Mute");
                Log.e("MutorNotInfo5", " " + isRoomMute);
                enableMic(isRoomMute);
            }
        } catch (Exception ex) {
        }

    }

    private boolean isCameraFront;

    @Override
    public void onPartyRoomSwitchCamera(PartyModel partyModel, boolean isFront) {
        isCameraFront = isFront;
        switchCamera(isFront);
    }

    @Override
    public void onPartyRoomAdminMute(PartyModel partyModel, boolean isAdminMute) {
        // This condition reduces to isOwner.
        if (isOwner && !isMod || isOwner && isMod) {
            commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "AdminMute", isAdminMute);
            partyModel.isAdminMute = isAdminMute;
            int position = adapter.getPoisition(partyModel);
            adapter.modifyItem(position, "AdminMute");

            RealtimeChatModel chatModel = new RealtimeChatModel();

            chatModel.user_id = partyModel.user_id;
            chatModel.user_image = partyModel.user_image;
            chatModel.user_name = partyModel.user_name;
            chatModel.seatNo = partyModel.seatno;
            // The mute flag travels as the text "true" or "false" inside the chat message.
            chatModel.message = "" + isAdminMute;
            chatModel.gender = partyModel.gender;
            chatModel.level = partyModel.level;
            chatModel.type = LiveChatEnum.ADMIN_MUTE.getValue();

            Gson gson = new Gson();
            String json = gson.toJson(chatModel);
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(json);
            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int i) {

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Log.e("MessageTencentCheck", "successfully Sent AdminMute message " + v2TIMMessage);

                }

                @Override
                public void onError(int i, String s) {
                    Log.e("MessageTencentCheck", "Error " + i + " " + s);

                }

            });
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            if (userProfileDialogFragment.isAdded()) {
                userProfileDialogFragment.dismiss();
            }

        }

    }

    @Override
    public void onPartyRoomBeauty() {
        // The chat, the join banner and the bottom bar are hidden so the beauty panel has the
        // screen.
        binding.partyChatRecyclerView.setVisibility(View.GONE);
        binding.itemMsgLJoining.setVisibility(View.GONE);
        binding.bottomConstraint.setVisibility(View.GONE);
        mBeautyControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPartyManage() {
        // The isAdded check keeps the sheet from being shown twice. Showing a fragment that is
        // already added throws IllegalStateException. The owner always passes true and 0; others
        // pass their isAppliedForGuest value.
        if (!partyInviteList_bottomSheet.isAdded()) {
            if (isOwner) {
                PartyInviteList_BottomSheet.newInstance(this, model.hostId, true, 0, imGroupIdSet);
                partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
            } else {
                PartyInviteList_BottomSheet.newInstance(this, model.hostId, false, isAppliedForGuest, imGroupIdSet);
                partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
            }
        }

    }
    public int isAppliedForGuest;

    private String userID;
    @Override
    public void onSetPartyBg() {
        try {
            PartyBgBottomSheet partyBgBottomSheet = new PartyBgBottomSheet(partyThemeResultList, ownerId);
            partyBgBottomSheet.setPartyBgListener(this);
            partyBgBottomSheet.show(getChildFragmentManager(), PartyBgBottomSheet.TAG);
        } catch (Exception ex) {
        }

    }
    private boolean isOwner;
    private boolean isMod;
    private int partyID;
    private String msgIDIs;
    String ownerId;
    private HashMap<Object, PartyModel> roomMemberList;
    private BeautyControlView mBeautyControlView;

    private boolean leaveFromAudi;
    @Override
    public void flashLightControl() {
        // Without the camera flash feature, the user gets an alert and the torch state is left
        // untouched.
        hasFlash = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (!hasFlash) {
            AlertDialog alert = new AlertDialog.Builder(getContext())
                    .create();
            alert.setTitle("Error");
            alert.setMessage("Sorry, your device doesn't support flash light!");
            alert.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alert.dismiss();
                }
            });
            alert.show();
            return;
        }
        // isFlashOn tracks only what this fragment last asked for, not the real torch state.
        if (!isFlashOn) {
            turnOnFlash();
            isFlashOn = true;
        } else {
            // else clause will be executed when isFlashOn is true
            turnOffFlash();
            isFlashOn = false;
        }
    }

    private void turnOnFlash() {
        CameraManager mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            Log.e("CamerListParty", "" + mCameraManager.getCameraIdList());

            // The first camera id is used. A device that reports no cameras throws
            // ArrayIndexOutOfBoundsException here, and that exception is not caught.
            String mCameraId = mCameraManager.getCameraIdList()[0];

            Log.e("CameraProblemis", "Yes " + mCameraManager.getCameraIdList()[0]);

            // setTorchMode exists only from API 23 (M). Below that, nothing is sent to the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    mCameraManager.setTorchMode(mCameraId, true);
                } catch (Exception ex) {
                    Log.e("CameraProblemis", "Yes " + ex.getMessage());
                }

            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void turnOffFlash() {
        CameraManager mCameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String mCameraId = mCameraManager.getCameraIdList()[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mCameraManager.setTorchMode(mCameraId, false);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectedPartyBg(String id) {
        Log.e("selectWhat", " " + id);

    }

    @Override
    public void onStartMusic() {
        // Clicking the existing button runs the same handler as a direct tap on the music icon.
        binding.imgSetUpMusicLib.performClick();
    }

    @Override
    public void onPasswordSet() {
        partyPasswordBottomSheet.setPartyPassValues(ownerId, isOwner, this);
        partyPasswordBottomSheet.show(getChildFragmentManager(), PartyPasswordBottomSheet.TAG);

    }


    @Override
    public void onPartyRoomEnd(PartyModel model) {
        Log.e("Check_Audience", "PartyViewPagerFragment onPartyRoomEnd");
        // Listeners are detached before the member list is cleared. The IM message listener is
        // removed only if one was registered.
        removeListeners();
        clearList();
        if(advancedMsgListener!=null){
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);

        }

        // SUBADMIN is shared static state, so it has to be reset when leaving this room.
        PartyConstant.SUBADMIN = false;
        try {
            Log.e("Check_Audience", "PartyViewPagerFragment onPartyRoomEnd Size : " + roomMemberList.size());

            // Only a user who holds a seat ends the party and is sent to MainActivity. Audience
            // members do neither here.
            if (mySeatNo > 0) {
                endParty();
                Log.e("FinishingParty", "PartyViewPagerFragment onPartyRoomEnd Size : " + roomMemberList.size());
                startActivity(new Intent(getActivity(),MainActivity.class));

            }

        } catch (Exception ex) {
            Log.e("Check_Audience", "PartyViewPagerFragment onPartyRoomEnd Error : " + ex.getMessage());

            ex.printStackTrace();

        }


    }

    /**
     * Listeners, lists and running gift animations are always stopped. Leaving the room is skipped
     * while picture-in-picture is active, so the room continues.
     */
    public void onPauseData() {
        removeListeners();

        clearList();
        PartyConstant.SUBADMIN = false;

        if (binding.partyGiftLottie.isAnimating()) {
            binding.partyGiftLottie.clearAnimation();
        }
        if (binding.partyGiftsvga.isAnimating()) {
            binding.partyGiftsvga.clearAnimation();
        }
        if (!isPipInvoked) {
            if (isOwner) {
                // A seated owner ends the party. In every case, the owner's own invite entry is
                // removed.
                if (mySeatNo > 0) {
                    endParty();
                }
                commonMethods.removePartyInviteDB(ownerId, ownerId);
            } else {

                // A seated guest frees the seat in the database and on the server first. If that
                // guest was the last member, the party is ended instead of removing the invite and
                // audience entries.
                if (mySeatNo > 0) {
                    commonMethods.updatePartyRoomDB(ownerId, mySeatNo);
                    apiManager.exitSeatPartyRoom(partyID, String.valueOf(mySeatNo));
                }
                if (roomMemberList.size() <= 1 && mySeatNo > 0) {
                    endParty();
                } else {
                    commonMethods.removePartyInviteDB(ownerId, userID);
                    commonMethods.removeAudience(ownerId, userID);
                }

            }

        }

    }

    public boolean isPipInvoked;

    private List<PartyThemeResult> partyThemeResultList;

    private String partyModeIs, partySettingMode;

    @Override
    public void onPartyRoomPartyMode(PartyModel model, String mode) {
        // The mode is stored in three places: partyModeIs, the model and partySettingMode. The
        // adapter row is refreshed before the database write.
        partyModeIs = mode;
        model.PartyMode = mode;
        partySettingMode = mode;
        Log.e("PartyModeIsBtm3", "onPartyRoomPartyMode mode : " + partyModeIs);
        int position = adapter.getPoisition(model);
        adapter.modifyItem(position, "PartyMode");
        commonMethods.updateParticularFieldPartyRoomDB(ownerId, model, "Mode", mode);

        // Only "Video" and "Audio" change the camera; any other value leaves it as it is. A null
        // mode throws NullPointerException here, after the database write.
        if (mode.equals("Video")) {
            expressObject.getEngineInstance().enableCamera(true);
        } else if (mode.equals("Audio")) {
expressObject.getEngineInstance().enableCamera(false);
        }
    }
}
