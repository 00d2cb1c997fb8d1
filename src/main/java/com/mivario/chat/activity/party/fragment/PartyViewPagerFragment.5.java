package com.mivario.chat.activity.party.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.TopPremiumAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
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
import com.mivario.chat.activity.party.listener.TestListener;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomGridLayoutManager;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManager;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fragment for one party room page in the pager. It acts as the listener for the room's chat,
 * seats, gifts, games and dialogs.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener, PartyUserListener, RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener,
        InviteCountListener, InviteListener, EmojiListener,
        ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener,
        GameDialogListener, View.OnTouchListener, UserEntryListener , ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener , HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    /**
     * Binding of Fragment
     */
    private FragmentPartyViewPagerBinding binding;

    /**
     * Party ViewModel
     */
    public partyViewModel partyVM;

    /**
     * User Details Model
     */
    private LiveUserModel liveUserModel;

    /**
     * PartyViewPager Activity
     */
    private PartyViewPagerActivity partyViewPagerActivity;


    private boolean isFromPip;
    private boolean isEntryAnim;
    private boolean isPlayingMusic;
    private List<String> chatMuteListArray;
    private boolean isSpeakerOn;
    private GridLayoutManager gridLayoutManager;
    private HashMap<String, String> ownerDetailsHash = new HashMap<>();
    private int roomType;
    private String imGroupIdSet;
    private boolean isOwner;
    String hostLocation;
    private boolean isPartyEnded;
    private String userImage;
    /**
     * Volatile because the scheduler thread in backgroundLiveList reads and writes it alongside
     * the main thread.
     */
    private volatile int audiListFetch;
    private boolean isMod;
    private List<String> adminListArray;
    String isMasterGame;
    private String url;
    private String userID;
    private ScheduledExecutorService scheduler;

    private String streamName;
    String ownerId;
    String lvlForTheme;
    String hostName;
    String hostImage;
    private String userName;
    private String level;
    private String gender;
    private int wallet;
    String hostAge;
    String hostGender;
    String hostLevel;
    String hostLanguage;
    private String location;
    private int partyID;
    String hostCallRate;

    private UserDataModel model;
    /**
     * Listener
     */
    TestListener listener;

    private PartyAdapter adapter;
    /**
     * API Manager
     */
    private ApiManager apiManager;

    /**
     * Party Model List
     */
    private final List<PartyModel> partyModelList;
    private List<String> blockedUserModelList;

    /**
     * Member Party HashSet
     */
    static HashSet<String> memberParty = new HashSet<>();
    private HashMap<Object, PartyModel> roomMemberList;

    /**
     * Adapter For On Air Premium
     */
    private TopPremiumAdapter topPremiumAdapter;

    /**
     * Premium User List
     */
    private List<AudienceListModel> premiumUserList;

    /**
     * Adapter For Animation Premium
     */
    private PremiumAnimationAdapter animationAdapter;
    private final List<AudienceListModel> animationPremiumUserList;

    // =============================================================================================

    private void setUpPremiumRecycler() {
        // The reversed horizontal layout places the first item at the far end of the row.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity, RecyclerView.HORIZONTAL, true);
        binding.partyTopPremiumRecyclerView.setLayoutManager(layoutManager);
        topPremiumAdapter = new TopPremiumAdapter(premiumUserList, PartyViewPagerFragment.this);
        binding.partyTopPremiumRecyclerView.setAdapter(topPremiumAdapter);
    }

    private void setUpAnimationPremiumRecycler() {
        // The reversed vertical layout places the first item at the bottom.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity,
                RecyclerView.VERTICAL, true);
        binding.premiumAnimationRecycler.setLayoutManager(layoutManager);
        animationAdapter = new PremiumAnimationAdapter(animationPremiumUserList);
        binding.premiumAnimationRecycler.setAdapter(animationAdapter);
    }


    /**
     * Closes the audience list sheet, then opens the user dialog for the tapped audience member.
     * Nothing opens if that dialog is already added or if any step throws.
     */
    @Override
    public void onAudienceClick(AudienceListModel favoriteUserListModel) {

        Log.e("AudienceClicked", " Yes");
        if (partyAudienceListBtmSheet.isAdded()) {
            partyAudienceListBtmSheet.dismiss();
        }
        try {
            RealtimeChatModel userModel = new RealtimeChatModel();
            userModel.user_id = favoriteUserListModel.user_id;
            userModel.user_name = favoriteUserListModel.user_name;
            userModel.user_image = favoriteUserListModel.user_image;
            userModel.level = favoriteUserListModel.level;
            userModel.gender = favoriteUserListModel.gender;
            // seatNo is 1 when the user holds a seat in memberParty and 0 otherwise.
            if (memberParty.contains(userModel.user_id)) {
                userModel.seatNo = 1L;
            } else {
                userModel.seatNo = 0L;
            }
            if (!userDialogFragment.isAdded()) {
                // The blocked list is passed only when it is non-empty. Otherwise the overload
                // without it is used.
                if(blockedUserModelList.size()>0)
                {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN,blockedUserModelList);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }else {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }
            }
        }catch (Exception e){
            Log.e("Check_MuteFun", "PartyViewPagerFragment onPremiumClick CATCH Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the user dialog for a premium user. It works like onAudienceClick but leaves the
     * audience sheet open. Any exception is logged and no dialog is shown.
     */
    @Override
    public void onPremiumClick(AudienceListModel favoriteUserListModel) {
        try {
            Log.e("Check_MuteFun", "PartyViewPagerFragment onPremiumClick TRY blockedUserModelList : " + blockedUserModelList.size());
            RealtimeChatModel userModel = new RealtimeChatModel();
            userModel.user_id = favoriteUserListModel.user_id;
            userModel.user_name = favoriteUserListModel.user_name;
            userModel.user_image = favoriteUserListModel.user_image;
            userModel.level = favoriteUserListModel.level;
            userModel.gender = favoriteUserListModel.gender;
            if (memberParty.contains(userModel.user_id)) {
                userModel.seatNo = 1L;
            } else {
                userModel.seatNo = 0L;
            }
            if (!userDialogFragment.isAdded()) {
                if(blockedUserModelList.size()>0)
                {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN,blockedUserModelList);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }else {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }
            }
        }catch (Exception e){
            Log.e("Check_MuteFun", "PartyViewPagerFragment onPremiumClick CATCH Error : " + e.getMessage());
            e.printStackTrace();
        }
    }
    // ====================================Method For UI Update======================================

    /**
     * @param activity      Party ViewPager Activity
     * @param model         Party Model
     * @param listener      Test Listener for Fake UI
     * @param isSpeaker     Whether the speaker is on
     */
    public void updateView(PartyViewPagerActivity activity, UserDataModel model, TestListener listener,
                           LiveUserModel liveUserModel, boolean isChatEnabled, boolean isPlayingMusic, boolean isFromPip, boolean isSpeaker) {
        // Cleared on every update so a reused page does not stay in the ended state.
        isPartyEnded = false;
        this.isFromPip = isFromPip;
        // The entry animation flag follows the picture-in-picture flag.
        this.isEntryAnim = isFromPip;
        this.isPlayingMusic = isPlayingMusic;
        this.isSpeakerOn = isSpeaker;
        if (isSpeaker) {
            binding.btnMuteSpeaker.setImageResource(R.drawable.sound_on_party);
        } else {
            binding.btnMuteSpeaker.setImageResource(R.drawable.sound_off_party);
        }
        url = "https://app.example/top-fans-ranking?userid=" + model.hostId;
        Long ts1=System.currentTimeMillis();
        // A guest checks the room's SettingData once before joining; a missing node, too few
        // children, or no seated user means the party is over, so the room is ended locally and
        // deleted on the server.
        if(!model.isOwner){
            Log.e("EnteredFBDataAccess1","True");
            Long ts2=System.currentTimeMillis();
            Log.e("TimeDiffTofetchdata1","ts1=>"+ts1+"=ts2=>"+ts2+"  "+(ts2-ts1));

            partyRoomDatabaseReference.child(model.hostId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                    if (datasnapshot.exists()) {

                        // Fewer than six children counts as an ended room. For example, five
                        // children ends it, while six go on to the seat check below.
                        if (datasnapshot.getChildrenCount()<6){
                            Log.e("paytyEndLog", "trace 1");
                            endPartyLayout();
                            apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                        }
                        int hostIndex = 0;
                        int swich=0;
                        Iterator iterator = datasnapshot.getChildren().iterator();
                        while (iterator.hasNext()) {
                            hostIndex += 1;
                            DataSnapshot dataSnapshot=(DataSnapshot)iterator.next();
                            if(dataSnapshot.child("user_id").exists()){ swich+=1;}

                            // hostIndex equals the child count only on the last child, so the
                            // decision below is made once, after every child's user_id has been
                            // counted.
                            if(hostIndex==datasnapshot.getChildrenCount()) {
                                // Exactly one child holding user_id (swich == 1) is not enough on
                                // its own. The host's UserStatus must also still read "Party", or
                                // the room is ended. Two or more seated users keep the room open
                                // without that check.
                                if( swich<2 && swich>0){
                                    FirebaseDatabase.getInstance(activity.getResources().getString(R.string.fbdb)).getReference().child("UserStatus").child(model.hostId).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                                            if (datasnapshot.exists()) {

                                                if (!datasnapshot.child("status").getValue(String.class).equals("Party")) {
                                                    Log.e("paytyEndLog", "trace 2");
                                                    endPartyLayout();
                                                    apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });
                                }else if (swich==0){
                                    Log.e("paytyEndLog", "trace 3");
                                    endPartyLayout();
                                    apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                                }
                            }
                        }



                    } else {
                        Log.e("paytyEndLog", "trace 4");
                        endPartyLayout();
                        apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        Log.e("Check_JKDetails", "PartyViewPagerFragment updateView Owner ID : " + model.hostId + " Name : " + model.hostName + model.roomType);
        // Update PartyViewPager Activity
        this.partyViewPagerActivity = activity;

        // UI Data Update
        this.model = model;
        this.listener = listener;
        this.liveUserModel = liveUserModel;

        // Get ZToken
        apiManager.getZToken();
        // Both branches hide the lucky game button, so isMasterGame has no visible effect here.
        if ("1".equals(isMasterGame)) {
            binding.partyLuckyGameBtn.setVisibility(View.GONE);
        } else {
            binding.partyLuckyGameBtn.setVisibility(View.GONE);
        }
        //Update sessionmanager with party in broadstatus
        new SessionManager(activity.getApplicationContext()).setBroadStatus("active");
        // model is already dereferenced above, so callers must pass a non-null model. This check
        // only guards the rest of the setup.
        if (model != null) {
            this.ownerId = model.hostId;
            this.hostName = model.hostName;
            this.hostImage = model.hostImage;
            this.hostAge = model.hostAge;
            this.hostGender = model.hostGender;
            this.hostLevel = model.hostLevel;
            this.hostLanguage = model.hostLanguage;
            this.hostLocation = model.hostLocation;
            this.isOwner = model.isOwner;
            // partyId must be a decimal string, or parseInt throws NumberFormatException.
            this.partyID = Integer.parseInt(model.partyId);

            // get newCallRate from shared preferences
            this.hostCallRate = new SessionManager(activity).getNewCallRate();

            // room type
            this.roomType = model.roomType;

            //initialise
            initUI();
            this.ownerDetailsHash.put("ownerName", model.hostName);
            this.ownerDetailsHash.put("ownerGender", model.hostGender);
            this.ownerDetailsHash.put("ownerImage", model.hostImage);
            List<String> userIdArray = new ArrayList<>();
            userIdArray.add(model.hostId);
            partyVM.ownerIdParty = ownerId;
            // Only the host id is requested, so the result holds at most one entry. A female
            // host's level comes from charmlvl and any other host's from richlvl. Both are decoded
            // from bytes with the default charset.
            V2TIMManager.getInstance().getUsersInfo(userIdArray, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    try {
                        if (model.hostGender.equals("female")) {
                            ownerDetailsHash.put("ownerLevel", new String((byte[]) v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl")));
                            lvlForTheme = new String((byte[]) v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl"));
                        } else {
                            ownerDetailsHash.put("ownerLevel", new String((byte[]) v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl")));
                            lvlForTheme = new String((byte[]) v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl"));
                        }
                    } catch (Exception e) {
                        ownerDetailsHash.put("ownerLevel", model.hostLevel);
                    }
                }

                // On error ownerLevel is left unset.
                @Override
                public void onError(int i, String s) {

                }
            });

            // User Details
            userID = new SessionManager(activity).getUserId();
            userName = new SessionManager(activity).getUserName();
            userImage = new SessionManager(activity).getUserProfilepic();
            level = new SessionManager(activity).getHostLevel();
            gender = new SessionManager(activity).getGender();
            wallet = new SessionManager(activity).getUserWallet();
            location = new SessionManager(activity).getUserLocation();
            // Live Stream
            streamName = "party_" + ownerId;
            inviteCountIs(ownerId, userID);


            if (isOwner) {
                backgroundLiveList();
                // Twelve spans are split evenly by the number of seats. 4 or 8 seats take 3 spans
                // each (4 per row), and 6 or 9 seats take 4 spans each (3 per row). Any other
                // count gets span 0.
                gridLayoutManager = new CustomGridLayoutManager(activity, 12, RecyclerView.VERTICAL, false);
                Log.e("ReachedHereFrag6","YesOwn");
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        Log.e("ReachedHereFrag5","YesOwn");
                        switch (adapter.getItemCount()){
                            case 4:return 3;
                            case 6:return 4;
                            case 8:return 3;
                            case 9:return 4;
                        }

                        return 0;
                    }
                });
                apiManager.getPartyThemes();
                binding.btnMuteControl.setVisibility(View.VISIBLE);
                binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                // For the owner the local user id is replaced by the host id. The owner message
                // and seat calls below use it.
                userID = ownerId;
                checkPartyRoomAdminData();
                binding.partyFollowBtn.setVisibility(View.GONE);
                binding.btnSeatApply.setVisibility(View.GONE);
                setUpRecycler(model.roomType);
                checkPartyRoomAdminDataForUser();
            } else {
                checkPartyRoomAdminDataForUser();
                Long ts2=System.currentTimeMillis();
                Log.e("TimeDiffTofetchdata","ts1=>"+ts1+"=ts2=>"+ts2+"  "+(ts2-ts1));
            }
            activity.runOnUiThread(() -> {
                // The follow button shows only for a guest whose followByYou is "0". followByYou
                // must not be null.
                if (liveUserModel.followByYou.equals("0") && !isOwner) {
                    binding.partyFollowBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.partyFollowBtn.setVisibility(View.GONE);
                }
            });
        }
        // Initial Chat Message
        initialMessage();
        // Initial FaceUnity SDK
        initFU();

        // Invite Layout
        inviteLayoutView();
        // Only the owner announces the room and takes seat "1". This happens after the UI, chat
        // and invite layout have been set up.
        if (isOwner) {
            commonMethods.sendMessage(ownerId, userID, userName, userImage, level, gender, "", LiveChatEnum.OWNER_INITIATE_MESSAGE.getValue(), "");
            apiManager.takeSeatPartyRoom(partyID,"1");
        }
        binding.ivBlurImg.setVisibility(View.GONE);
        //Global Win Notification
        globalWinNotifyManager.attachLayout(binding.globalWinLayout);
        if (imGroupIdSet != null) {

            // A zero delay still posts the work, so setUpIMChat runs after updateView returns. The
            // no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    setUpIMChat(imGroupIdSet);                }
            },0);

            Log.e("GroupIDAvailCheck", " " + imGroupIdSet);
        }
    }

    private void backgroundLiveList() {
        // Starts at once and repeats every second until the scheduler is shut down. Catching every
        // exception keeps the schedule alive, because scheduleAtFixedRate stops all later runs
        // once a task throws.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The shutdown only stops later runs. The current run still goes on to the fetch
                // below.
                if (activity.isFinishing()) {
                    if (scheduler != null) {
                        scheduler.shutdown();
                    }
                }
                try {
                    // At most one audience fetch runs at a time. The flag is set to 1 before the
                    // fetch starts, and no new fetch begins until it is set back to 0.
                    if (audiListFetch == 0 ) {
                        audiListFetch =1;
                        groupAudienceLiveList(imGroupIdSet);
                    }
                } catch (Exception e) {
                }
            }
        }, 0, 1, TimeUnit.SECONDS);

    }

    /**
     * Method For Add Party Member in HashSet
     */
    private void addMemberSeatList() {
        // Seat keys are Long values from 1 to partyModelList.size(). The casts box them to Long so
        // they match, since an Integer key would never be found in this Object-keyed map. With
        // nine seats, keys 1 to 9 are checked.
        memberParty.clear();
        for (long i = 1; i <= partyModelList.size(); i++) {
            if (roomMemberList.containsKey((long) i)) {
                memberParty.add(roomMemberList.get(i).user_id);
            }
        }
    }

   }
