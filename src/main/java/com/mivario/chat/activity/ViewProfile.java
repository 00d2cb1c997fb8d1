/*
 * Shows another user's profile screen. It requests the profile through ApiManager, and the
 * response callback isSuccess dispatches on a response code to fill the header, the photo pager
 * and the Info/Moments tabs, then starts a Firebase listener on that user's status node. Each
 * status snapshot stores fLiveStatus with broadcast, channel and party fields, and the click
 * handlers read those fields to open a live room, the roll stream screen, or a party room after an
 * optional password check and Tencent IM group join. Video and voice calls run as a chain of
 * requests: a gift card check, a wallet check, searchUser to confirm the host is online and free,
 * and a call request whose response opens ZVideoChatActivity with an auto end time. Follow state
 * is shared with the tab fragments through MomentViewModel and broadcasts; the receiver is
 * registered in onResume and, with the Firebase listener and Zego playback, released in onStop.
 */
package com.mivario.chat.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.activity.moments.MomentViewModel;
import com.mivario.chat.activity.moments.botttomsheet.ReportParentBottomSheet;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.adapter.ProfilePagerAdapter;
import com.mivario.chat.adapter.ViewProfilePagerAdapter;
import com.mivario.chat.databinding.ActivityViewProfileBinding;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.fragment.ProfileInfoFragment;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.response.AgoraTokenResponse;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.UserListResponseNew.FemaleImage;
import com.mivario.chat.response.UserListResponseNew.ResultDataNewProfile;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.response.VoiceCall.VoiceCallResponce;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.response.videoplay.VideoPlayResponce;
import com.mivario.chat.retrofit.ApiClientChat;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements three callback contracts: ApiResponseInterface delivers server results to isSuccess
 * and isError, ProfileInfoFragment.ApiCallback lets the Info tab report through onApiSuccess and
 * onApiError so the pager height can be fixed, and the party password sheet reports back through
 * passMatched, passClose and passLocked.
 */
@SuppressLint("SetTextI18n")
public class ViewProfile extends AppCompatActivity implements ApiResponseInterface, ProfileInfoFragment.ApiCallback, PartyPasswordBottomSheet.partyPassCheckListener {

    private String age;
    private boolean success;
    /**
     * Set from the remaining gift card response. When it is above zero the call chain skips the
     * wallet check, requests a free call, and ZVideoChatActivity gets freeSeconds * 1000 as its
     * auto end time with is_free_call "true".
     */
    private int remGiftCard = 0;
    /**
     * Kept as text from the server and later passed to Integer.parseInt in both call responses, so
     * it must hold digits whenever remGiftCard is above zero.
     */
    private String freeSeconds;
    /**
     * Stays empty in this class; it goes out as the conversation id of generateCallRequestZ and as
     * the converID extra of the NEW_GENERATE_AGORA_TOKEN call launch.
     */
    private String convId = "";
    /**
     * Scoped to this activity and also given to ViewProfilePagerAdapter, so the tab pages and this
     * screen observe the same follow LiveData; its value decides whether the nonFavourite button
     * shows.
     */
    private MomentViewModel sharedViewModel;

    ApiManager apiManager;
    int walletBalance;
    /**
     * Read once in init from SessionManager. The value "0" sends live taps to RollStreamActivity;
     * any other value opens ZegoNewLiveActivity directly.
     */
    String swipeStatus = "";
    int followingCount;
    /**
     * The record id of the loaded profile (getId), unlike hostId which holds getProfileId. Follow,
     * report, gift and rate count requests and the call UID extra use this one; it stays 0 until
     * the profile arrives.
     */
    int userId;
    int followersCount;
    int friendsCount;
    String profileImage;
    DatabaseReference userDBRef;
    FirebaseDatabase mFirebaseInstance;
    ValueEventListener valueEventListener;
    /**
     * Overwritten with the latest measured page height each time calculateAndSetViewPagerHeight
     * runs.
     */
    int defaultHeight;
    private ViewProfilePagerAdapter pagerAdapter;
    /**
     * Taken from the "profileId" extra through String.valueOf, so a missing extra becomes the text
     * "null" rather than null. It is replaced by the profile's own id once loaded, and by the
     * watched host's id when the status snapshot says Viewing or party, so live launches then
     * target that host.
     */
    String hostProfileID;
    /**
     * The displayed profile id from getProfileId; it is what the clipboard copy and the follow
     * sheet use, and it is 0 until the profile loads.
     */
    int hostId;
    /**
     * Registered for "KAL-FOLLOW" in onResume and unregistered in onStop. It takes the new follow
     * count from the "action" extra, stores it on the loaded profile, flips isFavourite, and
     * relays the same count under "KAL-FUF" so other screens hear it. Integer.valueOf throws if
     * the extra is missing or not a number.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String favoriteCount = intent.getStringExtra("action");

            if (userData != null && userData.get(0) != null) {
                userData.get(0).setFavoriteByYouCount(Integer.valueOf(favoriteCount));
            }

            // Only the values 0 and 1 toggle; any other stored count is left as it is.
            if (isFavourite == 0) {
                isFavourite = 1;
            } else if (isFavourite == 1) {
                isFavourite = 0;
            }

            Intent intent1 = new Intent("KAL-FUF");
            intent1.putExtra("action", favoriteCount);
            sendBroadcast(intent1);
        }
    };

    String hostName = "";
    String hostImage = "";
    private String broadId = "";
    private String fchannelName = "";
    /**
     * The "id" extra used as the key of the profile request; like hostProfileID it becomes "null"
     * text when absent, and a Viewing or party status replaces it with the watched host's id.
     */
    String hostIdFemale;

    /**
     * Holds the value the next addRemoveFav compares against, not the raw follow state. After a
     * load with a follow count of 1, addRemoveFav turns it into 0 and hides nonFavourite; a tap
     * then finds 0, sets 1 and shows nonFavourite again.
     */
    int isFavourite = 0;
    /**
     * Starts at 1 and is replaced by the profile's new call rate after loading. Wallet checks
     * compare against it and GENERATE_CALL_Z divides the point total by it to get the call length.
     */
    float callRate = 1;

    ActivityViewProfileBinding binding;
    /**
     * Only index 0 is read. isSuccess appends the profile with addAll, so onNewIntent clears the
     * list first to make index 0 the new profile.
     */
    ArrayList<ResultDataNewProfile> userData = new ArrayList<>();
    private NetworkCheck networkCheck;

    /**
     * Indexed by pager position in both the TabLayoutMediator and getTabView, so the profile pager
     * must not hold more than these two pages.
     */
    String[] tabTitle = new String[]{"Info", "Moments"};
    /**
     * Fallback list that receives one placeholder image when the profile has no photos, keeping
     * the photo pager at one page.
     */
    ArrayList<FemaleImage> drawableList = new ArrayList<>();
    RecyclerView rv_albumShow;
    TextureView tex_playbroad;
    /**
     * Supplies the Firebase references for the party room and party password nodes, and the avatar
     * frame setup from a level and gender.
     */
    CommonMethods commonMethods = new CommonMethods();

    /** Reference object for ZegoEngine */
    ZegoExpressEngine expressEngine;
    /**
     * The IM group id sent to the live screen; it comes from the profile and is overwritten by the
     * status snapshot in the Viewing case.
     */
    String groupIdIM = "";

    /**
     * Empty until the first status snapshot arrives, which makes the call buttons report the host
     * as offline until then. Statuses are stored as "Online", "Live", "Viewing", "party", "Busy",
     * "PK" or "Offline".
     */
    private String fLiveStatus = "";
    /**
     * The party's IM group id, filled only by setUpPartyData; joinGroup runs with it when entering
     * a party.
     */
    private String isGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the profile is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparentBlack));
        // The layout's click bindings call the methods of EventHandler, so the handler must be set
        // before any bound view can be tapped.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_profile);
        binding.setClickListener(new EventHandler(this));

        Log.e("ViewProfileEntered", "Yes");

        // A true follow value sets the stored count to 1 and hides nonFavourite; false sets 0 and
        // shows it. The empty checks matter because the LiveData can fire before the profile
        // response fills userData.
        try {
            sharedViewModel = new ViewModelProvider(this).get(MomentViewModel.class);
            //Fetching the Data
            sharedViewModel.getFollow().observe(this, response -> {
                if (response) {
                    if (!userData.isEmpty())
                        userData.get(0).setFavoriteByYouCount(1);

                    binding.nonFavourite.setVisibility(View.GONE);
                } else {
                    if (!userData.isEmpty())
                        userData.get(0).setFavoriteByYouCount(0);

                    binding.nonFavourite.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }

        // init sends the profile request; every later step (status listener, tabs, call rate)
        // waits for that response in isSuccess.
        networkCheck = new NetworkCheck();
        init();
        getPermission();

        // The preview card is made visible only in the GET_ZTOKEN branch, where setUpZegoStream
        // starts the muted stream that this tap stops before leaving.
        CardView broadPlay = findViewById(R.id.cv_broadplay);
        broadPlay.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"CheckResult", "LogNotTimber"})
            @Override
            public void onClick(View view) {

                // Stops the preview and leaves the Zego room so the next screen starts without
                // this playback running.
                expressEngine.stopPlayingStream(streamId);
                expressEngine.logoutRoom();

                // A false result from closePartyPipIfOpen abandons the navigation and leaves the
                // user on this screen.
                if (!Utils.Companion.closePartyPipIfOpen(ViewProfile.this)) {
                    return;
                }

                // Same routing as the live button: "0" opens the swipeable roll stream screen with
                // the current broadcast and host fields, any other value opens the live room
                // directly.
                if (swipeStatus.equals("0")) {
                    startActivity(new Intent(ViewProfile.this, RollStreamActivity.class)
                            .putExtra("broadCastID", broadId)
                            .putExtra("hostName", hostName)
                            .putExtra("hostImage", hostImage)
                            .putExtra("channelName", fchannelName)
                            .putExtra("hostID", hostProfileID)
                            .putExtra("userPID", hostIdFemale)
                            .putExtra("callRate", String.valueOf(callRate)));
                    finish();
                } else {
                    // Stores "audi" as the broadcast type in the session before the live room
                    // opens.
                    new SessionManager(getApplicationContext()).setUserBroadtype("audi");

                    // hostProfileID feeds Long.parseLong in sendDataToLiveBroad, so the launch is
                    // skipped when it is null.
                    if (hostProfileID == null) {
                        return;
                    }

                    // The shared ExpressObject logs out of its rooms and drops its event handler
                    // before the live screen is started.
                    expressObject.logoutAllRooms();
                    expressObject.setEventHandlerToNull();

                    // Here callRate is sent as a String, while the other live launches in this
                    // class pass the float itself, so the receiving screen reads two types under
                    // the same key.
                    startActivity(new Intent(getApplicationContext(), ZegoNewLiveActivity.class)
                            .putExtra("channelName", fchannelName)
                            .putExtra("token", "rsp.getToken()")
                            .putExtra("broadCastID", broadId)
                            .putExtra("hostId", hostProfileID)
                            .putExtra("hostPID", hostIdFemale)
                            .putExtra("hostName", hostName)
                            .putExtra("callRate", String.valueOf(callRate))
                            .putExtra("hostImage", hostImage)
                            .putExtra("hostStatus", "rsp.getBusy()")
                            .putExtra("userData", sendDataToLiveBroad())
                            .putExtra("inWhich", "viewProfile")
                            .putExtra("group_Id", groupIdIM)
                            .putExtra("tab", ""));
                    finish();

                }

                if (fLiveStatus.equalsIgnoreCase("WatchingBroad")) {
                    new SessionManager(getApplicationContext()).setUserBroadtype("audi");

                    if (hostProfileID == null) {
                        return;
                    }

                    expressObject.logoutAllRooms();
                    expressObject.setEventHandlerToNull();

                    startActivity(new Intent(getApplicationContext(), ZegoNewLiveActivity.class)
                            .putExtra("channelName", fchannelName)
                            .putExtra("token", "rsp.getToken()")
                            .putExtra("broadCastID", broadId)
                            .putExtra("hostId", hostProfileID)
                            .putExtra("hostPID", hostIdFemale)
                            .putExtra("hostName", hostName)
                            .putExtra("callRate", callRate)
                            .putExtra("hostImage", hostImage)
                            .putExtra("hostStatus", "rsp.getBusy()")
                            .putExtra("userData", sendDataToLiveBroad())
                            .putExtra("inWhich", "viewProfile")
                            .putExtra("group_Id", groupIdIM)
                            .putExtra("tab", ""));
                    finish();
                }
            }
        });


        // Handles a tap on the status badge. For a viewer it opens the live room, the roll stream
        // screen or the party the profile user is in; when the screen was opened by a party owner
        // it only closes the party picture-in-picture or goes back.
        binding.llOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String profileID = "";
                // The extra is read inside a try so a value that is not a String leaves profileID
                // empty instead of crashing the tap.
                try {
                    if (getIntent().getSerializableExtra("profileIdIs") != null)
                        profileID = (String) getIntent().getSerializableExtra("profileIdIs");
                } catch (Exception e) {

                }

                // isPartyOwner stays false unless the launching intent carried a true "isOwner"
                // extra.
                if (!isPartyOwner) {
                    Log.e("testLog", binding.isOnlineProfile.getText().toString() + " fLiveStatus => " + fLiveStatus);

                    if (!Utils.Companion.closePartyPipIfOpen(ViewProfile.this)) {
                        return;
                    }

                    // The badge reads "Live" for both the Live and PK statuses, so both are
                    // handled here.
                    if (binding.isOnlineProfile.getText().toString().equalsIgnoreCase("Live")) {

                        // When the caller passed this same host's id through "profileIdIs", the
                        // screen only goes back instead of opening another copy of the live room.
                        if (!profileID.equals(hostProfileID)) {

                            if (swipeStatus.equals("0")) {
                                startActivity(new Intent(ViewProfile.this, RollStreamActivity.class)
                                        .putExtra("broadCastID", broadId)
                                        .putExtra("hostName", hostName)
                                        .putExtra("hostImage", hostImage)
                                        .putExtra("channelName", fchannelName)
                                        .putExtra("hostID", hostProfileID)
                                        .putExtra("userPID", hostIdFemale)
                                        .putExtra("callRate", String.valueOf(callRate)));
                                finish();
                            } else {
                                new SessionManager(getApplicationContext()).setUserBroadtype("audi");

                                if (hostProfileID == null) {
                                    return;
                                }

                                expressObject.logoutAllRooms();
                                expressObject.setEventHandlerToNull();

                                startActivity(new Intent(getApplicationContext(), ZegoNewLiveActivity.class)
                                        .putExtra("channelName", fchannelName)
                                        .putExtra("token", "rsp.getToken()")
                                        .putExtra("broadCastID", broadId)
                                        .putExtra("hostId", hostProfileID)
                                        .putExtra("hostPID", hostIdFemale)
                                        .putExtra("hostName", hostName)
                                        .putExtra("callRate", callRate)
                                        .putExtra("hostImage", hostImage)
                                        .putExtra("hostStatus", "rsp.getBusy()")
                                        .putExtra("userData", sendDataToLiveBroad())
                                        .putExtra("inWhich", "viewProfile")
                                        .putExtra("group_Id", groupIdIM)
                                        .putExtra("tab", ""));
                                finish();

                            }

                        } else {
                            onBackPressed();
                        }
                    }

                    // fLiveStatus is "Viewing" when the profile user is watching a broadcast;
                    // getFireStatus has already replaced hostProfileID, broadId and groupIdIM with
                    // the watched room's values, so this opens that room.
                    if (fLiveStatus.equalsIgnoreCase("Viewing")) {
                        Log.e("CheckClickMean", "yes IF VIEWING");
                        new SessionManager(getApplicationContext()).setUserBroadtype("audi");

                        if (hostProfileID == null) {
                            return;
                        }

                        expressObject.logoutAllRooms();
                        expressObject.setEventHandlerToNull();

                        startActivity(new Intent(getApplicationContext(), ZegoNewLiveActivity.class)
                                .putExtra("channelName", fchannelName)
                                .putExtra("token", "rsp.getToken()")
                                .putExtra("broadCastID", broadId)
                                .putExtra("hostId", hostProfileID)
                                .putExtra("hostPID", hostIdFemale)
                                .putExtra("hostName", hostName)
                                .putExtra("callRate", callRate)
                                .putExtra("hostImage", hostImage)
                                .putExtra("hostStatus", "rsp.getBusy()")
                                .putExtra("userData", sendDataToLiveBroad())
                                .putExtra("inWhich", "viewProfile")
                                .putExtra("group_Id", groupIdIM)
                                .putExtra("tab", ""));
                        finish();

                    }

                    // Party entry first looks up a password node under the party host's id;
                    // partyHostId is filled by setUpPartyData from the party status snapshot.
                    if (fLiveStatus.equalsIgnoreCase("party")) {

                        partyPasswordSetDB = commonMethods.firebaseDatabaseReference("https://party-password-db.example/"
                                , String.valueOf(partyHostId)).child("pass");

                        // A single read, not a lasting listener, so the password is fetched once
                        // per tap.
                        partyPasswordSetDB.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                Log.e("snapshotViewProfile", "" + snapshot.getKey());
                                // An existing node means a protected party: the stored password
                                // goes to the bottom sheet, and entry continues in passMatched.
                                // Without a node the IM group is joined directly.
                                if (snapshot.exists()) {
                                    Log.e("snapshotViewProfile1", "True");
                                    OnPasswordRequest(String.valueOf(partyHostId), (String) snapshot.getValue(), null);
                                } else {
                                    Log.e("snapshotViewProfile2", "False");
                                    // The party screen opens only after the IM group join
                                    // succeeds; on failure the SDK's error text is shown and the
                                    // user stays here.
                                    V2TIMManager.getInstance().joinGroup(isGroupId, "it's me!", new V2TIMCallback() {

                                        @Override
                                        public void onSuccess() {
                                            Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                                            goToParty();
                                        }

                                        @Override
                                        public void onError(int code, String desc) {

                                            Log.e("MessageTencentCheck", "GroupJoinedFailed " + desc);
                                            Toast.makeText(ViewProfile.this, "" + desc, Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });

                    }

                } else {

                    if (fLiveStatus.equalsIgnoreCase("party")) {
                        Utils.Companion.closePartyPipIfOpen(ViewProfile.this);
                    } else {
                        Log.e("CheckClickMean", "yes ELSE");
                        onBackPressed();
                    }

                }
            }
        });

    }


    /**
     * Opens the party screen as a non-owner. Integer.parseInt throws if partId or partyHostId is
     * null or not numeric, so this must only run after a party status snapshot has called
     * setUpPartyData.
     */
    private void goToParty() {
        // Stores "audi" as the broadcast type in the session before the party screen opens.
        new SessionManager(getApplicationContext()).setUserBroadtype("audi");
        Log.e("checkpartyid", String.valueOf(Integer.parseInt(partId)));
        startActivity(new Intent(getApplicationContext(), PartyViewPagerActivity.class)
                .putExtra("partyId", Integer.parseInt(partId))
                .putExtra("hostId", Integer.parseInt(partyHostId))
                .putExtra("hostName", partyHostName)
                .putExtra("hostImage", partyHostImage)
                .putExtra("hostGender", hostGender)
                .putExtra("hostLevel", hostLevel)
                .putExtra("hostLanguage", hostLanguage)
                .putExtra("hostLocation", hostLocation)
                .putExtra("isOwner", false)
                .putExtra("roomTypeIs", roomType)
                .putExtra("imGroupIdIs", isGroupId));
        finish();

    }

    /**
     * Shows the password sheet with the stored password and this activity as listener; the sheet
     * reports back through passMatched, passClose or passLocked.
     */
    public void OnPasswordRequest(String id, String password, PartyUsersModel.Data data) {
        Log.e("SetPasswprdis", "" + password);
        partyPasswordBottomSheet = new PartyPasswordBottomSheet();
        partyPasswordBottomSheet.setPartyPassValuesUser(id, false, password, this, data);
        partyPasswordBottomSheet.show(getSupportFragmentManager(), PartyPasswordBottomSheet.TAG);
    }

    private PartyPasswordBottomSheet partyPasswordBottomSheet;

    @Override
    public void passMatched(PartyUsersModel.Data data) {
        V2TIMManager.getInstance().joinGroup(isGroupId, "it's me!", new V2TIMCallback() {

            @Override
            public void onSuccess() {
                Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                goToParty();
            }

            @Override
            public void onError(int code, String desc) {

                Log.e("MessageTencentCheck", "GroupJoinedFailed " + desc);
                Toast.makeText(ViewProfile.this, "" + desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void passClose() {

    }

    @Override
    public void passLocked(String locked) {

    }


    /**
     * Packs the host's profile id, image and IM group id as JSON for the live screen's "userData"
     * extra. For hostProfileID "1024" the profile_id is 1024; the text "null" or any non-numeric
     * id makes Long.parseLong throw.
     */
    private String sendDataToLiveBroad() {
        LiveHostBroadData.Data data = new LiveHostBroadData.Data();
        data.setProfile_id(Long.parseLong(hostProfileID));
        data.setProfile_image(hostImage);
        data.setGroupId(groupIdIM);
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    /**
     * A new launch of the already open activity replaces the ids. getIntent still returns the
     * first intent since setIntent is not called, so the status badge tap keeps reading the old
     * "profileIdIs" extra.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hostProfileID = String.valueOf(intent.getSerializableExtra("profileId"));
        hostIdFemale = String.valueOf(intent.getSerializableExtra("id"));

        // The reload runs only once tabs exist; the adapter and tabs are removed and userData is
        // cleared so the new response rebuilds them from an empty list.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 0) {

            binding.pager.setAdapter(null);
            userData.clear();
            binding.tabLayout.removeAllTabs();
            apiManager.getProfileData(String.valueOf(hostIdFemale), "");

        }

    }

    /**
     * Builds a new pager adapter from the loaded profile. The offscreen limit keeps both pages
     * created so their views can be measured, and the mediator must attach before the loop because
     * it is what creates the tabs that receive custom views.
     */
    private void setupTabLayout() {
        pagerAdapter = new ViewProfilePagerAdapter(ViewProfile.this, userData, sharedViewModel);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setOffscreenPageLimit(2);

        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> {
            tab.setText(tabTitle[position]);
        }).attach();

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            setTabCustomView(i);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                setOnSelectView(binding.tabLayout, tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                setUnSelectView(binding.tabLayout, tabPosition);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Sizes the pager to the measured height of one page, measured with no constraints. The Info
     * page gets 600 px more than its measurement: a measured 900 becomes 1500, while the Moments
     * page stays at 900. Nothing changes if that fragment or its view does not exist yet.
     */
    private void calculateAndSetViewPagerHeight(int position) {
        // Update the ViewPager's height based on the current fragment's height
        Fragment currentFragment = pagerAdapter.getFragment(position);
        if (currentFragment != null && currentFragment.getView() != null) {
            View view = currentFragment.getView();
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int newHeight = view.getMeasuredHeight();
            Log.e("checkheightPager", String.valueOf(newHeight));
            defaultHeight = Integer.parseInt(String.valueOf(newHeight));

            ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();

            Log.e("sdsdsd", String.valueOf(defaultHeight));
            if (position == 0) {
                newHeight = newHeight + 600;
                layoutParams.height = newHeight;
                binding.pager.setLayoutParams(layoutParams);

            } else {
                layoutParams.height = newHeight;
                binding.pager.setLayoutParams(layoutParams);

            }


        }
    }


    /**
     * getTabAt returns null for a position beyond the tab count, so this must only be called with
     * positions below getTabCount.
     */
    public void setTabCustomView(int pos) {
        binding.tabLayout.getTabAt(pos).setCustomView(getTabView(pos));
    }

    /**
     * Inflates the tab label. Position 0 starts in the selected style (16sp, bold, black) because
     * the first tab is selected when the mediator attaches; others use 13sp medium grey.
     * setOnSelectView and setUnSelectView repeat these two styles, so all three must change
     * together.
     */
    public View getTabView(int position) {
        View tabView = LayoutInflater.from(ViewProfile.this).inflate(R.layout.custom_tab_view_profile, null);
        TextView txt_title = (TextView) tabView.findViewById(R.id.textView);
        txt_title.setText(tabTitle[position]);

        if (position == 0) {
            txt_title.setTextSize(16);
            txt_title.setTextColor(getResources().getColor(R.color.black));
            txt_title.setTypeface(ResourcesCompat.getFont(ViewProfile.this, R.font.lato_bold), Typeface.BOLD);
        } else {
            txt_title.setTextSize(13);
            txt_title.setTextColor(getResources().getColor(R.color.grey));
            txt_title.setTypeface(ResourcesCompat.getFont(ViewProfile.this, R.font.lato_medium), Typeface.NORMAL);
        }

        return tabView;
    }

    /**
     * Reapplies the selected label style to the tab's custom view; tabs without a custom view are
     * skipped.
     */
    public void setOnSelectView(TabLayout tabLayout, int pos) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView txt_title = view.findViewById(R.id.textView);
                txt_title.setTextSize(16);
                txt_title.setTextColor(getResources().getColor(R.color.black));
                txt_title.setTypeface(ResourcesCompat.getFont(ViewProfile.this, R.font.lato_bold), Typeface.BOLD);
            }
        }
    }

    /**
     * Reapplies the unselected label style, matching the non-first branch of getTabView.
     */
    public void setUnSelectView(TabLayout tabLayout, int pos) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView txt_title = view.findViewById(R.id.textView);
                txt_title.setTextSize(13);
                txt_title.setTextColor(getResources().getColor(R.color.grey));
                txt_title.setTypeface(ResourcesCompat.getFont(ViewProfile.this, R.font.lato_medium), Typeface.NORMAL);
            }
        }
    }

    /**
     * Reads the launch extras, sets up the own-profile or other-profile controls, and sends the
     * profile request whose result arrives in isSuccess under GET_PROFILE_DATA.
     */
    void init() {
        // ApiManager receives this activity both as context and as the callback for every response
        // and error handled below.
        apiManager = new ApiManager(this, this);
        swipeStatus = new SessionManager(getApplicationContext()).getSwipeUp();

        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/","party-room");

        rv_albumShow = findViewById(R.id.rv_albumShow);
        binding.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.transparentBlack));
        binding.collapsingToolbar.setStatusBarScrimColor(getResources().getColor(R.color.colorPrimary));

        hostProfileID = String.valueOf(getIntent().getSerializableExtra("profileId"));
        hostIdFemale = String.valueOf(getIntent().getSerializableExtra("id"));

        // A missing "isOwner" extra yields null, and unboxing it into the boolean field throws,
        // which is caught, so isPartyOwner keeps false.
        try {
            isPartyOwner = (Boolean) getIntent().getSerializableExtra("isOwner");
        } catch (Exception e) {
        }
        Log.e("isItOwnerofParty", "Yes" + isPartyOwner);


        // The user's own profile shows the edit button and hides the bottom action bar; anyone
        // else's shows the report button.
        if (hostProfileID.equals(new SessionManager(this).getUserId())) {
            binding.editProfile.setVisibility(View.VISIBLE);
            binding.bottomLay.setVisibility(View.GONE);
        } else {
            binding.reportUser.setVisibility(View.VISIBLE);
        }
        // The profile is requested by the "id" extra, not by the profile id.
        apiManager.getProfileData(String.valueOf(hostIdFemale), "");

    }

    /**
     * Starts a video call. Calling oneself is refused and an empty session gender shows a message;
     * otherwise the host status decides. Online, Live, PK, Viewing and party continue with the
     * gift card request (next step in the GET_REMAINING_GIFT_CARD branch), Busy is refused, and
     * any other value, including the empty status before the first snapshot, reports the host as
     * offline.
     */
    public void openVideoChat(View view) {
        if (userData != null && (userData.size() > 0 && userData.get(0).getProfileId() != null && new SessionManager(this).getUserId().equals(String.valueOf(userData.get(0).getProfileId())))) {
            Toast.makeText(this, "Making a video call to oneself is not possible.", Toast.LENGTH_SHORT).show();
        } else if (new SessionManager(this).getGender().equals("")) {
            Toast.makeText(this, "Coming soon.", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("statusoftheUserIs", " " + fLiveStatus);
            callType = "video";
            if (fLiveStatus.equalsIgnoreCase("Online") ||
                    fLiveStatus.equalsIgnoreCase("Live") ||
                    fLiveStatus.equalsIgnoreCase("PK") || fLiveStatus.equalsIgnoreCase("Viewing") ||
                    fLiveStatus.equalsIgnoreCase("party")) {

                apiManager.getRemainingGiftCardFunction();

            } else if (fLiveStatus.equalsIgnoreCase("Busy")) {
                Toast.makeText(this, "Host is Busy.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Host is Offline", Toast.LENGTH_SHORT).show();
            }

        }

    }

    ExpressObject expressObject = new ExpressObject();
    private boolean isPartyOwner = false;

    /**
     * Starts a voice call. The wallet must be strictly above callRate: a wallet of 30 against a
     * rate of 30 shows the insufficient coins dialog. callType is set first because the
     * SEARCH_USER branch reads it to pick the audio request.
     */
    public void openVoiceChat(View view) {
        callType = "audio";
        try {
            if (new SessionManager(getApplicationContext()).getUserWallet() > callRate) {
                apiManager.searchUser(String.valueOf(userData.get(0).getProfileId()), "1");
            } else {
                new InsufficientCoins(this, 2, callRate);
            }
        } catch (Exception e) {
            apiManager.searchUser(String.valueOf(userData.get(0).getProfileId()), "1");
        }

    }

    /**
     * Every back path, including the bound back button and the owner's badge tap, ends through
     * setResultOk.
     */
    @Override
    public void onBackPressed() {
        setResultOk();
    }

    /**
     * Returns the current follow count and record id to the caller only when a profile was loaded,
     * so a caller can refresh its row; the activity finishes in either case.
     */
    private void setResultOk() {
        try {
            if (!userData.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("favoriteCount", userData.get(0).getFavoriteByYouCount());
                intent.putExtra("userId", userId);
                setResult(Activity.RESULT_OK, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }


    /**
     * Called when the Info tab's data is ready: sizes the pager for page 0 and then registers the
     * page change callback that resizes on every later page switch.
     */
    @Override
    public void onApiSuccess() {

        Log.e("dfs", "Sdfsd");
        calculateAndSetViewPagerHeight(0);
        setHeight();
    }

    /**
     * When the Moments page view exists, the pager gets a fixed height of 631 px whatever that
     * page measures.
     */
    @Override
    public void onApiError() {

        Fragment currentFragment = pagerAdapter.getFragment(1);
        if (currentFragment != null && currentFragment.getView() != null) {
            View view = currentFragment.getView();
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int newHeight = view.getMeasuredHeight();


            ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
            newHeight = 631;

            layoutParams.height = newHeight;
            binding.pager.setLayoutParams(layoutParams);


        }
    }

    /**
     * Each selected page is measured again, so the pager follows the height of whichever tab is
     * showing.
     */
    private void setHeight() {
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                calculateAndSetViewPagerHeight(position); // Call the method to calculate and set the height for the current fragment/page
            }
        });

    }

    /**
     * Target of the layout's click bindings; each method runs on a tap of its bound view and uses
     * the fields of the enclosing activity.
     */
    public class EventHandler {
        Context mContext;

        public EventHandler(Context context) {
            mContext = context;
        }

        /**
         * Flips the follow display locally first, then sends the follow request for the profile's
         * record id.
         */
        public void addToFav() {
            addRemoveFav();
            apiManager.getFollow(userId);
        }

        public void onClickClipBoard() {

            // Copies the displayed profile id, which is 0 if the profile has not loaded yet.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", String.valueOf(hostId));
            clipboard.setPrimaryClip(clip);

            Toast.makeText(mContext, "Copy.", Toast.LENGTH_SHORT).show();
        }

        public void onBack() {
            onBackPressed();
        }

        /**
         * Opens the chat screen with this profile. Messaging oneself is refused; a missing profile
         * or empty image list throws inside the try, so nothing opens.
         */
        public void gotoChatConversation() {
            if (userData != null) {
                if (userData.size() > 0) {
                    if (new SessionManager(ViewProfile.this).getUserId().equals(String.valueOf(userData.get(0).getProfileId()))) {
                        Toast.makeText(ViewProfile.this, "Messaging oneself is not possible.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            try {
                Intent i = new Intent(ViewProfile.this, InboxDetails.class);
                i.putExtra("profileName", userData.get(0).getName());
                i.putExtra("user_image", userData.get(0).getFemaleImages().get(0).getImageName());
                i.putExtra("chatProfileId", String.valueOf(userData.get(0).getProfileId()));
                i.putExtra("contactId", userData.get(0).getId());
                i.putExtra("mode", true);
                i.putExtra("channelName", "chatapp662730982537574");
                i.putExtra("usercount", 0);
                i.putExtra("unreadMsgCount", 0);
                i.putExtra("userGiftCount", userData.get(0).getUserGiftCount());
                startActivity(i);

            } catch (Exception e) {

            }

        }

        /**
         * Reports by the record id, which is 0 before the profile loads.
         */
        public void reportUser() {
            new ReportDialog(ViewProfile.this, String.valueOf(userId));

        }

        /**
         * The follow sheet receives the current follow count so it can offer the matching action.
         */
        public void followUnfollow() {
            if (!userData.isEmpty()) {
                new ReportParentBottomSheet(ViewProfile.this, hostId, userData.get(0).getId(), "followUnfollow", userData.get(0).getFavoriteByYouCount());
            }
        }

        /**
         * Opening the own profile editor also closes this screen.
         */
        public void editProfile() {
            Intent i = new Intent(ViewProfile.this, MyProfileActivity.class);
            ViewProfile.this.startActivity(i);
            ViewProfile.this.finish();
        }
    }


    /**
     * Same steps as EventHandler.addToFav, for callers holding the activity itself.
     */
    public void addToFav() {
        addRemoveFav();
        apiManager.getFollow(userId);
    }

    /**
     * Broadcasts "FBR" with "reload" first, then flips the follow display. isFavourite 0 on
     * someone else's profile shows nonFavourite, pushes false to the shared model and stores 1;
     * anything else, including the own profile, hides nonFavourite, pushes true and stores 0. The
     * model's observer in onCreate then updates the stored follow count.
     */
    public void addRemoveFav() {

        Intent intent1 = new Intent("FBR");
        intent1.putExtra("action", "reload");
        sendBroadcast(intent1);

        if (isFavourite == 0 && !hostProfileID.equals(new SessionManager(this).getUserId())) {

            isFavourite = 1;
            binding.nonFavourite.setVisibility(View.VISIBLE);
            sharedViewModel.setFollow(false);

        } else {

            binding.nonFavourite.setVisibility(View.GONE);

            sharedViewModel.setFollow(true);

            isFavourite = 0;


        }

    }

    /**
     * Asks for microphone, camera and storage permissions when the screen opens; the report's
     * results are not acted on here, and rationale requests are continued without a message.
     */
    private void getPermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    /**
     * "video" or "audio"; the SEARCH_USER branch uses it to choose the call request once the host
     * is known to be online and free.
     */
    private String callType = "";
    private String partId;
    String roomType;


    /**
     * The insufficient coins error opens the top-up dialog with the call rate; any other message
     * is shown as a short toast.
     */
    @Override
    public void isError(String message) {
        if (message.equals(Constant.ERROR_INSUFFICIENT_COINS)) {
            new InsufficientCoins(this, 2, callRate);
        } else {
            android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("CheckResult")
    String streamId = "";

    /**
     * Logs into the Zego room named by the channel with the server token and plays that room's
     * stream muted into the preview texture. For channel "abc" the played stream id is
     * "abc_stream".
     */
    private void setUpZegoStream(String broadcastId, String token) {

        tex_playbroad = findViewById(R.id.tex_playbroad);
        /* Create a ZegoEngineProfile object */
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0L; // Zego app ID
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = getApplication();

/* Create ZegoExpressEngine through ZegoEngineProfile. There is only one ZegoExpressEngine instance that can
 exist in a process at the same time. */
        expressEngine = ZegoExpressEngine.createEngine(profile, null);

/*Create a user object, the user ID userID is set by the developer, this is a unique identifier */
        String uId = new SessionManager(getApplicationContext()).getUserId();
        String uName = new SessionManager(getApplicationContext()).getUserName();
        ZegoUser user = new ZegoUser(uId, uName);

 /* Create a room configuration object that contains the room configuration items that will be used when logging into the room */
        ZegoRoomConfig config = new ZegoRoomConfig();
/* After setting the isUserStatusNotify attribute of the room configuration object
to true, when there are other users in the room who call logoutRoom, login, relogin, or logout, SDK will notify the current user */
        config.token = token;
        config.isUserStatusNotify = true;

/* Mute the audio of all played streams */
        expressEngine.muteAllPlayStreamAudio(true);

/* Calling the loginRoom method to log in to the room is based on asynchronous callback,
you need to listen to onRoomStateUpdate to determine whether the login is successful. */
        expressEngine.loginRoom(broadcastId, user, config);

/* ID of the stream to play */
        streamId = broadcastId + "_stream";

/* Create an image object to play the video */
        ZegoCanvas canvas = new ZegoCanvas(tex_playbroad);
/* Set the display mode of the view */
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;

        canvas.backgroundColor = 125;

/* For a single play, we recommend using the startPlayingStream method, and some play configuration items, such as the CDN URL, can be set through the second parameter. */
        expressEngine.startPlayingStream(streamId, canvas);
    }

    /**
     * Reattaches the floating party view when it is marked visible. The receiver is registered on
     * every resume and unregistered in onStop, so the two calls stay paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (PartyViewModel.partyViewVisible) {
                binding.parentLayout.addView(PartyViewModel.getView());
            }
        } catch (Exception ignored) {
        }
        registerReceiver(myReceiver, new IntentFilter("KAL-FOLLOW"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the live badge animation if it is still running when the screen is destroyed.
        if (binding.lvLiveAnimation.isAnimating()) {
            binding.lvLiveAnimation.clearAnimation();
        }
    }

    /**
     * Dispatches each API response by its response code. Every branch casts body to the type its
     * request returns, so a code and its body type must stay matched in ApiManager.
     */
    @Override
    public void isSuccess(Object body, int responseCode) {

        // Audience join result: on success the live room opens with the token and busy flag from
        // the response.
        if (responseCode == Constant.GET_AUDI_JOIN_STATUS) {
            BroadjoinResponce rsp = (BroadjoinResponce) body;

            if (rsp.getSuccess()){

                if (!Utils.Companion.closePartyPipIfOpen(ViewProfile.this)) {
                    return;
                }

                if (hostProfileID == null) {
                    return;
                }

                expressObject.logoutAllRooms();
                expressObject.setEventHandlerToNull();

                startActivity(new Intent(getApplicationContext(), ZegoNewLiveActivity.class)
                        .putExtra("channelName", fchannelName)
                        .putExtra("token", rsp.getToken())
                        .putExtra("broadCastID", broadId)
                        .putExtra("hostId", hostProfileID)
                        .putExtra("hostPID", hostIdFemale)
                        .putExtra("hostName", hostName)
                        .putExtra("callRate", callRate)
                        .putExtra("hostImage", hostImage)
                        .putExtra("hostStatus", rsp.getBusy())
                        .putExtra("userData", sendDataToLiveBroad())
                        .putExtra("inWhich", "viewProfile")
                        .putExtra("group_Id", groupIdIM)
                        .putExtra("tab", ""));
                finish();

            }

        }

        // Shows the preview card and starts the muted stream of the current channel with the
        // returned token.
        if (responseCode == Constant.GET_ZTOKEN) {
            ZTokenResponce rsp = (ZTokenResponce) body;

            @SuppressLint({"LocalSuppress", "CheckResult"})
            CardView broadPlay = findViewById(R.id.cv_broadplay);
            broadPlay.setVisibility(View.VISIBLE);
            setUpZegoStream(fchannelName, rsp.getResult().getToken());
        }

        // Second step of the video call chain. Remaining gift cards skip the wallet check and go
        // straight to the host lookup.
        if (responseCode == Constant.GET_REMAINING_GIFT_CARD) {

            RemainingGiftCardResponce rsp = (RemainingGiftCardResponce) body;

            try {
                success = rsp.getSuccess();
                remGiftCard = rsp.getResult().getRemGiftCards();
                freeSeconds = rsp.getResult().getFreeSeconds();

                if (remGiftCard > 0) {
                    apiManager.searchUser(String.valueOf(userData.get(0).getProfileId()), "1");
                    return;
                }
            } catch (Exception ignored) {
            }

            try {

                // Without gift cards the wallet must hold at least 20 points to continue; below
                // that the top-up dialog opens. If the check throws, the lookup still runs.
                if (new SessionManager(getApplicationContext()).getUserWallet() >= 20) {
                    apiManager.searchUser(String.valueOf(userData.get(0).getProfileId()), "1");
                } else {
                    new InsufficientCoins(this, 2, callRate);
                }

            } catch (Exception e) {
                apiManager.searchUser(String.valueOf(userData.get(0).getProfileId()), "1");
            }

        }
        // Only a failed notification produces a visible result here, the busy message.
        if (responseCode == Constant.GENERATE_AGORA_TOKEN) {
            AgoraTokenResponse agoraTokenResponse = (AgoraTokenResponse) body;

            if (agoraTokenResponse.getResult().getNotification() != null && agoraTokenResponse.getResult().getNotification().getSuccess() == 1) {
                userData.get(0).getNewCallRate();
            } else {
                Toast.makeText(this, "Server is busy, Please try again", Toast.LENGTH_SHORT).show();
            }
        } else if (responseCode == Constant.WALLET_AMOUNT) {
            // With enough points the balance is stored and the ApiManager dialog is shown 100 ms
            // later on the main thread; otherwise the top-up dialog opens.
            WalletBalResponse rsp = (WalletBalResponse) body;

            if (rsp.getResult().getTotal_point() >= callRate) {
                walletBalance = rsp.getResult().getTotal_point();
                if (networkCheck.isNetworkAvailable(getApplicationContext())) {
                    ApiInterface apiInterface = ApiClientChat.getClient().create(ApiInterface.class);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // show the alert
                            try {
                                apiManager.showDialog();
                            } catch (Exception e) {
                            }
                        }
                    }, 100);
                }
            } else {
                new InsufficientCoins(this, 2, callRate);
            }
        }
        // Opens the video call screen from this call response. The auto end time is the point
        // total divided by the new call rate, times 1000, minus 2000: 300 points at a rate of 10
        // gives 28000. A free call uses freeSeconds * 1000 instead, so 60 free seconds gives
        // 60000.
        if (responseCode == Constant.NEW_GENERATE_AGORA_TOKEN) {
            ResultCall rsp = (ResultCall) body;
            walletBalance = rsp.getResult().getPoints().getTotalPoint();
            float maTime = walletBalance / (this.userData.get(0).getNewCallRate()) * 1000 - 2000;
            // maTime is computed before this check, but nothing is launched if the party
            // picture-in-picture cannot be closed.
            if (!Utils.Companion.closePartyPipIfOpen(ViewProfile.this)) {
                return;
            }

            // ZegoVideoCall
            Intent intent = new Intent(this, ZVideoChatActivity.class);
            intent.putExtra("TOKEN", rsp.getResult().getData().getToken());
            intent.putExtra("ID", String.valueOf(userData.get(0).getProfileId()));
            intent.putExtra("UID", String.valueOf(userId));
            intent.putExtra("CALL_RATE", String.valueOf(userData.get(0).getNewCallRate()));
            intent.putExtra("UNIQUE_ID", rsp.getResult().getData().getUniqueId());

            if (remGiftCard > 0) {
                intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                intent.putExtra("is_free_call", "true");
            } else {
                intent.putExtra("AUTO_END_TIME", maTime);
                intent.putExtra("is_free_call", "false");
            }

            intent.putExtra("receiver_name", userData.get(0).getName());
            intent.putExtra("converID", convId);
            // The first photo becomes the receiver image; without photos the literal "empty" is
            // sent.
            if (this.userData != null && (this.userData.get(0).getFemaleImages() != null && this.userData.get(0).getFemaleImages().size() != 0)) {
                intent.putExtra("receiver_image", this.userData.get(0).getFemaleImages().get(0).getImageName());
            } else {
                intent.putExtra("receiver_image", "empty");
            }

            startActivity(intent);
        }

        // Final step of the video call chain. The length uses the callRate field as a float: 250
        // points at a rate of 5 gives 250 / 5 * 1000 - 2000 = 48000. Gift cards switch to the free
        // length as above.
        if (responseCode == Constant.GENERATE_CALL_Z) {
            GenerateCallResponce generateCallResponce = (GenerateCallResponce) body;
            float maTime = generateCallResponce.getResult().getPoints().getTotalPoint().intValue() / callRate * 1000 - 2000;
            if (!Utils.Companion.closePartyPipIfOpen(ViewProfile.this)) {
                return;
            }

            Intent intent = new Intent(this, ZVideoChatActivity.class);
            intent.putExtra("TOKEN", generateCallResponce.getResult().getData().getSenderChannelName().getToken().getToken());
            intent.putExtra("ID", String.valueOf(userData.get(0).getProfileId()));
            intent.putExtra("UID", String.valueOf(userId));
            intent.putExtra("CALL_RATE", String.valueOf(userData.get(0).getNewCallRate()));
            intent.putExtra("UNIQUE_ID", generateCallResponce.getResult().getData().getUniqueId());

            if (remGiftCard > 0) {
                intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                intent.putExtra("is_free_call", "true");
            } else {
                intent.putExtra("AUTO_END_TIME", maTime);
                intent.putExtra("is_free_call", "false");
            }

            intent.putExtra("receiver_name", userData.get(0).getName());
            intent.putExtra("converID", "convId");
            if (this.userData.get(0).getFemaleImages() != null && this.userData.get(0).getFemaleImages().size() != 0) {
                intent.putExtra("receiver_image", this.userData.get(0).getFemaleImages().get(0).getImageName());
            } else {
                intent.putExtra("receiver_image", "empty");
            }
            startActivity(intent);
        }

        // Third step of both call chains. Only a host that is online and not busy is called: video
        // goes through generateCallRequestZ, with the free flag set when gift cards remain, and
        // audio dials with the profile's audio call rate.
        if (responseCode == Constant.SEARCH_USER) {
            UserListResponse rsp = (UserListResponse) body;
            if (rsp != null) {

                try {
                    int online = rsp.getResult().getData().get(0).getIs_online();
                    int isBusy = rsp.getResult().getData().get(0).getIs_busy();

                    if (online == 1 && isBusy == 0) {
                        if (callType.equals("video")) {
                            if (remGiftCard > 0) {
                                apiManager.generateCallRequestZ(userData.get(0).getProfileId(), String.valueOf(System.currentTimeMillis()), convId, callRate, true, String.valueOf(remGiftCard));
                            } else {
                                apiManager.generateCallRequestZ(userData.get(0).getProfileId(), String.valueOf(System.currentTimeMillis()), convId, callRate, false, String.valueOf(remGiftCard));
                            }

                        } else if (callType.equals("audio")) {
                            apiManager.dailVoiceCallUser(String.valueOf(userData.get(0).getAudioCallRate()), String.valueOf(userId), String.valueOf(System.currentTimeMillis()));
                        }
                    } else {
                        // Online but busy and offline give different messages; any other online
                        // value shows nothing.
                        if (online == 1) {
                            Toast.makeText(this, userData.get(0).getName() + " is Busy", Toast.LENGTH_SHORT).show();
                        } else if (online == 0) {
                            Toast.makeText(this, userData.get(0).getName() + " is Offline", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "User is Offline!", Toast.LENGTH_SHORT).show();
                    SessionManager session = new SessionManager(getApplicationContext());
                    session.setOnlineState(0);

                    finish();
                }

            }
        }

        // Plays the returned video with volume at zero once prepared, hiding the loader, and hides
        // the video card when playback completes.
        if (responseCode == Constant.PLAY_VIDEO) {

            try {
                VideoPlayResponce videoPlayResponce = (VideoPlayResponce) body;
                if (videoPlayResponce != null) {
                    binding.cvVideo.setVisibility(View.VISIBLE);
                    Uri video = Uri.parse(videoPlayResponce.getResult().get(0).getVideoName());
                    binding.vvVideo.setVideoURI(video);
                    binding.vvVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            binding.searchLoader.setVisibility(View.GONE);
                            mediaPlayer.setVolume(0, 0);
                            binding.vvVideo.start();
                        }
                    });
                    binding.vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.stop();
                            binding.cvVideo.setVisibility(View.GONE);
                            binding.vvVideo.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (Exception e) {
            }

        }

        // Only the wallet balance is kept from the voice call response.
        if (responseCode == Constant.GENERATE_VOICE_CALL_TOKEN) {
            VoiceCallResponce rsp = (VoiceCallResponce) body;
            walletBalance = rsp.getResult().getPoints().getTotalPoint();
            this.userData.get(0).getNewCallRate();
        }
        // Main profile load. Besides filling the header, it sets the ids and call rate that the
        // call and live paths read later, starts the status listener and builds the photo pager
        // and tabs; the list must be empty beforehand because results are appended.
        if (responseCode == Constant.GET_PROFILE_DATA) {
            UserListResponseNewData rsp = (UserListResponseNewData) body;
            if (rsp.getResult() != null && !rsp.getResult().isEmpty()) {
                userData.addAll(rsp.getResult());
                if (userData != null && !userData.isEmpty()) {
                    userId = userData.get(0).getId();
                    hostId = userData.get(0).getProfileId();
                    hostName = userData.get(0).getName();
                    groupIdIM = userData.get(0).getGroupId();

                    if (userData.get(0) != null) {
                        // The stored follow count is put into isFavourite and then flipped by
                        // addRemoveFav, which puts the follow button in line with the server
                        // state.
                        isFavourite = userData.get(0).getFavoriteByYouCount();
                        addRemoveFav();
                    }
                    // The birth date must be three numeric parts joined by "-" in day, month, year
                    // order; any other shape throws here and the rest of this branch is not
                    // filled.
                    String dob = userData.get(0).getDob();
                    String[] separatedDate = dob.split("-");
                    int day = Integer.parseInt(separatedDate[0]);
                    int month = Integer.parseInt(separatedDate[1]);
                    int year = Integer.parseInt(separatedDate[2]);
                    binding.tvHostId.setText("ID : " + userData.get(0).getProfileId());
                    hostProfileID = String.valueOf(userData.get(0).getProfileId());
                    followersCount = userData.get(0).getFollowerCount();
                    followingCount = userData.get(0).getFollowingCount();
                    friendsCount = userData.get(0).getFriendCount();
                    binding.tvFriend.setText(String.valueOf(friendsCount));
                    binding.tvFollowingInput.setText(String.valueOf(followingCount));
                    binding.tvFollowersInput.setText(String.valueOf(followersCount));
                    binding.cityName.setText(userData.get(0).getCity());

                    // Male profiles pick their avatar frame by rich level, all others by charm
                    // level; both levels are text and must parse as integers.
                    if (userData.get(0).getGender().equals("male")) {
                        commonMethods.setupFrameWithGender((Integer.parseInt(userData.get(0).getRich_level())), userData.get(0).getGender(), binding.viewAniFrame, binding.imgFrameProfile);
                    } else {
                        commonMethods.setupFrameWithGender((Integer.parseInt(userData.get(0).getCharm_level())), userData.get(0).getGender(), binding.viewAniFrame, binding.imgFrameProfile);
                    }

                    // Glide is not started for an activity that is finishing or destroyed.
                    if (!isFinishing() && !isDestroyed()) {
                        if (!userData.isEmpty()) {
                            if (!userData.get(0).getFemaleImages().isEmpty() && userData.get(0).getFemaleImages().get(0).getImageName() != null && !userData.get(0).getFemaleImages().get(0).getImageName().equals("")) {

                                String url = userData.get(0).getFemaleImages().get(0).getImageName();
                                // Cuts the photo URL at its first "/resize" and appends a fixed
                                // 200 by 200 resize and full quality suffix: "p.jpg/resize,w_50"
                                // becomes "p.jpg/resize,m_lfit,w_200,h_200/quality,q_100". A URL
                                // without "/resize" gets the suffix appended to the whole address.
                                String[] separatedUrl = url.split("/resize");
                                String originUrl = separatedUrl[0] + "/" + "resize,m_lfit,w_200,h_200/quality,q_100";
                                Log.e("urlImageProfi le", "" + originUrl);

                                Glide.with(ViewProfile.this)
                                        .load(originUrl)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.iv_defaultpic)
                                                .error(R.drawable.iv_defaultpic))
                                        .into(binding.profileImgProfile);


                            }
                        }
                    }

                    binding.userName.setText(userData.get(0).getName());

                    if (userData.get(0).getGender().equals("male")) {
                        binding.mfAgeBg.setBackgroundResource(R.drawable.male);
                    } else {
                        binding.mfAgeBg.setBackgroundResource(R.drawable.female1);
                    }

                    // Ages below 18 are displayed as 18.
                    if (Integer.parseInt(getAge(year, month, day)) < 18) {
                        binding.tvAge.setText("18");
                    } else {
                        binding.tvAge.setText(getAge(year, month, day));
                    }

                    // The status listener is keyed by profile id, while the gift and rate count
                    // requests use the record id.
                    getFireStatus(hostProfileID);
                    apiManager.getGiftCountForHost(String.valueOf(userId));
                    apiManager.getRateCountForHost(String.valueOf(userId));

                    callRate = userData.get(0).getNewCallRate();
                    try {
                        // The per-minute figure is the new call rate times 60, truncated: a rate
                        // of 0.5 shows "(30". If reading the rate throws, "(60" is shown.
                        int min = (int) (userData.get(0).getNewCallRate() * 60);
                        ((TextView) findViewById(R.id.ll_tv_callrate)).setText("(" + min);
                    } catch (Exception e) {
                        ((TextView) findViewById(R.id.ll_tv_callrate)).setText("(60");
                    }

                    // Photos fill the paging header with swiping disabled and dot indicators, and
                    // the first photo becomes the host image passed to live screens.
                    if (!userData.get(0).getFemaleImages().isEmpty() && userData.get(0).getFemaleImages() != null) {
                        ProfilePagerAdapter recentProfileAdapter = new ProfilePagerAdapter(ViewProfile.this, userData.get(0).getFemaleImages(), true);
                        binding.viewpager.setAdapter(recentProfileAdapter);
                        binding.viewpager.setUserInputEnabled(false);

                        ArrayList<FemaleImage> list = new ArrayList<>(userData.get(0).getFemaleImages());
                        if (list.size() > 0)
                            hostImage = userData.get(0).getFemaleImages().get(0).getImageName();

                        new TabLayoutMediator(binding.indicatorDot, binding.viewpager, (tab, position) -> {
                            // Use this to create indicators if needed
                        }).attach();
                        setupTabLayout(); // Your other tabs

                    } else {
                        // With no photos a single placeholder entry named "localpath" keeps the
                        // header pager and its dots at one page.
                        FemaleImage object = new FemaleImage();
                        object.setImageName("localpath");
                        object.setIsProfileImage(1);
                        object.setUserId(1);
                        drawableList.add(object);
                        ProfilePagerAdapter recentProfileAdapter = new ProfilePagerAdapter(ViewProfile.this, drawableList, true);
                        binding.viewpager.setAdapter(recentProfileAdapter);
                        binding.viewpager.setUserInputEnabled(false);

                        new TabLayoutMediator(binding.indicatorDot, binding.viewpager, (tab, position) -> {
                            // Use this to create indicators if needed
                        }).attach();
                        setupTabLayout(); // Your other tabs
                    }
                }
            }
        }
    }


    /**
     * Age is the difference in years minus one if today's day of the year comes before the birth
     * day of the year. A year difference of 24 with today at day 60 and a birthday at day 217
     * gives 23.
     */
    public String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based, so the parsed month is shifted down by one.
        dob.set(year, month - 1, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        Integer ageInt = Integer.valueOf(age);
        String ageS = ageInt.toString();

        return ageS;
    }


    /**
     * Releases what onResume and the profile load started: the status listener, the receiver and
     * the Zego preview. The steps share one try, so if the profile never loaded and userDBRef is
     * still null, the exception also skips the receiver and Zego steps.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ViewProfile====", "==onStop==");

        try {
            userDBRef.removeEventListener(valueEventListener);
            unregisterReceiver(myReceiver);
            if (expressEngine != null && streamId != null) {
                expressEngine.stopPlayingStream(streamId);
                expressEngine.logoutRoom();
            }
        } catch (Exception s) {

        }
    }


    /**
     * Keeps the profile's status badge live by listening to "UserStatus/" plus the profile id in
     * the database named by R.string.fbdb. Each snapshot sets fLiveStatus, the badge texts and
     * backgrounds, and the broadcast, channel, group and party fields the click handlers use. A
     * missing node changes nothing, and errors inside a snapshot are only logged.
     */
    private void getFireStatus(String userID) {

        try {
            // The previous reference is dropped first, so only the listener added on this call is
            // removed in onStop.
            userDBRef = null;
            mFirebaseInstance = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb));
            userDBRef = mFirebaseInstance.getReference("UserStatus/" + userID);
            valueEventListener = new ValueEventListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        Log.e("FirebaseRealTimeDB user", "" + snapshot.exists());
                        if (snapshot.exists()) {
                            FirebaseUserModel model = snapshot.getValue(FirebaseUserModel.class);
                            String userStatus = model.getStatus();
                            Log.e("FirebaseRealTimeDB", "status=" + userStatus);
                            if (userStatus.equalsIgnoreCase("Online")) {
                                fLiveStatus = "Online";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_online_background);
                                hidePlayer();

                                binding.isOnlineProfile.setText(fLiveStatus);
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_online_background);

                            } else if (userStatus.equalsIgnoreCase("Live")) {
                                // A live host exposes its broadcast id and channel, which the
                                // badge tap and preview use to join that room.
                                fLiveStatus = "Live";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_live_background);
                                binding.llOnline.setVisibility(View.VISIBLE);
                                broadId = model.getBroadId();
                                fchannelName = model.getChannaleName();

                                binding.isOnlineProfile.setText(fLiveStatus);
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_live_background_ani);
                                hidePlayer();
                                binding.lvLiveAnimation.setVisibility(View.VISIBLE);


                            } else if (userStatus.equalsIgnoreCase("WatchingBroad")) {
                                // The stored status "WatchingBroad" is shown as "Viewing"; the
                                // host ids and group id are switched to the watched host so the
                                // badge tap joins the room being watched, not one of this user's
                                // own.
                                fLiveStatus = "Viewing";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_live_background);
                                binding.llOnline.setVisibility(View.VISIBLE);
                                broadId = model.getBroadId();
                                hostIdFemale = model.gethPid();
                                hostProfileID = model.gethPid();
                                groupIdIM = model.getImGroupId();
                                fchannelName = model.getChannaleName();

                                binding.isOnlineProfile.setText("Viewing");
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_live_background_ani);
                                hidePlayer();
                                binding.lvLiveAnimation.setVisibility(View.VISIBLE);


                            } else if (userStatus.equalsIgnoreCase("party")) {
                                // A party status also shows "Viewing" on the badge and copies the
                                // party details into the party fields through setUpPartyData,
                                // which goToParty needs.
                                fLiveStatus = "party";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_live_background);
                                binding.llOnline.setVisibility(View.VISIBLE);
                                broadId = model.getBroadId();
                                hostIdFemale = model.gethPid();
                                hostProfileID = model.gethPid();
                                fchannelName = model.getChannaleName();

                                binding.isOnlineProfile.setText("Viewing");
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_live_background_ani);
                                hidePlayer();
                                binding.lvLiveAnimation.setVisibility(View.VISIBLE);

                                Log.e("checkforPartid", " " + model.getPartId() + " " + model.getHostName());

                                setUpPartyData(model.getPartId(), model.getHostId(), model.getHostName(), model.getHostImage(), model.getIsOwner(), model.getHostStatus(), model.getAge(), model.getHostGender(), model.getHostLevel(), model.getHostLanguage(), model.getHostLocation(), model.getRoomType(), model.getImGroupId());

                            }  else if (userStatus.equalsIgnoreCase("Busy")) {
                                // Busy hides the badge button, so no live or party navigation is
                                // offered.
                                fLiveStatus = "Busy";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_busybackground);
                                binding.llOnline.setVisibility(View.GONE);

                                binding.isOnlineProfile.setText(fLiveStatus);
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_busybackground);
                                hidePlayer();

                            } else if (userStatus.equalsIgnoreCase("PK")) {
                                // PK shows "Live" on the badge, so the badge tap treats it like a
                                // live broadcast.
                                fLiveStatus = "PK";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_pk_background);
                                binding.llOnline.setVisibility(View.VISIBLE);

                                binding.isOnlineProfile.setText("Live");
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_live_background_ani);

                                broadId = model.getBroadId();
                                fchannelName = model.getChannaleName();
                                hidePlayer();
                                binding.lvLiveAnimation.setVisibility(View.VISIBLE);

                            } else {
                                // Any status not matched above is shown as Offline with the badge
                                // button hidden.
                                fLiveStatus = "Offline";
                                binding.isOnline.setText(fLiveStatus);
                                binding.isOnline.setBackgroundResource(R.drawable.viewprofile_offline_background);
                                binding.llOnline.setVisibility(View.GONE);

                                binding.llOnline.setVisibility(View.GONE);

                                binding.isOnlineProfile.setText(fLiveStatus);
                                binding.isOnlineProfile.setTextColor(getResources().getColor(R.color.white));
                                binding.llOnline.setBackgroundResource(R.drawable.viewprofile_offline_background);
                                hidePlayer();
                            }

                        }

                    } catch (Exception e) {
                        Log.e("CtachExcccVP", "" + e.getMessage());
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception ignored) {
        }

        // The animation is loaded and started on every call; its visibility is what each status
        // branch sets.
        binding.lvLiveAnimation.setAnimation(R.raw.live_animation);
        binding.lvLiveAnimation.playAnimation();

    }

    /**
     * Hides the stream preview card and the live animation; the Live, Viewing, party and PK
     * branches show the animation again right after this call.
     */
    private void hidePlayer() {
        CardView broadPlay = findViewById(R.id.cv_broadplay);
        broadPlay.setVisibility(View.GONE);
        binding.lvLiveAnimation.setVisibility(View.GONE);
    }


    /**
     * Set in init to the party room node; the rest of this class reads only the password node.
     */
    public DatabaseReference partyRoomDatabaseReference;

    /**
     * The party fields below are filled only by setUpPartyData from a party status snapshot and
     * stay null until then.
     */
    private String partyHostId;
    private String isOwner;
    private String partyHostName;
    private String partyHostImage;
    private String hostStatus;
    private String hostGender;
    private String hostLevel;
    private String hostLanguage;
    private String hostLocation;
    private DatabaseReference partyPasswordSetDB;


    /**
     * Copies the fields of a party status snapshot into the activity so the badge tap, password
     * check and goToParty can read them later; partId, roomType and the IM group id land in fields
     * declared earlier.
     */
    private void setUpPartyData(String partId, String hostId, String hostName, String hostImage, String isOwner, String hostStatus, String age, String hostGender, String hostLevel, String hostLanguage, String hostLocation, String roomType, String isGroupId) {
        this.partId = partId;
        this.partyHostId = hostId;
        this.partyHostName = hostName;
        this.partyHostImage = hostImage;
        this.isOwner = isOwner;
        this.hostStatus = hostStatus;
        this.age = age;
        this.hostGender = hostGender;
        this.hostLevel = hostLevel;
        this.hostLanguage = hostLanguage;
        this.hostLocation = hostLocation;
        this.roomType = roomType;
        this.isGroupId = isGroupId;

    }


}
