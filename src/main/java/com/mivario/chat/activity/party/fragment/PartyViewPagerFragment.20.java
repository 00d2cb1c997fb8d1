package com.mivario.chat.activity.party.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.AlertDialogFragment;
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
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PipMainEvent;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.response.gift.NewSendGiftRequest;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.MediaManager;
import com.mivario.chat.utils.PlayAudioManager;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener,
        PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener,
        InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner,
        ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener,
        BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {
    private ApiManager apiManager;
    private FragmentPartyViewPagerBinding binding;
    public BottomSheetDialog bottomSheet;
    private String gender;
    Gift gift;
    String hostImage;
    private String imGroupIdSet;
    private String level;
    private BeautyControlView mBeautyControlView;
    private UserDataModel model;
    String ownerId;
    public PartyViewPagerActivity partyActivity;
    private String userID;
    private String userImage;
    boolean vcallProcessing;
    boolean isLeavingParty;
    private final List<PartyModel> partyModelList;
    private HashMap<Object, PartyModel> roomMemberList;
    private HashMap<String, PartyModel> hashMap;
    private boolean isSpeakerOn;
    String hostName;
    private String userName;
    private long mySeatNo;
    private String streamName;
    private boolean isOwner;
    private boolean isMod;
    private int partyID;
    private String startTimeStamp;
    public boolean isPipInvoked;
    public boolean closeButtonClicked;
    private boolean isPartyEnded;
    private boolean isPlayingMusic;
    ExpressObject expressObject;
    private boolean leaveFromAudi;

    private static final int REQUEST_DRAW_OVERLAY_PERMISSION = 1010;
    private Boolean isgamePlaying;
    private String token;

    private boolean winGlobalNotifyShow;

    @Override
    public void onClose(Boolean endRoom) {
        Log.e("Check_Party", "onClose");

        if (endRoom) {
            // Only a host who is not a moderator tears the room down. Everyone else leaves and
            // quits the IM group, and errors from the quit are ignored.
            if (isOwner && !isMod) {
                Log.e("Check_PartyClosing", "onClose");
                commonMethods.removePasswordPartyDB(ownerId);
                onPartyRoomEnd(null);

                // Skipped entirely when no engine instance exists. Publishing stops before
                // logoutRoom, and the event handler is cleared last.
                if (expressObject.getEngineInstance() != null) {
                    expressObject.getEngineInstance().stopSoundLevelMonitor();
                    expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                    expressObject.getEngineInstance().stopPreview();
                    expressObject.getEngineInstance().stopPublishingStream();
                    expressObject.getEngineInstance().logoutRoom();
                    expressObject.getEngineInstance().setEventHandler(null);
                }
            } else {
                leavePartyRoom();
                V2TIMManager.getInstance().quitGroup(imGroupIdSet, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
            // Set before finish so that teardown code can tell a deliberate close apart.
            closeButtonClicked = true;

            activity.finish();

        } else {
            if (!isOwner || isMod) {
                // Only a seated non-owner or moderator gives up a seat here. A seat number of 0 or
                // less means not seated, and nothing happens. Seats are keyed as "Seat" plus the
                // number, e.g. seat 3 becomes "Seat3".
                if (mySeatNo > 0) {
                    isLeavingParty = true;
                    leaveFromAudi = true;

                    // Leaving this way also releases the media player.
                    onPartyRoomRemove(hashMap.get("Seat" + mySeatNo));
                    MediaManager.release();
                }
            }
        }
    }

    public void startPublishStream(String roomID) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = roomID;

        // The stream ID is streamName + userID + "_stream", e.g. "appstream12" and "45" give
        // "appstream1245_stream". Without an engine nothing is published, and no error is raised.
        String streamID = streamName + userID + "_stream";
        if (expressObject.getEngineInstance() != null) {
            expressObject.getEngineInstance().startPublishingStream(streamID, config, ZegoPublishChannel.MAIN);
        }
    }

    private void stopPublishStream(String mySeatNo) {
        // If this user holds a seat and at most one member remains, the whole party ends and the
        // activity closes instead of just vacating the seat. The String parameter shadows the
        // field, so this.mySeatNo is the numeric seat.
        if (roomMemberList.size() <= 1 && this.mySeatNo > 0) {
            endParty();
            activity.finish();
        } else {
            // The seat string must be numeric, or Long.parseLong throws. The owner also loses
            // admin status when stepping down.
            commonMethods.updatePartyRoomDB(ownerId, Long.parseLong(mySeatNo));
            if (isOwner) {
                commonMethods.updateAdminStatus(ownerId, false);
            }
            apiManager.exitSeatPartyRoom(partyID, mySeatNo);
            // Unlike onClose and endParty, these engine calls do not check for an instance, so
            // getEngineInstance() must be non-null here.
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            enableMic(false);

        }
    }
    public void enableMic(boolean isEnable) {
        Log.e("MutorNotInfo4", " " + isEnable);

        try {
            // The flag goes straight to muteMicrophone, so true requests mute and false unmute.
            // Any exception, such as no engine existing yet, is swallowed.
            ZegoExpressEngine.getEngine().muteMicrophone(isEnable);
        } catch (Exception e) {
        }
    }
    public void switchCamera(boolean isEnable) {
        // true selects the front camera. Unlike enableMic, exceptions are not caught.
        ZegoExpressEngine.getEngine().useFrontCamera(isEnable);
    }

    public void onBackPressed() {
        try {
            // Back closes the innermost layer first: the invite panel, then the beauty panel, and
            // only then the party itself.
            if (binding.inviteLayout.mainInviteLayout.getVisibility() == View.VISIBLE) {
                binding.inviteLayout.mainInviteLayout.setVisibility(View.GONE);
            } else if (mBeautyControlView.getVisibility() == View.VISIBLE) {
                mBeautyControlView.setVisibility(View.GONE);
                binding.bottomConstraint.setVisibility(View.VISIBLE);
                // The joining banner is restored only when no game is in progress.
                binding.partyChatRecyclerView.setVisibility(View.VISIBLE);
                if (!isgamePlaying) {
                    binding.itemMsgLJoining.setVisibility(View.VISIBLE);
                }
            } else {
                // On API 23 and up, a running party with members goes to PIP. An ended or empty
                // party, or an older API level, asks for confirmation to end instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isPartyEnded) {
                        if (!partyModelList.isEmpty()) {
                            startPip();
                        } else {
                            // The isAdded check keeps repeated back presses from showing the
                            // dialog twice.
                            if (!alertDialogFragment.isAdded()) {
                                alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.end_party_txt), this, true);
                                alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                            }
                        }
                    } else {
                        if (!alertDialogFragment.isAdded()) {
                            alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.end_party_txt), this, true);
                            alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                        }
                    }
                } else {
                    if (!alertDialogFragment.isAdded()) {
                        alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.end_party_txt), this, true);
                        alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPartyModel() {
        // Null-safe, unlike onBackPressed, which calls isEmpty directly.
        return partyModelList != null && !partyModelList.isEmpty();
    }

    public void startPip() {
        // The flag is set even when a video call in progress keeps PIP from launching.
        isPipInvoked = true;
        if (!vcallProcessing) {
            launchPipMain();


        }
    }


    private void launchPipMain() {

        PartyViewModel.partyViewVisible = true;
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // latest PIP state. The visibility flag is set before posting.
        EventBus.getDefault().postSticky(new PipMainEvent(model, token, isPlayingMusic, isSpeakerOn, imGroupIdSet, partyActivity.gameSelected));
        activity.finish();

    }

    private void launchMainService() {

        // partyId and hostId are parsed as ints and throw on non-numeric values. hostLevel and
        // roomType are sent as strings.
        Intent intent = new Intent()
                .putExtra("partyId", Integer.parseInt(model.partyId))
                .putExtra("hostId", Integer.parseInt(model.hostId))
                .putExtra("hostName", model.hostName)
                .putExtra("hostImage", model.hostImage)
                .putExtra("hostGender", model.hostGender)
                .putExtra("hostLevel", "" + model.hostLevel)
                .putExtra("hostLanguage", model.hostLanguage)
                .putExtra("hostLocation", model.hostLocation)
                .putExtra("isOwner", isOwner)
                .putExtra("roomTypeIs", String.valueOf(model.roomType))
                .putExtra("token", token)
                .putExtra("isPlayingMusic", isPlayingMusic);
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /*For permission*/
    private void checkDrawOverlayPermission() {

        /** check if we already  have permission to draw over other apps */
        if (!Settings.canDrawOverlays(getContext())) {
            // The package URI opens this app's own overlay setting, and the answer returns with
            // request code 1010.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getContext().getPackageName()));
            /** request permission via start activity for result */
            startActivityForResult(intent, REQUEST_DRAW_OVERLAY_PERMISSION);
        }
    }


    private List<PartyModel> selectedUserLists;

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {
        Log.e("giftSetLog", "imageURL => " + gift.getGiftCategoryId());

        // Only male users send through this path, and the wallet must strictly exceed the gift
        // amount.
        if (new SessionManager(activity.getApplicationContext()).getGender().equals("male")) {
            SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
            int walletAmt = sessionManager.getUserWallet();

            if (walletAmt > gift.getAmount()) {
                // The user id is the stream name without "appstream", e.g. "appstream45" gives
                // "45".
                String userId = streamName.replace("appstream", "");

                Log.e("giftSetLog", "ownerId => " + ownerId);
                Log.e("giftSetLog", "uniNumber => " + userId);
                Log.e("giftSetLog", "selectedGifts.getId() => " + gift.getId());
                Log.e("giftSetLog", "selectedGifts.getAmount() => " + gift.getAmount());
                Log.e("giftSetLog", "startTimeStamp => " + startTimeStamp);
                Log.e("giftSetLog", "System.currentTimeMillis() => " + System.currentTimeMillis());
                Log.e("giftSetLog", "selectedGifts.getGiftCategoryId() => " + gift.getGiftCategoryId());
                // ownerId must be numeric, or parseInt throws.
                apiManager.sendUserGift(new SendGiftRequest(Integer.valueOf(Integer.parseInt(ownerId)), userId, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), 2));
                hideGift();

            } else {
                new InsufficientCoins(getContext(), 2, 1.0F);
            }
        }
    }

    private List<Gift> giftList;
    private String giftCount;

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String count, List<PartyModel> listModelOnSeats, View view) {
        giftCount = count;

        // The list is cleared before refilling, so it only ever holds the latest selection.
        if (selectedUserLists.size() > 0) {
            selectedUserLists.clear();
        }

        if (listModelOnSeats != null) {
            selectedUserLists.addAll(listModelOnSeats);
        } else {
            PartyModel partyModel = new PartyModel();
            partyModel.user_id = ownerId;
            partyModel.user_name = hostName;
            partyModel.user_image = hostImage;
            listModelOnSeats = new ArrayList<>();
            listModelOnSeats.add(partyModel);
            selectedUserLists.addAll(listModelOnSeats);
        }

        Log.e("Check_JKGiftData", "Fragment onSelectClick Size => " + gift + " giftCount ==> " + count);
        Log.e("Check_JKGiftData", "onSelectClick => " + new Gson().toJson(listModelOnSeats) + " selectedUserLists : " + new Gson().toJson(selectedUserLists));


        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        int walletAmt = sessionManager.getUserWallet();
        Log.e("IsSelectedGiftDefault", "Yes" + walletAmt + " " + gift.getAmount() + " " + listModelOnSeats.size() + " " + count);
        // The cost is gift amount × count × recipients, and the wallet must be strictly greater.
        // For example, 10 coins × 3 × 2 seated users = 60, so a wallet of 60 is refused and 61
        // passes. count must be numeric, or parseInt throws.
        if (walletAmt > (gift.getAmount() * Integer.parseInt(count)) * listModelOnSeats.size()) {

            try {
                int giftSendFrom;
                // Sender type is 1 for male and 2 otherwise.
                if (gender.equals("male")) {
                    giftSendFrom = 1;
                } else {
                    giftSendFrom = 2;
                }
                // One Gift entry is appended per recipient. giftList is not cleared here, so
                // entries accumulate across calls.
                for (int i = 0; i < listModelOnSeats.size(); i++) {

                    this.gift = new Gift(
                            Integer.parseInt(count),
                            userImage,
                            userName,
                            Long.parseLong(userID),
                            giftSendFrom,
                            level,
                            Long.valueOf(gift.getId().intValue()),
                            false,
                            gift.getImage(),
                            0,
                            gift.getGiftName(),
                            2,
                            0,

                            listModelOnSeats.get(i).user_image,
                            listModelOnSeats.get(i).user_name,
                            Long.parseLong(listModelOnSeats.get(i).user_id),
                            "",
                            gift.getImage_type(),
                            gift.getAnimationFile(),
                            gift.getAnimationType(),
                            gift.getIsAnimated(),
                            String.valueOf(gift.getAmount()),
                            gift.getSoundFile());

                    giftList.add(this.gift);
                }
            } catch (Exception e) {
                Log.e("Check_ChatMessage", "Fragment onSelectClick Error : " + e.getMessage());
                e.printStackTrace();
            }

            String userId = streamName.replace("appstream", "");
            // The first recipient's id is the primary target, and the full seat list is also
            // passed.
            apiManager.sendUserNewGift(new NewSendGiftRequest(Integer.parseInt(listModelOnSeats.get(0).user_id), userId, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), Integer.parseInt(count), listModelOnSeats, 2));

            view.setVisibility(View.VISIBLE);
            winGlobalNotifyShow = true;
        } else {
            // The view shown on success is hidden when coins are insufficient.
            view.setVisibility(View.GONE);
            new InsufficientCoins(getContext(), 2, 1.0F);
        }
    }


    private void hideGift() {
        try {
            // Dismisses only if the sheet is attached. Exceptions, such as a null sheet, are
            // logged.
            if (bottomSheet.isAdded()) {
                bottomSheet.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGiftAnimation(Gift gift) {
        try {
            // Any exception here, including a malformed URL for new URL, is caught below and ends
            // the whole animation attempt.
            if (!gift.getSoundFile().isEmpty()) {
                playGiftSound(gift.getSoundFile());
            }
            String files = gift.getAnimation_file();
            // The cache file name is the last path segment of the animation URL, e.g.
            // ".../gifts/rose.svga" gives "rose.svga". It is stored under the app's external files
            // directory.
            String anims = files.substring(files.lastIndexOf('/') + 1);
            String filepath = requireContext().getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + anims;
            Log.e("finishGiftMesg", "yes" + gift.getAnimationType());
            // Type 1 is SVGA, 2 is Lottie, 3 is alpha video. Each plays the cached copy if
            // present, otherwise plays from the URL and downloads to filepath for the next time.
            if (gift.getAnimationType() == 1) {
                Log.e("finishGiftMesg", "yessvga");
                binding.videoGiftView.setVisibility(View.GONE);
                binding.giftConstraint.setVisibility(View.VISIBLE);
                binding.partyGiftsvga.setVisibility(View.VISIBLE);

                File local_file = new File(filepath);

                if (local_file.exists()) {
                    com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(filepath, binding.partyGiftsvga);
                } else {
                    commonMethods.svgaImageViewFromUrl(gift.getAnimation_file(), binding.partyGiftsvga);
                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift.getAnimation_file()), filepath);

                }

                binding.partyGiftsvga.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Hides the gift container when playback ends.
                        binding.giftConstraint.setVisibility(View.GONE);
                        binding.partyGiftsvga.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double v) {

                    }
                });
            } else if (gift.getAnimationType() == 2) {
                Log.e("finishGiftMesg", "yeslottie");
                binding.videoGiftView.setVisibility(View.GONE);
                binding.giftConstraint.setVisibility(View.VISIBLE);
                binding.partyGiftLottie.setVisibility(View.VISIBLE);

                File local_file = new File(filepath);

                if (local_file.exists()) {
                    com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(filepath, binding.partyGiftLottie);
                } else {

                    binding.partyGiftLottie.setAnimationFromUrl(gift.getAnimation_file());
                    binding.partyGiftLottie.playAnimation();

                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift.getAnimation_file().replace("cdn.example", "images.example")), filepath);

                }


                binding.partyGiftLottie.setAnimationFromUrl(gift.getAnimation_file());
                binding.partyGiftLottie.playAnimation();
                binding.partyGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.giftConstraint.setVisibility(View.GONE);
                        binding.partyGiftLottie.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } else if (gift.getAnimationType() == 3) {
                // Alpha videos are cached with ".bin" in place of ".mp4", e.g. "intro.mp4" is
                // looked up as "intro.bin".
                String filepaths = filepath.replace(".mp4", ".bin");
                File localFile = new File(filepaths);
                if (localFile.exists()) {
                    playAlphaAnim(filepaths);
                } else {
                    playAlphaAnim(gift.getAnimation_file());

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void playGiftSound(String file) {
        // Runs on the UI thread with a new player for each sound.
        activity.runOnUiThread(() -> {
            try {
                PlayAudioManager playAudioManager = new PlayAudioManager();
                playAudioManager.playAudio(getContext(), file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    private void endParty() {
        // Clears both realtime database paths for this owner and deletes the room on the server
        // before stopping media.
        commonMethods.clearFBDB("https://party-room.example/", "party-room", ownerId);
        commonMethods.clearFBDB("https://rtchat.example/", "message", ownerId);
        apiManager.deletePartyRoom(partyID);

        try {
            // The member list is cleared and the empty list is saved only when it had entries.
            if (roomMemberList.size() > 0) {
                roomMemberList.clear();
                sessionManager.setPartyMemberList(roomMemberList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same teardown order as onClose. Engine errors are logged so that the caller can still
        // finish the activity.
        try {
            expressObject.getEngineInstance().stopSoundLevelMonitor();
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            expressObject.getEngineInstance().logoutRoom();
            expressObject.getEngineInstance().setEventHandler(null);

        } catch (Exception e) {
            Log.e("Check_JKLogginout", "PartyViewFragment leavePartyRoom Catch : " + e.getMessage());
            e.printStackTrace();
        }
    }




}
