/*
 * Shows a grid of hosts and keeps each card's status badge in step with a Firebase Realtime
 * Database node under "UserStatus/" plus the host's profile id. A listener is attached when a card
 * is attached to the window or when the fragment asks for it, and removed on detach. The listener
 * writes the new status into the shared list item and restyles the badge. The badge text then
 * decides what a tap does: it opens the profile, opens RollStreamActivity, or logs out of all
 * ExpressObject rooms and opens ZegoNewLiveActivity with a window of nearby hosts. Separately, the
 * fragment drives a muted video preview through playStreamFun, which logs into the host's room and
 * plays "<channel>_stream" into the card's TextureView. Engine callbacks then show or hide that
 * preview for the position stored in tempPos.
 */
package com.mivario.chat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.R;
import com.mivario.chat.Swipe.OnSwipeTouchListener;
import com.mivario.chat.Swipe.TouchListener;
import com.mivario.chat.activity.RollStreamActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.fragment.DiscoverFragmentStream;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Besides binding cards, receives API results through ApiResponseInterface, but only the
 * GET_AUDI_JOIN_STATUS request code is handled in isSuccess.
 */
public class DiscoverFragmentStreamAdapter extends RecyclerView.Adapter<DiscoverFragmentStreamAdapter.MyViewHolder> implements ApiResponseInterface {
    /**
     * The constructor stores the caller's list itself, so status updates written into items here
     * are visible to the fragment, and the fragment's changes to the list are visible here.
     */
    private ArrayList<HostListData> list = new ArrayList<>();
    /**
     * Filled from the tapped item in onSingleTap's live branch and read back by isSuccess when it
     * opens the live screen.
     */
    String broadCastID, channelName, hostPID, callRate, groupId;
    private String TAG = "MyAdapter_Stream";
    private Context context;
    DiscoverFragmentStream discoverFragmentStream;
    /**
     * Maps each adapter position to the holder last bound there. hideStreamControl, changeUIFun
     * and playStreamFun look holders up here. A rebind replaces the entry, and nothing in this
     * class removes entries.
     */
    HashMap<Integer, MyViewHolder> myViewHolderHashMap = new HashMap<>();
    ZegoRoomConfig roomConfig;
    ExpressObject expressObject;
    ZegoUser zegoUser;
    /**
     * Parallel to databaseReferences and indexed by adapter position. A null slot means that
     * position has no live subscription.
     */
    private List<ValueEventListener> activeListeners = new ArrayList<>();
    private List<DatabaseReference> databaseReferences = new ArrayList<>();
    FirebaseDatabase mFirebaseInstance;
    /**
     * Re-read from SessionManager whenever a holder is created. The value "0" sends a single tap
     * on a live host to RollStreamActivity instead of the live screen.
     */
    String swipeStatus = "";
    private String startTimeStamp = "";
    private String hostId = "";
    private String hostCallRate = "";
    private String hostName = "";
    private String hostProfileID = "";
    private String hostImage = "";
    /**
     * The room that playStreamFun logged into last, so the next preview can leave it first. Taps
     * and leaveChannel reset it to "". stopStream derives the stream id from it.
     */
    public String oldRoomId = "";
    /**
     * Broadcast channel name of the host whose preview was started last. It is used as both the
     * room id and the stream-id prefix.
     */
    private String currentRoomId = "";
    private String loginRoomId = "";
    private MyViewHolder curShowHolder;
    /**
     * Position of the preview started last. The engine callbacks carry only a stream id, so they
     * use this position to decide which card to update.
     */
    int tempPos;

    /**
     * Builds the Zego user from the session's user id and name, and a room config that carries the
     * given token with user-status notification on. setEventHandler must come last because it
     * reads the engine from the ExpressObject created just before.
     */
    public DiscoverFragmentStreamAdapter(Context context, ArrayList<HostListData> list, DiscoverFragmentStream discoverFragmentStream, OnItemStatusChangedListener onItemStatusChangedListener, String token) {
        this.context = context;
        this.list = list;
        this.discoverFragmentStream = discoverFragmentStream;
        itemStatusChangedListener = onItemStatusChangedListener;
        // The database is opened through the URL stored in the fbdb string resource, not the
        // default app instance.
        mFirebaseInstance = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb));
        String ua = new SessionManager(context).getUserId();
        String un = new SessionManager(context).getUserName();
        zegoUser = new ZegoUser(ua, un);
        roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        roomConfig.isUserStatusNotify = true;
        expressObject = new ExpressObject();

        setEventHandler();
    }

    @Override
    public DiscoverFragmentStreamAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_user_gridview_discover, viewGroup, false);
        swipeStatus = new SessionManager(context).getSwipeUp();
        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        updateStatus(holder, position);
    }

    @SuppressLint("ResourceType")
    private void updateStatus(MyViewHolder holder, final int position) {
        if (position >= 0 && getListenerForPosition(position) == null) {
            try {
                DatabaseReference myRef = mFirebaseInstance.getReference("UserStatus/" + list.get(position).getProfileId());

                ValueEventListener valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The position was fixed when the listener was attached. If the list has
                        // since shrunk, that index may no longer exist, so the update is dropped.
                        if (position >= list.size()) {
                            return;
                        }

                        if (snapshot.exists()) {
                            FirebaseUserModel value = snapshot.getValue(FirebaseUserModel.class);

                            // A node that exists but maps to no model, or has no status field,
                            // changes nothing.
                            if (value == null || value.getStatus() == null) {
                                return;
                            }

                            list.get(position).setUserStatus(value.getStatus());

                            if (context == null) {
                                return;
                            }

                            switch (value.getStatus().toLowerCase()) {
                                case "pk":
                                    // The text and background are set even though the badge is
                                    // hidden, because the click handlers decide by the badge text.
                                    // With "pk" text, the call button treats the host as callable,
                                    // and a single tap takes a stream branch.
                                    holder.is_online.setText(value.getStatus());
                                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_pk_background);
                                    holder.is_online.setVisibility(View.GONE);
                                    holder.img_pkani.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(R.drawable.pkanimation).apply(new RequestOptions().placeholder(R.drawable.female_placeholder).error(R.drawable.female_placeholder)).into(holder.img_pkani);
                                    break;
                                case "offline":
                                    holder.is_online.setVisibility(View.VISIBLE);
                                    holder.is_online.setText(R.string.offline);
                                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_offline_background);
                                    holder.img_pkani.setVisibility(View.GONE);
                                    break;
                                case "live":
                                // A host who is in the background is shown with the same live
                                // badge.
                                case "inbackground":
                                    holder.is_online.setVisibility(View.VISIBLE);
                                    holder.is_online.setText(R.string.live);
                                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_live_background);
                                    holder.img_pkani.setVisibility(View.GONE);
                                    break;
                                case "busy":
                                    holder.is_online.setVisibility(View.VISIBLE);
                                    holder.is_online.setText(R.string.busy);
                                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_busybackground);
                                    holder.img_pkani.setVisibility(View.GONE);
                                    break;
                                case "online":
                                // Watching a broadcast and being in a party are both shown as
                                // online, so the call button treats these hosts as callable.
                                case "watchingbroad":
                                case "party":
                                    holder.is_online.setVisibility(View.VISIBLE);
                                    holder.is_online.setText(R.string.online);
                                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_online_background);
                                    Drawable dr = ContextCompat.getDrawable(context, R.drawable.ic_circle_green);
                                    holder.is_online.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                                    holder.img_pkani.setVisibility(View.GONE);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                };
                // Both lists are indexed by adapter position and are written together, so a
                // listener and the reference it is attached to always share the same slot. An
                // existing slot is overwritten; otherwise both lists are filled with empty slots up
                // to the position and then appended to.
                if (activeListeners != null && activeListeners.size() > position) {
                    activeListeners.set(position, valueEventListener);
                    myRef.addValueEventListener(valueEventListener);
                    databaseReferences.set(position, myRef);
                } else {
                    // For example, with size 1 and position 3, nulls are added at slots 1 and 2
                    // and the new listener lands at slot 3. The while condition is size <
                    // position, so the append always lands exactly at the position.
                    while (activeListeners.size() < position) {
                        activeListeners.add(null);
                        databaseReferences.add(null);
                    }
                    activeListeners.add(valueEventListener);
                    myRef.addValueEventListener(valueEventListener);
                    databaseReferences.add(myRef);
                }
            } catch (Exception e) {
                // Any failure, for example a position past the end of the list, is only printed,
                // and no listener is registered for that slot.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Uses the same position-to-slot mapping as closeFirebaseConnection.
        int deletedItemPosition = holder.getAdapterPosition();
        ValueEventListener listener = getListenerForPosition(deletedItemPosition);

        if (deletedItemPosition >= 0 && deletedItemPosition < databaseReferences.size()) {
            DatabaseReference reference = databaseReferences.get(deletedItemPosition);

            if (listener != null && reference != null) {
                reference.removeEventListener(listener);

                activeListeners.set(deletedItemPosition, null);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverFragmentStreamAdapter.MyViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        try {
            myViewHolderHashMap.put(position, holder);
            // This is the most recently bound holder; hideLoader acts on it.
            curShowHolder = holder;
            if (list != null || list.size() > 0) {
                holder.setIsRecyclable(false);
                // Only a non-empty image URL gets the blurred image and makes the preview card
                // visible. The status switch below swaps in the plain image for offline, busy and
                // online hosts.
                if (!list.get(position).getProfileImage().equals("")) {
                    holder.user_image.setVisibility(View.VISIBLE);
                    holder.img_pkani.setVisibility(View.GONE);
                    holder.cv_broad.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getProfileImage() + "/blur,r_25,s_3")
                            .placeholder(R.drawable.palceholder_privatecall)
                            .error(R.drawable.female_placeholder)
                            .into(holder.user_image);
                }
                holder.user_name.setText(list.get(position).getName());
                holder.countryDisplay.setText(list.get(position).getCity());

                // The decision uses the badge text rather than the list's status field. Online,
                // Live or PK, compared without case, starts a video call. A failure there, such as
                // an id that does not parse as an int, is ignored. Busy shows a toast, and any
                // other text, including an empty badge, reports the host as offline.
                holder.animation_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        oldRoomId = "";
                        if (holder.is_online.getText().toString().equalsIgnoreCase("Online") ||
                                holder.is_online.getText().toString().equalsIgnoreCase("Live") ||
                                holder.is_online.getText().toString().equalsIgnoreCase("PK")) {
                            try {
                                discoverFragmentStream.startVideoCall(String.valueOf(list.get(position).getProfileId()),
                                        list.get(position).getNewCallRate(), Integer.parseInt(String.valueOf(list.get(position).getId())),
                                        list.get(position).getName(), list.get(position).getProfileImage());
                            } catch (Exception ignored) {
                            }
                        } else if (holder.is_online.getText().toString().equalsIgnoreCase("Busy")) {
                            Toast.makeText(context, "Host is Busy.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Host is Offline", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The swipe handler on the image only logs swipes, double taps and long presses. A
                // single tap is the only gesture that navigates.
                holder.user_image.setOnTouchListener(new OnSwipeTouchListener(context, new TouchListener() {
                    @Override
                    public void onSwipeLeft() {
                        Log.e("TAG", ">> Swipe left");
                    }

                    @Override
                    public void onSwipeRight() {
                        Log.e("TAG", ">> Swipe right");
                    }

                    @Override
                    public void onSingleTap() {
                        // The tap is dropped when Utils.Companion.closePartyPipIfOpen returns
                        // false. This requires context to be an Activity.
                        if (!Utils.Companion.closePartyPipIfOpen((Activity) context)) {
                            return;
                        }
                        Log.e("TAG", ">> Single tap");
                        oldRoomId = "";

                        try {
                            // Unlike the call button, this comparison is case-sensitive. A badge
                            // whose text is not exactly one of these three words falls through to
                            // one of the two stream branches below.
                            if (holder.is_online.getText().toString().equals("Offline") ||
                                    holder.is_online.getText().toString().equals("Online") ||
                                    holder.is_online.getText().toString().equals("Busy")) {
                                Intent intent = new Intent(context, ViewProfile.class);
                                Bundle b = new Bundle();
                                b.putSerializable("id", list.get(position).getId());
                                b.putSerializable("profileId", list.get(position).getProfileId());
                                intent.putExtras(b);

                                context.startActivity(intent);
                            } else if (swipeStatus.equals("0")) {

                                // Passes the host's ids, name, image, channel and call rate to
                                // RollStreamActivity, then gives the tapped item to the fragment
                                // through getLastPosData.
                                context.startActivity(new Intent(context, RollStreamActivity.class)
                                        .putExtra("broadCastID", String.valueOf(list.get(position).getId()))
                                        .putExtra("hostName", list.get(position).getName())
                                        .putExtra("hostImage", list.get(position).getProfileImage())
                                        .putExtra("channelName", list.get(position).getBroadChannelName())
                                        .putExtra("hostID", String.valueOf(list.get(position).getProfileId()))
                                        .putExtra("userPID", String.valueOf(list.get(position).getId()))
                                        .putExtra("callRate", String.valueOf(list.get(position).getNewCallRate())));
                                discoverFragmentStream.getLastPosData(list.get(position));


                            } else {
                                // Before opening the live screen, the broadcast id and type are
                                // saved in the session and the host fields are copied into the
                                // adapter. isSuccess reads those fields later.
                                new SessionManager(context).setUserBroadid(String.valueOf(list.get(position).getId()));
                                new SessionManager(context).setUserBroadtype("audi");
                                channelName = list.get(position).getBroadChannelName();
                                hostId = list.get(position).getProfileId() + "";
                                hostPID = String.valueOf(list.get(position).getId());
                                hostImage = list.get(position).getProfileImage();
                                callRate = list.get(position).getNewCallRate() + "";
                                hostName = list.get(position).getName();
                                broadCastID = list.get(position).getId() + "";
                                groupId = list.get(position).getGroup_id();
                                List<LiveHostBroadData.Data> finalDataList = new ArrayList<>();
                                // The window starts five items before the tapped one and holds at
                                // most 20. For example, position 12 in a list of 40 gives
                                // subList(7, 27), with the tapped host at index 5. Position 12 in
                                // a list of 15 gives subList(7, 15), which is 8 items. Position 3
                                // gives a start of -2, so the whole list is sent.
                                int startIndex = position - 5;
                                List<HostListData> distractedDataList = new ArrayList<>();
                                if (startIndex >= 0 && startIndex < list.size()) {
                                    int endIndex = Math.min(startIndex + 20, list.size());

                                    distractedDataList.addAll(list.subList(startIndex, endIndex));
                                } else {
                                    distractedDataList.addAll(list);
                                }

                                // Each neighbor is reduced to its profile id, image and group id
                                // before being serialized.
                                for (HostListData data : distractedDataList) {
                                    LiveHostBroadData.Data dt = new LiveHostBroadData.Data();
                                    dt.setProfile_id(data.getProfileId());
                                    dt.setProfile_image(data.getProfileImage());
                                    dt.setGroupId(data.getGroup_id());
                                    finalDataList.add(dt);
                                }

                                LiveHostBroadData.Data data = new LiveHostBroadData.Data();
                                data.setProfile_id(list.get(position).getProfileId());
                                data.setProfile_image(list.get(position).getProfileImage());
                                // Leaving all rooms and clearing the engine handler before
                                // launching stops this adapter's preview callbacks from acting
                                // while the live screen owns the engine.
                                expressObject.logoutAllRooms();

                                expressObject.setEventHandlerToNull();

                                // Both host records are serialized to JSON strings by Gson while
                                // the intent is built.
                                context.startActivity(new Intent(context, ZegoNewLiveActivity.class)
                                        .putExtra("channelName", channelName)
                                        .putExtra("token", "rsp.getToken()")
                                        .putExtra("broadCastID", broadCastID)
                                        .putExtra("hostId", hostProfileID)
                                        .putExtra("hostPID", hostPID)
                                        .putExtra("hostName", hostName)
                                        .putExtra("callRate", callRate)
                                        .putExtra("hostImage", hostImage)
                                        .putExtra("hostStatus", "rsp.getBusy()")
                                        .putExtra("inWhich", "home")
                                        .putExtra("listType", "discover")
                                        .putExtra("currentPage", Constant.CURRENT_PAGE_NO)
                                        .putExtra("userData", new Gson().toJson(data))
                                        .putExtra("userListData", new Gson().toJson(finalDataList))
                                        .putExtra("group_Id", groupId)
                                        .putExtra("tab", "discover"));
                                // Clearing is safe after startActivity because the extras hold the
                                // already serialized strings, not the lists.
                                finalDataList.clear();
                                distractedDataList.clear();
                                // Two seconds after the launch, the preview card and its loader on
                                // this card are hidden.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.cv_broad.setVisibility(View.GONE);
                                        holder.svg_loader.setVisibility(View.GONE);
                                    }
                                }, 2000);

                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onDoubleTap() {
                        Log.e("TAG", ">> Double tap");
                    }

                    @Override
                    public void onLongPress() {
                        Log.e("TAG", ">> Long press");


                    }


                }));

                // Restyles the badge from the status kept in the list item, which is either loaded
                // with the data or written earlier by the Firebase listener. It is stored back in
                // lower case. Offline, busy and online hide the preview and load the plain image.
                // Live and pk leave the preview card as it is.
                String status = list.get(position).getUserStatus();
                if (status != null) {

                    switch (status.toLowerCase()) {
                        case "offline":
                            holder.is_online.setVisibility(View.VISIBLE);
                            holder.is_online.setText(R.string.offline);
                            holder.is_online.setBackgroundResource(R.drawable.viewprofile_offline_background);
                            holder.img_pkani.setVisibility(View.GONE);
                            holder.cv_broad.setVisibility(View.GONE);
                            holder.svg_loader.setVisibility(View.GONE);
                            list.get(position).setUserStatus(status.toLowerCase());
                            Glide.with(context)
                                    .load(list.get(position).getProfileImage())
                                    .error(R.drawable.female_placeholder)
                                    .into(holder.user_image);
                            break;
                        case "live":
                            holder.is_online.setVisibility(View.VISIBLE);
                            holder.is_online.setText(R.string.live);
                            holder.is_online.setBackgroundResource(R.drawable.viewprofile_live_background);
                            holder.img_pkani.setVisibility(View.GONE);
                            list.get(position).setBroadChannelName(list.get(position).getBroadChannelName());
                            list.get(position).setUserStatus(status.toLowerCase());

                            break;
                        case "busy":
                            holder.is_online.setVisibility(View.VISIBLE);
                            holder.is_online.setText(R.string.busy);
                            holder.is_online.setBackgroundResource(R.drawable.viewprofile_busybackground);
                            holder.img_pkani.setVisibility(View.GONE);
                            holder.cv_broad.setVisibility(View.GONE);
                            holder.svg_loader.setVisibility(View.GONE);

                            list.get(position).setUserStatus(status.toLowerCase());
                            Glide.with(context)
                                    .load(list.get(position).getProfileImage())
                                    .error(R.drawable.female_placeholder)
                                    .into(holder.user_image);
                            break;
                        case "online":
                            holder.is_online.setVisibility(View.VISIBLE);
                            holder.is_online.setText(R.string.online);
                            holder.is_online.setBackgroundResource(R.drawable.viewprofile_online_background);
                            Drawable dr = ContextCompat.getDrawable(context, R.drawable.ic_circle_green);
                            holder.is_online.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                            holder.img_pkani.setVisibility(View.GONE);
                            holder.cv_broad.setVisibility(View.GONE);
                            holder.svg_loader.setVisibility(View.GONE);
                            list.get(position).setUserStatus(status.toLowerCase());
                            Glide.with(context)
                                    .load(list.get(position).getProfileImage())
                                    .error(R.drawable.female_placeholder)
                                    .into(holder.user_image);
                            break;
                        case "pk":
                            holder.is_online.setText(status.toLowerCase());
                            holder.is_online.setBackgroundResource(R.drawable.viewprofile_pk_background);
                            holder.is_online.setVisibility(View.GONE);
                            holder.img_pkani.setVisibility(View.VISIBLE);
                            list.get(position).setBroadChannelName(list.get(position).getBroadChannelName());
                            list.get(position).setUserStatus(status.toLowerCase());
                            Glide.with(context).load(R.drawable.pkanimation).apply(new RequestOptions().placeholder(R.drawable.female_placeholder).error(R.drawable.female_placeholder)).into(holder.img_pkani);
                            break;
                    }
                }
                // The fire status flag is set by openFirebaseConnection. It makes this bind
                // subscribe again and is then cleared, so later binds of the same item do not call
                // updateStatus because of it.
                if (list.get(position).getFireStatus()) {
                    updateStatus(holder, position);
                    list.get(position).setFireStatus(false);
                }

                try {
                    // date of birth in day-month-year order
                    String dob = list.get(position).getDob();
                    String parts[] = dob.split("-");
                    int day = Integer.parseInt(parts[0]);
                    int month = Integer.parseInt(parts[1]);
                    int year = Integer.parseInt(parts[2]);
                    String age = getAge(year, month, day);
                    holder.user_age.setText(age);
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.call);
                    holder.img_video_call.startAnimation(myFadeInAnimation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A level that is not an integer throws to the outer catch. A level outside 0 to
                // 50 maps to 0, which removes the background.
                holder.level_bg.setBackgroundResource(getFemaleLevelImage(Integer.parseInt(list.get(position).getLevel())));
                holder.level_text.setText("" + list.get(position).getLevel());

            }

        } catch (Exception e) {
            // Any failure in binding is reported to Crashlytics, and the rest of this item's
            // binding is skipped.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        try {
            if (requestCode == Constant.GET_AUDI_JOIN_STATUS) {
                BroadjoinResponce rsp = (BroadjoinResponce) response;
                if (rsp.getSuccess()) {
                    oldRoomId = "";
                    context.startActivity(new Intent(context, ZegoNewLiveActivity.class)
                            .putExtra("channelName", channelName)
                            .putExtra("token", rsp.getToken())
                            .putExtra("broadCastID", broadCastID)
                            .putExtra("hostId", hostId)
                            .putExtra("hostPID", hostPID)
                            .putExtra("hostName", hostName)
                            .putExtra("callRate", callRate)
                            .putExtra("hostImage", hostImage)
                            .putExtra("hostStatus", rsp.getBusy())
                            .putExtra("tab", "discover"));
                } else {
                    Toast.makeText(context, "This broad has ended.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void isError(String msg) {

    }

    /**
     * Logs out of the room of the preview started last and resets oldRoomId.
     */
    public void leaveChannel(int pos) {
        try {
            oldRoomId = "";
            expressObject.logoutRoom(currentRoomId);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns null for a negative position, an empty list, an index past the end or a cleared
     * slot. Callers treat null as meaning there is no live subscription.
     */
    private ValueEventListener getListenerForPosition(int position) {
        if (position < 0 || activeListeners == null || activeListeners.isEmpty()) {
            return null;
        }
        if (position < activeListeners.size() && activeListeners.get(position) != null) {
            return activeListeners.get(position);
        } else {
            return null;
        }
    }

    /**
     * Lets the fragment drop a position's subscription without a detach event. It clears the slot
     * exactly as onViewDetachedFromWindow does.
     */
    public void closeFirebaseConnection(int position) {
        ValueEventListener listener = getListenerForPosition(position);

        if (position >= 0 && position < databaseReferences.size()) {
            DatabaseReference reference = databaseReferences.get(position);

            if (listener != null && reference != null) {
                reference.removeEventListener(listener);
                activeListeners.set(position, null);
            }
        }
    }

    /**
     * Does not subscribe directly. It sets the flag and rebinds the item, and onBindViewHolder
     * then calls updateStatus. An empty list or a negative position is ignored.
     */
    public void openFirebaseConnection(int position) {
        if (list.size() > 0 && position >= 0) {
            list.get(position).setFireStatus(true);
            notifyItemChanged(position);
        }
    }

    public interface OnItemStatusChangedListener {
        void changedUserStatus(String channelName, String status, String userid);
    }

    OnItemStatusChangedListener itemStatusChangedListener;

    /**
     * Builds the stream id the same way playStreamFun does, by adding "_stream" to the room id.
     */
    public void stopStream() {
        expressObject.stopPlayingStream(oldRoomId + "_stream");
    }

    /**
     * Called from the engine's player-state callback when an error code arrives. A position with
     * no recorded holder is skipped, and view errors are ignored.
     */
    public void hideStreamControl(int pos) {
        if (myViewHolderHashMap.get(pos) != null) {
            try {
                myViewHolderHashMap.get(pos).cv_broad.setVisibility(View.GONE);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Acts on the holder bound last, so at least one bind must have happened before it is called.
     */
    public void hideLoader() {
        curShowHolder.loaderBroad.setVisibility(View.GONE);
    }

    /**
     * Called on the first video frame. It shows the preview card only while the item's status is
     * live or pk, and hides the SVGA loader.
     */
    public void changeUIFun(int pos) {
        if (list.get(pos).getUserStatus().equalsIgnoreCase("live") || list.get(pos).getUserStatus().equalsIgnoreCase("pk")) {
            if (myViewHolderHashMap.get(pos) != null) {
                try {
                    myViewHolderHashMap.get(pos).cv_broad.setVisibility(View.VISIBLE);
                    myViewHolderHashMap.get(pos).svg_loader.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Does nothing until a holder has been bound at the position. It stores the position and host
     * fields, then leaves the previous room, stops the previous stream, logs into the host's room
     * and plays its stream muted. oldRoomId is set only after the login, so the next call tears
     * this room down. The whole engine sequence is skipped when there is no engine instance, and
     * any exception in it is ignored.
     */
    public void playStreamFun(int pos) {
        if (myViewHolderHashMap.get(pos) != null) {
            tempPos = pos;
            hostId = list.get(tempPos).getId() + "";
            hostProfileID = String.valueOf(list.get(tempPos).getProfileId());
            hostCallRate = String.valueOf(list.get(tempPos).getNewCallRate());
            hostName = list.get(tempPos).getName();
            hostImage = list.get(tempPos).getProfileImage();
            currentRoomId = list.get(tempPos).getBroadChannelName();
            // For example, channel name "room1" gives stream id "room1_stream".
            String streamID = currentRoomId + "_stream";

            // The preview renders into the card's TextureView, and ASPECT_FILL scales the video to
            // fill it, cropping any overflow.
            ZegoCanvas canvas = new ZegoCanvas(myViewHolderHashMap.get(tempPos).fl_remote);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            Log.e("expressLog", "new login");

            loginRoomId = currentRoomId;
            try {
                if (expressObject.getEngineInstance() != null) {
                    expressObject.logoutRoom(oldRoomId);
                    expressObject.stopPlayingStream(oldRoomId);
                    expressObject.logInRoom(currentRoomId, zegoUser, roomConfig);
                    oldRoomId = currentRoomId;
                    ZegoPlayerConfig config = new ZegoPlayerConfig();
                    config.roomID = loginRoomId;
                    // Audio is muted before playback starts so the grid preview is silent.
                    expressObject.mutePlayStreamAudio(streamID, true);
                    expressObject.startPlayingStream(streamID, canvas, config);
                }
            } catch (Exception ignored) {

            }
            Log.e("expressLog", "play in adapter adapter");

        }
    }

    /**
     * Replaces the engine's handler with one in which only two callbacks act. Both use tempPos, so
     * they always refer to the preview started last. A non-zero player error code hides that
     * card's preview, and the first received video frame shows it.
     */
    public void setEventHandler() {
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                if (errorCode != 0) {
                    hideStreamControl(tempPos);
                }
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String streamID) {
                super.onPlayerRecvVideoFirstFrame(streamID);
                Log.e("ExpressObjectLog", "onPlayerRecvVideoFirstFrame discover");
                changeUIFun(tempPos);

            }

            @Override
            public void onPublisherStreamEvent(ZegoStreamEvent eventType, String streamID, String extraInfo) {
                super.onPublisherStreamEvent(eventType, streamID, extraInfo);
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            }


        });

    }

    /**
     * Shortens a count with a suffix letter for each power of 1000. For example, 1500 gives exp 1,
     * 1.5 and 'k', so the result is "1.5 k". 2,500,000 gives exp 2, so the result is "2.5 M".
     * Values under 1000 are returned as they are. The decimal separator follows the default
     * locale.
     */
    private String numberCalculationKMGTPE(long viewCount) {
        if (viewCount < 1000) {
            return "" + viewCount;

        }
        int exp = (int) (Math.log(viewCount) / Math.log(1000));
        String format = "%.1f %c";
        return String.format(format, viewCount / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }


    /**
     * The month is made zero-based for Calendar. A year is taken off when this year's day of the
     * year is still before the birth day's day of the year. For example, with today at day 100 and
     * the birthday at day 166, the year difference is reduced by one.
     */
    public String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(year, month - 1, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        Integer ageInt = age;

        return ageInt.toString();
    }

    /**
     * Looks up every view of one grid card once. fl_remote is the preview target for
     * playStreamFun, and cv_broad wraps the preview shown or hidden by the engine callbacks.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView user_image, img_video_call, img_pkani;
        TextureView fl_remote;
        TextView user_name, user_age, is_online, countryDisplay, level_text;
        RelativeLayout container, level_bg;
        MaterialCardView cv_broad;
        LottieAnimationView loaderBroad, animation_call;
        SVGAImageView svg_loader;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            user_age = itemView.findViewById(R.id.user_age);
            user_image = itemView.findViewById(R.id.user_image);
            img_video_call = itemView.findViewById(R.id.img_video_call);
            img_pkani = itemView.findViewById(R.id.img_pkani);
            user_name = itemView.findViewById(R.id.user_name);
            is_online = itemView.findViewById(R.id.is_online);
            countryDisplay = itemView.findViewById(R.id.tv_countryName);
            cv_broad = itemView.findViewById(R.id.cv_broad);
            fl_remote = itemView.findViewById(R.id.fl_remote_video);
            loaderBroad = itemView.findViewById(R.id.loaderBroad);
            level_bg = itemView.findViewById(R.id.level_bg);
            level_text = itemView.findViewById(R.id.level_text);
            animation_call = itemView.findViewById(R.id.animation_call);
            svg_loader = itemView.findViewById(R.id.svg_loader);

        }
    }

    /**
     * Maps a level to a badge image in buckets of five, with 0 having its own image. For example,
     * 12 falls in 11 to 15, and 46 to 50 is the last bucket. A negative level or one above 50
     * returns 0, which matches no image.
     */
    public int getFemaleLevelImage(int levelVal) {
        int resultVal = 0;
        if (levelVal == 0)
            resultVal = R.drawable.charm_lv0;
        else if (levelVal > 0 && levelVal <= 5)
            resultVal = R.drawable.charm_lv1_5;
        else if (levelVal > 5 && levelVal <= 10)
            resultVal = R.drawable.charm_lv6_10;
        else if (levelVal > 10 && levelVal <= 15)
            resultVal = R.drawable.charm_lv11_15;
        else if (levelVal > 15 && levelVal <= 20)
            resultVal = R.drawable.charm_lv16_20;
        else if (levelVal > 20 && levelVal <= 25)
            resultVal = R.drawable.charm_lv21_25;
        else if (levelVal > 25 && levelVal <= 30)
            resultVal = R.drawable.charm_lv26_30;
        else if (levelVal > 30 && levelVal <= 35)
            resultVal = R.drawable.charm_lv31_35;
        else if (levelVal > 35 && levelVal <= 40)
            resultVal = R.drawable.charm_lv36_40;
        else if (levelVal > 40 && levelVal <= 45)
            resultVal = R.drawable.charm_lv41_45;
        else if (levelVal > 45 && levelVal <= 50)
            resultVal = R.drawable.charm__lv46_50;
        return resultVal;
    }

}
