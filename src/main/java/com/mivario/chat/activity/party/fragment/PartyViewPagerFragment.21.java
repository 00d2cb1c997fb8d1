package com.mivario.chat.activity.party.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;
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
import com.mivario.chat.activity.party.model.PartyCrashModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.MediaManager;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import im.zego.zegoexpress.ZegoMediaPlayer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Party room page fragment. It acts as the listener for room, chat, invite, gift, game and
 * permission callbacks, and drives the seat, media-engine and animation state kept in the fields
 * below.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener,
        PartyUserListener,
        RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener,
        NewMessageListener,
        InviteCountListener,
        InviteListener,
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
        View.OnTouchListener, UserEntryListener , ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener,
        BottomSheetDialog.onCancelListenerDialog ,
        AudienceInviteListener,
        HostPartyInviteDialogListener , PartyAdapter.ItemSelectListener
{

    public BottomSheetDialog bottomSheet;
    private FragmentPartyViewPagerBinding binding;

    private ApiManager apiManager;
    private ValueEventListener giftCountListener;
    private ValueEventListener inviteCountValueEventListener;
    private ChildEventListener chatChildEventListener;
    private ChildEventListener partyChildEventListener;
    private ChildEventListener luckyChildEventListener;
    private ChildEventListener partyAudienceChildEventListener;
    private V2TIMAdvancedMsgListener advancedMsgListener;

    private final List<RealtimeChatModel> realtimeChatList;
    private DialogContribute dialog;
    private boolean isChatFirstTime;
    private DailyWeeklyBottomSheet addBottomDialogFragment;
    private boolean isPartyEnded;

    private int roomType;
    private AlertDialog userReportDialog;

    private WebView gameWebview;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private Handler guestRequestHandler;

    String hostGender,hostImage,hostLevel,hostName;

    /**
     * Zero means this user holds no seat. Any value above zero is the occupied seat number, which
     * leavePartyRoom releases.
     */
    private long mySeatNo ;

    private ChildEventListener checkPartyBlockUserChildEventListener;
    private ValueEventListener checkPartyRoomDataValueEventListener;
    private ValueEventListener checkPartyRoomDataValueEventListenerAdmin;

    private ValueEventListener valueEventListener2;
    private String imGroupIdSet;

    private final List<PartyModel> partyModelList;
    /**
     * Removal in leavePartyRoom passes the long mySeatNo, which autoboxes to Long. Seat entries
     * must be keyed by Long for that removal to match; an Integer key with the same value would
     * not.
     */
    private HashMap<Object, PartyModel> roomMemberList;
    private HashMap<String, PartyModel> hashMap;
    private HashMap<String,AudienceListModel> audienceListModelHashMap;
    private HashMap<String, PartyModel> streamHashMap;

    String ownerId;
    private String userName;
    private int partyID;
    private boolean isOwner;
    private boolean isLuckyFirstTime;
    private String userID;
    ExpressObject expressObject;
    private MediaPlayer mp;

    private LinearLayout userEntryLay;

    // drag state for the moving image view
    private float dX;
    private float dY;
    int lastAction;
    CountDownTimer cTimer = null;

    ZegoMediaPlayer zegoMediaPlayer;
    int parentHeight;
    int parentWidth;
    int viewWidth;
    int viewHeight;
    /**
     * Queue of pending entry animations. The head is played next, and the SVGA finish callback
     * pulls the following one.
     */
    private ArrayList<StoreAnimation> storeAnimationList;
    private boolean isAnimationPlaying;
    private boolean isActive;
    /**
     * Queue of join banners. Index 0 is the banner currently shown until onAnimationPlayed removes
     * it.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;
    private boolean isJoinAnimPlaying;
    float newX, newY;


    /**
     * Leaves the room and resets per-room state. The seat number is read by several steps here
     * before it is zeroed near the end, so the reset must stay after them.
     */
    public void leavePartyRoom(){
        // Drops pending guest-request callbacks so none run after the user has left.
        guestRequestHandler.removeCallbacksAndMessages(null);
        Log.e("Check_JKParty","PartyViewFragment leavePartyRoom mySeatNo : "+mySeatNo+" partyID : "+partyID+" ownerId : "+ownerId);
        // Only a seated user has a seat to free in the room DB and on the server.
        if(mySeatNo > 0){
            commonMethods.updatePartyRoomDB(ownerId,mySeatNo);
            apiManager.exitSeatPartyRoom(partyID, String.valueOf(mySeatNo));
        }
        if(advancedMsgListener !=null)
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        // Listeners are detached before the lists are cleared, so no further callbacks from them
        // arrive once the lists are emptied.
        removeListeners();
        clearList();

        PartyConstant.SUBADMIN = false;

        commonMethods.removePartyInviteDB(ownerId,userID); //remove from invite list
        commonMethods.removeAudience(ownerId,userID);

        if(!isOwner)
            Log.e("Check_SwipeListener","leavePartyRoom() Size : "+roomMemberList.size() + " mySeatNo : "+mySeatNo);

        // Checked before this user's seat entry is removed below. A size of 1 or less with a seat
        // held means this user is the last seated member, so the party is ended instead.
        if(roomMemberList.size() <= 1 && mySeatNo > 0){
            endParty();
        }
        else if(userID != null){
            commonMethods.removePartyInviteDB(ownerId,userID);
        }

        try {
            if(roomMemberList.size() > 0){
                roomMemberList.remove(mySeatNo);
                sessionManager.setPartyMemberList(roomMemberList);
                // Overwrites the persisted seat record with zero values now that no seat is held.
                sessionManager.setPartySeatNo(new PartyCrashModel(0,"",0L));
            }

        }catch (Exception e){e.printStackTrace();

        }

        // Cleared so the next room joined starts its chat and lucky streams as a first load.
        isChatFirstTime = true;
        isLuckyFirstTime = true;
        mySeatNo = 0L;

        if (zegoMediaPlayer!=null){
            MediaManager.release();
        }

        // Engine teardown is wrapped so a failure cannot escape leavePartyRoom. A throw skips the
        // remaining calls in this block, and the event handler is detached last.
        try{
            expressObject.getEngineInstance().stopSoundLevelMonitor();
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            expressObject.getEngineInstance().logoutRoom();
            expressObject.getEngineInstance().setEventHandler(null);
        }
        catch (Exception e){
            Log.e("Check_JKLogginout","PartyViewFragment leavePartyRoom Catch : "+e.getMessage());
            e.printStackTrace();
        }

    }


    private void clearList() {
        Log.e("Check_JK012345","PartyViewFragment clearList audienceListModelHashMap Size : "+audienceListModelHashMap.size());
        if(realtimeChatList.size() > 0){
            realtimeChatList.clear();
        }
        if(partyModelList.size() > 0){
            partyModelList.clear();
        }
        if(hashMap.size() > 0){
            hashMap.clear();
        }
        if(audienceListModelHashMap.size() > 0){
            audienceListModelHashMap.clear();
        }
        if(streamHashMap.size() > 0){
            streamHashMap.clear();
        }
    }


    /**
     * Each listener is removed only if it was registered. Both room-setting listeners go through
     * the same remove call.
     */
    private void removeListeners() {

        if(giftCountListener != null){
            removePartyGiftCountListener(giftCountListener);
        }

        if(inviteCountValueEventListener != null){
            removeInviteCountValueListener(inviteCountValueEventListener);
        }

        if(chatChildEventListener != null){
            removeRealTimeChatListener(chatChildEventListener);
        }

        if(partyChildEventListener != null){
            removeRealTimePartyListener(partyChildEventListener);
        }

        if(partyAudienceChildEventListener != null){
            removeRealTimePartyAudienceListener(partyAudienceChildEventListener);
        }

        if (luckyChildEventListener!= null)
            removeLuckyChildListener(luckyChildEventListener);

        if(checkPartyRoomDataValueEventListener != null){
            removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
        }

        if(checkPartyRoomDataValueEventListenerAdmin != null){
            removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListenerAdmin);
        }

        if(checkPartyBlockUserChildEventListener != null){
            removePartyBlockUserListener(checkPartyBlockUserChildEventListener);
        }

        if(valueEventListener2 != null){
            removePartyRoomAdminDataListener(valueEventListener2);
        }
    }

    private void endPartyLayout() {
        // The quit result is ignored; both callbacks are empty.
        V2TIMManager.getInstance().quitGroup(imGroupIdSet, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        // Sheets and dialogs are dismissed only while attached to a fragment manager.
        if (partySettingBottomSheet.isAdded()) {
            partySettingBottomSheet.dismiss();
        }
        if (hostInviteDialogFragment.isAdded()) {
            hostInviteDialogFragment.dismiss();
        }
        try {
            userReportDialog.dismiss();
        } catch (Exception e) {
        }

        if (partyAudienceListBtmSheet.isAdded()){
            partyAudienceListBtmSheet.dismiss();
        }

        if (partyInviteList_bottomSheet.isAdded()){
            partyInviteList_bottomSheet.dismiss();
        }


        try {
            // Set before the dismiss calls so the flag holds even if one of them throws. A throw
            // from the first dismiss skips the second.
            isPartyEnded = true;
            dialog.dismiss();
            addBottomDialogFragment.dismiss();

        } catch (Exception e) {
        }

        try {
            expressObject.getEngineInstance().stopSoundLevelMonitor();
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            expressObject.getEngineInstance().logoutRoom();
            expressObject.getEngineInstance().setEventHandler(null);
        }
        catch (Exception e){
            Log.e("Check_JKLogginout","PartyViewFragment leavePartyRoom Catch : "+e.getMessage());
            e.printStackTrace();
        }

        // Hides every direct child of the root except two. The end layout is made visible, and the
        // broadcast call request area keeps whatever visibility it had.
        ViewGroup viewGroup = (ViewGroup) binding.getRoot();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view.getId() == R.id.partyEndLayout) {
                binding.partyEndLayout.partyMainEndLayout.setVisibility(View.VISIBLE);
            } else if (view.getId() != R.id.broadCallRequestArea) {
                view.setVisibility(View.GONE);
            }
        }

        binding.partyLiveMessageEditLayout.setVisibility(View.GONE);

        if (userProfileDialogFragment.isAdded()) {
            userProfileDialogFragment.dismiss();
        }

        if (bottomSheet !=null && bottomSheet.isAdded()){
            bottomSheet.dismiss();

        }

        if ( binding.chatRecyclerConstraint.getVisibility()==View.VISIBLE)
            binding.chatRecyclerConstraint.setVisibility(View.GONE);

    }



    /**
     * The message argument is not used. The only effect is a toast saying the user was muted by
     * the host.
     */
    private void setOwnChatMessage(String message) {

        Toast.makeText(activity,getResources().getString(R.string.muted_by_host),Toast.LENGTH_SHORT).show();

    }
    private void startTimer(){
         // 15 s countdown ticking every second. Integer division truncates, so 14999 ms shows
         // "(14s)". On finish the call request card is hidden.
         cTimer = new CountDownTimer(15000,1000) {

            @Override
            public void onTick(long l) {
                binding.broadCallRequestArea.tvInbroadShutTimer.setText("("+(l/1000) +"s)");
            }

            @Override
            public void onFinish() {
                binding.broadCallRequestArea.callMainCard.setVisibility(View.GONE);
                cancelTimer();
            }

        };

        cTimer.start();
    }
    private void cancelTimer() {
        if (cTimer!=null)
            cTimer.cancel();
    }



    @Override
    public void onPermissionGranted() {

        // Invites only a user without a seat, and only while occupied seats number fewer than seat
        // models. For example, 5 members with 8 seat models triggers the invite.
        if(mySeatNo == 0 && roomMemberList.size() < partyModelList.size()){
            Log.e("CheckRoomType",roomMemberList.size()+" "+roomType);
            setInviteData(false);
        }

    }

    @Override
    public void onPermissionDenied() {
        // Requests permission again on every denial.
        commonMethods.getPermission(activity,this);
    }

    @Override
    public void onTipsUpdateListener(LuckyResultEntity result) {
        // The tip text names the session user and is sent with the host's name, image, level and
        // gender.
        String updatedTips = " Tips "+result.room_share+" coins earned in LuckyGame from "+new SessionManager(activity.getApplicationContext()).getUserName();
        commonMethods.sendMessage(ownerId, userID, hostName, hostImage , hostLevel, hostGender,updatedTips, LiveChatEnum.LUCKY_GAME_TIPS.getValue(),"");
    }

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheet) {
        this.gameWebviewBottomSheet = gameWebviewBottomSheet;
    }

    @Override
    public void onWebViewOpenListener(WebView gameWebview) {
        this.gameWebview = gameWebview;
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        Log.e("checkHereonafkjnsadkf","Yes");

        // Drag handling applies only to the moving image view. Any other view falls through and
        // still returns true.
        if(  view.getId() == R.id.movingImageView) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the offset between the view's position and the finger, so the view
                    // keeps its grab point instead of jumping under the finger.
                    dX = view.getX() - event.getRawX();
                    dY = view.getY() - event.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    break;

                case MotionEvent.ACTION_MOVE:
                    viewWidth = view.getWidth();
                    viewHeight = view.getHeight();

                    View viewParent = (View)view.getParent();
                    parentWidth = viewParent.getWidth();
                    parentHeight = viewParent.getHeight();

                     // Example: parent 1080 wide, view 200 wide, margins 16 each side gives newX
                     // clamped to [16, 864].
                     newX = event.getRawX() + dX;
                     newX = Math.max(marginParams.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
                     newX = Math.min( parentWidth - viewWidth - marginParams.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent

                     newY = event.getRawY() + dY;
                     newY = Math.max(marginParams.topMargin, newY); // Don't allow the FAB past the top of the parent
                     newY = Math.min( parentHeight - viewHeight - marginParams.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent

                     // Zero duration moves the view immediately on every move event.
                     view.animate().x(newX).y(newY).setDuration(0).start();
                    break;

                case MotionEvent.ACTION_UP:
                    //handle click on release
                    view.performClick();
                    break;

                default:
                    // Returning true for down, move and up keeps the gesture coming to this
                    // listener. Other actions return false.
                    return false;
            }
        }
        return true;
    }

    public  void svgaImageViewFromUrl(String urlString, SVGAImageView svgaImageView) {
        // Decoding is asynchronous. On error only a log is written, and a malformed URL leaves the
        // view unchanged.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(urlString), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(svgaDrawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                    Log.e("SVGAParse", "onError: " );

                }
            } , null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void playAnimationUserEntry(StoreAnimation data) {

        try {

            String name = data.getUserPic();

            String url = data.getUserName();
            String user_url = data.getAnimationName();
            String value = data.getAnimationFile();
            String audioFile = data.getAnimationSound();
            // Filename after the last '/'. For example, "a/b/x.svga" gives "x.svga"; with no '/'
            // the whole string is used, since -1 + 1 is 0.
            String aniFile = value.substring(value.lastIndexOf('/')+1);
            // Local cache path checked before any remote playback.
            String localPath = requireContext().getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d") + "/" + aniFile;



            if (!value.isEmpty()) {
                if (isActive) {
                    // Names longer than 15 characters are shown as their first 15 plus "..".
                    if (url.length()>15)
                        Utils.customToast(getActivity(), url.substring(0,15)+"..", name, user_url);
                    else
                        Utils.customToast(getActivity(), url, name, user_url);

                    // File type is picked by substring, tested in the order svga, json, mp4. A URL
                    // containing more than one of these takes the first match.
                    if (value.contains("svga")) {

                        binding.entryAnimation.setVisibility(View.VISIBLE);

                        if (new File(localPath).exists()){
                            com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localPath, binding.svgaPlayer);
                        }else {
                            svgaImageViewFromUrl(value, binding.svgaPlayer);
                        }

                        binding.svgaPlayer.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int i, double v) {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                binding.entryAnimation.setVisibility(View.GONE);
                                // Chains the next queued entry animation. The play flag is cleared
                                // only once the queue is empty.
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                }
                                else {
                                    isAnimationPlaying = false;
                                }
                            }
                        });

                    } else if (value.contains("json")) {
                        binding.giftConstraint.setVisibility(View.VISIBLE);
                        binding.partyGiftLottie.setVisibility(View.VISIBLE);
                        if (new File(localPath).exists()){
                            com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localPath, binding.partyGiftLottie);
                        }else {
                            // Without a cached copy, the animation streams from the URL while the
                            // download targets localPath for next time.
                            binding.partyGiftLottie.setAnimationFromUrl(value);
                            binding.partyGiftLottie.playAnimation();
                            DownloadFile.Companion.mp4ToBinConvert(new URL(value),localPath);

                        }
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

                    } else if (value.contains("mp4")){
                        // The cached copy of an mp4 uses a .bin extension, e.g. "x.mp4" becomes
                        // "x.bin".
                        String bin = localPath.replace(".mp4", ".bin");
                        if (new File(bin).exists())
                            playAlphaAnim(bin);
                        else
                            playAlphaAnim(value);
                    }


                }
            }
            if (!audioFile.isEmpty()) {
                // Only one entry sound plays at a time. A new one is skipped while mp is set, and
                // completion clears mp so the next can play.
                if (mp == null && isActive) {
                    mp = new MediaPlayer();

                    mp.setDataSource(audioFile);
                    // prepare() is synchronous and blocks the calling thread while the remote
                    // source loads.
                    mp.prepare();
                    mp.start();

                    // below listener is for when
                    // audio is reached at the end of file
                    mp.setOnCompletionListener(mediaPlayer -> {
                        // after audio is completed make mp = null
                        mp = null;
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onAnimationPlayed(boolean played) {

        // When a banner finishes, the head of the join queue is the one just shown, so it is
        // removed. The next is shown, or the play flag is cleared when none remain. This relies on
        // the queue being non-empty here, since remove(0) on an empty list throws.
        if (played && isActive) {

            storeAnimationJoinList.remove(0);
            if (!storeAnimationJoinList.isEmpty()) {

                Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
            }else {
                isJoinAnimPlaying = false;
            }
        }
    }
}
