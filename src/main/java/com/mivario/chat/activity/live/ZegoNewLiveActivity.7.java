package com.mivario.chat.activity.live;
import android.content.ComponentCallbacks2;
import android.os.Build;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.PromoteModerateDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.BroadcastAudiPrfileListAdapter;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.adapter.MessageAdapterZego;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.SubscriptionDialogFragment;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Live room screen that acts as the listener for most of its own dialogs, adapters and views.
 * Every view, adapter, Firebase reference and listener it uses is kept in a field so that
 * unloadAlllView and clearListener can stop and drop them.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener,
        ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2,
        BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    // ==================== PK VIEWS ====================
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private AppCompatImageView ivBlurImg;

    // ==================== ANIMATION VIEWS ====================
    private SVGAImageView svg_pk_start;
    SVGAImageView animationView;
    SVGAImageView svga_frameLive;
    SVGAImageView liveBusySVG;
    private LottieAnimationView img_pkanibig;
    private LottieAnimationView ivPKDivideLottie;
    private LottieAnimationView ivPkLogoAni;
    private LottieAnimationView swipeUpHandLottie;
    private LottieAnimationView liveswipeUpLottie;
    private LottieAnimationView img_giftdisp;
    private LottieAnimationView img_callani;
    private LottieAnimationView onGoingGiftLottie;
    private SVGAImageView onGoingGiftsvga;
    private LottieAnimationView contributionAni;
    private SVGAImageView onLoadingLottie;
    private PulseCountDown pulseCountDown;

    // ==================== ADAPTERS ====================
    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;
    private CoHostUserListAdapter coHostUserListAdapter;
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private PKCoHostAdapter leftHostPKCoHostAdapter;
    private PKCoHostAdapter rightHostPKCoHostAdapter;
    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;
    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    private PKGiftAdapter pkGiftHostAdapter;
    private PKGiftAdapter pkGiftRemoteHostAdapter;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    MessageAdapterZego messageAdapter;

    // ==================== TEXTURE VIEWS ====================
    private TextureView textureView;
    private TextureView tex_selfpk1;
    private TextureView tex_remotepk1;

    // ==================== FIREBASE DATABASE REFERENCES ====================
    public DatabaseReference databaseReferenceMember;
    private DatabaseReference liveRoomDatabaseReference;
    private DatabaseReference topUserDatabaseReference;
    private DatabaseReference giftedUserDatabaseReference;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private DatabaseReference subInviteDetailDatabaseReference;
    private DatabaseReference moderateDatabaseReference;

    // ==================== FIREBASE USER REFERENCES ====================
    DatabaseReference userDBRef;
    DatabaseReference userDBRefCoHost;
    DatabaseReference userDBRefWeekly;
    DatabaseReference userDBRefDaily;

    // ==================== FIREBASE LISTENERS ====================
    private ValueEventListener memberValueEventListener;
    private ValueEventListener moderateValueEventListener;
    ValueEventListener valueEventListener;
    ValueEventListener valueEventListenerCoHost;
    ValueEventListener valueEventListenerWeekly;
    ValueEventListener valueEventListenerDaily;
    public ChildEventListener chatChildEventListener;
    private ChildEventListener subCoHostChildEventListener;
    private ChildEventListener topUserChildEventListener;
    private ChildEventListener giftedUserChildEventListener;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private ChildEventListener checkLiveBlockUserChildEventListener;
    public DatabaseReference chatDatabaseReference;

    // ==================== GIFT & SVGA ANIMATION VIEWS ====================
    private GiftControlLayout giftControlLayout;
    private VideoGiftView videoGiftView;
    private SVGAImageView svgaAnimationPlayer;
    private SVGAImageView svgaOverpower;
    private SVGAImageView svgaGiftFire;
    private SVGAImageView svgaPkLeftResult;
    private SVGAImageView svgaPkRightResult;
    private SVGAImageView left_increase_svga;
    private SVGAImageView right_increase_svga;
    private SVGAImageView svgaPkResult;

    /**
     * Used as the child key when removing memberValueEventListener, so it must still hold a usable
     * key when clearListener runs.
     */
    private String hostId;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private GameBottomSheet gameBottomSheet;

    // ==================== DIALOGS & GLOBAL MANAGERS ====================
    DialogContribute dialogContribute;
    private WebView gameWebview;
    private PromoteModerateDialogFragment promoteModerateDialogFragment;
    private TopUserDialogFragment topUserDialogFragment;
    private CoHostUserDialogFragment coHostUserDialogFragment;
    public SubscriptionDialogFragment subscriptionDialogFragment;
    public UserDialogFragment userDialogFragment;
    public GlobalWinNotifyManager globalWinNotifyManager;

    /**
     * Shows the blur ImageView and loads the specified image URL into it with a blur effect.
     * If the image URL is null or empty, no image is loaded.
     * @param liveImage The URL of the image to blur.
     */
    private void blurImage(String liveImage) {
        // The drawing cache is only destroyed when an image is already shown; a blank view has
        // nothing to release.
        if (ivBlurImg.getDrawable() != null) {
            ivBlurImg.destroyDrawingCache();
        }
        // Only GONE is switched back to VISIBLE. A view set to INVISIBLE stays hidden.
        if (ivBlurImg.getVisibility() == View.GONE) {
            ivBlurImg.setVisibility(View.VISIBLE);
        }
        // With a null or empty URL the view is still made visible but keeps whatever drawable it
        // had before.
        if (liveImage != null && !liveImage.isEmpty()) {
            Glide.with(this).load(liveImage)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .override(360, 640)
                    .error(R.drawable.blur_image_new)
                    .placeholder(R.drawable.blur_image_new)
                    .into(ivBlurImg);
        }
    }
    /**
     * Stops running animations, dismisses the game and contribution dialogs
     * and releases the views held by this activity.
     */
    public void unloadAlllView() {
        // Each view is stopped and released only if it is animating at the time of the call. An
        // idle view is left untouched and stays referenced.
        if (svg_pk_start != null) {
            if (svg_pk_start.isAnimating()) {
                svg_pk_start.clearAnimation();
                // Hidden before the reference is dropped, so the last frame does not stay on
                // screen.
                svg_pk_start.setVisibility(View.GONE);
                svg_pk_start = null;
            }
        }
        Log.e("ZegoNewLiveActivity", "destroyView==>");
        if (img_pkanibig != null) {
            if (img_pkanibig.isAnimating()) {
                img_pkanibig.clearAnimation();
                img_pkanibig = null;
            }
        }
        if (ivPKDivideLottie != null) {
            if (ivPKDivideLottie.isAnimating()) {
                ivPKDivideLottie.clearAnimation();
                ivPKDivideLottie = null;
            }
        }
        if (ivPkLogoAni != null) {
            if (ivPkLogoAni.isAnimating()) {
                ivPkLogoAni.clearAnimation();
                ivPkLogoAni = null;
            }
        }
        if (swipeUpHandLottie != null) {
            if (swipeUpHandLottie.isAnimating()) {
                swipeUpHandLottie.clearAnimation();
                swipeUpHandLottie = null;
            }
        }
        if (liveswipeUpLottie != null) {
            if (liveswipeUpLottie.isAnimating()) {
                liveswipeUpLottie.clearAnimation();
                liveswipeUpLottie = null;
            }
        }
        if (img_giftdisp != null) {
            if (img_giftdisp.isAnimating()) {
                img_giftdisp.clearAnimation();
                img_giftdisp = null;
            }
        }
        if (img_callani != null) {
            if (img_callani.isAnimating()) {
                img_callani.clearAnimation();
                img_callani = null;
            }
        }
        if (contributionAni != null) {
            if (contributionAni.isAnimating()) {
                contributionAni.clearAnimation();
                contributionAni = null;
            }
        }
        if (onGoingGiftLottie != null) {
            if (onGoingGiftLottie.isAnimating()) {
                onGoingGiftLottie.clearAnimation();
                onGoingGiftLottie = null;
            }
        }
        // This view and the SVGA players further down are stopped but their fields are kept. They
        // stay usable after this method returns.
        if (onGoingGiftsvga != null) {
            if (onGoingGiftsvga.isAnimating()) {
                onGoingGiftsvga.clearAnimation();
            }
        }
        if (onLoadingLottie != null) {
            if (onLoadingLottie.isAnimating()) {
                onLoadingLottie.clearAnimation();
                onLoadingLottie = null;
            }
        }
        if (svga_frameLive != null) {
            if (svga_frameLive.isAnimating()) {
                svga_frameLive.clear();
                svga_frameLive = null;
            }
        }
        if (liveBusySVG != null) {
            if (liveBusySVG.isAnimating()) {
                liveBusySVG.clearAnimation();
                liveBusySVG = null;
            }
        }

        // View.releasePointerCapture exists only from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (textureView != null) {
                textureView.releasePointerCapture();
            }
            if (tex_selfpk1 != null) {
                tex_selfpk1.releasePointerCapture();
            }
            if (tex_remotepk1 != null) {
                tex_remotepk1.releasePointerCapture();
            }
        }
        if (gameBottomSheet != null) {
            if (gameBottomSheet.isShowing()) {
                gameBottomSheet.dismiss();
            }
        }
        if (gameWebviewBottomSheet != null) {
            if (gameWebviewBottomSheet.isShowing()) {
                gameWebviewBottomSheet.dismiss();
            }
        }
        // After destroy() the WebView must not be used again. The field is not cleared, so a
        // second call destroys it again.
        if (gameWebview != null) {
            gameWebview.destroy();
        }
        // Dismissed here but nulled in clearListener. If clearListener runs first, this block
        // finds nothing to dismiss.
        if (dialogContribute != null) {
            if (dialogContribute.isShowing()) {
                dialogContribute.dismiss();
            }
        }
        if (svgaAnimationPlayer != null) {
            if (svgaAnimationPlayer.isAnimating()) {
                svgaAnimationPlayer.clearAnimation();
            }
        }

        if (svgaGiftFire != null) {
            if (svgaGiftFire.isAnimating()) {
                svgaGiftFire.clear();
            }
        }
        if (svgaOverpower != null) {
            if (svgaOverpower.isAnimating()) {
                svgaOverpower.clear();
            }
        }
        if (svgaPkLeftResult != null) {
            if (svgaPkLeftResult.isAnimating()) {
                svgaPkLeftResult.clear();
            }
        }
        if (svgaPkRightResult != null) {
            if (svgaPkRightResult.isAnimating()) {
                svgaPkRightResult.clear();
            }
        }
        if (left_increase_svga != null) {
            if (left_increase_svga.isAnimating()) {
                left_increase_svga.clear();
            }
        }
        if (right_increase_svga != null) {
            if (right_increase_svga.isAnimating()) {
                right_increase_svga.clear();
            }
        }
        if (svgaPkResult != null) {
            if (svgaPkResult.isAnimating()) {
                svgaPkResult.clear();
            }
        }
        if (animationView != null) {
            if (animationView.isAnimating()) {
                animationView.clearAnimation();
            }
        }

        if (pulseCountDown != null) {
            pulseCountDown.clearAnimation();
        }
        if (pk_left_person_view != null) {
            pk_left_person_view.clearAnimation();
        }
        if (pk_right_person_view != null) {
            pk_right_person_view.clearAnimation();
        }

        if (giftControlLayout != null) {
            // The activity itself is the OnGlobalLayoutListener. This removes that registration
            // from giftControlLayout so layout passes no longer call back into a closing activity.
            giftControlLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (videoGiftView != null) {
            // detachView() runs while videoGiftView is still set; the field is only cleared
            // afterwards.
            detachView();
            videoGiftView = null;
        }
    }
    /**
     * Clears all Firebase listeners and releases resources related to chat, gifts, top users,
     * moderates, etc. This method also stops the global win notification thread and clears
     * the adapters and dialogs used in the live stream.
     */
    private void clearListener() {
        // All steps share one try. An exception in any of them skips every later step and is only
        // printed.
        try {
            if (subCoHostChildEventListener != null) {
                Log.e("Check_JKCoHostEmpty", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult subCoHostChildEventListener : " + subCoHostChildEventListener);
                // The listener and its reference are cleared only when a listener was registered,
                // so a repeated call is a no-op here.
                removeSubCoHostChildListener(subCoHostChildEventListener);
                subCoHostChildEventListener = null;
                subInviteDetailDatabaseReference = null;
            }
            if (memberValueEventListener != null) {
                // Removal goes through child(hostId); a Firebase listener is only detached from
                // the exact location it was added to. databaseReferenceMember and hostId must both
                // be set whenever memberValueEventListener is.
                databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);
                memberValueEventListener = null;
                databaseReferenceMember = null;
            }
            if (moderateValueEventListener != null) {
                // Only the reference is cleared here. moderateValueEventListener keeps its value,
                // so each later call runs this removal again.
                removeModerateEventListener(moderateValueEventListener);
                moderateDatabaseReference = null;
            }
            if (valueEventListener != null) {
                // The listener is removed before the reference is nulled; reversing the order
                // would throw inside the try and skip the rest of the cleanup.
                userDBRef.removeEventListener(valueEventListener);
                userDBRef = null;
                valueEventListener = null;
            }
            if (valueEventListenerDaily != null) {
                userDBRefDaily.removeEventListener(valueEventListenerDaily);
                userDBRefDaily = null;
                valueEventListenerDaily = null;
            }
            if (valueEventListenerWeekly != null) {
                userDBRefWeekly.removeEventListener(valueEventListenerWeekly);
                userDBRefWeekly = null;
                valueEventListenerWeekly = null;
            }
            if (valueEventListenerCoHost != null) {
                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
                userDBRefCoHost = null;
                valueEventListenerCoHost = null;
            }
            if (chatChildEventListener != null) {
                removeRealTimeChatListener(chatChildEventListener);
                chatChildEventListener = null;
                chatDatabaseReference = null;
            }
            if (topUserChildEventListener != null) {
                removeTopUserChildEventListener(topUserChildEventListener);
                topUserChildEventListener = null;
                topUserDatabaseReference = null;
            }
            if (giftedUserChildEventListener != null) {
                removeGiftedUserListener(giftedUserChildEventListener);
                giftedUserChildEventListener = null;
                giftedUserDatabaseReference = null;
            }
            if (remoteGiftedUserChildEventListener != null) {
                removeRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
                remoteGiftedUserChildEventListener = null;
                remoteGiftedUserDatabaseReference = null;
            }
            if (checkLiveBlockUserChildEventListener != null) {
                removeBlockUserListener(checkLiveBlockUserChildEventListener);
                checkLiveBlockUserChildEventListener = null;
                liveRoomDatabaseReference = null;
            }
            // Adapters are dropped unconditionally, whether or not their listeners were ever set.
            coHostUserListAdapter = null;
            realtimeChatAdapter = null;
            leftHostPKCoHostAdapter = null;
            rightHostPKCoHostAdapter = null;
            broadcastAudiPrfileListAdapter = null;
            broadcastCallRequestListAdapter = null;
            pkGiftHostAdapter = null;
            pkGiftRemoteHostAdapter = null;
            broadcastShowAllAdapter = null;
            messageAdapter = null;
            pkGiftedHostUserAdapter = null;
            pkGiftedRemoteUserAdapter = null;

            // globalWinNotifyManager must be non-null here. Otherwise the exception is caught and
            // the dialog fields below are never cleared. The pending task and queue are cleared
            // only while the worker thread is alive. interrupt() only asks the thread to stop; it
            // may still be running when this returns.
            if (globalWinNotifyManager.thread != null && globalWinNotifyManager.thread.isAlive()) {
                globalWinNotifyManager.thread.interrupt();
                globalWinNotifyManager.currentTask = null;
                if (globalWinNotifyManager.queue != null) {
                    globalWinNotifyManager.queue.clear();
                }
            }
            // Dialogs are only un-referenced here, not dismissed. Run unloadAlllView first if
            // dialogContribute should also be closed.
            dialogContribute = null;
            subscriptionDialogFragment = null;
            userDialogFragment = null;
            coHostUserDialogFragment = null;
            topUserDialogFragment = null;
            promoteModerateDialogFragment = null;

        } catch (Exception exception) {
            exception.printStackTrace();

        }

    }

}
