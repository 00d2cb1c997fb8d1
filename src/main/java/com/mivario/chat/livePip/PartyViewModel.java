/*
 * Shows a live party room as a small, draggable floating window. It keeps the seat grid in step
 * with a Firebase Realtime Database node and runs audio and video through the Zego Express engine.
 * createPipView builds the view tree with fixed ids, and setPartyViewModel must then be given that
 * tree: it finds the children by id, reads the user model, sets up the grid, logs into the Zego
 * room and attaches the seat listener. Each seat event updates three maps and the adapter list,
 * and 200 ms later publishes the local stream or plays a remote one. A short tap opens the
 * full-screen party activity and detaches this view, while the close button leaves the room and
 * releases the engine.
 */
package com.mivario.chat.livePip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FastScreen.OtherUtils;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.TestListener;
import com.mivario.chat.activity.party.model.PartyCrashModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PipMainEvent;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomGridLayoutManager;
import com.mivario.chat.response.RenewZToken.RenewZTokenResponce;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.MediaManager;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * One instance handles the API callbacks, the party room listener callbacks, and the touches and
 * clicks of the floating view. rootLayout is static, so each call to createPipView replaces the
 * tree that getView hands out, for every instance.
 */
public class PartyViewModel implements ApiResponseInterface, PartyRoomListener, TestListener, View.OnTouchListener,
        View.OnClickListener {


    // Constants for IDs
    public static final int closeId = 10101,
            parentLayoutId = 10103,
            partyPipId = 10102;
    /**
     * A press that lasts less than this many milliseconds from ACTION_DOWN to ACTION_UP becomes
     * performClick. Longer presses only drag the view.
     */
    private static final int MAX_CLICK_DURATION = 100;
    /**
     * Static flag. It is set true at the end of setPartyViewModel and false in removeListeners, so
     * other code can tell whether the floating party view is live.
     */
    public static boolean partyViewVisible;



    //party
    private List<PartyModel> partyModelList = new ArrayList<>();
    /**
     * The adapter is built on partyModelList and addItem is called with partyModelList.size() as
     * the position, so new seats are appended at the end of the list.
     */
    private PartyAdapter adapter;
    /**
     * Keyed by the seat number (the boxed long from seatno). Only seats with a non-null user_id
     * are put here, and the map is written to session storage after each change.
     */
    private HashMap<Object, PartyModel> roomMemberList = new HashMap<>();
    /**
     * Keyed by the Firebase child key, which onCapturedSoundLevelUpdate looks up as "Seat" + seat
     * number. The values are the same PartyModel objects handed to the adapter, which is why
     * onChildChanged edits them in place.
     */
    private HashMap<String, PartyModel> hashMap = new HashMap<>();
    /**
     * Keyed by stream id, built as streamName + user_id + "_stream". For example, owner "42" and
     * user "7" give "party_427_stream". Sound-level callbacks use it to find a seat, and
     * closeZegoStreams stops each key.
     */
    private HashMap<String, PartyModel> streamHashMap = new HashMap<>();
    private String url = "";
    public DatabaseReference partyRoomDatabaseReference;
    SessionManager sessionManager;
    private ApiManager apiManager;
    private String userID;
    private Application application;
    private String imGroupId;
    /**
     * The seat the local user holds, where 0 means none. leaveRoom frees a seat only when this is
     * above 0.
     */
    private long mySeatNo = 0;
    /**
     * setUserDataModel resets this to "party_" + ownerId. The value is both the Zego room id and
     * the prefix of every stream id.
     */
    private String streamName = "party_";
    //Live Room
    protected FURenderer mFURenderer;
    /**
     * partyChildEventListener is the listener this code registers, on the owner's SettingData
     * node, and removeListeners detaches it.
     */
    private ChildEventListener partyChildEventListener, partyAudienceChildEventListener;
    private ChildEventListener chatChildEventListener;
    private boolean isOwner = false;
    private int partyID = 0;
    /**
     * The Zego room used for token renewal and logout. It is set to streamName when the delayed
     * block of a seat event runs.
     */
    String channelName = "";
    String gameSelected = "null";
    /**
     * dX and dY hold the offset between the view's position and the finger's raw position at
     * ACTION_DOWN, so the view keeps that offset instead of jumping under the finger.
     */
    private float dX;
    private float dY;
    /**
     * The first room token, passed in through setPartyViewModel. Renewed tokens arrive through
     * isSuccess.
     */
    String token=" ";
    ExpressObject expressObject = new ExpressObject();
    private boolean isPlayingMusic;
    private boolean isSpeakerOn;
    private Context mContext;
    private static FrameLayout rootLayout;
    private FrameLayout partyPipView;

    int numberOfTaps=0;
    long lastTapTimeMs=0;
    /**
     * Posts the runnable that hides the full-screen overlay 2.5 s after a touch. onTouch, onClick
     * and closePip clear its pending callbacks.
     */
    Handler handler=new Handler();
    private String userName = "",
            level,
            gender,
            location,
            userImage;
    String ownerId,
            hostName = "Sample Host",
            hostImage,
            hostAge,
            hostGender,
            hostLevel,
            hostCallRate,
            hostLanguage,
            hostLocation;
    private int wallet;
    /**
     * Static, with a default of 6 until setUserDataModel copies model.roomType. getRoomType
     * returns it as a string.
     */
    private static int roomType = 6;
    UserDataModel model;

    public DatabaseReference partyInviteDatabaseReference;
    /**
     * Drag geometry, recomputed on every ACTION_MOVE from the view, its parent and the finger.
     */
    int lastAction, viewHeight, viewWidth, parentWidth, parentHeight;
    float newX, newY;
    private long startClickTime;
    private LinearLayoutCompat close,parentLayout;
    private CustomGridLayoutManager gridLayoutManager;
    private ZegoVideoBufferType videoBufferType;

    RecyclerView recyclerView;
    CommonMethods commonMethods;

    /**
     * Only stores the context, which is used for resources and for startActivity with
     * FLAG_ACTIVITY_NEW_TASK. createPipView and setPartyViewModel must run before any listener
     * does work.
     */
    public PartyViewModel(Context mContext) {
        this.mContext = mContext;
    }

    //CREATE PIP
    @SuppressLint("ClickableViewAccessibility")
    public FrameLayout createPipView(String radio) {
        // Replaces the static root, so later getView calls return this new tree.
        rootLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        rootLayout.setLayoutParams(rootParams);
        rootLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        // The 1sdp padding lets the white background show as a thin border around the content.
        int padding = (int) mContext.getResources().getDimension(R.dimen._1sdp);
        rootLayout.setPadding(padding, padding, padding, padding);


        // The content frame has a minimum of 100sdp in each direction and holds the seat grid.
        InterceptTouchFrameLayout frameLayout = new InterceptTouchFrameLayout(mContext);
        frameLayout.setId(View.generateViewId());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayout.setMinimumWidth((int) mContext.getResources().getDimension(R.dimen._100sdp));
        frameLayout.setMinimumHeight((int) mContext.getResources().getDimension(R.dimen._100sdp));
        frameLayout.setBackgroundResource(R.drawable.ic_broadback2);

        RecyclerView recyclerView = new RecyclerView(mContext);
        // The grid gets the fixed partyPipId so setPartyViewModel can find it. setUpRecycler
        // replaces this three-column manager.
        recyclerView.setId(partyPipId);
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        frameLayout.addView(recyclerView);


//CLOSE BUTTON
        int paddingClose = OtherUtils.dpToPx(6);
        // The close button container, pinned top-end. setPartyViewModel makes this class its click
        // listener.
        LinearLayoutCompat parentLayoutClose = new LinearLayoutCompat(mContext);
        parentLayoutClose.setId(closeId);
        FrameLayout.LayoutParams closeLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        closeLayoutParams.gravity = Gravity.END | Gravity.TOP;  // Align to top right
        parentLayoutClose.setLayoutParams(closeLayoutParams);
        parentLayoutClose.setPadding(paddingClose, paddingClose, paddingClose, paddingClose);

        AppCompatImageView imageViewClose = new AppCompatImageView(mContext);
        imageViewClose.setLayoutParams(new LinearLayout.LayoutParams(
                OtherUtils.dpToPx(24),
                OtherUtils.dpToPx(24))
        );
        imageViewClose.setBackgroundResource(R.drawable.close_img);
        parentLayoutClose.addView(imageViewClose);


        //full screen layout
        LinearLayoutCompat parentLayout = new LinearLayoutCompat(mContext);
        parentLayout.setId(parentLayoutId);

        // Set layout parameters and gravity for the new parentLayout
        FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        parentLayoutParams.gravity = Gravity.CENTER;  // Center the layout in parent
        parentLayout.setLayoutParams(parentLayoutParams);
        parentLayout.setGravity(Gravity.CENTER);  // Center children inside parentLayout

        AppCompatImageView imageView = new AppCompatImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                OtherUtils.dpToPx(32),
                OtherUtils.dpToPx(32)
        ));
        imageView.setBackgroundResource(R.drawable.full_screen);
        parentLayout.addView(imageView);
        parentLayout.setVisibility(View.GONE);


        // The add order sets the stacking: content, then overlay, then the close button on top.
        // This keeps the close icon above the overlay while the overlay is visible.
        rootLayout.addView(frameLayout);
        rootLayout.addView(parentLayout);
        rootLayout.addView(parentLayoutClose);

        // Width is a third of the screen width plus dpToPx(32). With a 1080 px screen and
        // dpToPx(32) = 96, width = 360 + 96 = 456. radio "9" gives height 456 * 9 / 7 = 586 after
        // integer division, and any other value gives 456. Width then grows by dpToPx(16), so the
        // height is based on the width before that increase.
        int width = mContext.getResources().getDisplayMetrics().widthPixels / 3 + OtherUtils.dpToPx(32);
        int height = width * 9 / (radio.equals("9") ? 7 : 9);
        width += OtherUtils.dpToPx(16);

        // RelativeLayout params anchor the window bottom-end with margins. onTouch reads these
        // same margins as its drag bounds.
        RelativeLayout.LayoutParams rootParams2 = new RelativeLayout.LayoutParams(width, height);
        rootParams2.addRule(RelativeLayout.ALIGN_PARENT_END);
        rootParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootParams2.setMargins(OtherUtils.dpToPx(12), OtherUtils.dpToPx(36), OtherUtils.dpToPx(12), OtherUtils.dpToPx(64));
        rootLayout.setLayoutParams(rootParams2);
        return rootLayout;
    }

    /**
     * Reports the room type most recently copied by setUserDataModel, or 6 before that.
     */
    public static String getRoomType() {
        return String.valueOf(roomType);
    }

    /**
     * Detaches the shared root from its current parent so the caller can add it elsewhere, since a
     * view can have only one parent. createPipView must have run first, or rootLayout is null.
     */
    public static FrameLayout getView() {

        ViewGroup parent = ((ViewGroup) rootLayout.getParent());
        if (parent != null) {
            parent.removeView(rootLayout);
        }
        return rootLayout;
    }
//data set

    public void setPartyViewModel(Application application, UserDataModel model, FrameLayout partyPipView, String token, boolean isPlayingMusic, boolean isSpeakerOn, String imGroupId, String gameSelected) {
        // A fresh ExpressObject per setup. Every Zego call below goes through its
        // getEngineInstance().
        this.expressObject=new ExpressObject();
        commonMethods = new CommonMethods();
        // The root reference for party rooms. addRealTimePartyListener hangs the seat listener
        // under ownerId/SettingData.
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        this.application = application;
        this.sessionManager =new  SessionManager(mContext);
        this.apiManager = new ApiManager(mContext, this);
        this.model=model;
        this.gameSelected=gameSelected;
        // Must run before setUpRecycler, setUpZegoEngine and partyRealtimeDB, because they read
        // ownerId, userID, isOwner, roomType and streamName, which it sets.
        setUserDataModel();
        // partyPipView must be the tree returned by createPipView, or this lookup and the two
        // below return null.
        recyclerView = (RecyclerView) partyPipView.findViewById(partyPipId);
        setUpRecycler(model.roomType);
        this.imGroupId = imGroupId;
        this.token=token;
        // Requests the Zego room login before the seat listener is attached. Seat handlers then
        // publish or play streams 200 ms after each event.
        setUpZegoEngine(streamName,this.token);
       partyRealtimeDB();
        this.isPlayingMusic=isPlayingMusic;
        this.isSpeakerOn=isSpeakerOn;

        this.partyPipView=partyPipView;
        parentLayout=(LinearLayoutCompat)partyPipView.findViewById(parentLayoutId);
        //this is for listener
        this.partyPipView.setOnTouchListener(this);
        this.partyPipView.setOnClickListener(this);
        close=(LinearLayoutCompat)partyPipView.findViewById(closeId);
        close.setOnClickListener(this);
        partyViewVisible =true;
    }

    /**
     * Room type 4 gets a grid of two spans and every other type gets three.
     */
    private void setUpRecycler(int roomType) {
        if(roomType==4){
            gridLayoutManager = new CustomGridLayoutManager(mContext, 2,1,false);

        }else {
            gridLayoutManager = new CustomGridLayoutManager(mContext, 3,1,false);

        }

        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets isOwner, ownerId and userID at construction, which is why
        // setUserDataModel must run before this.
        adapter = new PartyAdapter(mContext, partyModelList, PartyViewModel.this, isOwner, ownerId, userID, roomType);
        Log.e("listSizeofParty", " " + partyModelList.size());
        recyclerView.setAdapter(adapter);
    }

    private void setUserDataModel() {
        // With a null model every field keeps its default, and the ownerId-based paths and stream
        // names below are not set.
        if (model != null) {
            ownerId = model.hostId;
            hostName = model.hostName;
            hostImage = model.hostImage;
            hostAge = model.hostAge;
            hostGender = model.hostGender;
            hostLevel = model.hostLevel;
            hostLanguage = model.hostLanguage;
            hostLocation = model.hostLocation;
            isOwner = model.isOwner;
            // parseInt throws NumberFormatException if partyId is not a decimal integer.
            partyID = Integer.parseInt(model.partyId);
            // Each line builds a new SessionManager and reads one stored value for the local user.
            hostCallRate = new SessionManager(mContext).getNewCallRate();
            roomType = model.roomType;
            userID = new SessionManager(mContext).getUserId();
            userName = new SessionManager(mContext).getUserName();
            userImage = new SessionManager(mContext).getUserProfilepic();
            level = new SessionManager(mContext).getHostLevel();
            gender = new SessionManager(mContext).getGender();
            wallet = new SessionManager(mContext).getUserWallet();
            location = new SessionManager(mContext).getUserLocation();

            streamName = "party_";
            // For example, ownerId "42" gives streamName "party_42", which becomes both the room
            // id and the stream prefix.
            streamName = streamName + ownerId;
            // For the owner, userID becomes the host id, so seat matching and the published stream
            // id use the host's id.
            if(isOwner){
                userID=ownerId;
            }

        }
    }

    private void partyRealtimeDB() {

        Log.e("Check_JKParty", " partyRealtimeDB");
        partyChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("NoDataExists","False");
                // Each existing child is delivered here once when the listener is attached, and
                // each new child afterwards. The list order therefore follows the order in which
                // children are received.
                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("fbDataLog", "onchildadd partyRealtimeDB partyModel Name : " + partyModel.user_name);

                    if (partyModel != null) {
                        if (partyModel.user_id != null) {
                            // A seat holding the local user records mySeatNo and sets isOwn, so
                            // the adapter can tell the local tile from remote ones.
                            if (partyModel.user_id.equals(userID)) {
                                Log.e("Check_SwipeListener", "partyRealtimeDB onChildAdded First");
                                mySeatNo = partyModel.seatno;
                                partyModel.isOwn = true;
                            } else {
                                partyModel.isOwn = false;
                            }
                        }
                        Log.e("Check_Party", "partyRealtimeDB onChildAdded Key : " + snapshot.getKey());
                        adapter.addItem(partyModel, partyModelList.size());
                        Log.e("Check_PartyContent", "partyRealtimeDB onChildAdded Key : " + snapshot.getKey() + " " + partyModelList.size());
                        // The same object goes into both maps: by child key for seat updates, and
                        // by stream id for sound-level updates.
                        hashMap.put(snapshot.getKey(), partyModel);
                        streamHashMap.put(streamName + partyModel.user_id + "_stream", partyModel);
                        Log.e("Check_Audio12", "onChildAdded value : " + streamName + partyModel.user_id + "_stream");
                        // Engine work runs on the main looper 200 ms after the event, using the
                        // partyModel captured here.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            Log.e("Check_PartyJHVAHDVAHG", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                            if (partyModel.user_id != null) {
                                // On the local user's seat, the preview is bound, the stream is
                                // published under streamName + userID + "_stream", and partyID,
                                // ownerId and the seat are stored in the session.
                                if (partyModel.user_id.equals(userID)) {
                                    mySeatNo = partyModel.seatno;
                                    adapter.setVideo(expressObject.getEngineInstance(), partyModel.user_id);
                                    channelName = streamName;
                                    startPublishStream(channelName);
                                    sessionManager.setPartySeatNo(new PartyCrashModel(partyID, ownerId, mySeatNo));

                                } else {

                                    channelName = streamName;
                                    String streamId = streamName + partyModel.user_id + "_stream";

                                    // isAdded ensures a remote seat's stream is started only once.
                                    // An "empty" change in onChildChanged clears the flag so the
                                    // next occupant gets played.
                                    if(hashMap.get(snapshot.getKey()) != null && !hashMap.get(snapshot.getKey()).isAdded) {
                                        hashMap.get(snapshot.getKey()).isAdded=true;
                                        adapter.setZegoPlayer(expressObject.getEngineInstance(),channelName ,streamId,partyModel.user_id);
                                    }

                                }
                                // Only seats with a user_id reach roomMemberList, keyed by seat
                                // number, and the map is persisted each time.
                                roomMemberList.put(partyModel.seatno, partyModel);
                                sessionManager.setPartyMemberList(roomMemberList);
                                Log.e("Check_Partyaeftwery", "partyRealtimeDB onChildAdded partyModel.modifyField : " + partyModel.modifyField + " seatno : " + partyModel.seatno + " RoomMember Size : " + roomMemberList.size());
                            }
                        }, 200);
                    } else {
                        // A child that cannot be read as a PartyModel ends the floating party
                        // through endPartyLayout.
                        endPartyLayout();
                    }

                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("fbDataLog", "onChildChanged partyRealtimeDB onChildChanged Key : " + snapshot.getKey());
                    if (partyModel != null) {
                        PartyModel oldPartyModel = new PartyModel();
                        // Copies the old flags and gift before the stored model is overwritten
                        // below. Afterwards the stored entry already holds the new values, so only
                        // this copy can reveal what changed. It relies on onChildAdded having
                        // stored this key.
                        oldPartyModel.isMute = hashMap.get(snapshot.getKey()).isMute;
                        oldPartyModel.isLocked = hashMap.get(snapshot.getKey()).isLocked;
                        oldPartyModel.isAdminMute = hashMap.get(snapshot.getKey()).isAdminMute;
                        oldPartyModel.isModerated = hashMap.get(snapshot.getKey()).isModerated;
                        oldPartyModel.gift = hashMap.get(snapshot.getKey()).gift;
                        // Fields are copied into the existing object instead of replacing it, so
                        // the same instance stays in partyModelList and indexOf can find it.
                        // isAdded and isOwn are not copied, so their previous values carry over.
                        hashMap.get(snapshot.getKey()).user_id= partyModel.user_id;
                        hashMap.get(snapshot.getKey()).user_name= partyModel.user_name;
                        hashMap.get(snapshot.getKey()).user_image= partyModel.user_image;
                        hashMap.get(snapshot.getKey()).level= partyModel.level;
                        hashMap.get(snapshot.getKey()).gender= partyModel.gender;
                        hashMap.get(snapshot.getKey()).location= partyModel.location;
                        hashMap.get(snapshot.getKey()).isMute= partyModel.isMute;
                        hashMap.get(snapshot.getKey()).isAdminMute= partyModel.isAdminMute;
                        hashMap.get(snapshot.getKey()).isLocked= partyModel.isLocked;
                        hashMap.get(snapshot.getKey()).isModerated= partyModel.isModerated;
                        hashMap.get(snapshot.getKey()).PartyMode= partyModel.PartyMode;
                        hashMap.get(snapshot.getKey()).seatno= partyModel.seatno;
                        hashMap.get(snapshot.getKey()).modifyField= partyModel.modifyField;
                        hashMap.get(snapshot.getKey()).gift= partyModel.gift;

                        PartyModel hashPartyModel = hashMap.get(snapshot.getKey());
                        int position = partyModelList.indexOf(hashMap.get(snapshot.getKey()));
                        hashMap.put(snapshot.getKey(), hashPartyModel);


                        // The seat is registered under the stream id of its current user, so
                        // remote sound levels for that user map to this tile.
                        streamHashMap.put(streamName + hashPartyModel.user_id + "_stream", hashPartyModel);
                        // modifyField from the database tells the adapter what kind of change to
                        // draw.
                        adapter.changeItem(position, hashPartyModel, hashPartyModel.modifyField);


                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            if (hashPartyModel.user_id != null && hashMap.get(snapshot.getKey()) != null) {
                                // On the local user's own seat, the seat is reported to the server
                                // with takeSeatPartyRoom, then the preview is rebound and
                                // publishing starts for this seat.
                                if (hashPartyModel.user_id.equals(userID)) {

                                    hashPartyModel.isOwn = true;
                                    mySeatNo = hashPartyModel.seatno;
                                    apiManager.takeSeatPartyRoom(partyID, String.valueOf(hashPartyModel.seatno));

                                    Log.e("Check_JKPartyModurate", "partyRealtimeDB onChildChanged partyModel.user_id : " + hashPartyModel.isModerated + " userID : " + hashMap.get(snapshot.getKey()).isModerated + " CASE 1 : " + (hashMap.get(snapshot.getKey()).isModerated == hashPartyModel.isModerated) + " CASE 2 : " + (hashMap.get(snapshot.getKey()).isModerated != hashPartyModel.isModerated));


                                    adapter.setVideo(expressObject.getEngineInstance(), hashPartyModel.user_id);
                                    channelName = streamName;
                                    startPublishStream(channelName);
                                    sessionManager.setPartySeatNo(new PartyCrashModel(partyID, ownerId, mySeatNo));

                                } else {
                                    hashPartyModel.isOwn = false;
                                    channelName = streamName;
                                    String streamId = streamName + hashPartyModel.user_id + "_stream";
                                    Log.e("Check_JKPartyModurate", "partyRealtimeDB onChildChanged Modurate : " + hashMap.get(snapshot.getKey()).isModerated + " Modurate : " + hashPartyModel.isModerated);

                                    // A remote user not yet played in this seat starts playback.
                                    // Otherwise, only the parts whose values differ from
                                    // oldPartyModel are refreshed, using the tag names the adapter
                                    // understands.
                                    if(!hashMap.get(snapshot.getKey()).isAdded) {
                                        hashMap.get(snapshot.getKey()).isAdded=true;
                                        Log.e("Check_PartyGift", "partyRealtimeDB onChildChanged IF : " +partyModelList.size() +" Hash Model : "+hashMap.get(snapshot.getKey()));
                                        adapter.setZegoPlayer(expressObject.getEngineInstance(), channelName, streamId, hashPartyModel.user_id);

                                    }else {
                                        Log.e("Check_Partyyuhghft", "partyRealtimeDB onChildChanged : First : "+hashMap.get(snapshot.getKey()).isMute +" Second : "+hashPartyModel.isMute + " CASE : "+ (hashMap.get(snapshot.getKey()).isMute != hashPartyModel.isMute));
                                        //Mute
                                        if (oldPartyModel.isMute != hashPartyModel.isMute) {
                                            hashMap.get(snapshot.getKey()).isMute= hashPartyModel.isMute;
                                            int pos = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                            adapter.modifyItem(pos, "Mute");
                                        }

                                        //Lock
                                        if (oldPartyModel.isLocked != hashPartyModel.isLocked) {
                                            hashMap.get(snapshot.getKey()).isLocked= hashPartyModel.isLocked;
                                            int pos = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                            adapter.modifyItem(pos, "Lock");
                                        }

                                        //adminMute
                                        if (oldPartyModel.isAdminMute != hashPartyModel.isAdminMute) {
                                            hashMap.get(snapshot.getKey()).isAdminMute = hashPartyModel.isAdminMute;
                                            int pos = adapter.getPoisition(hashMap.get(snapshot.getKey()));

                                            adapter.modifyItem(pos, "AdminMute");
                                        }
                                        //Moderate
                                        if (oldPartyModel.isModerated != hashPartyModel.isModerated) {
                                            hashMap.get(snapshot.getKey()).isModerated = hashPartyModel.isModerated;
                                            int pos = adapter.getPoisition(hashMap.get(snapshot.getKey()));

                                            adapter.modifyItem(pos, "Moderate");
                                            // A change in a remote seat's moderation flag is also
                                            // written to the global PartyConstant.SUBADMIN.
                                            PartyConstant.SUBADMIN = hashPartyModel.isModerated;
                                        }

                                        //Gift
                                        if (!Objects.equals(oldPartyModel.gift, hashPartyModel.gift)) {
                                            hashMap.get(snapshot.getKey()).gift = hashPartyModel.gift;
                                            int pos = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                            adapter.modifyItem(pos, "Gift");
                                        }
                                    }
                                }
                                roomMemberList.put(hashPartyModel.seatno, hashPartyModel);
                                sessionManager.setPartyMemberList(roomMemberList);
                                Log.e("Check_Partyaeftwery", "partyRealtimeDB onChildChanged partyModel.modifyField : " + hashPartyModel.modifyField + " seatno : " + hashPartyModel.seatno + " RoomMember Size : " + roomMemberList.size());
                            }else {
                                Log.e("Check_ListData","onChildChanged 2 ELSE");
                                if (mySeatNo == hashPartyModel.seatno) {
                                    mySeatNo = 0;
                                }
                            }

                        }, 200);

                        // This runs at once, before the delayed block, so isAdded is already false
                        // when that block checks it. The seat also leaves roomMemberList, and the
                        // change is persisted.
                        if (partyModel.modifyField.equals("empty")) {
                            if (mySeatNo == partyModel.seatno) {
                                mySeatNo = 0;
                            }
                            hashMap.get(snapshot.getKey()).isAdded=false;
                            roomMemberList.remove(partyModel.seatno);
                            sessionManager.setPartyMemberList(roomMemberList);
                        }

                    } else {
                        endPartyLayout();
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("fbDataLog", "onChildRemoved partyRealtimeDB onChildChanged Key : " + snapshot.getKey());
                    // Clears mySeatNo if the removed seat was the local user's. Any removed seat
                    // child then ends the floating party.
                    if (partyModel.user_id != null) {
                        if (partyModel.user_id.equals(userID)){
                            mySeatNo = 0;
                        }
                    }
                    endPartyLayout();
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addRealTimePartyListener(partyChildEventListener);
    }
    /**
     * Clears local state and detaches the listener, then posts a sticky PipMainEvent(true).
     * Because it is sticky, a subscriber that registers later still receives it.
     */
    private void endPartyLayout() {
        Log.e("fbDataLog", "endPartyLayout");
        removeListeners();
        EventBus.getDefault().postSticky(new PipMainEvent(true));
    }

    /**
     * Listens on partyRoom/ownerId/SettingData, so ownerId must already be set by
     * setUserDataModel.
     */
    private void addRealTimePartyListener(ChildEventListener childEventListener) {
        Log.e("EnteredintoListener","True");
        Log.e("fbDataLog", "addRealTimePartyListener");
        partyRoomDatabaseReference.child(ownerId).child("SettingData")
                .addChildEventListener(childEventListener);
    }

    /**
     * Must use the same path as addRealTimePartyListener for the removal to find the listener.
     */
    private void removeRealTimePartyListener(ChildEventListener childEventListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(childEventListener);
        Log.e("fbDataLog", "removeRealTimePartyListener");

    }

    @Override
    public void isSuccess(Object response, int requestType) {
        if (requestType == Constant.GET_ZTOKEN) {
            ZTokenResponce zTokenResponce = (ZTokenResponce) response;
            setUpZegoEngine(streamName, zTokenResponce.getResult().getToken());

        }
        if (requestType == Constant.DELETE_PARTY_ROOM) {
            JsonObject jsonObject = ((JsonElement) response).getAsJsonObject();
            Log.e("Check_CreateRoom", "isSuccess DELETE_PARTY_ROOM object : " + jsonObject.get("result"));

        }

        if (requestType == Constant.TAKE_SEAT_PARTY_ROOM) {
            JsonObject jsonObject = ((JsonElement) response).getAsJsonObject();

            Log.e("Check_TakeSeat", "isSuccess TAKE_SEAT_PARTY_ROOM object : " + jsonObject.toString());
            Log.e("Check_CreateRoom", "isSuccess TAKE_SEAT_PARTY_ROOM object : " + jsonObject.get("result"));

        }

        if (requestType == Constant.EXIT_SEAT_PARTY_ROOM) {
            JsonObject jsonObject = ((JsonElement) response).getAsJsonObject();
            Log.e("Check_CreateRoom", "isSuccess EXIT_SEAT_PARTY_ROOM object : " + jsonObject.get("result"));

        }

        if (requestType == Constant.UPDATE_ZTOKEN) {
            RenewZTokenResponce reNewZTokenResponce = (RenewZTokenResponce) response;
            // Renews the token for channelName, which equals streamName once a seat event has been
            // processed.
            expressObject.getEngineInstance().renewToken(channelName,reNewZTokenResponce.getResult().getToken());


        }

    }

    /**
     * Configures the engine, then requests the room login, then starts sound-level reporting and
     * installs the event handler. Each call of isSuccess with GET_ZTOKEN repeats all of these
     * steps.
     */
    private void setUpZegoEngine(String channelName,String token) {
        Log.e("Check_JKParty", "PartyViewFragment setUpZegoEngine channelName : " + channelName + " UserID : " + userID + " OwnerID : " + ownerId + " Token : " + token);


        //enumeration of automatic noise reduction modes.
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);

        ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
        config.bufferType = videoBufferType;
        expressObject.getEngineInstance().enableCustomVideoProcessing(true, config);

        // Only the local preview is mirrored, while published video is not.
        expressObject.getEngineInstance().setVideoMirrorMode(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR);

        // The Zego user id is read from the session, not from the userID field, which for the
        // owner is the host id.
        String ID = new SessionManager(mContext).getUserId();

        ZegoUser user = new ZegoUser(ID, userName);
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        // Asks the engine to report other users joining and leaving the room.
        roomConfig.isUserStatusNotify = true;

        expressObject.getEngineInstance().loginRoom(channelName, user, roomConfig, new IZegoRoomLoginCallback() {
            @Override
            public void onRoomLoginResult(int i, JSONObject jsonObject) {
                    Log.e("Check_JKPartyLoginH", "onRoomLoginResult i : " + i + " jsonObject : " + jsonObject.toString() + " userName => "+userName);
            }

        });


        //The method is used to start the sound level monitoring, reported through the sound level callbacks.
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);

        //Event interface callback of ZEGO audio and video engine.
        //Used to monitor the sound level of the local capture and of each played stream.
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {

            // A local level of 10 or more shows the speaking indicator on the local tile, and
            // lower levels hide it. The tile is found by the key "Seat" + mySeatNo, so seat 3 maps
            // to "Seat3". Nothing changes unless the local stream id is registered in
            // streamHashMap.
            @Override
            public void onCapturedSoundLevelUpdate(float value) {
                Log.e("Check_Login","onCapturedSoundLevelUpdate value : "+value+" No : " + "Seat" + mySeatNo + " Case : " + hashMap.containsKey("Seat" + mySeatNo));

                if (value >= 10) {
                    Log.e("Check_Login","onCapturedSoundLevelUpdate value : "+value+" No : " + "Seat" + mySeatNo);
                    if (streamHashMap.containsKey(streamName+userID+"_stream")) {
                        Log.e("Check_Login","onCapturedSoundLevelUpdate i : "+value);
                        adapter.modifyItem(adapter.getPoisition(hashMap.get("Seat" + mySeatNo)), "AudioIndicate_Visible");
                    }
                } else {
                    if (streamHashMap.containsKey(streamName+userID+"_stream")) {
                        adapter.modifyItem(adapter.getPoisition(hashMap.get("Seat" + mySeatNo)), "AudioIndicate_Gone");
                    }
                }
            }

            //Receiving remote stream sound level callback (key: stream ID Value: sound level, value range [0.0,100.0])
            // value: The value range is [0.0,100.0], and the larger the value, the larger the sound.
            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> hashMap) {
                Log.e("Check_Audio1234","Audience onRemoteSoundLevelUpdate hashMap1 : "+hashMap);

                // Each key is a played stream id, matched against streamHashMap keys. Levels of 5
                // or more show that seat's indicator and lower levels hide it.
                for (Map.Entry<String, Float> entry : hashMap.entrySet()) {
                    // Access the key
                    String key = entry.getKey();

                    // Access the value
                    Float value = entry.getValue();
                    if (value >= 5) {
                        if (streamHashMap.containsKey(key)) {
                            adapter.modifyItem(adapter.getPoisition(streamHashMap.get(key)), "AudioIndicate_Visible");
                        }

                    } else {
                        if (streamHashMap.containsKey(key)) {
                            adapter.modifyItem(adapter.getPoisition(streamHashMap.get(key)), "AudioIndicate_Gone");
                        }

                    }
                }

            }


            //Callback before the room token expires; the token is renewed when 30 seconds remain.
            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                // Renewal is requested only when exactly 30 seconds remain. The new token comes
                // back through isSuccess on this object.
                if (remainTimeInSecond==30){
                    ApiManager apiManager2=new ApiManager(mContext,PartyViewModel.this);
                    //This is For to update Token
                    apiManager2.renewZToken(roomID);

                }
            }



        });


    }

    /**
     * Publishes the local stream on the main channel into the room channelName. The stream id has
     * the form streamName + userID + "_stream", which remote clients rebuild from the seat's
     * user_id to play it.
     */
    public void startPublishStream(String channelName) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = channelName;
        String streamId = streamName + userID + "_stream";

        Log.e("Check_PartyStream", "startPublishStream channelName : " + channelName + " streamId : " + streamId);

        expressObject.getEngineInstance().startPublishingStream(streamId, config, ZegoPublishChannel.MAIN);

    }


    /**
     * Marks the view as gone, empties all four collections and detaches the seat listener when one
     * was created. Zego playback and the room login are left to closePip.
     */
    public void removeListeners() {
        partyViewVisible =false;
        roomMemberList.clear();
        partyModelList.clear();
        hashMap.clear();
        streamHashMap.clear();
        if (partyChildEventListener != null) {
            removeRealTimePartyListener(partyChildEventListener);
        }
    }

    /**
     * Stores the current roomMemberList and resets the stored seat record to party 0 and seat 0.
     */
    public void removePartyData() {
        sessionManager.setPartyMemberList(roomMemberList);
        sessionManager.setPartySeatNo(new PartyCrashModel(0, "", 0));
    }

    /**
     * Quits the IM group. A seated user also frees the seat in the database and through
     * exitSeatPartyRoom. The user's invite and audience entries are removed, and the owner also
     * clears the room's message data.
     */
    public void leaveRoom() {
        leaveGroupTencent(imGroupId);
        if (mySeatNo > 0) {
            commonMethods.updatePartyRoomDB(ownerId, mySeatNo);
            apiManager.exitSeatPartyRoom(partyID, String.valueOf(mySeatNo));
        }
        commonMethods.removePartyInviteDB(ownerId, userID);
        commonMethods.removeAudience(ownerId, userID);
           if (isOwner) {
               commonMethods.clearFBDB("https://rtchat-db.example/", "message", ownerId);
           }
    }

    private void leaveGroupTencent(String imGroupId) {
        // Skips the quit when the IM manager is null. Success and error results are ignored.
        if (V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().quitGroup(imGroupId, new V2TIMCallback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view == partyPipView) {
            if (mContext instanceof  MainActivity){
                ((MainActivity) mContext).pipPassCheckClose();
            }

            mContext.startActivity(new Intent(mContext, PartyViewPagerActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("partyId", partyID)
                    .putExtra("hostId", Integer.parseInt(model.hostId))
                    .putExtra("hostName", hostName)
                    .putExtra("hostImage", hostImage)
                    .putExtra("hostGender", hostGender)
                    .putExtra("hostLevel", "" + hostLevel)
                    .putExtra("hostLanguage", hostLanguage)
                    .putExtra("hostLocation", hostLocation)
                    .putExtra("isOwner", isOwner)
                    .putExtra("roomTypeIs", String.valueOf(roomType))
                    .putExtra("isPlayingMusic", isPlayingMusic)
                    .putExtra("isFromPip", true)
                    .putExtra("isSpeakerOn", isSpeakerOn)
                    .putExtra("imGroupIdIs", imGroupId)
                    .putExtra("gameSelected", gameSelected));
            // Firebase updates to this instance stop because the activity takes over the room. The
            // Zego room is not logged out here, unlike in closePip.
            removeListeners();
            if (handler != null){
                handler.removeCallbacksAndMessages(null);
            }
            if (partyPipView.getParent() instanceof ViewGroup) {
                ((ViewGroup) partyPipView.getParent()).removeView(partyPipView);
            }
        }
        else if (view == close){
            closePip();
        }

    }

    /**
     * Detaches the view, drops listeners and local state, leaves the room and resets stored seat
     * data. It then releases media and logs out of Zego when an engine exists, resets the
     * broadcast status, reports the user as online if logged in, and clears pending handler work.
     */
    public void closePip() {
        if (partyPipView.getParent() instanceof  ViewGroup){
            ((ViewGroup) partyPipView.getParent()).removeView(partyPipView);
        }
        removeListeners();
        leaveRoom();
        removePartyData();
        // Logout and stream stopping only run when the engine instance exists.
        if (expressObject.getEngineInstance() != null) {
            MediaManager.release();

            expressObject.getEngineInstance().logoutRoom(channelName);
            closeZegoStreams();
        }
        SessionManager sessionManager = new SessionManager(mContext);
        sessionManager.setBroadStatus("null");
        if (sessionManager.isLoggedIn()) {
            // Writes the logged-in user's presence with status "Online", using the values stored
            // in the session.
            new FireBaseStatusManage(mContext,
                    sessionManager.getUserId(),
                    sessionManager.getUserName(),
                    sessionManager.getFcmToken(),
                    "1",
                    "Online",
                    sessionManager.getUserUid(),
                    sessionManager.getUserProfilepic(),
                    "",
                    sessionManager.getHostLevel(),
                    "");
        }

        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Stops playback for each stream id currently in streamHashMap, then empties the map.
     */
    public void closeZegoStreams(){
        for (String name : streamHashMap.keySet()) {
            expressObject.getEngineInstance().stopPlayingStream(name);
        }
        streamHashMap.clear();
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touches on the floating view are handled. For the drag, the view's layout params
        // must be margin params, like those set in createPipView.
        if (view == partyPipView) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {

                    // Each press cancels the previous hide and schedules a new one, so repeated
                    // touches keep the overlay visible 2.5 s after the latest press.
                    startClickTime = Calendar.getInstance().getTimeInMillis();
                    if(handler!=null){
                      handler.removeCallbacksAndMessages(null);
                       parentLayout.setVisibility(View.VISIBLE);
                       handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                parentLayout.setVisibility(View.GONE);
                            }
                        },2500);
                    }

                    // For example, a view at x 200 touched at rawX 350 gives dX = -150, so a move
                    // to rawX 400 places the view at x 250.
                    dX = view.getX() - motionEvent.getRawX();
                    dY = view.getY() - motionEvent.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;

                    break;

            }

            case MotionEvent.ACTION_CANCEL: {

                break;

            }

            case MotionEvent.ACTION_UP: {
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // Durations under MAX_CLICK_DURATION become performClick, which calls onClick.
                // Longer presses end without a click.
                if (clickDuration < MAX_CLICK_DURATION) {
                    view.performClick();

                    }
                break;

            }

            case MotionEvent.ACTION_MOVE:
            {



                viewWidth = view.getWidth();
                viewHeight = view.getHeight();

                View viewParent = (View) view.getParent();
                parentWidth = viewParent.getWidth();
                parentHeight = viewParent.getHeight();

                newX = motionEvent.getRawX() + dX;
                // The position is clamped so the view stays inside the parent minus its margins.
                // With a 1080 px parent, a 504 px view and 36 px side margins, x stays between 36
                // and 1080 - 504 - 36 = 540.
                newX = Math.max(layoutParams.leftMargin, newX); // Don't allow the view past the left hand side of the parent
                newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, newX); // Don't allow the view past the right hand side of the parent

                newY = motionEvent.getRawY() + dY;
                newY = Math.max(layoutParams.topMargin, newY); // Don't allow the view past the top of the parent
                newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, newY); // Don't allow the view past the bottom of the parent

                    // A zero-length animation moves the view at once to the clamped x and y within
                    // its parent.
                    view.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();

                lastAction = MotionEvent.ACTION_MOVE;
                break;

            }

            // Other actions return false and are not consumed.
            default:
                return false;

        }

        }
        return true;
    }

    @Override
    public void isError(String error) {

    }

    /**
     * These callbacks are required by the implemented interfaces and do nothing in this class.
     */
    @Override
    public void onRoomInvite(PartyModel partyModel, int type) {

    }

    @Override
    public void onRoomLocked(PartyModel partyModel, boolean isLockEnable, int type) {

    }

    @Override
    public void onRoomModerate(PartyModel partyModel, boolean isModerate) {

    }

    @Override
    public void onProfileClick(PartyModel partyModel) {

    }

    @Override
    public void onTest(boolean a, boolean b, long c) {

    }
}
