package com.mivario.chat.activity.live;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Pager page that follows one host's status node in Firebase and switches between the loading,
 * busy, ended, live and PK views as that status changes.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements
        ApiResponseInterface, LuckyCoinListner, GiftAniListner,
        CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener,
        UserEntryListener, GameDialogListener,
        View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener,
        BottomSheetDialog.onCancelListenerDialog {
    public CommonMethods commonMethods;
    public boolean inPK = false;
    private CircleImageView img_hostimage;
    private AppCompatTextView tv_hostname;
    private View miniPartyLayout;
    private CircleImageView liveEndUserImg;
    private AppCompatTextView liveEndName;
    private SVGAImageView onLoadingLottie;
    private ConstraintLayout liveBusyConstraint;
    private RelativeLayout liveEndLayout;
    private AppCompatImageView liveUserProfile, pkLeftUserProfile;//Background Image of live screen
    private String pullChanne;
    String channelMessageZ;
    private String hostCallRate;
    private String hostPID;
    private String remotePKHostChannel = "";
    private ConstraintLayout weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    /**
     * Holds "Online", "Live", "Busy", "PK" or "Offline"; an "inBackGround" status is also stored
     * as "Live".
     */
    private String fLiveStatus;
    private boolean checkLiveStatus;
    /**
     * Online, Busy and Offline updates set this at once. Live and PK set it only when stream setup
     * starts, which can be up to 10 seconds later.
     */
    private boolean canExitBroad = false;
    private AppCompatImageView ivBlurImg;
    private boolean coHostEmpty;
    private boolean pictureInPictureMode = false;
    public boolean enteredInRoom = false;
    AppCompatImageView img_frameLive;
    SVGAImageView svga_frameLive;
    TextureView playViewtest;
    String hostName;
    String hostImage;
    String token;
    DatabaseReference userDBRef;
    ValueEventListener valueEventListener;
    String status,channelNameZ;
    private int weeklyPoints = 0;
    private String tempChannel;

    /**
     * Registers a lasting listener, so the handler below runs again on every change to the host's
     * status node. The fields keep only the most recent reference and listener pair.
     */
    private void getFireStatus(String pId) {
        try {
            userDBRef = null;
            userDBRef = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + pId);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseUserModel userModel = snapshot.getValue(FirebaseUserModel.class);

                            String status = userModel.getStatus();
                            Log.e("fireLogNew12344", "getFireStatus Status => " + status);
                            try {
                                // A gender of "0" picks the female frame and any other value the
                                // male one. A level that is not a number is swallowed here, so
                                // only the frame is skipped.
                                if (!userModel.getGender().equals("0")) {
                                    commonMethods.setupFrameWithGender(Integer.parseInt(userModel.getLevel()), "male", svga_frameLive, img_frameLive);
                                } else {
                                    commonMethods.setupFrameWithGender(Integer.parseInt(userModel.getLevel()), "female", svga_frameLive, img_frameLive);
                                }
                            } catch (Exception e) {
                            }
                            // In picture-in-picture mode the weekly-points badge is left
                            // untouched. A weekly-points value that is not a number throws into
                            // the outer catch and skips the status handling below for this update.
                            if (!pictureInPictureMode) {
                                if (userModel.getWeeklyPoints() != null && !userModel.getWeeklyPoints().isEmpty()) {
                                    weeklyPoints = Integer.parseInt(userModel.getWeeklyPoints());
                                    // The badge is shown in every case, but only a positive value
                                    // rewrites its text. Zero or a missing value leaves the
                                    // earlier text in place.
                                    if (weeklyPoints > 0) {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                    } else {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    weeklyPointsLay.setVisibility(View.VISIBLE);
                                }
                            }
                            // Statuses are matched ignoring case. A null or unrecognised status
                            // falls through to the final branch and is treated as Offline.
                            if (status != null && status.equalsIgnoreCase("Online")) {
                                fLiveStatus = "Online";
                                canExitBroad = true;
                                onLoadingLottie.setVisibility(View.GONE);
                                // Online, Busy and Offline pass the channel already held, not the
                                // channel from this snapshot.
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (status != null && status.equalsIgnoreCase("Live")) {
                                fLiveStatus = "Live";
                                updateFstatus(userModel.getPid());
                                // The overlays are hidden 50 ms later on the main thread, and inPK
                                // is reset there. The PK branch hides them at once and leaves inPK
                                // as it is.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    liveEndLayout.setVisibility(View.GONE);
                                    liveUserProfile.setVisibility(View.GONE);
                                    liveBusyConstraint.setVisibility(View.GONE);
                                    onLoadingLottie.setVisibility(View.GONE);
                                    playViewtest.setVisibility(View.VISIBLE);
                                    miniPartyLayout.setVisibility(View.GONE);
                                    inPK = false;
                                    Log.e("Check_PKViewClose", "getFireStatus onDataChange IF LIVE : " + status);
                                }, 50);
                                ivBlurImg.setVisibility(View.GONE);
                                new SessionManager(activity.getApplicationContext()).setUserBroadid(userModel.getBroadId());
                                channelMessageZ = userModel.getChannaleName();
                                tempChannel = userModel.getChannaleName();
                                // setHostData sets checkLiveStatus to true, so the check below
                                // passes on each Live update that arrives with a token.
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());

                                // With no token yet, one is requested and the stream is not set up
                                // in this pass.
                                if (token == null || token.equals("")) {
                                    new ApiManager(activity.getApplicationContext(), ZegoLiveViewPagerFragment.this).getZToken();
                                } else {
                                    if (checkLiveStatus) {
                                        checkLiveStatus = false;
                                        // When the session flag is "true", the stream waits 10
                                        // seconds and the flag is cleared before setup. Otherwise
                                        // setup starts immediately.
                                        if (new SessionManager(activity.getApplicationContext()).getOnbroadTimer().equals("true")) {
                                            new android.os.Handler().postDelayed(() -> {
                                                new SessionManager(activity.getApplicationContext()).setOnbroadTimer("false");
                                                canExitBroad = true;
                                                setUpZegoStream();
                                            }, 10000L);
                                        } else {
                                            canExitBroad = true;
                                            setUpZegoStream();
                                        }
                                    }
                                }

                            } else if (status != null && (status.equalsIgnoreCase("Busy"))) {
                                fLiveStatus = "Busy";
                                canExitBroad = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());

                            } else if (status != null && status.equalsIgnoreCase("PK")) {
                                fLiveStatus = "PK";
                                updateFstatus(userModel.getPid());
                                liveEndLayout.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                new SessionManager(activity.getApplicationContext()).setUserBroadid(userModel.getBroadId());
                                channelMessageZ = userModel.getChannaleName();
                                tempChannel = userModel.getChannaleName();

                                // Only records not marked as new-version PK supply the remote
                                // co-host channel.
                                if (!userModel.isNewVersionPK()) {
                                    remotePKHostChannel = userModel.getCoHostChannelName();
                                }
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());
                                Log.e("Check_PKUser", "getFireStatus onDataChange token => " + token + " status : " + status + " checkLiveStatus : " + checkLiveStatus);
                                if (token == null || token.equals("")) {
                                    new ApiManager(activity.getApplicationContext(), ZegoLiveViewPagerFragment.this).getZToken();
                                    // Returning here skips the co-host lookup until an update
                                    // arrives while a token is held.
                                    return;
                                } else {
                                    if (checkLiveStatus) {
                                        checkLiveStatus = false;
                                        if (new SessionManager(activity.getApplicationContext()).getOnbroadTimer().equals("true")) {
                                            new android.os.Handler().postDelayed(() -> {
                                                new SessionManager(activity.getApplicationContext()).setOnbroadTimer("false");
                                                canExitBroad = true;
                                                setUpZegoStream();
                                            }, 10000L);
                                        } else {
                                            canExitBroad = true;
                                            setUpZegoStream();
                                        }
                                    }
                                }
                                if (coHostEmpty) {
                                    // Removes every "Zeeplive" from the co-host channel name to
                                    // get the id to look up, for example "Zeeplive123" becomes
                                    // "123". A null co-host channel name throws into the outer
                                    // catch.
                                    String hostChannel = userModel.getCoHostChannelName().replace("Zeeplive", "");
                                    getFireStatusCoHost(hostChannel);

                                }

                            } else if (status != null && status.equalsIgnoreCase("inBackGround")) {
                                // A backgrounded host counts as Live but triggers no view or
                                // stream change.
                                fLiveStatus = "Live";
                                updateFstatus(userModel.getPid());

                            } else {
                                fLiveStatus = "Offline";
                                canExitBroad = true;
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Every unrecognised status, including null, leaves the channel.
                                leavechannel(true);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A cancelled read is ignored, and the listener is not registered again.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the physical horizontal dpi, not the logical density, against the 160 dpi baseline. For
     * example, 320 px at an xdpi of 320 gives round(320 / 2.0) = 160 dp.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    /**
     * Runs on every handled status update. It overwrites all host fields and reloads every avatar
     * view each time.
     */
    private void setHostData(String new_call_rate, String channel, String pId, String name, String profilePic) {
        hostCallRate = new_call_rate;
        pullChanne = channel;
        channelNameZ = channel;
        // This re-arms stream setup for the next Live or PK update that holds a token.
        checkLiveStatus = true;
        hostPID = pId;
        hostName = name;
        hostImage = profilePic;
        tv_hostname.setText(hostName);
        liveEndName.setText(hostName);

        // The header and live-end avatars are decoded at 100x100. A failed load shows the
        // placeholder icon.
        Glide.with(activity.getApplicationContext())
                .load(hostImage)
                .override(100, 100)
                .error(R.drawable.fake_user_icon)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_hostimage);

        Glide.with(activity.getApplicationContext())
                .load(hostImage)
                .override(100, 100)
                .error(R.drawable.fake_user_icon)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(liveEndUserImg);

        // The same image is blurred to fill the live-screen background shown before the stream
        // appears.
        Glide.with(activity.getApplicationContext())
                .load(hostImage)
                .error(R.drawable.fake_user_icon)
                .override(100, 100)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                .into(liveUserProfile);
        // This is set once any status has supplied host data, including Busy and Offline.
        enteredInRoom = true;

        // The PK-side background loads at full size, with no override or placeholder.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(hostImage)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                .into(pkLeftUserProfile);
    }

    private void getIsFollowStatus(String id) {
        // The result arrives through this fragment's ApiResponseInterface callbacks.
        new ApiManager(getContext(), this).audiJoinBroadFunction(id);
    }
}
