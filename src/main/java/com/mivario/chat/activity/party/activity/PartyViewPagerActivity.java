/*
 * Runs a swipeable party-room viewer: it joins the room's IM group, builds a ViewPager2 of room
 * pages, and keeps the user's Firebase presence pointed at whichever room is on screen. The flow
 * is onCreate, then a join or a return from picture-in-picture, then init, then checkFollow, then
 * a cached or API follow count, then setFragmentFirstTime, and finally the first fragment is
 * filled. After that, each swipe goes through selectedPage. Swiping back restores a cached room
 * model. Swiping forward asks the server for the next room, and the reply comes back through
 * isSuccess. The previousModel map, the position fields and the isFirstTime flag are shared
 * between these callbacks.
 */
package com.mivario.chat.activity.party.activity;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.activity.party.adapter.PartyViewPagerAdapter;
import com.mivario.chat.activity.party.base.PartyBaseActivity;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.listener.TestListener;
import com.mivario.chat.activity.party.model.SwipeUpUserDataModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.ActivityPartyViewPagerBinding;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives server replies through isSuccess, swipe-lock requests through onTest, and the password
 * sheet's outcome through passMatched and passClose.
 */
public class PartyViewPagerActivity extends PartyBaseActivity implements ApiResponseInterface, TestListener, PartyPasswordBottomSheet.partyPassCheckListener {

    public static final int PIP_REQUEST_CODE = 1010;

    /**
     * hostId and partId come from int extras through String.valueOf, so once onCreate's worker
     * thread has run they hold decimal strings such as "42".
     */
    public String hostId, partId, hostName, hostImage, hostStatus, hostGender, hostLevel, hostLanguage, hostLocation;
    public boolean isOwner = false;
    public String imGroupId;
    private String roomTypeFetching;
    public boolean isFromPip = false;
    /**
     * The default is the literal text "null", the same value onCreate passes as the default to
     * getString.
     */
    public String gameSelected = "null";
    /**
     * This is later parsed with Integer.parseInt for UserDataModel. The default can be replaced by
     * the owner's roomTypeIs extra or by the value roomTypeSet reads from Firebase.
     */
    public String roomType = "6";


    public String tab;
    private ActivityPartyViewPagerBinding binding;

    /**
     * Holds one string per pager page. Its size sets both the adapter's page count and, after each
     * swipe, the offscreen page limit.
     */
    private List<String> pageList = new ArrayList<>();
    private PartyViewPagerAdapter myadapter;

    public Boolean partyGameAdded = false;

    private DatabaseHandler dbHandler;

    /**
     * Maps each pager position to the room model last shown there. selectedPage reads it on a
     * backward swipe to restore that room's view and presence.
     */
    HashMap<Integer, UserDataModel> previousModel = new HashMap<>();

    /**
     * position is the page just selected, previousPosition is the one before it, and comparing the
     * two tells selectedPage which way the user swiped.
     */
    private int position = 0;
    private int currentItem = 0;
    private int previousPosition = 0;

    /**
     * isLastData and isDataAvailable are flags that selectedPage and onPageScrolled set and clear
     * together.
     */
    private boolean isLastData = false;
    private boolean isDataAvailable = false;
    /**
     * This stays true until the first fragment has been filled. Until then, the page callback
     * ignores selections and isSuccess takes its first-time branch.
     */
    private boolean isFirstTime = true;

    private PartyViewPagerFragment fragment;

    private UserDataModel userDataModel;
    private UserDataModel apiUserDataModel;
    private LiveUserModel liveUserModel;
    private Runnable mRunnable;
    private final Handler mHandler = new Handler();
    /**
     * Holds the party id of the room currently shown. It is sent to the swipe-up API as the
     * starting point for finding the next room.
     */
    private String current_Live_User_id;
    private DatabaseReference partyAudienceDatabaseReference;

    private boolean isPlayingMusic = false;
    private boolean isSpeakerOn = true;
    private PartyUsersModel.Data model11 = null;

    private PartyPasswordBottomSheet partyPasswordBottomSheet;
    private DatabaseReference partyPasswordSetDB;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        binding = ActivityPartyViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extras and the group join are handled on a worker thread. The UI steps at the end
        // are posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                imGroupId = getIntent().getExtras().getString("imGroupIdIs");
                isOwner = getIntent().getExtras().getBoolean("isOwner");
                isFromPip = getIntent().getExtras().getBoolean("isFromPip", false);
                gameSelected = getIntent().getExtras().getString("gameSelected", "null");
                binding.viewPager.setUserInputEnabled(false);
                hostId = String.valueOf(getIntent().getExtras().getInt("hostId"));
                partId = String.valueOf(getIntent().getExtras().getInt("partyId"));
                getIntentData();
                // A fresh entry sets up the pager only after the group join succeeds. A return
                // from picture-in-picture skips the join and sets up the pager right away below.
                if (!isFromPip){
                    imGroupJoin();
                }

                // This runs after getIntentData, so userDataModel has already been built with the
                // intent or default room type. A Firebase value only changes later reads of
                // roomType, such as the status update in onResume.
                roomTypeSet(hostId);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Returning from picture-in-picture: the group is already joined, so set up the pager directly
                        if (isFromPip){
                            if (!isOwner){
                                pageList.add("0");
                                myadapter = new PartyViewPagerAdapter(PartyViewPagerActivity.this, PartyViewPagerActivity.this, pageList);
                                binding.viewPager.setAdapter(myadapter);
                            }

                            init();

                        }
                        // The loading animation stays visible until setFragmentFirstTime hides it.
                        binding.onLoadingLottie.setVisibility(View.VISIBLE);
                        if (!binding.onLoadingLottie.isAnimating()){
                            binding.onLoadingLottie.startAnimation();
                        }
                    }
                });
            }
        }).start();
        Log.e("Check_JK","Party Activity onCreate");

    }

    /**
     * Reads the host's room type once from the party room tree. It overwrites roomType only when
     * the node holds a string, and a cancelled read leaves roomType unchanged.
     */
    private void roomTypeSet(String hostIDIS) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                partyRoomDatabaseReference.child(hostIDIS).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        roomTypeFetching = snapshot.child("RoomAdminData").child("roomType").getValue(String.class);
                        if (roomTypeFetching != null) {
                            roomType = roomTypeFetching;
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }
        });


    }


    /**
     * Reads a "pass" node under the host id in a separate database. It opens the password sheet
     * only when that node exists; an absent node or a cancelled read does nothing.
     */
    private void checkPass() {
        partyPasswordSetDB = commonMethods.firebaseDatabaseReference("https://party-password-db.example/", hostId).child("pass");
        partyPasswordSetDB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    OnPasswordRequest(String.valueOf(hostId), (String) snapshot.getValue(), model11);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Joins the IM group named by the imGroupIdIs extra. On success it sets up the pager; on
     * failure it shows the error text and leaves the screen.
     */
    private void imGroupJoin(){
        Log.e("checkGroupIdParty", "Party Activity onCreate" + imGroupId);
        V2TIMManager.getInstance().joinGroup(getIntent().getExtras().getString("imGroupIdIs"), "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                // A viewer gets a single page "0" here. An owner's two pages are added in init
                // instead.
                if (!isOwner){
                    pageList.add("0");
                    myadapter = new PartyViewPagerAdapter(PartyViewPagerActivity.this, PartyViewPagerActivity.this, pageList);
                    binding.viewPager.setAdapter(myadapter);
                }
                init();
            }

            @Override
            public void onError(int code, String desc) {

                Log.e("MessageTencentCheck", "GroupJoinedFailed " + desc);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PartyViewPagerActivity.this, "" + desc, Toast.LENGTH_SHORT).show();
                        // Only this exact error text triggers deleting the party room, and it
                        // passes partId parsed back to an int.
                        if (desc.equals("invalid groupID")) {
                            ApiManager apiManager = new ApiManager(PartyViewPagerActivity.this);
                            apiManager.deletePartyRoom(Integer.parseInt(partId));
                        }

                        // Every join failure ends with a back press, which hands off to the
                        // current fragment or, if there is no adapter yet, to the default back
                        // behaviour.
                        onBackPressed();
                    }
                });

            }
        });
    }





    /**
     * Builds and shows the password sheet for this host. The result comes back through
     * passMatched, which joins the group, or passClose, which goes back.
     */
    public void OnPasswordRequest(String ownerId, String partyPassman, PartyUsersModel.Data userModel) {
        Log.e("SetPasswprdis", ""+partyPassman);

        partyPasswordBottomSheet = new PartyPasswordBottomSheet();
        partyPasswordBottomSheet.setPartyPassValuesUser(ownerId, false, partyPassman, PartyViewPagerActivity.this, userModel);
        partyPasswordBottomSheet.show(getSupportFragmentManager(), PartyPasswordBottomSheet.TAG);

    }





    /**
     * Copies the host and room details from the launch extras into fields. It then builds
     * userDataModel for page 0 and publishes the user's presence in that room.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            partId = String.valueOf(bundle.getInt("partyId"));
            hostId = String.valueOf(bundle.getInt("hostId"));
            hostName = bundle.getString("hostName");
            hostImage = bundle.getString("hostImage");
            isOwner = bundle.getBoolean("isOwner");
            hostStatus = bundle.getString("hostStatus");
            hostGender = bundle.getString("hostGender");
            hostLevel = bundle.getString("hostLevel");
            hostLanguage = bundle.getString("hostLanguage");
            hostLocation = bundle.getString("hostLocation");
            isPlayingMusic = bundle.getBoolean("isPlayingMusic");
            isFromPip = bundle.getBoolean("isFromPip", false);
            isSpeakerOn = bundle.getBoolean("isSpeakerOn", true);


            try {
                imGroupId = bundle.getString("imGroupIdIs");

                // Only an owner takes the room type from the extras. Any exception in this block
                // leaves roomType at its earlier value.
                if (!bundle.getString("roomTypeIs").equals(null)) {
                    if (isOwner) {
                        roomType = bundle.getString("roomTypeIs");
                        Log.e("RoomTypeIs", " " + roomType);

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // The age is fixed at "24". roomType must be an integer string, for example the
            // default "6" becomes 6.
            userDataModel = new UserDataModel(partId, hostId, hostName, hostImage, isOwner, hostStatus, "24", hostGender, hostLevel, hostLanguage, hostLocation , Integer.parseInt(roomType));

            updateFirebaseStatus(partId, hostId, hostName, hostImage, String.valueOf(isOwner), hostStatus, "24", hostGender, hostLevel, hostLanguage, hostLocation, roomType,imGroupId);

            Log.e("partyLog", "userDataModel => " + new Gson().toJson(userDataModel));
        }
    }

    /**
     * Runs after the join succeeds or after a return from picture-in-picture. It finishes pager
     * setup and then starts the follow check that leads to the first page being filled.
     */
    private void init() {

        if (isOwner) {
            // addPage gives the owner two pages, ["0","1"]. A viewer's adapter was already set
            // with one page before this call.
            addPage();
            myadapter = new PartyViewPagerAdapter(PartyViewPagerActivity.this, PartyViewPagerActivity.this, pageList);
            binding.viewPager.setAdapter(myadapter);
        }
        binding.viewPager.setOffscreenPageLimit(2);

        dbHandler = new DatabaseHandler(PartyViewPagerActivity.this);
        // checkFollow ends in setFragmentFirstTime, either directly from the cache or through the
        // GET_FOLLOW_CHECK reply in isSuccess.
        checkFollow();
        Executors.newSingleThreadExecutor();
    }

    /**
     * Records the user as being in the given party room. It combines the user's own session values
     * with the room details, and does nothing when partyId is null.
     */
    private void updateFirebaseStatus(String partyId, String hostId, String hostName, String hostImage, String isOwner, String hostStatus, String hostAge, String hostGender, String hostLevel, String hostLanguage, String hostLocation, String roomType,String imGroupId) {
        Log.e("valueofpartyid", "2 " + partyId);
        if (partyId != null) {
            Log.e("valueofpartyid", "1 " + partyId);
            new FireBaseStatusManage(
                    getApplicationContext(),
                    new SessionManager(getApplicationContext()).getUserId(),
                    new SessionManager(getApplicationContext()).getUserName(),
                    new SessionManager(getApplicationContext()).getFcmToken(),
                    "0",
                    "Party",
                    new SessionManager(getApplicationContext()).getUserUid(),
                    new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(),
                    new SessionManager(getApplicationContext()).getHostLevel(),
                    partyId,
                    hostId,
                    hostName,
                    hostImage,
                    String.valueOf(isOwner),
                    hostStatus,
                    hostAge,
                    hostGender,
                    hostLevel,
                    hostLanguage,
                    hostLocation,
                    roomType,
                    imGroupId,
                    new SessionManager(getApplicationContext()).getNewCallRate()
            );
        }
    }

    /**
     * Adds "0" and "1" to pageList, so an owner starts with two pages.
     */
    private void addPage() {
        for (int i = 0; i <= 1; i++) {
            pageList.add(String.valueOf(i));
        }
    }


    @Override
    public void isSuccess(Object response, int callbackId) {
        try {
            // The first reply finishes the initial setup for the host. Later replies refresh the
            // current page with apiUserDataModel and the follow count for current_Live_User_id.
            if (callbackId == Constant.GET_FOLLOW_CHECK) {

                FollowCheck followCheck = (FollowCheck) response;
                if (isFirstTime) {
                    // This registers the page callback and schedules the fill of page 0, the same
                    // as the cached path in checkFollow.
                    setFragmentFirstTime();
                    liveUserModel = new LiveUserModel(hostId, String.valueOf(followCheck.getResult()));
                    saveUpdateFollowCountDb(liveUserModel);

                } else {
                    // A later reply belongs to the room found by swiping, so it is keyed by
                    // current_Live_User_id rather than hostId.
                    liveUserModel = new LiveUserModel(current_Live_User_id, String.valueOf(followCheck.getResult()));
                    previousModel.put(position, userDataModel);
                    fragment.updateView(PartyViewPagerActivity.this, apiUserDataModel, PartyViewPagerActivity.this, liveUserModel, false, false, false, true);
                    saveUpdateFollowCountDb(liveUserModel);

                }
            }

            if (callbackId == Constant.SWIPE_UP_PARTY_ROOM) {

                SwipeUpUserDataModel swipeUpUserDataModel = (SwipeUpUserDataModel) response;
                Log.e("Check_JKAPI", "isSuccess swipeUpUserDataModel : " + swipeUpUserDataModel.success);

                // Only the first room in the result is used. Language and location are copied from
                // the original host, and the status is left empty.
                if (swipeUpUserDataModel.success && swipeUpUserDataModel.result.total > 0) {
                    apiUserDataModel = new UserDataModel(String.valueOf(swipeUpUserDataModel.result.data.get(0).id), String.valueOf(swipeUpUserDataModel.result.data.get(0).owner_id), swipeUpUserDataModel.result.data.get(0).title, swipeUpUserDataModel.result.data.get(0).pic, isOwner, "", (swipeUpUserDataModel.result.data.get(0).owner_dob + ""), swipeUpUserDataModel.result.data.get(0).owner_gender, (swipeUpUserDataModel.result.data.get(0).owner_level + ""), hostLanguage, hostLocation, swipeUpUserDataModel.result.data.get(0).room_type);

                    // The new room's id becomes the starting point for the next forward swipe.
                    current_Live_User_id = String.valueOf(swipeUpUserDataModel.result.data.get(0).id);
                    previousModel.put(position, apiUserDataModel);
                    if (fragment != null) {
                        fragment.updateView(PartyViewPagerActivity.this, apiUserDataModel, PartyViewPagerActivity.this, liveUserModel, true, false, false, true);
                    }

                    isLastData = false;

                    // imGroupId is passed as null because the swipe-up result carries no group id.
                    updateFirebaseStatus(String.valueOf(swipeUpUserDataModel.result.data.get(0).id),
                            String.valueOf(swipeUpUserDataModel.result.data.get(0).owner_id),
                            swipeUpUserDataModel.result.data.get(0).title,
                            swipeUpUserDataModel.result.data.get(0).pic, String.valueOf(isOwner),
                            "",
                            swipeUpUserDataModel.result.data.get(0).owner_dob + "",
                            swipeUpUserDataModel.result.data.get(0).owner_gender,
                            swipeUpUserDataModel.result.data.get(0).owner_level + "",
                            hostLanguage, hostLocation, String.valueOf(swipeUpUserDataModel.result.data.get(0).room_type), null
                    );

                } else {

                    // When no room comes back, the current page shows the original host's room
                    // again.
                    previousModel.put(position, userDataModel);

                    if (fragment != null) {
                        fragment.updateView(PartyViewPagerActivity.this, userDataModel, PartyViewPagerActivity.this, liveUserModel, true, false, false, true);
                    }
                    current_Live_User_id = String.valueOf(swipeUpUserDataModel.result.data.get(0).id);
                    isLastData = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isError(String errors) {

    }

    @Override
    public void passLocked(String errors) {

    }

    /**
     * Handles a page selection after first-time setup. It leaves the room on the page being left,
     * then either restores a cached room on a backward swipe or asks for the next room on a
     * forward swipe.
     */
    private void selectedPage(int position) {

        this.position = position;
        myadapter.currentPosition(position);
        fragment = myadapter.getFragment(position);

        Log.e("Check_JK111", "PartyViewActivity selectedPage position : " + position + " previousPosition : " + previousPosition + " Case : " + (position < previousPosition));

        // A backward swipe reuses the cached model at the new position instead of calling the
        // server.
        if (position < previousPosition) {
            currentItem = position;
            PartyViewPagerFragment fragment = myadapter.getFragment(previousPosition);
            Log.e("Check_JKCheck","NEXT");
            Log.e("Check_JK", "PartyViewActivity selectedPage First IF");
            // The fragment at previousPosition is the page being left, so its room is exited
            // before the earlier room is restored.
            fragment.leavePartyRoom();
            Log.e("Check_JK", "PartyViewActivity selectedPage IF position : " + position + " previousModel.get(position) : " + previousModel.get(position));
            // Presence is restored only when that position has a cached model.
            if (previousModel.get(position) != null) updateFirebaseStatus(
                    previousModel.get(position).partyId,
                    previousModel.get(position).hostId,
                    previousModel.get(position).hostName,
                    previousModel.get(position).hostImage,
                    String.valueOf(previousModel.get(position).isOwner),
                    previousModel.get(position).hostStatus,
                    previousModel.get(position).hostAge,
                    previousModel.get(position).hostGender,
                    previousModel.get(position).hostLevel,
                    previousModel.get(position).hostLanguage,
                    previousModel.get(position).hostLocation,
                    String.valueOf(previousModel.get(position).roomType), null
            );

            if (previousModel.get(position) != null) {
                try {
                    if (this.fragment != null) {
                        this.fragment.updateView(PartyViewPagerActivity.this, previousModel.get(position), PartyViewPagerActivity.this, liveUserModel, false, false, false, true);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            Log.e("Check_JK", "PartyViewActivity selectedPage ELSE position : " + position + " isLastData : " + isLastData);
            // A forward swipe runs only while isLastData is false.
            if (!isLastData) {
                Log.e("Check_JKswap", "!isLastData");

                // The field gets the page before the current one, while the local variable shadows
                // it with the current page. For example, if the current item is 2, the field
                // becomes 1 and the status lookup uses 2.
                currentItem = binding.viewPager.getCurrentItem() - 1;
                int currentItem = binding.viewPager.getCurrentItem();
                // Any exception here is swallowed, for example when the current index has no
                // cached model yet.
                try {
                    updateFirebaseStatus(
                        previousModel.get(currentItem).partyId,
                        previousModel.get(currentItem).hostId,
                        previousModel.get(currentItem).hostName,
                        previousModel.get(currentItem).hostImage,
                        String.valueOf(previousModel.get(currentItem).isOwner),
                        previousModel.get(currentItem).hostStatus,
                        previousModel.get(currentItem).hostAge,
                        previousModel.get(currentItem).hostGender,
                        previousModel.get(currentItem).hostLevel,
                        previousModel.get(currentItem).hostLanguage,
                        previousModel.get(currentItem).hostLocation,
                        String.valueOf(previousModel.get(currentItem).roomType), null
                    );
                }catch (Exception e) {

                }
                // With position 0 there is no earlier page, so the room to leave is taken from
                // page 0.
                if (position == 0) {
                    this.currentItem = 0;
                }
                // Uses the field rather than the local variable, so this is the previous page's
                // fragment.
                PartyViewPagerFragment fragment = myadapter.getFragment(this.currentItem);

                try {
                    Log.e("Check_JK", "PartyViewActivity selectedPage First ELSE TRY");
                    fragment.leavePartyRoom();
                } catch (Exception exception) {
                    Log.e("Check_JK", "PartyViewActivity onPageSelected Error : " + exception.getMessage());
                }
                Log.e("Check_JK", "PartyViewActivity selectedPage position : " + position);
                // Page 0 always shows the host's room. Every other page asks the server for the
                // room after current_Live_User_id, and the reply arrives in isSuccess under
                // SWIPE_UP_PARTY_ROOM.
                if (position != 0) {
                    ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                    apiManager.swipeUpPartyRoomListLatest(current_Live_User_id, position);
                }
            }
        }

        // This is recorded after both branches so that the next selection can compare against it.
        previousPosition = position;

        // When isLastData is set, it is turned into isDataAvailable, and onPageScrolled clears
        // that on the next scroll.
        if (isLastData) {
            isDataAvailable = true;
            isLastData = false;
        }
    }

    @Override
    public void onTest(boolean one, boolean sec, long mili) {
        binding.viewPager.setUserInputEnabled(false);
    }

    public void stopScroll(){
        binding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Swiping is turned back on 1500 ms after the call. stopScroll and onTest turn it off right
     * away.
     */
    public void startScroll(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewPager.setUserInputEnabled(true);
            }
        },1500);

    }

    /**
     * Gives the current page's fragment first chance at the back press. Any exception, such as
     * there being no adapter yet, falls back to the default behaviour.
     */
    @Override
    public void onBackPressed() {

        try {
            PartyViewPagerFragment fragment = myadapter.getFragment(binding.viewPager.getCurrentItem());
            fragment.onBackPressed();

        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    /**
     * When the current fragment has not flagged the music screen, picture-in-picture or a close,
     * leaving the screen either starts picture-in-picture or closes the room. Picture-in-picture
     * is used on API 23 and above when the fragment reports a party model; otherwise the room is
     * closed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            PartyViewPagerFragment fragment = myadapter.getFragment(binding.viewPager.getCurrentItem());
            if (!fragment.isMusicScreenSelected && !fragment.isPipInvoked && !fragment.closeButtonClicked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment.isPartyModel()) {
                    fragment.startPip();
                } else {
                    fragment.onClose(true);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Lets the current fragment pause its data, then detaches the adapter. An exception while
     * reaching the fragment calls finish before teardown continues.
     */
    @Override
    public void onDestroy() {
        try {
            PartyViewPagerFragment fragment = myadapter.getFragment(binding.viewPager.getCurrentItem());
            fragment.onPauseData();
            if (!fragment.isPipInvoked && !fragment.closeButtonClicked) {
            }

        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
        myadapter =null;
        binding.viewPager.setAdapter(null);
        // Cancels mRunnable if it is still pending from setFragmentFirstTime, so page 0 is not
        // filled after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Registers the page-change callback, hides the loader, and schedules the fill of page 0 with
     * the host's model. It is reached once, from either the cached or the API path of the follow
     * check.
     */
    private void setFragmentFirstTime() {

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position1) {
                Log.e("Check_JK", "PartyViewActivity init onPageSelected position : " + position1 + " PageSize : " + pageList.size());

                // Selections are ignored until mRunnable has filled page 0.
                if (!isFirstTime) {
                    // Grow the page list when swiping forward, shrink it when swiping back
                    if (position1 > previousPosition) {
                        // The page list changes by one string per swipe. For example, with
                        // previousPosition 0, swiping to 1 adds "1", and swiping back removes the
                        // first "1".
                        pageList.add(String.valueOf(previousPosition + 1));
                    } else {
                        pageList.remove(String.valueOf(previousPosition + 1));
                    }

                    if (myadapter != null) {
                        myadapter.notifyDataSetChanged();
                    }

                    // The offscreen limit tracks the list size, so every listed page stays loaded.
                    binding.viewPager.setOffscreenPageLimit(pageList.size());

                    selectedPage(position1);
                }

            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Clears both flags on the first scroll after selectedPage has marked data as
                // available.
                if (isDataAvailable) {
                    isDataAvailable = false;
                    isLastData = false;
                }
            }

            @Override public void onPageScrollStateChanged(int scrollState) {
                Log.e("Log", "-------------------------------- >View Pager State :" + scrollState);
            }
        });
        binding.onLoadingLottie.setVisibility(View.GONE);
        int delay = 0;
        // A viewer's page 0 is filled 500 ms later, while an owner's is filled immediately.
        if (!isOwner){
            delay=500;
        }
        mRunnable = () -> {
            Log.e("CheckLevel","PartyViewActivity hostGender : "+hostGender);
            Log.e("CheckLevel","PartyViewActivity hostLevel : "+hostLevel);
            Log.e("CheckLevel","PartyViewActivity hostLanguage : "+hostLanguage);
            Log.e("CheckLevel","PartyViewActivity hostLocation : "+hostLocation);
            Log.e("CheckLevel","=================================================");
            // Page 0 is cached with the host's model so that a later backward swipe to 0 can
            // restore it.
            PartyViewPagerFragment fragment = myadapter.getFragment(0);
            previousModel.put(0, userDataModel);
            try {
                if (fragment != null) {

                    fragment.updateView(PartyViewPagerActivity.this, userDataModel, PartyViewPagerActivity.this, liveUserModel, false, isPlayingMusic, isFromPip, isSpeakerOn);
                }
                // If updateView throws, the catch skips this line, and isFirstTime stays true.
                isFirstTime = false;
            } catch (Exception e) {
                Log.e("Check_JK", "Error OutSide : " + e.getMessage());
            }
            // The host's party id is where the first forward swipe's search starts.
            current_Live_User_id = userDataModel.partyId;
        };
        mHandler.postDelayed(mRunnable, delay);


    }


    /**
     * Marks the given host as followed by storing a follow value of "1" in the local table.
     */
    public void updatemodel(String hostId) {
        liveUserModel = new LiveUserModel(hostId, "1");
        saveUpdateFollowCountDb(liveUserModel);

    }

    /**
     * Looks up the host's follow count in the local database on a worker thread, then acts on the
     * main thread. A missing row triggers the follow-check API call; a cached row builds
     * liveUserModel and goes straight to setFragmentFirstTime.
     */
    public void checkFollow() {
        Log.e("Check_Follow09876", "PartyFragment checkFollow UserID : " + hostId);

        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // Use the cached follow count when present, otherwise ask the server
        executor.execute(() -> {
            // The database read stays off the main thread. Only the branch that touches the UI or
            // the API is posted back to it.
            UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(hostId);
            handler.post(() -> {
                if (userFollowCount == null) {
                    ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                    apiManager.getFollowCheck(hostId);
                    Log.e("first", hostId);
                } else {
                    liveUserModel = new LiveUserModel(hostId, String.valueOf(userFollowCount.getFollow_count()));
                    setFragmentFirstTime();
                    Log.e("firstTimeButDbUsed", hostId);
                }
            });
        });
    }

    /**
     * Inserts or updates the local follow count for liveUserModel.hostId on a new single-thread
     * executor. Entries with a null hostId are skipped.
     */
    private void saveUpdateFollowCountDb(LiveUserModel liveUserModel) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            if (liveUserModel.hostId != null) {

                UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(liveUserModel.hostId);

                if (userFollowCount == null) {
                    // followByYou must be an integer string, for example "1" from updatemodel
                    // becomes 1.
                    UserFollowCount model = new UserFollowCount(liveUserModel.hostId, Integer.parseInt(liveUserModel.followByYou));
                    dbHandler.addProfileCount(model);
                } else {
                    UserFollowCount updateModel = new UserFollowCount(liveUserModel.hostId, Integer.parseInt(liveUserModel.followByYou));
                    dbHandler.updateFollowCount(updateModel);
                }
            }
        });
    }


    /**
     * Republishes presence each time the screen returns, using the original host fields and the
     * current roomType.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateFirebaseStatus(partId, hostId, hostName, hostImage, String.valueOf(isOwner), hostStatus, "24", hostGender, hostLevel, hostLanguage, hostLocation, roomType,imGroupId);

    }

    /**
     * Closes the sheet only if it is still attached, then joins the group. The pager is set up
     * from the join's success callback.
     */
    @Override
    public void passMatched(PartyUsersModel.Data data) {
        if (partyPasswordBottomSheet.isAdded()) {
            partyPasswordBottomSheet.dismiss();
        }
        imGroupJoin();
    }

    /**
     * Closing the sheet without a match leaves the screen the same way a back press does.
     */
    @Override
    public void passClose() {
        onBackPressed();
    }
}
