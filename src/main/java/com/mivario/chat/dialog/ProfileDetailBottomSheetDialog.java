/*
 * Shows another user's profile card at the bottom of the screen and runs the follow, message,
 * report, open-profile and video-call actions from it. The profile reply fills the views and
 * stores values from the first result in fields that later clicks and call steps read: userData,
 * hostUID, callRate, hostName and hostImage. A realtime database listener on the user's status
 * path keeps fLiveStatus and the live badge current. The video call button reads fLiveStatus
 * before any request is sent, and onStop detaches the listener. The constructor and inWhich decide
 * which profile request goes out and whether the rich or the charm level badge is shown.
 */
package com.mivario.chat.dialog;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.UserListResponseNew.ResultDataNewProfile;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Bottom dialog with a user's profile card. The profile request is sent in the constructor, and
 * results arrive in isSuccess by request code. A video call runs remaining gift cards, then user
 * search, then call generation (request code Constant.GENERATE_CALL_Z), then the call screen.
 */
public class ProfileDetailBottomSheetDialog extends BaseUserDialog implements ApiResponseInterface {

    /**
     * Context from the caller, used for toasts, drawables, session reads and starting screens;
     * getContext() is used only for the ApiManager and the error toast.
     */
    Context context;
    ImageView ivCountryFlag, ivUserProfile, ivReport, ivUserProfileImg;
    TextView tvUserName, tvCountry, tvProfileId,
            tvUserFriends, tvUserFollowers, tvUserFollowing,tvUserAge;
    TextView tvFollow;
    LinearLayout llBtnFollow, llBtnMessage,llVideoCall;

    /**
     * Free-call cards left, from the gift card reply. A value above zero marks the generated call
     * as free and sets its length from freeSeconds instead of points. It keeps its last value if a
     * later reply fails to parse.
     */
    private int remGiftCard = 0;
    /**
     * Rate used as the divisor for the paid call length. It starts at 1 and is replaced only by a
     * nonzero rate from the profile, so that division never sees zero.
     */
    float callRate=1;
    /**
     * Set to "video" by the call button; the search reply starts a call only when it holds that
     * value.
     */
    private String callType="";

    /**
     * Static and animated frame views handed to setupFrameWithGender with the level and gender.
     */
    AppCompatImageView img_framePopUp;
    SVGAImageView svga_framePopUp;

    RelativeLayout rlCharmLevel;
    RelativeLayout rlGender;

    private boolean success;
    /**
     * Free call length in seconds, kept as text and parsed with Integer.parseInt when a free call
     * starts; a non-numeric value throws there.
     */
    private String freeSeconds;

    /**
     * Name and first image of the shown user, filled by the profile reply and passed to the call
     * screen as receiver name and image.
     */
    String hostImage;
    String hostName;
    TextView tvCharmLevel;
    private String convId = "";

    /**
     * Last status written by the database listener: "Online", "LIVE", "Busy", "PK" or "Offline".
     * It stays empty until the first snapshot arrives, and the video call button compares it
     * ignoring case.
     */
    private String fLiveStatus = "";
    FirebaseDatabase mFirebaseInstance;
    private String fchannelName = "";

    /**
     * Status badge; the listener shows it only for Live and PK.
     */
    RelativeLayout rlOnline;
    TextView isOnlineProfile;
    private String broadId = "";

    /**
     * Reference and listener are kept as fields so onStop can detach the same listener from the
     * same path.
     */
    DatabaseReference userDBRef;
    ValueEventListener valueEventListener;
    LottieAnimationView ivAvatarRanking;
    ConstraintLayout clAvatar;

    /**
     * Profile results added by every profile reply. The message and call steps always read index
     * 0, so a reply with at least one result must have arrived first.
     */
    ArrayList<ResultDataNewProfile> userData = new ArrayList<>();

    /**
     * Profile id used for the report dialog, the user search and the profile screen extras.
     */
    String userProfileId;
    String hostProfileID;
    Activity activity;
    /**
     * When false, taps on the avatar do nothing. Only the second and third constructors can change
     * it from true.
     */
    Boolean moveToProfile=true;
    /**
     * May be null; every call site checks before using it.
     */
    ZegoLivePagerListener zegoLivePagerListener;
    CommonMethods commonMethods=new CommonMethods();
    /**
     * Built with this dialog as its callback, so every reply lands in isSuccess or isError.
     */
    ApiManager apiManager;
    /**
     * Rank position: 0, 1 and 2 pick the three ranking animations with the framed avatar, and
     * anything above 2 shows the plain image instead.
     */
    int poss;
    /**
     * Numeric id of the shown user from the profile result. While it is null the follow button
     * sends nothing and the profile intent carries null.
     */
    Integer hostUID; //Follow
    /**
     * Server id for the first constructor's request; a by-profile-id reply overwrites it.
     */
    String userId;
    /**
     * Caller tag. "msgList", ignoring case, selects the by-profile-id request and the gender-based
     * level badge. Only the first constructor sets it.
     */
    String inWhich;

    /**
     * From a message list ("msgList") the profile is fetched by profile id; otherwise
     * getProfileData gets userId as both arguments. Either reply is handled in isSuccess.
     */
    public ProfileDetailBottomSheetDialog(Context context, String userProfileId, String userId,
                                          int poss, Activity activity, ZegoLivePagerListener zegoLivePagerListener,
                                          String whichApi) {
        super(context);
        this.context = context;
        this.apiManager = new ApiManager(getContext(), this);
        this.userProfileId = userProfileId;
        this.userId = userId;
        this.poss = poss;
        this.activity = activity;
        this.zegoLivePagerListener = zegoLivePagerListener;
        this.inWhich = whichApi;
        if(inWhich!=null && inWhich.equalsIgnoreCase("msgList")){
            apiManager.getDataByProfileId(userProfileId);

        }else {
            apiManager.getProfileData(userId, userId);

        }


    }
    /**
     * Fetches through getProfileData with the profile id as both arguments. inWhich stays null, so
     * the popup takes the charm-level branch.
     */
    public ProfileDetailBottomSheetDialog(Context context,String userProfileId, int poss, Activity activity, ZegoLivePagerListener zegoLivePagerListener,Boolean moveToProfile) {
        super(context);
        this.context = context;
        this.apiManager = new ApiManager(getContext(), this);
        this.zegoLivePagerListener=zegoLivePagerListener;
        this.moveToProfile=moveToProfile;
        this.userProfileId = userProfileId;
        this.hostProfileID = userProfileId;
        apiManager.getProfileData(userProfileId,userProfileId);
        this.poss = poss;
        this.activity = activity;

    }

    /**
     * Fetches through getDataByProfileId. Its reply arrives as PROFILE_DATA_ID, which also
     * refreshes userId. inWhich stays null here as well.
     */
    public ProfileDetailBottomSheetDialog(Context context, String userProfileId, int poss,String tag, Activity activity,Boolean moveToProfile) {
        super(context);
        this.context = context;
        this.apiManager = new ApiManager(getContext(), this);
        this.userProfileId = userProfileId;
        this.hostProfileID = userProfileId;
        apiManager.getDataByProfileId(userProfileId);
        this.poss = poss;
        this.activity = activity;
        this.moveToProfile=moveToProfile;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_user_detail_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        super.initView();
        ivUserProfile = findViewById(R.id.ivUserProfile);
        ivReport = findViewById(R.id.ivReport);
        tvUserName = findViewById(R.id.tvUserName);
        rlCharmLevel = findViewById(R.id.rlCharmLevel);
        tvCharmLevel = findViewById(R.id.tvCharmLevel);
        ivCountryFlag = findViewById(R.id.ivCountryFlag);
        tvCountry = findViewById(R.id.tvCountry);
        tvProfileId = findViewById(R.id.tvProfileId);
        rlGender = findViewById(R.id.rlGender);
        tvUserAge = findViewById(R.id.tvUserAge);
        tvUserFriends = findViewById(R.id.tvUserFriends);
        tvUserFollowers = findViewById(R.id.tvUserFollowers);
        tvUserFollowing = findViewById(R.id.tvUserFollowing);
        llBtnFollow = findViewById(R.id.llBtnFollow);
        llVideoCall = findViewById(R.id.llVideoCall);
        llBtnMessage = findViewById(R.id.llBtnMessage);
        ivAvatarRanking = findViewById(R.id.iv_avatar_ranking);
        rlOnline = findViewById(R.id.rl_online);
        isOnlineProfile = findViewById(R.id.is_online_profile);
        tvFollow=findViewById(R.id.tvFollow);
        clAvatar = findViewById(R.id.cl_avatar);
        ivUserProfileImg = findViewById(R.id.ivUserProfileImg);
        img_framePopUp = findViewById(R.id.img_framePopUp);
        svga_framePopUp = findViewById(R.id.svga_framePopUp);

        // Tapping the plain image or the framed avatar (next listener) does the same thing. Unless
        // moveToProfile is false, the dialog notifies the listener, closes, and opens ViewProfile
        // with hostUID and the profile id, sliding in from the right.
        ivUserProfileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moveToProfile) {
                    if (zegoLivePagerListener != null) {
                        zegoLivePagerListener.leaveChannelProfileDialog();
                    }
                    dismiss();
                    Intent intent = new Intent(context, ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", hostUID);
                    bundle.putSerializable("profileId", userProfileId);
                    intent.putExtras(bundle);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.simple_animation);
                    context.startActivity(intent, options.toBundle());
                }
            }
        });
        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moveToProfile) {
                    if (zegoLivePagerListener != null) {
                        zegoLivePagerListener.leaveChannelProfileDialog();
                    }
                    dismiss();
                    Intent intent = new Intent(context, ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", hostUID);
                    bundle.putSerializable("profileId", userProfileId);
                    intent.putExtras(bundle);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.simple_animation);
                    context.startActivity(intent, options.toBundle());
                }
            }
        });

        // Opens the report dialog for the profile id and leaves this dialog open.
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReportDialog(context, String.valueOf(userProfileId));
            }
        });
        // Builds the chat screen from the first stored profile. If no profile has arrived, or it
        // has no images, get(0) throws and the catch ends the click with no chat opened, after the
        // dialog has already been dismissed.
        llBtnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (zegoLivePagerListener != null) {
                        zegoLivePagerListener.leaveChannelProfileDialog();
                    }
                    dismiss();
                    Intent intent = new Intent(context, InboxDetails.class);
                    intent.putExtra("profileName", userData.get(0).getName());
                    intent.putExtra("user_image", userData.get(0).getFemaleImages().get(0).getImageName());
                    intent.putExtra("chatProfileId", String.valueOf(userData.get(0).getProfileId()));
                    intent.putExtra("contactId", userData.get(0).getId());
                    intent.putExtra("mode", true);
                    intent.putExtra("channelName", "zeeplive662730982537574");
                    intent.putExtra("usercount", 0);
                    intent.putExtra("unreadMsgCount", 0);
                    intent.putExtra("userGiftCount", userData.get(0).getUserGiftCount());
                    context.startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        rlOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Sends follow only once hostUID is known; the reply comes back as Constant.FOLLOW.
        llBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hostUID != null) {
                    apiManager.getFollow(hostUID);
                }
            }
        });

        llVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored gender stops the call here with a "Coming soon." toast.
                if(new SessionManager(context).getGender().equals("")) {
                    Toast.makeText(context, "Coming soon.", Toast.LENGTH_SHORT).show();
                } else {
                    callType="video";
                    // Gates on the listener's status. "Online", "Live" (which matches the stored
                    // "LIVE" because case is ignored) and "PK" start the gift card check. An empty
                    // status from before the first snapshot falls through to the offline toast.
                    if (fLiveStatus.equalsIgnoreCase("Online") || fLiveStatus.equalsIgnoreCase("Live") ||
                            fLiveStatus.equalsIgnoreCase("PK")) {
                        apiManager.getRemainingGiftCardFunction();
                    } else if (fLiveStatus.equalsIgnoreCase("Busy")) {
                        Toast.makeText(context, "Host is Busy.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Host is Offline", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void isError(String msg) {
        // A failed request only toasts the server message; no step of the call chain is retried.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object body, int requestCode) {
        // Replies are told apart only by requestCode, and each body is cast to the type that
        // request returns.
        if (requestCode == Constant.GET_PROFILE_DATA) {
            UserListResponseNewData data = (UserListResponseNewData) body;
            setUserDetailInPopup(data);
        }


        if (requestCode == Constant.GET_REMAINING_GIFT_CARD) {
            RemainingGiftCardResponce responce = (RemainingGiftCardResponce) body;
            // If the gift card reply or its result is missing, the catch moves on to the coin
            // check below, and remGiftCard keeps its earlier value.
            try {
                success=responce.getSuccess();
                remGiftCard=responce.getResult().getRemGiftCards();
                freeSeconds=responce.getResult().getFreeSeconds();
                // A free card is available, so search the user and return, which skips the coin
                // check.
                if (remGiftCard > 0) {
                    apiManager.searchUser(userProfileId,"1");
                    return;
                }
            } catch (Exception e) {
            }
            try {
                // Without a free card, a wallet of 20 or more continues to the search. Below 20,
                // the insufficient-coins dialog opens with callRate. If reading the wallet throws,
                // the search goes ahead anyway.
                if (new SessionManager(context).getUserWallet() >= 20) {
                    apiManager.searchUser(userProfileId,"1");
                } else {
                    new InsufficientCoins(context, 2, callRate);
                }
            } catch (Exception e) {
                apiManager.searchUser(userProfileId,"1");
            }
        }
        if (requestCode == Constant.SEARCH_USER){
            UserListResponse userListResponse = (UserListResponse) body;
            if (userListResponse != null) {
                try {
                    // Only the first search result counts. An empty list throws into the catch,
                    // which reports the user offline and stores online state 0 in the session.
                    int isOnline = userListResponse.getResult().getData().get(0).getIs_online();
                    int isBusy = userListResponse.getResult().getData().get(0).getIs_busy();
                    // Online and not busy starts a call; online but busy, or offline, only toasts.
                    // The current time in milliseconds is sent as a string.
                    if (isOnline == 1 && isBusy == 0 ) {
                        if(callType.equals("video")){
                            // The call is flagged free when at least one card remains; the card
                            // count is sent in both cases.
                            if(remGiftCard>0){
                                apiManager.generateCallRequestZ(userData.get(0).getProfileId(),
                                        String.valueOf(System.currentTimeMillis()), convId,
                                        callRate, true, String.valueOf(remGiftCard));

                            }else {
                                apiManager.generateCallRequestZ(userData.get(0).getProfileId(),
                                        String.valueOf(System.currentTimeMillis()), convId,
                                        callRate, false, String.valueOf(remGiftCard));

                            }
                        }
                    } else if (isOnline == 1) {
                        Toast.makeText(context, "User is Busy", Toast.LENGTH_SHORT).show();

                    } else if (isOnline == 0) {
                        Toast.makeText(context, "User is Offline", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    Toast.makeText(context, "User is Offline!", Toast.LENGTH_SHORT).show();
                    new SessionManager(context).setOnlineState(0);
                }
            }
        }
        if (requestCode == Constant.GENERATE_CALL_Z) {
            GenerateCallResponce responce = (GenerateCallResponce) body;
            // Paid call length in milliseconds: points divided by rate gives seconds, times 1000,
            // minus 2000. For example, 600 points at rate 10 give 60 s, 60000 ms, and an end time
            // of 58000 ms.
            float autoEndTime = (  ((responce.getResult().getPoints().getTotalPoint() / callRate)*1000)-2000);
            // The call screen starts only when closePartyPipIfOpen returns true; otherwise the
            // reply is dropped and the dialog stays open.
            if(Utils.Companion.closePartyPipIfOpen(activity)) {
                Intent intent = new Intent(context, ZVideoChatActivity.class);
                intent.putExtra("TOKEN", responce.getResult().getData().getSenderChannelName().getToken().getToken());
                intent.putExtra("ID", String.valueOf(userData.get(0).getProfileId()));
                intent.putExtra("UID", String.valueOf(hostUID));
                intent.putExtra("CALL_RATE", String.valueOf(userData.get(0).getNewCallRate()));
                intent.putExtra("UNIQUE_ID", responce.getResult().getData().getUniqueId());
                // A free call uses freeSeconds instead, with no 2000 ms margin: "30" gives 30000
                // ms.
                if (remGiftCard > 0) {
                    intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                    intent.putExtra("is_free_call", "true");
                } else {

                    intent.putExtra("AUTO_END_TIME", autoEndTime);
                    intent.putExtra("is_free_call", "false");
                }
                intent.putExtra("receiver_name", hostName);
                intent.putExtra("converID", "convId");
                intent.putExtra("receiver_image", hostImage);
                context.startActivity(intent);
                // Dismisses after starting the call screen, then notifies the listener.
                dismiss();
                if (zegoLivePagerListener != null) {
                    zegoLivePagerListener.leaveChannelProfileDialog();
                }
            }
        }
        if(requestCode== Constant.FOLLOW){
            FollowResponse response=(FollowResponse)body;
            // On success the server's result text is toasted and the label reads "Following"; the
            // follow and message buttons keep their visibility.
            if(response.getSuccess()){
                Toast.makeText(context, response.getResult(), Toast.LENGTH_SHORT).show();
                tvFollow.setText("Following");
            }
        }
        if (requestCode == Constant.PROFILE_DATA_ID){
            UserListResponseNewData data = (UserListResponseNewData) body;
            setUserDetailInPopup(data);
            // Besides filling the popup, this reply updates userId from the first result when that
            // result carries an id.
            if (data.getResult()!=null && !data.getResult().isEmpty() && data.getResult().get(0).getId() != null){
                userId = String.valueOf(data.getResult().get(0).getId());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the status listener so snapshots stop writing to this dialog's views. It is
        // null when getFireStatus never built one.
        if (valueEventListener!=null) {
            userDBRef.removeEventListener(valueEventListener);
        }
        if (ivAvatarRanking!=null){
            // Clears the ranking view's animation only while it reports that it is animating.
            if (ivAvatarRanking.isAnimating()){
                ivAvatarRanking.clearAnimation();
            }
        }
    }

    /**
     * Fills the popup from the first result and records the fields that later clicks and the call
     * chain read. Only IndexOutOfBoundsException is caught around the text fills; the image block
     * and the age block each have their own catch.
     */
    private void setUserDetailInPopup(UserListResponseNewData data) {
        if (data.getResult() != null) {
            try{
                // Adds rather than replaces, so index 0 stays the first profile loaded.
                userData.addAll(data.getResult());
                tvUserName.setText(data.getResult().get(0).getName());
                // A null city shows "NA".
                if (data.getResult().get(0).getCity() == null){
                    tvCountry.setText("NA");
                }else {
                    tvCountry.setText(data.getResult().get(0).getCity());
                }

                tvProfileId.setText("ID: " + data.getResult().get(0).getProfileId());
                tvUserFriends.setText(""+data.getResult().get(0).getFriendCount());
                tvUserFollowers.setText(""+data.getResult().get(0).getFollowerCount());
                tvUserFollowing.setText(""+data.getResult().get(0).getFollowingCount());
                hostName=data.getResult().get(0).getName();

                if(data.getResult().get(0).getId() != null){
                    hostUID = data.getResult().get(0).getId();
                }
                // Starts the status listener keyed by profile id. It sets the live animation on
                // the ranking view, which the rank block below replaces for positions 0 to 2.
                getFireStatus(String.valueOf(data.getResult().get(0).getProfileId()));

                if (data.getResult().get(0).getProfileId() != null) {
                    // Only the "msgList" caller branches on gender. Exactly "male" shows the rich
                    // level with reach_ backgrounds; anything else shows the charm level. Both
                    // branches then set up the avatar frame from that level and the gender.
                    if(inWhich!=null && inWhich.equalsIgnoreCase("msgList")){
                        if(data.getResult().get(0).getGender().equals("male")){
                            if(data.getResult().get(0).getRich_level()!=null){

                                try {
                                    tvCharmLevel.setText("" + data.getResult().get(0).getRich_level());

                                    // Picks a background by band: 0 alone, then 1–5, 6–10 and so
                                    // on up to 46–50, so 7 gives reach_lv6_10. Values outside 0–50
                                    // leave the background unchanged. A non-numeric level throws
                                    // NumberFormatException, which is caught below, so no frame is
                                    // set.
                                    if (Integer.valueOf(data.getResult().get(0).getRich_level()) == 0) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv0));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 1 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 5) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv1_5));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 6 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 10) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv6_10));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 11 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 15) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv11_15));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 16 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 20) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv16_20));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 21 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 25) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv21_25));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 26 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 30) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv26_30));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 31 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 35) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv31_35));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 36 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 40) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv36_40));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 41 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 45) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv41_45));
                                    } else if (Integer.valueOf(data.getResult().get(0).getRich_level()) >= 46 && Integer.valueOf(data.getResult().get(0).getRich_level()) <= 50) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.reach_lv45_50));
                                    }
                                    commonMethods.setupFrameWithGender(Integer.parseInt(data.getResult().get(0).getRich_level()),
                                            data.getResult().get(0).getGender(), svga_framePopUp, img_framePopUp);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            if (data.getResult().get(0).getCharm_level() != null) {
                                try {
                                    tvCharmLevel.setText(data.getResult().get(0).getCharm_level() + "");

                                    // Same banding for the charm level: 23 picks charm_lv21_25.
                                    if (Integer.valueOf(data.getResult().get(0).getCharm_level()) == 0) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv0));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 1 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 5) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv1_5));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 6 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 10) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv6_10));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 11 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 15) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv11_15));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 16 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 20) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv16_20));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 21 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 25) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv21_25));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 26 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 30) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv26_30));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 31 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 35) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv31_35));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 36 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 40) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv36_40));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 41 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 45) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv41_45));
                                    } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 46 &&
                                            Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 50) {
                                        rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm__lv46_50));
                                    }
                                    commonMethods.setupFrameWithGender(Integer.parseInt(data.getResult().get(0).getCharm_level()),
                                            data.getResult().get(0).getGender(), svga_framePopUp, img_framePopUp);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        // Other callers show only the charm level badge and hide the static frame
                        // image; no frame setup runs on this path.
                        if (data.getResult().get(0).getCharm_level() != null) {
                            img_framePopUp.setVisibility(View.GONE);
                            try {
                                tvCharmLevel.setText(data.getResult().get(0).getCharm_level() + "");
                                if (Integer.valueOf(data.getResult().get(0).getCharm_level()) == 0) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv0));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 1 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 5) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv1_5));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 6 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 10) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv6_10));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 11 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 15) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv11_15));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 16 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 20) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv16_20));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 21 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 25) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv21_25));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 26 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 30) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv26_30));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 31 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 35) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv31_35));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 36 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 40) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv36_40));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 41 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 45) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm_lv41_45));
                                } else if (Integer.valueOf(data.getResult().get(0).getCharm_level()) >= 46 && Integer.valueOf(data.getResult().get(0).getCharm_level()) <= 50) {
                                    rlCharmLevel.setBackground(context.getResources().getDrawable(R.drawable.charm__lv46_50));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // A zero rate keeps the current value (default 1).
                if (data.getResult().get(0).getNewCallRate() != 0) {
                    callRate = data.getResult().get(0).getNewCallRate();
                }
                // A count of 0 shows Follow and hides Message; any other count does the reverse. A
                // null count leaves both as laid out.
                if(data.getResult().get(0).getFavoriteByYouCount()!=null){
                    if(data.getResult().get(0).getFavoriteByYouCount()==0){
                        llBtnFollow.setVisibility(View.VISIBLE);
                        llBtnMessage.setVisibility(View.GONE);
                    }else {
                        llBtnFollow.setVisibility(View.GONE);
                        llBtnMessage.setVisibility(View.VISIBLE);
                    }
                }

                // This check ignores case; a null gender leaves the badge unset.
                if (data.getResult().get(0).getGender()!=null) {
                    if (data.getResult().get(0).getGender().equalsIgnoreCase("male")) {
                        rlGender.setBackground(context.getResources().getDrawable(R.drawable.male));
                    } else {
                        rlGender.setBackground(context.getResources().getDrawable(R.drawable.female1));
                    }
                }
            }catch (IndexOutOfBoundsException e){
                // An empty result list stops the fills above at the first get(0), and the fields
                // after it stay unset.
                e.printStackTrace();
            }


            try{
                // Above position 2 the plain image replaces the framed avatar. Glide shows the
                // fallback icon while loading and on failure.
                if (poss > 2) {
                    clAvatar.setVisibility(View.GONE);
                    ivUserProfileImg.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(data.getResult().get(0).getFemaleImages().get(0).getImageName())
                            .apply(new RequestOptions().placeholder(R.drawable.fake_user_icon)
                                    .error(R.drawable.fake_user_icon))
                            .into(ivUserProfileImg);
                    hostImage = data.getResult().get(0).getFemaleImages().get(0).getImageName();
                } else {
                    // Positions 0, 1 and 2 each play their own ranking animation. A negative
                    // position shows the framed avatar with no ranking animation.
                    if (poss == 0) {
                        ivAvatarRanking.setVisibility(View.VISIBLE);
                        ivAvatarRanking.setAnimation(R.raw.daily_rank_one);
                        ivAvatarRanking.playAnimation();
                    } else if (poss == 1) {
                        ivAvatarRanking.setVisibility(View.VISIBLE);
                        ivAvatarRanking.setAnimation(R.raw.daily_rank_two);
                        ivAvatarRanking.playAnimation();
                    } else if (poss == 2) {
                        ivAvatarRanking.setVisibility(View.VISIBLE);
                        ivAvatarRanking.setAnimation(R.raw.daily_rank_three);
                        ivAvatarRanking.playAnimation();
                    }
                    clAvatar.setVisibility(View.VISIBLE);
                    ivUserProfileImg.setVisibility(View.GONE);
                    // The framed avatar loads at a fixed square of _50sdp pixels on each side.
                    Glide.with(context)
                            .load(data.getResult().get(0).getFemaleImages().get(0).getImageName())
                            .apply(new RequestOptions().placeholder(R.drawable.fake_user_icon).
                                    override(context.getResources().getDimensionPixelSize(R.dimen._50sdp),
                                            context.getResources().getDimensionPixelSize(R.dimen._50sdp))
                                    .error(R.drawable.fake_user_icon)
                            )
                            .into(ivUserProfile);
                    hostImage = data.getResult().get(0).getFemaleImages().get(0).getImageName();
                }
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }

            try {
                // date of birth is "day-month-year"
                String[] dobParts = data.getResult().get(0).getDob().split("-");
                // A missing part or a non-number throws, and the age text stays as laid out.
                int day = Integer.parseInt(dobParts[0]);
                int month = Integer.parseInt(dobParts[1]);
                int year = Integer.parseInt(dobParts[2]);
                // getAge takes year, month, day, the reverse of the stored order.
                tvUserAge.setText(getAge(year,month,day));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attaches a value listener to "UserStatus/<id>" in the database named by the fbdb string
     * resource and keeps both in fields for onStop. Each snapshot maps the stored status to
     * fLiveStatus and the badge. A missing node, a cancelled read or a parse failure changes
     * nothing.
     */
    private void getFireStatus(String userId) {
        try {
            userDBRef = null;
            mFirebaseInstance = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb));
            userDBRef = mFirebaseInstance.getReference("UserStatus/" + userId);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        if (dataSnapshot.exists()) {
                            FirebaseUserModel firebaseUserModels = dataSnapshot.getValue(FirebaseUserModel.class);
                            String fstatus = firebaseUserModels.getStatus();
                            // Online hides the badge. Live and PK show it with the live background
                            // and record broadId and the channel name. Busy and any other status
                            // also hide it, while still setting the text and background.
                            if (fstatus.equalsIgnoreCase("Online")) {
                                fLiveStatus = "Online";
                                rlOnline.setVisibility(View.GONE);
                            } else if (fstatus.equalsIgnoreCase("Live")) {
                                // Stored in upper case; the call button's case-insensitive check
                                // still accepts it.
                                fLiveStatus = "LIVE";
                                rlOnline.setVisibility(View.VISIBLE);
                                broadId = firebaseUserModels.getBroadId();
                                fchannelName = firebaseUserModels.getChannaleName();
                                isOnlineProfile.setText(fLiveStatus);
                                isOnlineProfile.setTextColor(context.getResources().getColor(R.color.white));
                                rlOnline.setBackgroundResource(R.drawable.daily_user_live_background);
                                ivAvatarRanking.setVisibility(View.VISIBLE);
                            } else if (fstatus.equalsIgnoreCase("Busy")) {
                                fLiveStatus = "Busy";

                                rlOnline.setVisibility(View.GONE);
                                isOnlineProfile.setText(fLiveStatus);
                                isOnlineProfile.setTextColor(context.getResources().getColor(R.color.white));
                                rlOnline.setBackgroundResource(R.drawable.viewprofile_busybackground);
                            } else if (fstatus.equalsIgnoreCase("PK")) {
                                fLiveStatus = "PK";
                                rlOnline.setVisibility(View.VISIBLE);
                                // PK shows "Live" on the badge but keeps "PK" as the status.
                                isOnlineProfile.setText("Live");
                                isOnlineProfile.setTextColor(context.getResources().getColor(R.color.white));
                                rlOnline.setBackgroundResource(R.drawable.daily_user_live_background);
                                broadId = firebaseUserModels.getBroadId();
                                fchannelName = firebaseUserModels.getChannaleName();
                                ivAvatarRanking.setVisibility(View.VISIBLE);
                            } else {
                                fLiveStatus = "Offline";
                                rlOnline.setVisibility(View.GONE);
                                isOnlineProfile.setText(fLiveStatus);
                                isOnlineProfile.setTextColor(context.getResources().getColor(R.color.white));
                                rlOnline.setBackgroundResource(R.drawable.viewprofile_offline_background);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception e) {
        }
        // Runs after the listener setup whether or not that threw, so the ranking view gets the
        // live animation at this point every time.
        ivAvatarRanking.setAnimation(R.raw.live_animation);
    }
    /**
     * Whole years between the given date and now: the difference in calendar years, minus one when
     * today's day of the year comes before the birth date's. With a birthday later in the year
     * than today, a difference of 24 becomes 23.
     */
    public String getAge (int _year, int _month, int _day) {

        Calendar cal = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // Calendar months start at zero, hence _month - 1.
        cal.set(_year, _month - 1, _day);
        int year = now.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
        int dayOfYear = now.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
        if(dayOfYear < 0){
            year--;
        }
        return Integer.toString(year);
    }

    /**
     * Callback from the screen that opened the dialog. When it is not null, the dialog calls it
     * each time it hands off to the profile, chat or call screen.
     */
    public interface ZegoLivePagerListener {
        void leaveChannelProfileDialog();
    }
}
