/*
 * Binds a list of PartyModel seats into a grid of seat tiles for a live party room. Each tile
 * shows either an empty-seat view with its lock state, or a joined view with avatar, level, mute,
 * moderator and audio/video state. A full bind rebuilds a tile from its model, while changeItem
 * and modifyItem pass a string payload so onBindViewHolder refreshes only the matching part. Each
 * bind records the holder under the seat's user_id in a shared map, which setZegoPlayer, setVideo
 * and setEmojiData use to reach a user's tile, so that tile must be bound before those calls. Taps
 * on a tile are forwarded to PartyRoomListener.
 */
package com.mivario.chat.livePip;

import android.animation.Animator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.mivario.chat.FastScreen.OtherUtils;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.HashMap;
import java.util.List;

public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.MyViewHolder> {
    private final Context context;
    private final List<PartyModel> list;
    /**
     * Receives seat taps: lock/invite on empty seats, moderation toggles and profile taps.
     */
    private PartyRoomListener listener;
    /**
     * When true, both lock images are hidden on every full bind; otherwise only the empty-seat
     * lock image is hidden.
     */
    private boolean isOwner;
    private String ownerId;
    /**
     * The local user's id, compared against a seat's user_id in the "Moderate" payload to update
     * the global sub-admin flag.
     */
    private String userID;
    private final CommonMethods commonMethods;
    /**
     * Scratch value written by setLevel on each call; it holds the last parsed level, not a
     * per-seat value.
     */
    int level;
    /**
     * A value of 9 switches the tile-height formula to divide by 7 instead of 9, making tiles
     * taller.
     */
    private int roomType;
    /**
     * Maps a user_id to the holder most recently bound for it. Empty seats have a null user_id, so
     * they all share the single null key, and the last one bound wins.
     */
    private HashMap<String, MyViewHolder> hashMap = new HashMap<>();

    public PartyAdapter(Context context, List<PartyModel> list, PartyRoomListener listener, boolean isOwner, String ownerId, String userID, int roomType) {

        this.context = context;
        this.list = list;
        this.listener = listener;
        this.isOwner = isOwner;
        this.ownerId = ownerId;
        this.userID = userID;
        this.roomType=roomType;
        this.commonMethods = new CommonMethods();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_layout_pip, parent, false));
    }

    /**
     * All binding happens in this three-argument overload. The two-argument overload below is left
     * empty, so it never draws anything. An empty payload list means a full bind; otherwise only
     * the first payload string selects a partial refresh.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Lists of one or two seats keep the size from the item layout. Larger lists get a
        // computed height, split into 2 rows, or 3 rows when there are more than 6 seats.
        if (list.size()>2) {
            int dividerPoint = 2;
            if (list.size()>6) {
                dividerPoint = 3;
            }
            // Integer math, evaluated left to right. Example: widthPixels 1080 and dpToPx(32)=96
            // give (360+96)=456, then *9=4104. With roomType 9 that is /7=586, and with 8 seats
            // /3=195. Any other roomType with 4 seats gives 4104/9=456, then /2=228.
            int height = ((context.getResources().getDisplayMetrics().widthPixels / 3) + OtherUtils.dpToPx(32)) * 9 / (roomType ==9 ? 7:9) / dividerPoint;
            // The width is reused from itemTotalLay's layout params, so only the height changes.
            int totalWidth=holder.itemTotalLay.getLayoutParams().width;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(totalWidth, height);
            // The 4-pixel right margin spaces adjacent tiles.
            params.setMargins(0, 0, 4, 0);
            holder.itemView.setLayoutParams(params);
        }
        PartyModel partyModel = list.get(position);
        Log.e("EnteredHereParty","PartyAdapter "+ list.size());
        if (partyModel != null) {
            Log.e("Check_Party45yrt", "onBindViewHolder Name : " + partyModel.user_name + " SeatNo : " + partyModel.seatno + " Gift : " + partyModel.gift);
            // Registered before any branching, so the map is refreshed on partial binds too.
            hashMap.put(partyModel.user_id,holder);
            if (payloads.isEmpty()) {

                if (isOwner) {
                    holder.itemPartySeatLockedImg.setVisibility(View.GONE);
                    holder.itemPartyEmptySeatLockImg.setVisibility(View.GONE);
                } else {
                    holder.itemPartyEmptySeatLockImg.setVisibility(View.GONE);
                }

                Log.e("Check_Moderate", "onBindViewHolder Moderate : " + partyModel.isModerated);
                // Selected state mirrors the model. The click listeners below toggle it and report
                // the new value, so it must be reset here or a recycled holder would carry another
                // seat's state.
                holder.itemPartySeatLockedImg.setSelected(partyModel.isLocked);
                holder.itemPartyEmptySeatLockImg.setSelected(partyModel.isLocked);
                holder.itemPartyModerateImg.setSelected(partyModel.isModerated);
                // The frame and badge are set for every seat, including empty ones, before the
                // empty/joined split.
                setLevel(partyModel,holder);
                // A null user_id marks an empty seat. Empty seats show only the lock state; joined
                // seats also load the avatar, level text, moderator icon, mute icon and
                // audio/video view.
                if (partyModel.user_id == null) {
                    holder.emptyConstraint.setVisibility(View.VISIBLE);
                    holder.joinedConstraint.setVisibility(View.INVISIBLE);
                    if (partyModel.isLocked) {
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                    }
                } else {
                    holder.emptyConstraint.setVisibility(View.INVISIBLE);
                    holder.joinedConstraint.setVisibility(View.VISIBLE);
                    // ownerId must be non-null here, or equals throws.
                    boolean owner = ownerId.equals(partyModel.user_id);
                    holder.itemPartyUserLevelTxt.setText("Lv"+partyModel.level);
                    commonMethods.imageLoaderView(context, holder.itemPartyUserImg, partyModel.user_image);
                    if (partyModel.isLocked) {
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                    }
                    if (partyModel.isModerated) {
                        holder.itemPartyModerateImg.setImageResource(R.drawable.admin_panel);
                    } else {
                        holder.itemPartyModerateImg.setImageResource(R.drawable.shield);
                    }

                    // On a full bind, the mute icon shows for either a self mute or an admin mute.
                    // The "Mute" and "AdminMute" payloads each check only their own flag.
                    if (partyModel.isMute || partyModel.isAdminMute) {
                        holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemPartyVoiceImg.setVisibility(View.GONE);
                    }


                    // Any PartyMode other than exactly "Audio" shows the video area. PartyMode
                    // must be non-null for joined seats.
                    if (partyModel.PartyMode.equals("Audio")) {
                        holder.itemPartyProfileConstraint.setVisibility(View.VISIBLE);
                        holder.itemPartyVideoConstraint.setVisibility(View.GONE);
                    } else {
                        holder.itemPartyProfileConstraint.setVisibility(View.GONE);
                        holder.itemPartyVideoConstraint.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // The payload strings here must match the type values callers pass to changeItem
                // or modifyItem. An unknown string changes nothing in this switch.
                String payloadSent = payloads.get(0).toString();
                switch (payloadSent) {
                    case "Moderate":
                        if (partyModel.isModerated) {
                            // When the moderated seat belongs to the local user, the static
                            // PartyConstant.SUBADMIN flag follows the seat's moderation state, so
                            // other code reading it sees the new role.
                            if (userID.equals(partyModel.user_id)) {
                                PartyConstant.SUBADMIN = true;
                            }
                            holder.itemPartyModerateImg.setImageResource(R.drawable.admin_panel);
                        } else {
                            if (userID.equals(partyModel.user_id)) {
                                PartyConstant.SUBADMIN = false;
                            }
                            holder.itemPartyModerateImg.setImageResource(R.drawable.shield);
                        }
                        break;
                    // "empty" and "user_id" both rerun the whole empty-or-joined layout, for a
                    // seat that was vacated or newly taken.
                    case "empty":
                    case "user_id":
                        setLevel(partyModel,holder);
                        if (partyModel.user_id == null) {
                            holder.emptyConstraint.setVisibility(View.VISIBLE);
                            holder.joinedConstraint.setVisibility(View.INVISIBLE);
                            if (partyModel.isLocked) {
                                holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                                holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                                holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                            } else {
                                holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                                holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                                holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                            }
                        } else {
                            holder.emptyConstraint.setVisibility(View.INVISIBLE);
                            holder.joinedConstraint.setVisibility(View.VISIBLE);
                            boolean owner = ownerId.equals(partyModel.user_id);
                            holder.itemPartyUserLevelTxt.setText("Lv"+partyModel.level);
                            commonMethods.imageLoaderView(context, holder.itemPartyUserImg, partyModel.user_image);
                            if (partyModel.isLocked) {
                                holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                                holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                                holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                            } else {
                                holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                                holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                                holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                            }
                            if (partyModel.isMute) {
                                holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                            } else {
                                holder.itemPartyVoiceImg.setVisibility(View.GONE);
                            }


                            if (partyModel.PartyMode.equals("Audio")) {
                                holder.itemPartyProfileConstraint.setVisibility(View.VISIBLE);
                                holder.itemPartyVideoConstraint.setVisibility(View.GONE);
                            } else {
                                holder.itemPartyProfileConstraint.setVisibility(View.GONE);
                                holder.itemPartyVideoConstraint.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Refreshes only the lock icons and the empty-seat status image.
                    case "Lock":
                        if (partyModel.isLocked) {
                            holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                            holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                            holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                            holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                            holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                        }
                        break;
                    case "PartyMode":
                        if (partyModel.PartyMode.equals("Audio")) {
                            holder.itemPartyProfileConstraint.setVisibility(View.VISIBLE);
                            holder.itemPartyVideoConstraint.setVisibility(View.GONE);
                        } else {
                            holder.itemPartyProfileConstraint.setVisibility(View.GONE);
                            holder.itemPartyVideoConstraint.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "Mute":
                        if (partyModel.isMute) {
                            holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemPartyVoiceImg.setVisibility(View.GONE);
                        }
                        break;
                    case "AdminMute":
                        if (partyModel.isAdminMute) {
                            holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemPartyVoiceImg.setVisibility(View.GONE);
                        }
                        break;
                    // The wave is set up and started only when it is not already playing, so
                    // repeated "visible" payloads while someone keeps talking do not restart it.
                    case "AudioIndicate_Visible":
                        holder.itemPartyAudioIndicate.setVisibility(View.VISIBLE);
                        if (!holder.itemPartyAudioIndicate.isAnimating()) {
                            holder.itemPartyAudioIndicate.clearAnimation();
                            holder.itemPartyAudioIndicate.setAnimation(R.raw.sound_indication_wave);
                            // KeyPath "**" matches every layer. SRC_ATOP replaces each layer's
                            // color with white while keeping its alpha.
                            holder.itemPartyAudioIndicate.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                                @Override
                                public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                                    return new PorterDuffColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                                }
                            });
                            holder.itemPartyAudioIndicate.playAnimation();
                        }
                        break;
                    // Clears any view animation and hides the wave view.
                    case "AudioIndicate_Gone":
                        holder.itemPartyAudioIndicate.clearAnimation();
                        holder.itemPartyAudioIndicate.setVisibility(View.GONE);
                        break;
                }
            }
            // Listeners are reattached on every bind, including partial ones, so they capture this
            // bind's partyModel and position.
            holder.emptyConstraint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Toggles the lock selection locally, then reports the new state. Seats are
                    // reported 1-based, so position 0 becomes seat 1.
                    if (holder.itemPartySeatLockedImg.isSelected()) {
                        holder.itemPartySeatLockedImg.setSelected(false);
                    } else {
                        holder.itemPartySeatLockedImg.setSelected(true);
                    }
                    listener.onRoomLocked(partyModel, holder.itemPartySeatLockedImg.isSelected(), position + 1);
                    // The same tap also triggers an invite, after the lock callback.
                    listener.onRoomInvite(partyModel, position + 1);
                }
            });
// Moderate
            holder.itemPartyModerateImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("Check_Moderate", "onBindViewHolder Moderate : " + partyModel.isModerated + " Click : " + holder.itemPartyModerateImg.isSelected());
                    // The moderator selection flips before the callback, so onRoomModerate
                    // receives the requested new state rather than the old one.
                    if (holder.itemPartyModerateImg.isSelected()) {
                        holder.itemPartyModerateImg.setSelected(false);
                    } else {
                        holder.itemPartyModerateImg.setSelected(true);
                    }
                    listener.onRoomModerate(partyModel, holder.itemPartyModerateImg.isSelected());
                }
            });
            // Tapping a joined seat opens that seat's profile through the listener.
            holder.joinedConstraint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("Check_PartyListener", "onBindViewHolder Own User : " + partyModel.isOwn);
                    listener.onProfileClick(partyModel);
                }
            });

        }
        // Runs on every bind, even when the model is null, so the top bar and name label never
        // appear in these tiles.
        holder.topConstraint.setVisibility(View.GONE);
        holder.itemPartyUserNameTxt.setVisibility(View.GONE);
    }

    /**
     * Uses List.indexOf, so the match follows PartyModel.equals. It returns -1 when the model is
     * not in the list.
     */
    public int getPoisition(PartyModel partyModel) {
        return list.indexOf(partyModel);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    /**
     * Plays a remote Zego stream into the TextureView of the tile registered for userID in the
     * map. If no tile was bound for that user, the map lookup yields null and the resulting
     * exception is caught and only logged, so the stream is not played.
     */
    public void setZegoPlayer(ZegoExpressEngine expressEngine, String roomId, String streamId, String userID) {
        Log.e("Check_PartyPlayer", "Adapter setZegoPlayer BEFORE channelName : " + roomId + " Stream ID : " + streamId);
        Log.e("Check_Party", "setZegoPlayer expressEngine : " + expressEngine + " userID : " + userID);
        try {
            ZegoCanvas canvas = new ZegoCanvas(hashMap.get(userID).itemPartyVideoFrameLayout);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            canvas.backgroundColor = 125;
            ZegoPlayerConfig config = new ZegoPlayerConfig();
            // The room id is set on the player config, and the stream is played with it.
            config.roomID = roomId;
            expressEngine.startPlayingStream(streamId, canvas, config);
            Log.e("Check_PartyPlayer", "Adapter setZegoPlayer AFTER channelName : " + roomId + " Stream ID : " + streamId);
        } catch (Exception e) {
            Log.e("Check_PartyPlayer", "Adapter setZegoPlayer Error : " + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * Sets a 540p encoder preset, then starts the local camera preview in the tile registered for
     * userID. A missing tile ends in the catch block, after the video config has already been
     * applied.
     */
    public void setVideo(ZegoExpressEngine expressEngine, String userID) {

        Log.e("Check_PartyPlayer", "Adapter setVideo BEFORE userID : " + userID);
        Log.e("Check_Party", "setVideo expressEngine : " + expressEngine + " userID : " + userID);
        try {
            ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
            expressEngine.setVideoConfig(videoConfig);
            ZegoCanvas canvas = new ZegoCanvas(hashMap.get(userID).itemPartyVideoFrameLayout);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            expressEngine.startPreview(canvas);
            Log.e("Check_PartyPlayer", "Adapter setVideo AFTER userID : " + userID);
        } catch (Exception e) {
            Log.e("Check_PartyPlayer", "Adapter setVideo Error : " + e.getMessage());
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // The item count tracks the backing list directly, so callers must change the list through
        // the methods below to keep notifications in step.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Appends to the end of the list and notifies that last index.
     */
    public void addItem(PartyModel partyModel, int position) {
        list.add(partyModel);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Replaces the model at position and passes type as the payload, which the payload switch in
     * onBindViewHolder uses to decide what to redraw.
     */
    public void changeItem(int position, PartyModel partyModel, String type) {
        list.set(position, partyModel);
        notifyItemChanged(position, type);
    }

    /**
     * Rebinds the model already at position with the given payload, without replacing it.
     */
    public void modifyItem(int position, String type) {
        notifyItemChanged(position, type);
    }

    /**
     * After the removal, every item from position onward is rebound. That refreshes the positions
     * captured by their click listeners, so seat numbers sent to the listener stay correct.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Shows the user's emoji tile, plays the given animation resource, and hides the view when the
     * animation ends. The lookup repeats on each step, so it reaches whichever holder is mapped to
     * userID at that moment. An unknown user throws, and the error is caught and printed.
     */
    public void setEmojiData(String userID, int animation) {
        try {
            hashMap.get(userID).itemPartyEmoji.setVisibility(View.VISIBLE);
            hashMap.get(userID).itemPartyEmoji.setAnimation(animation);
            hashMap.get(userID).itemPartyEmoji.playAnimation();
            hashMap.get(userID).itemPartyEmoji.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The holder is looked up again when the animation ends, not captured when it
                    // starts.
                    hashMap.get(userID).itemPartyEmoji.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Caches the child views of one seat tile, found once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemTotalLay;
        private ConstraintLayout emptyConstraint;
        private AppCompatImageView emptySeatImg;
        private ConstraintLayout joinedConstraint;
        private ConstraintLayout itemPartyProfileConstraint;
        private AppCompatImageView itemPartyProfileBadgeImg;
        private CircleImageView itemPartyUserImg;
        private AppCompatTextView itemPartyUserLevelTxt;
        private ConstraintLayout itemPartyVideoConstraint;
        private TextureView itemPartyVideoFrameLayout;
        private AppCompatTextView itemPartyUserNameTxt;
        private AppCompatImageView itemPartyVoiceImg;
        private AppCompatImageView itemPartySeatLockedImg;
        private AppCompatImageView itemPartyEmptySeatStatusImg;
        private AppCompatImageView itemPartyModerateImg;
        private AppCompatImageView itemPartyEmptySeatLockImg;
        private LottieAnimationView itemPartyEmoji;
        private AppCompatImageView itemPartySeatHomeImg;
        private AppCompatTextView itemPartySeatNo, itemPartyGiftTxt;
        private LottieAnimationView itemPartyAudioIndicate;
        private SVGAImageView svga_frameParty;
        private ConstraintLayout topConstraint;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTotalLay = itemView.findViewById(R.id.itemTotalLay);
            emptyConstraint = itemView.findViewById(R.id.emptyConstraint);
            emptySeatImg = itemView.findViewById(R.id.seatImg);
            joinedConstraint = itemView.findViewById(R.id.joinedConstraint);
            itemPartyProfileConstraint = itemView.findViewById(R.id.itemPartyProfileConstraint);
            itemPartyProfileBadgeImg = itemView.findViewById(R.id.itemPartyProfileBadgeImg);
            itemPartyUserImg = itemView.findViewById(R.id.itemPartyUserImg);
            itemPartyUserLevelTxt = itemView.findViewById(R.id.itemPartyUserLevelTxt);
            itemPartyVideoConstraint = itemView.findViewById(R.id.itemPartyVideoConstraint);
            itemPartyVideoFrameLayout = itemView.findViewById(R.id.itemPartyVideoFrameLayout);
            itemPartyUserNameTxt = itemView.findViewById(R.id.itemPartyUserNameTxt);
            itemPartyVoiceImg = itemView.findViewById(R.id.itemPartyVoiceImg);
            itemPartySeatLockedImg = itemView.findViewById(R.id.itemPartySeatLockedImg);
            itemPartyEmptySeatStatusImg = itemView.findViewById(R.id.itemPartyEmptySeatStatusImg);
            itemPartyModerateImg = itemView.findViewById(R.id.itemPartyModerateImg);
            itemPartyEmptySeatLockImg = itemView.findViewById(R.id.itemPartyEmptySeatLockImg);
            itemPartyEmoji = itemView.findViewById(R.id.itemPartyEmoji);
            itemPartyAudioIndicate = itemView.findViewById(R.id.itemPartyAudioIndicate);
            svga_frameParty=itemView.findViewById(R.id.svga_frameParty);
            topConstraint=itemView.findViewById(R.id.topConstraint);
        }
    }

    /**
     * Parses the level string, falling back to 0 when it is null or not a number, and passes it
     * with the gender to setupFrameWithGender to draw the avatar frame and badge. Any exception
     * from logging or frame setup is swallowed, so the frame may simply stay as it was.
     */
    private void setLevel(PartyModel partyModel,MyViewHolder holder) {
        try {
            level = Integer.parseInt(partyModel.level);
        }catch (Exception e){
            level = 0;
        }
        try {
            Log.e("frameLog",partyModel.gender);
            commonMethods.setupFrameWithGender(level, partyModel.gender, holder.svga_frameParty,holder.itemPartyProfileBadgeImg);        }catch (Exception x){

        }
    }
}
